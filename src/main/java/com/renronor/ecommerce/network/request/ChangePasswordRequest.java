/*
 * Request body for a password change, with the current and new password set through setters, on
 * top of the language and country ids from BaseRequest.
 */
package com.renronor.ecommerce.network.request;

public class ChangePasswordRequest extends BaseRequest {

    public String currentPassword;

    public String password;

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
