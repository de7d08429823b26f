/*
 * Holds one reply that combines an address record, an error object, and two lists of organizations
 * and ship-to entries kept as plain strings. Every field is public and also has a getter and
 * setter that read or assign it directly, so code using either route sees the same state. Nothing
 * here validates, copies or defaults a value, and no field has an initializer, so each starts as
 * null.
 */
package com.renronor.ecommerce.network.response;

import java.util.List;

public class SapDetailsResponse {

    /**
     * Address details; null until assigned.
     */
    public CoAddressRec coAddressRec;

    /**
     * Error details sit beside the data rather than replacing it, and nothing here clears the
     * other fields when it is set, so callers check each field they read.
     */
    public ErrorResponse error;

    public List<String> organizations;

    /**
     * Ship-to entries as plain strings; the getter returns the list without a null check.
     */
    public List<String> shipToList;

    public CoAddressRec getCoAddressRec() {
        return coAddressRec;
    }

    public ErrorResponse getError() {
        return error;
    }

    public List<String> getOrganizations() {
        return organizations;
    }

    public List<String> getShipToList() {
        return shipToList;
    }

    /**
     * Stores the caller's reference as is, so a later change to the passed object shows through
     * this response.
     */
    public void setCoAddressRec(CoAddressRec coAddressRec) {
        this.coAddressRec = coAddressRec;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }

    /**
     * Keeps the list itself, not a copy, so adding to or clearing the passed list afterwards
     * changes what getOrganizations returns.
     */
    public void setOrganizations(List<String> organizations) {
        this.organizations = organizations;
    }

    public void setShipToList(List<String> shipToList) {
        this.shipToList = shipToList;
    }

    /**
     * Being a non-static inner class, an instance created outside SapDetailsResponse needs an
     * enclosing instance, written as response.new CoAddressRec(). Every field is a String, ids and
     * codes included, so any numeric comparison needs parsing by the caller.
     */
    public class CoAddressRec {

        public String activeInd;

        public String addressId;

        /**
         * The four numbered address lines sit beside the street, city, state and code fields
         * below, and nothing here keeps them consistent, so each must be set on its own.
         */
        public String addressLine1;

        public String addressLine2;

        public String addressLine3;

        public String addressLine4;

        public String addressTypeId;

        public String city;

        public String countryId;

        public String county;

        public String eannumber;

        /**
         * Two ready-made text forms of the address, stored as given; they are not rebuilt when the
         * separate parts change.
         */
        public String htmladdress;

        public String languageId;

        public String plainTextAddress;

        /**
         * postalCode, zipCode and zipMailCode are separate fields with no link between them, so
         * setting one leaves the others untouched.
         */
        public String postalCode;

        public String primaryStreet;

        public String secondaryStreet;

        public String shipToId;

        public String state;

        /**
         * state, stateProvinceId and stateProvinceLit are likewise stored separately, with no
         * mapping between them here.
         */
        public String stateProvinceId;

        public String stateProvinceLit;

        public String zipCode;

        public String zipMailCode;

        public String getActiveInd() {
            return activeInd;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        public String getAddressLine4() {
            return addressLine4;
        }

        public String getAddressTypeId() {
            return addressTypeId;
        }

        public String getCity() {
            return city;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getCounty() {
            return county;
        }

        public String getEannumber() {
            return eannumber;
        }

        public String getHtmladdress() {
            return htmladdress;
        }

        public String getLanguageId() {
            return languageId;
        }

        public String getPlainTextAddress() {
            return plainTextAddress;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getPrimaryStreet() {
            return primaryStreet;
        }

        public String getSecondaryStreet() {
            return secondaryStreet;
        }

        public String getShipToId() {
            return shipToId;
        }

        public String getState() {
            return state;
        }

        public String getStateProvinceId() {
            return stateProvinceId;
        }

        public String getStateProvinceLit() {
            return stateProvinceLit;
        }

        public String getZipCode() {
            return zipCode;
        }

        public String getZipMailCode() {
            return zipMailCode;
        }

        public void setActiveInd(String activeInd) {
            this.activeInd = activeInd;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAddressLine3(String addressLine3) {
            this.addressLine3 = addressLine3;
        }

        public void setAddressLine4(String addressLine4) {
            this.addressLine4 = addressLine4;
        }

        public void setAddressTypeId(String addressTypeId) {
            this.addressTypeId = addressTypeId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setEannumber(String eannumber) {
            this.eannumber = eannumber;
        }

        public void setHtmladdress(String htmladdress) {
            this.htmladdress = htmladdress;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public void setPlainTextAddress(String plainTextAddress) {
            this.plainTextAddress = plainTextAddress;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setPrimaryStreet(String primaryStreet) {
            this.primaryStreet = primaryStreet;
        }

        public void setSecondaryStreet(String secondaryStreet) {
            this.secondaryStreet = secondaryStreet;
        }

        public void setShipToId(String shipToId) {
            this.shipToId = shipToId;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStateProvinceId(String stateProvinceId) {
            this.stateProvinceId = stateProvinceId;
        }

        public void setStateProvinceLit(String stateProvinceLit) {
            this.stateProvinceLit = stateProvinceLit;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public void setZipMailCode(String zipMailCode) {
            this.zipMailCode = zipMailCode;
        }
    }
}
