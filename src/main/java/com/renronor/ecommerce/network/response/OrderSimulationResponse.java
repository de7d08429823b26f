/*
 * Models the outcome of simulating an order: acknowledgement email addresses, checkout info, an
 * error, a single ship-to address, a list of ship-tos and a token. The nested ShipToAddress class
 * holds an address as many independent strings, several of which cover the same kind of data in
 * different forms. All accessors store and return values unchanged, so anything left unset stays
 * null.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.CheckoutInfo;
import com.renronor.ecommerce.network.models.ShipTos;

import java.util.List;

public class OrderSimulationResponse {
    /**
     * One String despite the plural name; nothing here splits it, so callers that need separate
     * addresses must parse it themselves.
     */
    public String acknowledgementEmailAddresses;

    public CheckoutInfo checkoutInfo;

    /**
     * Uses ErrorMessageResponse as a value rather than as a base class, so its message and code
     * are reached through getError(), and this field is null when no error object was set.
     */
    public ErrorMessageResponse error;

    /**
     * The single address and the shipTos list are filled separately; nothing here keeps them in
     * step or checks that the address appears in the list.
     */
    public ShipToAddress shipToAddress;

    /**
     * The setter stores the caller's list without copying it, so later edits to that list appear
     * here; the getter returns the same list.
     */
    public List<ShipTos> shipTos;

    public String token;

    public String getAcknowledgementEmailAddresses() {
        return acknowledgementEmailAddresses;
    }

    public CheckoutInfo getCheckoutInfo() {
        return checkoutInfo;
    }

    public ErrorMessageResponse getError() {
        return error;
    }

    public ShipToAddress getShipToAddress() {
        return shipToAddress;
    }

    public List<ShipTos> getShipTos() {
        return shipTos;
    }

    public String getToken() {
        return token;
    }

    public void setAcknowledgementEmailAddresses(String acknowledgementEmailAddresses) {
        this.acknowledgementEmailAddresses = acknowledgementEmailAddresses;
    }

    public void setCheckoutInfo(CheckoutInfo checkoutInfo) {
        this.checkoutInfo = checkoutInfo;
    }

    public void setError(ErrorMessageResponse error) {
        this.error = error;
    }

    public void setShipToAddress(ShipToAddress shipToAddress) {
        this.shipToAddress = shipToAddress;
    }

    public void setShipTos(List<ShipTos> shipTos) {
        this.shipTos = shipTos;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A non-static inner class, so each instance carries a reference to an enclosing
     * OrderSimulationResponse, and outside code must create one as outer.new ShipToAddress().
     */
    public class ShipToAddress {
        public String city;
        public String primaryStreet;
        /**
         * addressLine1 to addressLine4 sit beside primaryStreet and secondaryStreet with no code
         * relating them, so a value set in one group is not visible through the other.
         */
        public String addressLine1;
        public String countryId;
        public String addressId;
        /**
         * As a String it keeps whatever text it is given, leading zeros included; nothing here
         * checks its length or digits.
         */
        public String eannumber;
        /**
         * state, stateProvinceId and stateProvinceLit are three separate strings; none is derived
         * from another, so a consumer must choose which one to read and may find only some of them
         * set.
         */
        public String state;
        public String addressLine3;
        /**
         * zipMailCode, postalCode and zipCode are likewise independent; for example, an address
         * that carries only postalCode returns null from getZipCode().
         */
        public String zipMailCode;
        public String middleName;
        public String addressLine2;
        /**
         * htmladdress and plainTextAddress are stored as given, not built from the parts, so they
         * can differ from the individual fields once those are changed through setters.
         */
        public String htmladdress;
        public String companyName;
        public String addressTypeId;
        public String languageId;
        public String postalCode;
        public String plainTextAddress;
        public String secondaryStreet;
        public String shipToId;
        public String addressLine4;
        public String zipCode;
        public String stateProvinceLit;
        /**
         * Kept as text rather than a boolean; nothing here interprets its value.
         */
        public String activeInd;
        public String lastName;
        public String county;
        public String stateProvinceId;
        public String accountName;

        /**
         * The getters and setters below come in alphabetical order, not field order, and each one
         * just reads or writes its field.
         */
        public String getAccountName() {
            return accountName;
        }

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

        public String getCompanyName() {
            return companyName;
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

        public String getLastName() {
            return lastName;
        }

        public String getMiddleName() {
            return middleName;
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

        public void setAccountName(String accountName) {
            this.accountName = accountName;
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

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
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
