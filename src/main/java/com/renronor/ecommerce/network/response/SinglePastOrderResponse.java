/*
 * Holds one past order as a status string, a header and its item list, plus what it inherits from
 * ErrorMessageResponse.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.TransHeader;
import com.renronor.ecommerce.network.models.TransItems;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the header and item list too, so TransHeader, TransItems and the list
 * must be serializable; with no serialVersionUID declared, the id is computed from the class
 * shape.
 */
public class SinglePastOrderResponse extends ErrorMessageResponse implements Serializable {

    public String orderStatus;

    public TransHeader transHeader;

    public List<TransItems> transItems;

    public String getOrderStatus() {
        return orderStatus;
    }

    public TransHeader getTransHeader() {
        return transHeader;
    }

    public List<TransItems> getTransItems() {
        return transItems;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTransHeader(TransHeader transHeader) {
        this.transHeader = transHeader;
    }

    public void setTransItems(List<TransItems> transItems) {
        this.transItems = transItems;
    }
}
