/*
 * Bundles the filters of a quote search as ten public strings: status, type, tab, catalog number,
 * reference, a day range, and the account and organisation ids. Getters and setters store values
 * unchanged, and unlike the product requests it extends no base class.
 */
package com.renronor.ecommerce.network.request.quote;

public class MyQuoteSearchRequest {
    public String searchStatus;

    public String dynaTab;

    /**
     * Named catalogNum, not catalogNumber as in the product requests, so code copying values
     * between them must map the names by hand.
     */
    public String catalogNum;

    public String shipToAccountId;

    public String partnerAccountNumber;

    /**
     * Held as text rather than a number; nothing here parses or range-checks it, so a non-numeric
     * value passes through unchanged to whatever reads it.
     */
    public String dayBack;

    public String soldToAccountId;

    public String searchType;

    public String orgId;

    public String reference;

    public String getSearchStatus ()
    {
        return searchStatus;
    }

    public String getDynaTab ()
    {
        return dynaTab;
    }

    public String getCatalogNum ()
    {
        return catalogNum;
    }

    public String getShipToAccountId ()
    {
        return shipToAccountId;
    }

    public String getPartnerAccountNumber ()
    {
        return partnerAccountNumber;
    }

    public String getDayBack ()
    {
        return dayBack;
    }

    public String getSoldToAccountId ()
    {
        return soldToAccountId;
    }

    public String getSearchType ()
    {
        return searchType;
    }

    public String getOrgId ()
    {
        return orgId;
    }

    public String getReference ()
    {
        return reference;
    }

    public void setSearchStatus (String searchStatus)
    {
        this.searchStatus = searchStatus;
    }

    public void setDynaTab (String dynaTab)
    {
        this.dynaTab = dynaTab;
    }

    public void setCatalogNum (String catalogNum)
    {
        this.catalogNum = catalogNum;
    }

    public void setShipToAccountId (String shipToAccountId)
    {
        this.shipToAccountId = shipToAccountId;
    }

    public void setPartnerAccountNumber (String partnerAccountNumber)
    {
        this.partnerAccountNumber = partnerAccountNumber;
    }

    public void setDayBack (String dayBack)
    {
        this.dayBack = dayBack;
    }

    public void setSoldToAccountId (String soldToAccountId)
    {
        this.soldToAccountId = soldToAccountId;
    }

    public void setSearchType (String searchType)
    {
        this.searchType = searchType;
    }

    public void setOrgId (String orgId)
    {
        this.orgId = orgId;
    }

    public void setReference (String reference)
    {
        this.reference = reference;
    }
}
