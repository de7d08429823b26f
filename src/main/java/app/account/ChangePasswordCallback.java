/*
 * Routes a change-password reply. A successful, non-null body goes to the caller's LiveData. Any
 * non-success status becomes an ErrorResponse on the view model's error LiveData, carrying the
 * invalid-login string and code -1, and a network failure posts an empty ErrorResponse there.
 */
package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ChangePasswordResponse;
import com.renronor.ecommerce.network.response.ErrorResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback implements Callback<ChangePasswordResponse> {
    /**
     * The view model whose error LiveData and application string resources are used.
     */
    public final CustomerViewModel apiClient;
    public final MutableLiveData callback;

    public ChangePasswordCallback(CustomerViewModel apiClient, MutableLiveData callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }


    @Override
    public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
        apiClient.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
        ChangePasswordResponse changePasswordResponse = response.body();
        if (response.isSuccessful()) {
            // A successful reply with no body posts nothing, so observers get no signal at all.
            if (changePasswordResponse != null) {
                callback.setValue(changePasswordResponse);
            }
        } else
            apiClient.callback.setValue(new ErrorResponse(apiClient.application.getString(R.string.invalid_login), -1));
    }
}
