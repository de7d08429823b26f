/*
 * Collects the fields of a new account as text: credentials, personal and company details, a
 * postal address, a one-time code, and account and consent choices. It extends BaseRequest, so it
 * also carries the language and country ids and is Serializable. Because every field is a String,
 * the whole object can be put into a Bundle as one extra and read back on the next screen. Each
 * field has its own setter, and only email, password and permanentAccount also have getters.
 */
package com.renronor.ecommerce.network.request;

/**
 * Filled step by step by the registration screens, which pass it on in a Bundle.
 */
public class RegistrationRequest extends BaseRequest {

    public String email;
    public String password;
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String companyName;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zipcode;
    public String country;
    /**
     * The one-time code is kept as text, so any leading zeros in it stay as typed.
     */
    public String otp;
    /** "yes" or "personal". */
    public String permanentAccount;
    public String accountNumber;
    /**
     * The consent choices are held as text rather than booleans, so a choice that was never set
     * stays null instead of reading as false.
     */
    public String acceptTerms;
    public String enhanceShopping;
    public String siteId;
    public String source;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPermanentAccount() {
        return permanentAccount;
    }

    public void setPermanentAccount(String permanentAccount) {
        this.permanentAccount = permanentAccount;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAcceptTerms(String acceptTerms) {
        this.acceptTerms = acceptTerms;
    }

    public void setEnhanceShopping(String enhanceShopping) {
        this.enhanceShopping = enhanceShopping;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
