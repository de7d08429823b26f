/*
 * Identifies a web quote to submit, together with the organisation id and the partner, ship-to and
 * sold-to account ids. All five are public strings whose accessors store and return values
 * unchanged.
 */
package com.renronor.ecommerce.network.request.quote;

public class QuoteSubmitRequest {
    public String orgId;

    public String partnerAccountNumber;

    public String shipToAccountId;

    public String soldToAccountId;

    /**
     * Only the web quote id is carried here, not the separate quoteId that QuoteViewRequest also
     * holds.
     */
    public String webQuoteId;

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

    public String getWebQuoteId ()
    {
        return webQuoteId;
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

    public void setWebQuoteId (String webQuoteId)
    {
        this.webQuoteId = webQuoteId;
    }
}
