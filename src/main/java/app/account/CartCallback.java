/*
 * Handles a cart call's reply. A successful body goes to the caller's LiveData, and when that body
 * carries a non-empty webtracking number the local cart is also cleared. On an error status the
 * error body is parsed as a CartResponse and sent to the same LiveData. Network failures, and
 * bodies that cannot be parsed, go to the client's error LiveData instead.
 */
package app.account;

import com.renronor.ecommerce.network.response.CartResponse;
import com.renronor.ecommerce.network.response.ErrorResponse;

import app.cart.store.CartManager;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class CartCallback implements Callback<CartResponse> {
    public final ApiClientBase apiClient;
    /**
     * Raw LiveData that receives a CartResponse, or null.
     */
    public final MutableLiveData callback;

    public CartCallback(ApiClientBase apiClient, MutableLiveData callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<CartResponse> call, Throwable t) {
        apiClient.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
        if (response.isSuccessful()) {
            CartResponse cartResponse = response.body();
            // Posted before the cart is cleared, and posted even when the body is null.
            callback.setValue(cartResponse);
            if (cartResponse != null && cartResponse.getCheckoutSubmit() != null &&
                    cartResponse.getCheckoutSubmit().getWebtrackingNumber() != null
                    && !cartResponse.getCheckoutSubmit().getWebtrackingNumber().equalsIgnoreCase("")) {
                CartManager.getInstance().clear();
            }
        } else {
            ResponseBody errorBody = response.errorBody();
            String error = null;
            try {
                if (errorBody != null) {
                    // string() consumes the body, so it can be read only once.
                    error = errorBody.string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                Type type = new TypeToken<CartResponse>() {
                }.getType();
                // Gson returns null for null input, so a reply with no error body posts null to
                // the caller instead of reaching the catch.
                CartResponse errorResponse = apiClient.gson.fromJson(error, type);
                callback.setValue(errorResponse);
            } catch (Exception e) {
                // Reached when the text is not valid JSON for CartResponse, such as an HTML error
                // page.
                apiClient.callback.setValue(new ErrorResponse("Error placing Order", -1));
            }
        }
    }
}
