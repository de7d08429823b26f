/*
 * Carries a catalog number and a site id on top of BaseRequest; both are public strings whose
 * accessors store and return values unchanged, null included.
 */
package com.renronor.ecommerce.network.request.product;

import com.renronor.ecommerce.network.request.BaseRequest;

public class ProductIdRequest extends BaseRequest {
    public String catalogNumber;

    public String siteId;

    public String getCatalogNumber ()
    {
        return catalogNumber;
    }

    public String getSiteId ()
    {
        return siteId;
    }

    public void setCatalogNumber (String catalogNumber)
    {
        this.catalogNumber = catalogNumber;
    }

    public void setSiteId (String siteId)
    {
        this.siteId = siteId;
    }
}
