/*
 * Carries a single ship-to number with plain accessors. toString prints it in the form ClassPojo
 * [shipToNo = ...].
 */
package com.renronor.ecommerce.network.request;

public class ShipToRequest {

    public String shipToNo;

    public String getShipToNo() {
        return shipToNo;
    }

    public void setShipToNo(String shipToNo) {
        this.shipToNo = shipToNo;
    }

    @Override
    public String toString() {
        return "ClassPojo [shipToNo = " + shipToNo + "]";
    }
}
