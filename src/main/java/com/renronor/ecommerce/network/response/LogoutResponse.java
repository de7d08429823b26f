/*
 * Adds nothing; only the inherited error message and code describe the logout result.
 */
package com.renronor.ecommerce.network.response;

public class LogoutResponse extends ErrorMessageResponse {
}
