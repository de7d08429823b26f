/*
 * Base for several responses, reporting failure as an error message string and an error code
 * string.
 */
package com.renronor.ecommerce.network.response;

public class ErrorMessageResponse {
    public String errorMessage;

    public String errorCode;
}
