package com.renronor.ecommerce.network.response;

import java.util.HashMap;
import java.util.Map;

/**
 * Replies whose outcome is a map of one status code to its message, e.g. {"200": "..."}.
 */
public class ErrorHashMapResponse {

    public HashMap<String, String> error;

    public Map<String, String> getError() {
        return error;
    }
}
