package com.renronor.ecommerce.network.response;

/**
 * The error a view model posts to its error observer. The no-argument form stands for a failed
 * call (no connection, timeout, unreadable reply).
 */
public class ErrorResponse {

    public String errorMessage;

    public int errorCode;

    public ErrorResponse() {
        this("Something went wrong. Please try again.", -1);
    }

    public ErrorResponse(String errorMessage, int errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
