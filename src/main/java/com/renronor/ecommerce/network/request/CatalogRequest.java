/*
 * Gathers the lookup criteria for a catalog query: catalog number, keywords, plant number, email
 * address and a record cap. All five are strings with plain accessors. toString prints them for
 * logging.
 */
package com.renronor.ecommerce.network.request;

public class CatalogRequest {

    /**
     * The record cap is text, not a number, so nothing here checks its range. A cap of 10 must be
     * set as "10", and a non-numeric value passes through unchanged.
     */
    public String maxRecords;

    public String catalogNumber;

    public String emailAddress;

    public String keywords;

    public String plantNumber;

    public String getCatalogNumber() {
        return catalogNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMaxRecords() {
        return maxRecords;
    }

    public String getPlantNumber() {
        return plantNumber;
    }

    public void setCatalogNumber(String catalogNumber) {
        this.catalogNumber = catalogNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMaxRecords(String maxRecords) {
        this.maxRecords = maxRecords;
    }

    public void setPlantNumber(String plantNumber) {
        this.plantNumber = plantNumber;
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order, with unset ones shown as null, e.g.
        // ClassPojo [maxRecords = 10, catalogNumber = null, ...].
        return "ClassPojo [maxRecords = " + maxRecords + ", catalogNumber = " + catalogNumber + ", emailAddress = " + emailAddress + ", keywords = " + keywords + ", plantNumber = " + plantNumber + "]";
    }
}
