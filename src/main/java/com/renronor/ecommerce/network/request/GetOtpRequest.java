/*
 * Carries email, login, site id and OTP type for a one-time-password request, alongside the fields
 * inherited from BaseRequest. All four are free-form strings with plain accessors.
 */
package com.renronor.ecommerce.network.request;

public class GetOtpRequest extends BaseRequest {

    public String email;

    public String siteId;

    public String login;

    /**
     * The type is an unchecked string, so no set of allowed values is enforced here.
     */
    public String otpType;

    public String getEmail() {
        return email;
    }

    public String getLogin() {
        return login;
    }

    public String getOtpType() {
        return otpType;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
