/*
 * Selects a quote to view within an organisation and its partner, ship-to and sold-to accounts,
 * carrying both a web quote id and a quote id. The two ids are independent strings; nothing links
 * or checks them, so either may be null.
 */
package com.renronor.ecommerce.network.request.quote;

public class QuoteViewRequest {
    public String orgId;

    public String partnerAccountNumber;

    /**
     * Set this and quoteId separately; setting one leaves the other as it was.
     */
    public String webQuoteId;

    public String shipToAccountId;

    public String quoteId;

    public String soldToAccountId;

    public String getOrgId ()
    {
        return orgId;
    }

    public String getPartnerAccountNumber ()
    {
        return partnerAccountNumber;
    }

    public String getWebQuoteId ()
    {
        return webQuoteId;
    }

    public String getShipToAccountId ()
    {
        return shipToAccountId;
    }

    public String getQuoteId ()
    {
        return quoteId;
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

    public void setWebQuoteId (String webQuoteId)
    {
        this.webQuoteId = webQuoteId;
    }

    public void setShipToAccountId (String shipToAccountId)
    {
        this.shipToAccountId = shipToAccountId;
    }

    public void setQuoteId (String quoteId)
    {
        this.quoteId = quoteId;
    }

    public void setSoldToAccountId (String soldToAccountId)
    {
        this.soldToAccountId = soldToAccountId;
    }
}
