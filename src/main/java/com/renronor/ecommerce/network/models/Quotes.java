/*
 * Describes a full quote: header strings for dates, accounts, status and totals, a list of contact
 * partners and a list of QuoteLines entries. Every field is public and each accessor reads or
 * writes it directly. Contact partners use the inner ContactPartners class, so each partner is
 * tied to the Quotes instance that created it.
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class Quotes {

    public String quoteCreateDate;
    public String source;
    public String contactEmailAddress;
    public String accountId;
    /**
     * Elements are of the non-static inner type, and each one keeps a hidden reference to its
     * enclosing Quotes object.
     */
    public List<ContactPartners> contactPartners;
    public String quoteId;
    public String country;
    /**
     * validFromDate, validToDate and quoteCreateDate are strings; no ordering between them is
     * checked.
     */
    public String validFromDate;
    public String webQuoteNumber;
    public String pdfLink;
    /**
     * quoteTotal is stored as given and is not summed from the lines' prices.
     */
    public String quoteTotal;
    public String status;
    public String customerQuoteReferenceId;
    public String shipToAccountNumber;
    public String purchaseOrderNumber;
    public String soldToAccountNumber;
    /**
     * lineCount is text and is not checked against quoteLines.size(), so the two can disagree.
     */
    public String lineCount;
    public String quoteComments;
    /**
     * These lines use the same QuoteLines type as QuoteLineRequest, so one line object can appear
     * in both.
     */
    public List<QuoteLines> quoteLines;
    public String validToDate;

    /**
     * Getters come first and setters follow, in a different order; look members up by name.
     */
    public String getCustomerQuoteReferenceId() {
        return customerQuoteReferenceId;
    }

    public String getQuoteCreateDate() {
        return quoteCreateDate;
    }

    public String getSource() {
        return source;
    }

    public String getContactEmailAddress() {
        return contactEmailAddress;
    }

    public String getAccountId() {
        return accountId;
    }

    public List<ContactPartners> getContactPartners() {
        return contactPartners;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getCountry() {
        return country;
    }

    public String getValidFromDate() {
        return validFromDate;
    }

    public String getWebQuoteNumber() {
        return webQuoteNumber;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getQuoteTotal() {
        return quoteTotal;
    }

    public String getStatus() {
        return status;
    }

    public String getShipToAccountNumber() {
        return shipToAccountNumber;
    }

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public String getSoldToAccountNumber() {
        return soldToAccountNumber;
    }

    public String getLineCount() {
        return lineCount;
    }

    public String getQuoteComments() {
        return quoteComments;
    }

    public List<QuoteLines> getQuoteLines() {
        return quoteLines;
    }

    public String getValidToDate() {
        return validToDate;
    }

    public void setCustomerQuoteReferenceId(String customerQuoteReferenceId) {
        this.customerQuoteReferenceId = customerQuoteReferenceId;
    }

    public void setContactEmailAddress(String contactEmailAddress) {
        this.contactEmailAddress = contactEmailAddress;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setQuoteCreateDate(String quoteCreateDate) {
        this.quoteCreateDate = quoteCreateDate;
    }

    public void setContactPartners(List<ContactPartners> contactPartners) {
        this.contactPartners = contactPartners;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setValidFromDate(String validFromDate) {
        this.validFromDate = validFromDate;
    }

    public void setWebQuoteNumber(String webQuoteNumber) {
        this.webQuoteNumber = webQuoteNumber;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setQuoteTotal(String quoteTotal) {
        this.quoteTotal = quoteTotal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setShipToAccountNumber(String shipToAccountNumber) {
        this.shipToAccountNumber = shipToAccountNumber;
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public void setSoldToAccountNumber(String soldToAccountNumber) {
        this.soldToAccountNumber = soldToAccountNumber;
    }

    public void setLineCount(String lineCount) {
        this.lineCount = lineCount;
    }

    public void setQuoteComments(String quoteComments) {
        this.quoteComments = quoteComments;
    }

    /**
     * The list is stored without copying, so the caller and this object share it.
     */
    public void setQuoteLines(List<QuoteLines> quoteLines) {
        this.quoteLines = quoteLines;
    }

    public void setValidToDate(String validToDate) {
        this.validToDate = validToDate;
    }

    /**
     * As a non-static inner class, ContactPartners can only be created from an existing Quotes
     * instance, for example quotes.new ContactPartners().
     */
    public class ContactPartners {
        public String lastName;
        /**
         * email1 is a single address field; no other email fields exist in this class.
         */
        public String email1;
        public String firstName;

        public String getEmail1() {
            return email1;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setEmail1(String email1) {
            this.email1 = email1;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }
    }
}
