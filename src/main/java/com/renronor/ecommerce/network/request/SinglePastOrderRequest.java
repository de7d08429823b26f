/*
 * Points at one past order within an organisation and its sold-to, ship-to and partner accounts.
 * It carries both an order number and a web tracking number.
 */
package com.renronor.ecommerce.network.request;

public class SinglePastOrderRequest {

    public String orgId;

    public String soldToAccountId;

    /**
     * Nothing here requires this field or the web tracking number to be set, so a request can hold
     * either, both or neither.
     */
    public String orderNumber;

    public String partnerAccountNumber;

    /**
     * This second identifier is independent of orderNumber, and the class does not check that the
     * two refer to the same order.
     */
    public String webTrackingNumber;

    public String shipToAccountId;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrgId() {
        return orgId;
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

    public String getWebTrackingNumber() {
        return webTrackingNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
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

    public void setWebTrackingNumber(String webTrackingNumber) {
        this.webTrackingNumber = webTrackingNumber;
    }
}
