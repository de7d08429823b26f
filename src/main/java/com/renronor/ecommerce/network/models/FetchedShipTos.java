/*
 * Holds an address and a shipToNos value, both single strings, with plain accessors and no checks.
 */
package com.renronor.ecommerce.network.models;

public class FetchedShipTos {
    public String address;
    public String shipToNos;

    public String getAddress() {
        return this.address;
    }

    public String getShipToNos() {
        return this.shipToNos;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setShipToNos(String shipToNos) {
        this.shipToNos = shipToNos;
    }
}
