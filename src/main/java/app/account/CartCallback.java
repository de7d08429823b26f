package app.account;

import com.renronor.ecommerce.network.response.CartResponse;
import com.renronor.ecommerce.network.response.ErrorResponse;

import app.cart.store.CartManager;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;

public class CartCallback implements m.d_2<CartResponse> {
    public final ApiClientBase apiClient;
    public final c.o.o callback;

    public CartCallback(ApiClientBase apiClient, c.o.o callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void a(m.b_2<CartResponse> call, Throwable t) {
        apiClient.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<CartResponse> call, m.b0<CartResponse> response) {
        // The body is passed to callback first. The cart is cleared only when the response carries
        // a non-empty web tracking number.
        if (response.a()) {
            CartResponse cartResponse = response.b;
            callback.k(cartResponse);
            if (cartResponse != null && cartResponse.getCheckoutSubmit() != null &&
                    cartResponse.getCheckoutSubmit().getWebtrackingNumber() != null
                    && !cartResponse.getCheckoutSubmit().getWebtrackingNumber().equalsIgnoreCase("")) {
                CartManager.getInstance().clear();
            }
        } else {
            h0 errorBody = response.c;
            String error = null;
            try {
                if (errorBody != null) {
                    error = errorBody.e();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                Type type = new e.e.d.a0.a<CartResponse>() {
                }.b;
                // The parsed error body goes to the same callback as a success body.
                CartResponse errorResponse = apiClient.gson.b(error, type);
                callback.k(errorResponse);
            } catch (Exception e) {
                apiClient.callback.k(new ErrorResponse("Error placing Order", -1));
            }
        }
    }
}
