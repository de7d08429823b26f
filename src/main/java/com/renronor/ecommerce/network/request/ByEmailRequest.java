/*
 * Holds a country id and a string of user email ids in public fields with plain accessors.
 * toString prints both fields for logging.
 */
package com.renronor.ecommerce.network.request;

public class ByEmailRequest {

    public String countryId;

    public String userEmailIds;

    public String getCountryId() {
        return countryId;
    }

    public String getUserEmailIds() {
        return userEmailIds;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setUserEmailIds(String userEmailIds) {
        this.userEmailIds = userEmailIds;
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. ClassPojo [countryId = null, userEmailIds = null].
        return "ClassPojo [countryId = " + countryId + ", userEmailIds = " + userEmailIds + "]";
    }
}
