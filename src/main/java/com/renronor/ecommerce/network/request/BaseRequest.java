package com.renronor.ecommerce.network.request;

import java.io.Serializable;

/**
 * Base of the requests that carry the language and country ids.
 */
public class BaseRequest implements Serializable {

    public String languageId;

    public String countryId;

    public String getLanguageId() {
        return languageId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
