/*
 * Extends ProductServicesRequest with an organisation id and partner, ship-to and sold-to account
 * ids, so one object carries the inherited catalog, product, site and pricing-flag fields plus
 * these four.
 */
package com.renronor.ecommerce.network.request.product;

public class ProductOrderTableRequest extends ProductServicesRequest {
    /**
     * None of the four added fields is checked, and setters store null or empty values as given;
     * the fields are public, so callers may also write them without the setters.
     */
    public String orgId;

    public String partnerAccountNumber;

    public String shipToAccountId;

    public String soldToAccountId;

    public String getOrgId ()
    {
        return orgId;
    }

    public String getPartnerAccountNumber ()
    {
        return partnerAccountNumber;
    }

    public String getShipToAccountId ()
    {
        return shipToAccountId;
    }

    public String getSoldToAccountId ()
    {
        return soldToAccountId;
    }

    public void setOrgId (String orgId)
    {
        this.orgId = orgId;
    }

    public void setPartnerAccountNumber (String partnerAccountNumber)
    {
        this.partnerAccountNumber = partnerAccountNumber;
    }

    public void setShipToAccountId (String shipToAccountId)
    {
        this.shipToAccountId = shipToAccountId;
    }

    public void setSoldToAccountId (String soldToAccountId)
    {
        this.soldToAccountId = soldToAccountId;
    }
}
