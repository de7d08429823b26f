/*
 * Routes a registration reply. A successful, non-null body goes to the caller's LiveData. Every
 * non-success status posts the invalid-login string with code -1 to the view model's error
 * LiveData, and a network failure posts an empty ErrorResponse there.
 */
package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.RegistrationResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationCallback implements Callback<RegistrationResponse> {
    public final CustomerViewModel apiClient;
    public final MutableLiveData callback;

    public RegistrationCallback(CustomerViewModel apiClient, MutableLiveData callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<RegistrationResponse> call, Throwable t) {
        apiClient.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
        RegistrationResponse registrationResponse = response.body();
        if (response.isSuccessful()) {
            // A successful reply with no body posts nothing to either LiveData.
            if (registrationResponse != null) {
                callback.setValue(registrationResponse);
            }
        } else {
            // Every non-success status, whatever its code, gets this same message.
            apiClient.callback.setValue(new ErrorResponse(apiClient.application.getString(R.string.invalid_login), -1));
        }
    }
}
