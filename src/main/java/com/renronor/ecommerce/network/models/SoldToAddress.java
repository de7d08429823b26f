/*
 * Serializable holder for an order's sold-to party: a party identifier and up to five address
 * lines, each read through a plain getter. Being Serializable, it can travel as a Bundle extra,
 * and any field left unset reads as null.
 */
package com.renronor.ecommerce.network.models;

import java.io.Serializable;

/**
 * Name and address lines of an order's soldTo party.
 */
public class SoldToAddress implements Serializable {

    public String soldTo;
    public String address1;
    public String address2;
    public String address3;
    public String address4;
    public String address5;

    public String getSoldTo() {
        return soldTo;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getAddress4() {
        return address4;
    }

    public String getAddress5() {
        return address5;
    }
}
