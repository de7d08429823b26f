/*
 * Returns past orders as a list of SapOrders beside the inherited error message and code; the list
 * stays null until set.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.SapOrders;

import java.util.List;

public class PastOrdersResponse extends ErrorMessageResponse {
    public List<SapOrders> sapOrders;

    public List<SapOrders> getSapOrders() {
        return sapOrders;
    }

    public void setSapOrders(List<SapOrders> sapOrders) {
        this.sapOrders = sapOrders;
    }
}
