/*
 * Holds everything an order submission sends on top of BaseRequest: organisation and account ids,
 * two ship-to values, the nested line items, quote entries, a source label and a purchase order
 * number. Its fields mirror much of CartSimulationRequest, minus the content and tax flags. Lists
 * and nested objects are stored by reference.
 */
package com.renronor.ecommerce.network.request;

import com.renronor.ecommerce.network.models.QuoteRequest;

import java.util.List;

public class SubmitOrderRequest extends BaseRequest {

    public String orgId;

    /**
     * This ship-to value is separate from shipToAccountId below. The two are independent fields,
     * and nothing here keeps them equal.
     */
    public String shipTo;

    public String soldToAccountId;

    /**
     * Line items sit one level down, so an empty order can be a null wrapper, a null list or an
     * empty list.
     */
    public CatalogNumbersAndQuantity catalogNumbersAndQuantity;

    /**
     * The source label is unchecked text, with no fixed set of values enforced here.
     */
    public String source;
    public List<QuoteRequest> quoteRequest;

    public String partnerAccountNumber;

    /**
     * The purchase order number is free text, and null or empty values are accepted.
     */
    public String purchaseOrderNumber;

    public String shipToAccountId;

    public CatalogNumbersAndQuantity getCatalogNumbersAndQuantity() {
        return catalogNumbersAndQuantity;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPartnerAccountNumber() {
        return partnerAccountNumber;
    }

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public List<QuoteRequest> getQuoteRequest() {
        return quoteRequest;
    }

    public String getShipTo() {
        return shipTo;
    }

    public String getShipToAccountId() {
        return shipToAccountId;
    }

    public String getSoldToAccountId() {
        return soldToAccountId;
    }

    public String getSource() {
        return source;
    }

    public void setCatalogNumbersAndQuantity(CatalogNumbersAndQuantity catalogNumbersAndQuantity) {
        this.catalogNumbersAndQuantity = catalogNumbersAndQuantity;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPartnerAccountNumber(String partnerAccountNumber) {
        this.partnerAccountNumber = partnerAccountNumber;
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public void setQuoteRequest(List<QuoteRequest> quoteRequest) {
        this.quoteRequest = quoteRequest;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public void setShipToAccountId(String shipToAccountId) {
        this.shipToAccountId = shipToAccountId;
    }

    public void setSoldToAccountId(String soldToAccountId) {
        this.soldToAccountId = soldToAccountId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
