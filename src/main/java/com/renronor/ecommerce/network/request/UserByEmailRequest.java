/*
 * Has the same two fields as ByEmailRequest, a country id and a string of email ids. It has no
 * toString override, so printing it shows the default Object form.
 */
package com.renronor.ecommerce.network.request;

public class UserByEmailRequest {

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
}
