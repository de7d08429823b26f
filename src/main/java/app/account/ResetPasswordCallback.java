/*
 * Routes a reset-password reply. A successful, non-null body goes to the caller's LiveData. Every
 * non-success status posts the invalid-login string with code -1 to the view model's error
 * LiveData, and a network failure posts an empty ErrorResponse there.
 */
package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.ResetPasswordResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordCallback implements Callback<ResetPasswordResponse> {
    public final CustomerViewModel apiClient;
    public final MutableLiveData callback;

    public ResetPasswordCallback(CustomerViewModel apiClient, MutableLiveData callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }


    @Override
    public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
        apiClient.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
        ResetPasswordResponse resetPasswordResponse = response.body();
        if (response.isSuccessful()) {
            // A successful reply with no body posts nothing, leaving observers without a result.
            if (resetPasswordResponse != null) {
                callback.setValue(resetPasswordResponse);
            }
        } else
            apiClient.callback.setValue(new ErrorResponse(apiClient.application.getString(R.string.invalid_login), -1));
    }
}
