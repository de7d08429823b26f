/*
 * A reply that holds one url as text, together with the fields it inherits from
 * ErrorMessageResponse.
 */
package com.renronor.ecommerce.network.response;

public class OntTermsResponse extends ErrorMessageResponse {

    public String url;

    public String getUrl() {
        return url;
    }
}
