package app.account;

import com.renronor.ecommerce.network.response.CartSimulationResponse;
import com.renronor.ecommerce.network.response.ErrorResponse;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Success bodies and parsed error bodies both go to callback. Only a transport failure or an
 * unparseable error body reaches the view model's error callback.
 */
public class CartSimulationCallback implements m.d_2<CartSimulationResponse> {
    public final ApiClientBase apiClient;
    public final c.o.o callback;

    public CartSimulationCallback(ApiClientBase apiClient, c.o.o callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void a(m.b_2<CartSimulationResponse> call, Throwable t) {
        apiClient.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<CartSimulationResponse> call, m.b0<CartSimulationResponse> response) {
        if (response.a()) {
            CartSimulationResponse simulationResponse = response.b;
            // This is passed on even when the body is null.
            callback.k(simulationResponse);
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
                Type type = new e.e.d.a0.a<CartSimulationResponse>() {
                }.b;
                // An error body is read as a CartSimulationResponse, so callback has to cope with
                // error payloads too.
                CartSimulationResponse errorResponse = apiClient.gson.b(error, type);
                callback.k(errorResponse);
            } catch (Exception e) {
                apiClient.callback.k(new ErrorResponse());
            }
        }
    }
}
