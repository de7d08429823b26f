/*
 * Holds one ship-to account entry: account numbers, a country id, string flags for active and
 * preferred status, and a nested address object with its own accessors. Each accessor reads or
 * writes its field directly with no conversion or validation, and the public fields can also be
 * set without the accessors. Nothing in either class links fields to each other, so keeping the
 * account and its address consistent is up to whoever fills them.
 */
package com.renronor.ecommerce.network.models;

public class ShipToList {

    public AccountAddress accountAddress;
    /**
     * active and preferredAccount are strings rather than booleans. This class does not interpret
     * them, so callers compare their values as text.
     */
    public String active;
    /**
     * The outer countryId and the address's countryId are separate fields, and setting one does
     * not change the other.
     */
    public String countryId;
    public String preferredAccount;
    public String shipToAccountNum;
    public String soldToAccountNumber;

    /**
     * Returns the address instance held in the field itself, so changes made through it show up in
     * this entry.
     */
    public AccountAddress getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(AccountAddress accountAddress) {
        this.accountAddress = accountAddress;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getPreferredAccount() {
        return preferredAccount;
    }

    public void setPreferredAccount(String preferredAccount) {
        this.preferredAccount = preferredAccount;
    }

    public String getShipToAccountNum() {
        return shipToAccountNum;
    }

    public void setShipToAccountNum(String shipToAccountNum) {
        this.shipToAccountNum = shipToAccountNum;
    }

    public String getSoldToAccountNumber() {
        return soldToAccountNumber;
    }

    public void setSoldToAccountNumber(String soldToAccountNumber) {
        this.soldToAccountNumber = soldToAccountNumber;
    }

    /**
     * AccountAddress is a non-static inner class, so each instance holds a reference to an
     * enclosing ShipToList. It must be created through an outer instance, for example entry.new
     * AccountAddress().
     */
    public class AccountAddress {

        public String accountName;
        public String activeInd;
        public String addressId;
        /**
         * addressLine1 to addressLine4, primaryStreet and secondaryStreet are independent fields,
         * and none is derived from another here.
         */
        public String addressLine1;
        public String addressLine2;
        public String addressLine3;
        public String addressLine4;
        public String addressTypeId;
        public String city;
        /**
         * Inside AccountAddress this countryId shadows the outer field, so the bare name and the
         * accessors below refer to the address's own field. The outer value is reached as
         * ShipToList.this.countryId.
         */
        public String countryId;
        public String county;
        public String eannumber;
        /**
         * htmladdress and plainTextAddress are stored separately as given. Neither is generated
         * from the line or street fields.
         */
        public String htmladdress;
        public String languageId;
        public String middleName;
        public String plainTextAddress;
        /**
         * postalCode, zipCode and zipMailCode are three unrelated fields, so a caller reading one
         * will not see a value that was set only in another.
         */
        public String postalCode;
        public String primaryStreet;
        public String secondaryStreet;
        public String shipToId;
        /**
         * state, stateProvinceId and stateProvinceLit are also kept apart, with no mapping between
         * an id and its text.
         */
        public String state;
        public String stateProvinceId;
        public String stateProvinceLit;
        public String zipCode;
        public String zipMailCode;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getActiveInd() {
            return activeInd;
        }

        public void setActiveInd(String activeInd) {
            this.activeInd = activeInd;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        public void setAddressLine3(String addressLine3) {
            this.addressLine3 = addressLine3;
        }

        public String getAddressLine4() {
            return addressLine4;
        }

        public void setAddressLine4(String addressLine4) {
            this.addressLine4 = addressLine4;
        }

        public String getAddressTypeId() {
            return addressTypeId;
        }

        public void setAddressTypeId(String addressTypeId) {
            this.addressTypeId = addressTypeId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Reads and writes the address's own countryId, not the shadowed outer field of the same
         * name.
         */
        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getEannumber() {
            return eannumber;
        }

        public void setEannumber(String eannumber) {
            this.eannumber = eannumber;
        }

        public String getHtmladdress() {
            return htmladdress;
        }

        public void setHtmladdress(String htmladdress) {
            this.htmladdress = htmladdress;
        }

        public String getLanguageId() {
            return languageId;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public String getMiddleName() {
            return middleName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public String getPlainTextAddress() {
            return plainTextAddress;
        }

        public void setPlainTextAddress(String plainTextAddress) {
            this.plainTextAddress = plainTextAddress;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getPrimaryStreet() {
            return primaryStreet;
        }

        public void setPrimaryStreet(String primaryStreet) {
            this.primaryStreet = primaryStreet;
        }

        public String getSecondaryStreet() {
            return secondaryStreet;
        }

        public void setSecondaryStreet(String secondaryStreet) {
            this.secondaryStreet = secondaryStreet;
        }

        public String getShipToId() {
            return shipToId;
        }

        public void setShipToId(String shipToId) {
            this.shipToId = shipToId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateProvinceId() {
            return stateProvinceId;
        }

        public void setStateProvinceId(String stateProvinceId) {
            this.stateProvinceId = stateProvinceId;
        }

        public String getStateProvinceLit() {
            return stateProvinceLit;
        }

        public void setStateProvinceLit(String stateProvinceLit) {
            this.stateProvinceLit = stateProvinceLit;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getZipMailCode() {
            return zipMailCode;
        }

        public void setZipMailCode(String zipMailCode) {
            this.zipMailCode = zipMailCode;
        }
    }
}
