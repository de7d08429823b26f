/*
 * Has no body; registration results rely entirely on the inherited ErrorHashMapResponse.
 */
package com.renronor.ecommerce.network.response;

public class RegistrationResponse extends ErrorHashMapResponse {
}
