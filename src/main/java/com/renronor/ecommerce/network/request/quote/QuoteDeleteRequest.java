/*
 * Names the quote to delete by its web quote id, the only field, which the setter stores
 * unchanged.
 */
package com.renronor.ecommerce.network.request.quote;

public class QuoteDeleteRequest {
    public String webQuoteId;

    public String getWebQuoteId ()
    {
        return webQuoteId;
    }

    public void setWebQuoteId (String webQuoteId)
    {
        this.webQuoteId = webQuoteId;
    }
}
