/*
 * Adds only a site id, with a plain getter and setter, to the fields inherited from BaseRequest.
 */
package com.renronor.ecommerce.network.request;

public class VersionRequest extends BaseRequest {

    public String siteId;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
