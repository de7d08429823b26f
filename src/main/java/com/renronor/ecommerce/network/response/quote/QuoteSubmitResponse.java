/*
 * A reply that holds an error code and a message as text; the code is a String, unlike the int
 * code that ErrorResponse carries.
 */
package com.renronor.ecommerce.network.response.quote;

public class QuoteSubmitResponse {

    public String errorCode;

    public String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
