/*
 * Reads user settings after login. A successful reply sets the session's quote-pricing flag from
 * the first doc-features entry's expected price and is then posted to the caller's LiveData. Any
 * non-success status clears the whole session first; the error body is then parsed for an error
 * code and a message, which go to the view model's error LiveData. Unlike the ship-to path, this
 * path makes no country check.
 */
package app.account;

import com.renronor.ecommerce.network.models.DocFeautures;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.UserSetting;
import com.renronor.ecommerce.network.response.UserSettingsResponse;

import app.cart.store.UserSession;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class UserSettingsCallback implements Callback<UserSettingsResponse> {
    public final CustomerViewModel apiClient;
    public final MutableLiveData callback;

    public UserSettingsCallback(CustomerViewModel apiClient, MutableLiveData callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<UserSettingsResponse> call, Throwable t) {
        apiClient.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<UserSettingsResponse> call, Response<UserSettingsResponse> response) {
        UserSettingsResponse userSettingResponse = response.body();
        if (response.isSuccessful()) {
            if (userSettingResponse != null) {
                UserSetting setting = userSettingResponse.getUserSetting();
                if (setting != null) {
                    if (setting.getDocFeautures() != null) {
                        // An empty doc-features list throws IndexOutOfBoundsException; a null
                        // expected price leaves the flag unchanged.
                        if (((DocFeautures) setting.getDocFeautures().get(0)).getExpectedPrice()!= null) {
                            if (String.valueOf(((DocFeautures) setting.getDocFeautures().get(0)).getExpectedPrice()).equalsIgnoreCase("true")) {
                                UserSession.getInstance().setQuotePricingEnabled(true);
                            } else {
                                UserSession.getInstance().setQuotePricingEnabled(false);
                            }
                        }
                    }
                }
            }
            // Posted even when the body is null.
            callback.setValue(userSettingResponse);
        } else {
            // Clears the session for every error status; for code 401, handleErrorCode below runs
            // clearSession a second time.
            apiClient.clearSession();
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
                Type type = new TypeToken<UserSettingsResponse>() {
                }.getType();
                // Error bodies are parsed as UserSettingsResponse, which supplies errorCode and
                // errorMessage.
                UserSettingsResponse errorResponse = apiClient.gson.fromJson(error, type);
                String message = "";
                if (errorResponse != null) {
                    apiClient.handleErrorCode(errorResponse.errorCode);
                    message = errorResponse.errorMessage;
                }
                // Null error text makes Gson return null, which leads to an empty message with
                // code -1.
                apiClient.callback.setValue(new ErrorResponse(message, -1));
            } catch (Exception e) {
                // Reached when the body is not JSON that Gson can map to this type.
                apiClient.callback.setValue(new ErrorResponse());
            }
        }
    }
}
