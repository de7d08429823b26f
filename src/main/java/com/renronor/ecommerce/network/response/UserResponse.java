/*
 * Adds a public list of users to what ErrorMessageResponse carries.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.User;

import java.util.List;

public class UserResponse extends ErrorMessageResponse {

    public List<User> users;
}
