/*
 * Bundles the account identifiers, line items and quote entries for a cart simulation call. It
 * adds these to the fields inherited from BaseRequest. Every field is public, so callers can set
 * values directly or through the setters, and neither path checks them. Lists and nested objects
 * are stored by reference, so later changes the caller makes to them show through here.
 */
package com.renronor.ecommerce.network.request;

import com.renronor.ecommerce.network.models.QuoteRequest;

import java.util.List;

public class CartSimulationRequest extends BaseRequest {

    public String orgId;

    public String soldToAccountId;

    /**
     * Line items sit one level down inside this wrapper, so an empty cart can be a null wrapper, a
     * null list or an empty list.
     */
    public CatalogNumbersAndQuantity catalogNumbersAndQuantity;

    public List<QuoteRequest> quoteRequest;

    public String shipToAccountId;

    public String partnerAccountNumber;

    /**
     * The three flags are primitive booleans, so any flag never set reads false rather than null.
     */
    public boolean orderContents;

    public boolean fullContents;
    /**
     * This request-wide flag is separate from the taxExempt flag on each CatalogAndQuantity, and
     * nothing here keeps the two in step.
     */
    public boolean taxExempt;

    public CatalogNumbersAndQuantity getCatalogNumbersAndQuantity() {
        return catalogNumbersAndQuantity;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPartnerAccountNumber() {
        return partnerAccountNumber;
    }

    public List<QuoteRequest> getQuoteRequest() {
        return quoteRequest;
    }

    public String getShipToAccountId() {
        return shipToAccountId;
    }

    public String getSoldToAccountId() {
        return soldToAccountId;
    }

    public boolean isFullContents() {
        return fullContents;
    }

    public boolean isOrderContents() {
        return orderContents;
    }

    public boolean isTaxExempt() {
        return taxExempt;
    }

    public void setCatalogNumbersAndQuantity(CatalogNumbersAndQuantity catalogNumbersAndQuantity) {
        this.catalogNumbersAndQuantity = catalogNumbersAndQuantity;
    }

    public void setFullContents(boolean fullContents) {
        this.fullContents = fullContents;
    }

    public void setOrderContents(boolean orderContents) {
        this.orderContents = orderContents;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPartnerAccountNumber(String partnerAccountNumber) {
        this.partnerAccountNumber = partnerAccountNumber;
    }

    /**
     * Stores the caller's list itself, not a copy, so adding to that list later also changes this
     * request.
     */
    public void setQuoteRequest(List<QuoteRequest> quoteRequest) {
        this.quoteRequest = quoteRequest;
    }

    public void setShipToAccountId(String shipToAccountId) {
        this.shipToAccountId = shipToAccountId;
    }

    public void setSoldToAccountId(String soldToAccountId) {
        this.soldToAccountId = soldToAccountId;
    }

    public void setTaxExempt(boolean taxExempt) {
        this.taxExempt = taxExempt;
    }
}
