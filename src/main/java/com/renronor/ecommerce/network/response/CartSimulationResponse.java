/*
 * Wraps an OrderSimulationResponse and inherits errorMessage and errorCode from
 * ErrorMessageResponse, so errors may appear at this level or in the nested response's own error
 * field.
 */
package com.renronor.ecommerce.network.response;

public class CartSimulationResponse extends ErrorMessageResponse {
    public OrderSimulationResponse orderSimulationResponse;

    public OrderSimulationResponse getOrderSimulationResponse() {
        return orderSimulationResponse;
    }

    public void setOrderSimulationResponse(OrderSimulationResponse orderSimulationResponse) {
        this.orderSimulationResponse = orderSimulationResponse;
    }
}
