/*
 * Carries a search term, site id and user email for a search call, on top of BaseRequest. It
 * re-declares BaseRequest's country and language accessors so they read and write the inherited
 * fields directly. toString mixes its own and the inherited fields in one line.
 */
package com.renronor.ecommerce.network.request;

public class SearchAutoRequest extends BaseRequest {

    public String siteId;

    public String searchTerm;

    public String userEmailAddress;

    /**
     * Reads the inherited countryId field directly, so it returns whatever value a setter last
     * stored, from either class.
     */
    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public String getLanguageId() {
        return languageId;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    @Override
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * Writes the inherited languageId field that BaseRequest's own getter also reads.
     */
    @Override
    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declarations: search term, language, email,
        // site, then country.
        return "ClassPojo [searchTerm = " + searchTerm + ", languageId = " + languageId + ", userEmailAddress = " + userEmailAddress + ", siteId = " + siteId + ", countryId = " + countryId + "]";
    }
}
