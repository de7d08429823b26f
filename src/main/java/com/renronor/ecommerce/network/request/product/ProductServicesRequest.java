/*
 * Holds product lookup parameters on top of BaseRequest: catalog number, product id, site id and a
 * pricing-and-availability flag. ProductOrderTableRequest inherits all four.
 */
package com.renronor.ecommerce.network.request.product;

import com.renronor.ecommerce.network.request.BaseRequest;

public class ProductServicesRequest extends BaseRequest {
    public String catalogNumber;

    /**
     * The flag is a String, not a boolean, so whatever text the caller sets is carried as is;
     * nothing here checks or normalises it, and it stays null until set.
     */
    public String isPricingAndAvailabilityRequired;

    public String productId;

    public String siteId;

    public String getCatalogNumber ()
    {
        return catalogNumber;
    }

    public String getIsPricingAndAvailabilityRequired ()
    {
        return isPricingAndAvailabilityRequired;
    }

    public String getProductId ()
    {
        return productId;
    }

    public String getSiteId ()
    {
        return siteId;
    }

    public void setCatalogNumber (String catalogNumber)
    {
        this.catalogNumber = catalogNumber;
    }

    public void setIsPricingAndAvailabilityRequired (String isPricingAndAvailabilityRequired)
    {
        this.isPricingAndAvailabilityRequired = isPricingAndAvailabilityRequired;
    }

    public void setProductId (String productId)
    {
        this.productId = productId;
    }

    public void setSiteId (String siteId)
    {
        this.siteId = siteId;
    }
}
