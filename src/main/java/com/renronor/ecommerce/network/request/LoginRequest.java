/*
 * Login request body: the constructor fixes the user name and password, and the language and
 * country ids come through BaseRequest's setters.
 */
package com.renronor.ecommerce.network.request;

public class LoginRequest extends BaseRequest {

    public String username;

    public String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
