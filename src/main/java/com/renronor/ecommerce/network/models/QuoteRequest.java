/*
 * Builds a request that names a quote by its number and the customer's reference, gives a valid-to
 * date, and nests the lines in a QuoteLineRequest. All fields are public and read or written
 * directly by the accessors.
 */
package com.renronor.ecommerce.network.models;

public class QuoteRequest {

    public String customerQuoteReferenceId;
    /**
     * The nested request is stored by reference, so later changes to its line list show up in this
     * request.
     */
    public QuoteLineRequest quoteLineRequest;
    public String quoteNumber;
    /**
     * validToDate is unparsed text; no check compares it with any other date.
     */
    public String validToDate;

    public String getCustomerQuoteReferenceId() {
        return customerQuoteReferenceId;
    }

    public QuoteLineRequest getQuoteLineRequest() {
        return quoteLineRequest;
    }

    public String getQuoteNumber() {
        return quoteNumber;
    }

    public String getValidToDate() {
        return validToDate;
    }

    public void setCustomerQuoteReferenceId(String customerQuoteReferenceId) {
        this.customerQuoteReferenceId = customerQuoteReferenceId;
    }

    public void setQuoteLineRequest(QuoteLineRequest quoteLineRequest) {
        this.quoteLineRequest = quoteLineRequest;
    }

    public void setQuoteNumber(String quoteNumber) {
        this.quoteNumber = quoteNumber;
    }

    public void setValidToDate(String validToDate) {
        this.validToDate = validToDate;
    }
}
