/*
 * Adds no members of its own; everything comes from ErrorHashMapResponse, which it extends.
 */
package com.renronor.ecommerce.network.response;

public class ChangePasswordResponse extends ErrorHashMapResponse {
}
