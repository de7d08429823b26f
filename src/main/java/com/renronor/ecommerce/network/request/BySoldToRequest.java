/*
 * Pairs a sold-to value with a country id in public fields with plain accessors. toString prints
 * both for logging.
 */
package com.renronor.ecommerce.network.request;

public class BySoldToRequest {

    public String soldTo;

    public String countryId;

    public String getCountryId() {
        return countryId;
    }

    public String getSoldTo() {
        return soldTo;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setSoldTo(String soldTo) {
        this.soldTo = soldTo;
    }

    @Override
    public String toString() {
        // Prints soldTo first, then countryId, in the order they are declared.
        return "ClassPojo [soldTo = " + soldTo + ", countryId = " + countryId + "]";
    }
}
