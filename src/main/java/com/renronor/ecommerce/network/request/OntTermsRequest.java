/*
 * Adds a site id and a locale to the fields inherited from BaseRequest. Both are plain strings
 * with no validation.
 */
package com.renronor.ecommerce.network.request;

public class OntTermsRequest extends BaseRequest {

    public String siteId;

    public String locale;

    public String getLocale() {
        return locale;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
