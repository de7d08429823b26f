/*
 * Gathers what is needed to create a quote: contact emails, account, shipping and organisation
 * ids, source and event type, comments, a terms response and the quote lines. Every value is a
 * public field, exposed again through getters and setters that store it as given. No field is
 * checked or defaulted, so any field left unset stays null.
 */
package com.renronor.ecommerce.network.request.quote;

import com.renronor.ecommerce.network.models.RequestQuoteLines;

import java.util.List;

public class QuoteCreateRequest {
    /**
     * emailCC and email are separate single strings; nothing here splits or joins addresses.
     */
    public String emailCC;

    public String shippingAccountNumber;

    public String source;

    public String referenceId;

    public String shipToAccountId;

    public String eventType;

    public String email;

    public String partnerAccountNumber;

    /**
     * This field's accessors are getONTResponse and setONTResponse, whose names do not follow the
     * field name, so a search for a getter by field name will not find them.
     */
    public String oxfordNanoTermsResponse;

    /**
     * quoteId sits alongside referenceId; both are free text set by the caller, and neither is
     * generated here.
     */
    public String quoteId;

    public String comments;

    public String soldToAccountId;

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show up in this request; the getter hands back the same reference.
     */
    public List<RequestQuoteLines> requestQuoteLines;

    public String orgId;

    public String getEmailCC ()
    {
        return emailCC;
    }

    public String getShippingAccountNumber ()
    {
        return shippingAccountNumber;
    }

    public String getSource ()
    {
        return source;
    }

    public String getReferenceId ()
    {
        return referenceId;
    }

    public String getShipToAccountId ()
    {
        return shipToAccountId;
    }

    public String getEventType ()
    {
        return eventType;
    }

    public String getEmail ()
    {
        return email;
    }

    public String getPartnerAccountNumber ()
    {
        return partnerAccountNumber;
    }

    public String getONTResponse ()
    {
        return oxfordNanoTermsResponse;
    }

    public String getQuoteId ()
    {
        return quoteId;
    }

    public String getComments ()
    {
        return comments;
    }

    public String getSoldToAccountId ()
    {
        return soldToAccountId;
    }

    public List<RequestQuoteLines> getRequestQuoteLines ()
    {
        return requestQuoteLines;
    }

    public String getOrgId ()
    {
        return orgId;
    }

    public void setEmailCC (String emailCC)
    {
        this.emailCC = emailCC;
    }

    public void setShippingAccountNumber (String shippingAccountNumber)
    {
        this.shippingAccountNumber = shippingAccountNumber;
    }

    public void setSource (String source)
    {
        this.source = source;
    }

    public void setReferenceId (String referenceId)
    {
        this.referenceId = referenceId;
    }

    public void setShipToAccountId (String shipToAccountId)
    {
        this.shipToAccountId = shipToAccountId;
    }

    public void setEventType (String eventType)
    {
        this.eventType = eventType;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }

    public void setPartnerAccountNumber (String partnerAccountNumber)
    {
        this.partnerAccountNumber = partnerAccountNumber;
    }

    public void setONTResponse (String oxfordNanoTermsResponse)
    {
        this.oxfordNanoTermsResponse = oxfordNanoTermsResponse;
    }

    public void setQuoteId (String quoteId)
    {
        this.quoteId = quoteId;
    }

    public void setComments (String comments)
    {
        this.comments = comments;
    }

    public void setSoldToAccountId (String soldToAccountId)
    {
        this.soldToAccountId = soldToAccountId;
    }

    public void setRequestQuoteLines (List<RequestQuoteLines> requestQuoteLines)
    {
        this.requestQuoteLines = requestQuoteLines;
    }

    public void setOrgId (String orgId)
    {
        this.orgId = orgId;
    }
}
