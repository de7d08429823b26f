/*
 * Delivers cart simulation replies the same way cart replies are delivered, but leaves the cart
 * alone. Successful bodies and parsed error bodies go to the caller's LiveData. Network failures
 * and bodies that Gson cannot parse post an empty ErrorResponse to the client's shared error
 * LiveData.
 */
package app.account;

import com.renronor.ecommerce.network.response.CartSimulationResponse;
import com.renronor.ecommerce.network.response.ErrorResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class CartSimulationCallback implements Callback<CartSimulationResponse> {
    public final ApiClientBase apiClient;
    public final MutableLiveData callback;

    public CartSimulationCallback(ApiClientBase apiClient, MutableLiveData callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<CartSimulationResponse> call, Throwable t) {
        apiClient.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<CartSimulationResponse> call, Response<CartSimulationResponse> response) {
        if (response.isSuccessful()) {
            CartSimulationResponse simulationResponse = response.body();
            // A null body is still posted, so observers must handle null.
            callback.setValue(simulationResponse);
        } else {
            ResponseBody errorBody = response.errorBody();
            String error = null;
            try {
                if (errorBody != null) {
                    error = errorBody.string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                Type type = new TypeToken<CartSimulationResponse>() {
                }.getType();
                // Null error text makes Gson return null, which is posted as is.
                CartSimulationResponse errorResponse = apiClient.gson.fromJson(error, type);
                callback.setValue(errorResponse);
            } catch (Exception e) {
                apiClient.callback.setValue(new ErrorResponse());
            }
        }
    }
}
