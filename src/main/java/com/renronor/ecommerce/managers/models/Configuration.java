package com.renronor.ecommerce.managers.models;

import e.e.d.y.b_2;

/**
 * Each field carries a b_2 key with different capitalization from the field name. Renaming a field
 * does not change its key.
 */
public class Configuration {
    @b_2("Country")
    public String country;
    @b_2("Mapping")
    public Mapping mapping;

    /**
     * Mapping is an inner, non-static class, so every instance needs an enclosing Configuration.
     * It cannot be created from a static context without one.
     */
    public class Mapping {

        /**
         * Both boolean fields default to false when never set, unlike the strings, which default
         * to null.
         */
        @b_2("AdditionalRegField")
        public boolean additionalRegField;

        @b_2("BaseURL")
        public String baseUrl;

        @b_2("ContactEmail")
        public String contactEmail;

        @b_2("CountryID")
        public String countryId;

        @b_2("CountryName")
        public String countryName;

        @b_2("Currency")
        public String currency;

        @b_2("Flag")
        public String flag;

        @b_2("ForgotPasswordURL")
        public String forgotPasswordUrl;

        @b_2("LanguageID")
        public String languageId;

        @b_2("Locale")
        public String locale;

        @b_2("SettingsCallRequired")
        public boolean settingsCallRequired;

        @b_2("SiteID")
        public String siteId;

        @b_2("UserRegistrationURL")
        public String userRegistrationUrl;

        /**
         * Getters return the stored value directly, so null means the value was never set.
         */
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

        /**
         * Setters only assign. They do no validation, trimming or null checks.
         */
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
