/*
 * Holds one country's settings as read from JSON by Gson: a country string plus a Mapping of URLs,
 * ids, display values and two flags. The SerializedName keys, not the Java names, decide which
 * JSON member fills each field, and Gson writes the fields directly rather than calling the
 * setters. A key missing from the JSON leaves its field at the Java default: null for strings,
 * false for booleans.
 */
package com.renronor.ecommerce.managers.models;

import com.google.gson.annotations.SerializedName;

/**
 * Each field carries a SerializedName key with different capitalization from the field name. Renaming a field
 * does not change its key.
 */
public class Configuration {
    /**
     * Matched against "Country" exactly; Gson key matching is case-sensitive, so a lowercase key
     * in the JSON leaves this null.
     */
    @SerializedName("Country")
    public String country;
    /**
     * Null when the JSON has no "Mapping" member, so callers of getMapping must check for null
     * before reading any setting.
     */
    @SerializedName("Mapping")
    public Mapping mapping;

    /**
     * Inner rather than static class, so creating one in Java code needs an enclosing
     * Configuration, as in config.new Mapping().
     */
    public class Mapping {

        /**
         * False when the key is absent, which cannot be told apart from an explicit false.
         */
        @SerializedName("AdditionalRegField")
        public boolean additionalRegField;

        /**
         * The URL fields hold raw strings; nothing here checks their format or whether they are
         * empty.
         */
        @SerializedName("BaseURL")
        public String baseUrl;

        @SerializedName("ConnectivityCheckURL")
        public String connectivityCheckUrl;

        @SerializedName("ContactEmail")
        public String contactEmail;

        /**
         * Ids are held as strings, not parsed numbers.
         */
        @SerializedName("CountryID")
        public String countryId;

        @SerializedName("CountryName")
        public String countryName;

        @SerializedName("Currency")
        public String currency;

        @SerializedName("Flag")
        public String flag;

        @SerializedName("ForgotPasswordURL")
        public String forgotPasswordUrl;

        @SerializedName("LanguageID")
        public String languageId;

        /**
         * Read through getLocale like the other settings.
         */
        @SerializedName("Locale")
        public String locale;

        /**
         * Like AdditionalRegField, false when the key is absent.
         */
        @SerializedName("SettingsCallRequired")
        public boolean settingsCallRequired;

        @SerializedName("SiteID")
        public String siteId;

        @SerializedName("UserRegistrationURL")
        public String userRegistrationUrl;

        public String getBaseUrl() {
            return this.baseUrl;
        }

        public String getContactEmail() {
            return this.contactEmail;
        }

        public String getCountryId() {
            return this.countryId;
        }

        public String getCountryName() {
            return this.countryName;
        }

        public String getCurrency() {
            return this.currency;
        }

        public String getFlag() {
            return this.flag;
        }

        public String getForgotPasswordUrl() {
            return this.forgotPasswordUrl;
        }

        public String getLanguageId() {
            return this.languageId;
        }

        public String getLocale() {
            return this.locale;
        }

        public String getSiteId() {
            return this.siteId;
        }

        public String getUserRegistrationUrl() {
            return this.userRegistrationUrl;
        }

        public boolean isAdditionalRegField() {
            return this.additionalRegField;
        }

        public boolean isSettingsCallRequired() {
            return this.settingsCallRequired;
        }

        public void setAdditionalRegField(boolean additionalRegField) {
            this.additionalRegField = additionalRegField;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setForgotPasswordUrl(String forgotPasswordUrl) {
            this.forgotPasswordUrl = forgotPasswordUrl;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public void setSettingsCallRequired(boolean settingsCallRequired) {
            this.settingsCallRequired = settingsCallRequired;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setUserRegistrationUrl(String userRegistrationUrl) {
            this.userRegistrationUrl = userRegistrationUrl;
        }
    }

    /**
     * Top-level accessors read and replace the fields with no copying, so a Mapping set here is
     * shared with the caller.
     */
    public String getCountry() {
        return this.country;
    }

    public Mapping getMapping() {
        return this.mapping;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMapping(Mapping mapping) {
        this.mapping = mapping;
    }
}
