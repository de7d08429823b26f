/*
 * Carries only a ship-to number with a getter and setter. There is no toString override.
 */
package com.renronor.ecommerce.network.request;

public class SapDetailsRequest {

    public String shipToNo;

    public String getShipToNo() {
        return shipToNo;
    }

    public void setShipToNo(String shipToNo) {
        this.shipToNo = shipToNo;
    }
}
