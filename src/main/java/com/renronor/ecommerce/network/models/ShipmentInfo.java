/*
 * Wraps a single list of order line entries. The getter returns and the setter stores that same
 * list reference without copying it.
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class ShipmentInfo {

    public List<OrderLineExtList> orderLineExtList;

    public List<OrderLineExtList> getOrderLineExtList() {
        return orderLineExtList;
    }

    public void setOrderLineExtList(List<OrderLineExtList> orderLineExtList) {
        this.orderLineExtList = orderLineExtList;
    }
}
