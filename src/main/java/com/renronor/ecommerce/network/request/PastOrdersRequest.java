/*
 * Describes a past-orders query. The organisation, the sold-to and ship-to accounts and the
 * partner number choose whose orders to return, while a record count and a day span narrow the
 * result. The class extends nothing, so none of BaseRequest's fields come with it.
 */
package com.renronor.ecommerce.network.request;

public class PastOrdersRequest {

    public String orgId;

    public String shipToAccountId;

    public String soldToAccountId;

    /**
     * The record count is kept as text, so a page of 20 must be set as "20". Nothing checks that
     * it parses.
     */
    public String paginationNumOfRecReturn;

    public String partnerAccountNumber;

    /**
     * The day span is also text with no range check, so "0", a negative value or a non-number
     * passes through unchanged.
     */
    public String ordersCreatedCustomDays;

    public String getOrdersCreatedCustomDays() {
        return ordersCreatedCustomDays;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPaginationNumOfRecReturn() {
        return paginationNumOfRecReturn;
    }

    public String getPartnerAccountNumber() {
        return partnerAccountNumber;
    }

    public String getShipToAccountId() {
        return shipToAccountId;
    }

    public String getSoldToAccountId() {
        return soldToAccountId;
    }

    public void setOrdersCreatedCustomDays(String ordersCreatedCustomDays) {
        this.ordersCreatedCustomDays = ordersCreatedCustomDays;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPaginationNumOfRecReturn(String paginationNumOfRecReturn) {
        this.paginationNumOfRecReturn = paginationNumOfRecReturn;
    }

    public void setPartnerAccountNumber(String partnerAccountNumber) {
        this.partnerAccountNumber = partnerAccountNumber;
    }

    public void setShipToAccountId(String shipToAccountId) {
        this.shipToAccountId = shipToAccountId;
    }

    public void setSoldToAccountId(String soldToAccountId) {
        this.soldToAccountId = soldToAccountId;
    }
}
