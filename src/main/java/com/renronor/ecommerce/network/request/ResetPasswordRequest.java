/*
 * Request body for resetting a password: email, login, new password, a one-time code with its type
 * and a site id, all text, on top of BaseRequest's language and country ids.
 */
package com.renronor.ecommerce.network.request;

public class ResetPasswordRequest extends BaseRequest {

    public String email;

    public String login;

    public String newPassword;

    public String otp;

    public String otpType;

    public String siteId;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
