/*
 * Holds a quote's internal number, the customer's reference number and its expiry date as plain
 * strings, with direct accessors.
 */
package com.renronor.ecommerce.network.models;

public class Quotation {

    public String quoteNumber;
    public String customerQuoteNumber;
    /**
     * The date is kept as text and never parsed, so its format is whatever the source supplied.
     */
    public String expirationDate;

    public String getCustomerQuoteNumber() {
        return customerQuoteNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getQuoteNumber() {
        return quoteNumber;
    }

    public void setCustomerQuoteNumber(String customerQuoteNumber) {
        this.customerQuoteNumber = customerQuoteNumber;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setQuoteNumber(String quoteNumber) {
        this.quoteNumber = quoteNumber;
    }
}
