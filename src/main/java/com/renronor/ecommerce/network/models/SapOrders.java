/*
 * Holds one order summary as string fields plus a cached flag, with accessors that store and
 * return values unchanged. equals and hashCode both use only webTrackingNumber. Sets and maps
 * therefore keep one entry per tracking number, whatever the order number, status or total.
 */
package com.renronor.ecommerce.network.models;

import app.cart.model.BaseModel;

import java.util.Objects;

public class SapOrders extends BaseModel {

    /**
     * The field and the isCached() accessor share a name, which Java allows. The setter is named
     * setCached and writes this field.
     */
    public boolean isCached;
    public String encryptedName;
    public String numberOfLines;
    public String orderDate;
    public String orderMethod;
    public String orderNumber;
    public String orderStatus;
    public String poNumber;
    public String shippingAccount;
    public String total;
    public String webTrackingNumber;

    public boolean isCached() {
        return isCached;
    }

    public void setCached(boolean cached) {
        isCached = cached;
    }

    public String getEncryptedName() {
        return encryptedName;
    }

    public void setEncryptedName(String encryptedName) {
        this.encryptedName = encryptedName;
    }

    public String getNumberOfLines() {
        return numberOfLines;
    }

    public void setNumberOfLines(String numberOfLines) {
        this.numberOfLines = numberOfLines;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderMethod() {
        return orderMethod;
    }

    public void setOrderMethod(String orderMethod) {
        this.orderMethod = orderMethod;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getShippingAccount() {
        return shippingAccount;
    }

    public void setShippingAccount(String shippingAccount) {
        this.shippingAccount = shippingAccount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWebTrackingNumber() {
        return webTrackingNumber;
    }

    public void setWebTrackingNumber(String webTrackingNumber) {
        this.webTrackingNumber = webTrackingNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Hashes only webTrackingNumber so that it stays consistent with equals, and a null tracking
     * number hashes to 31 through Objects.hash. Changing webTrackingNumber while the order sits in
     * a hash-based collection changes its hash, so lookups for that entry can then miss.
     */
    @Override
    public int hashCode() {
        return Objects.hash(webTrackingNumber);
    }

    // Orders are treated as equal when their web tracking numbers match.
    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and other types but accepts subclasses, so a subclass instance
        // with the same tracking number compares equal. Two orders whose tracking numbers are both
        // null are equal, because Objects.equals(null, null) is true.
        if (!(obj instanceof SapOrders)) {
            return false;
        } else {
            SapOrders amp = (SapOrders) obj;
            return Objects.equals(webTrackingNumber, amp.webTrackingNumber);
        }
    }
}
