/*
 * Posts the body of a successful OTP request to liveData. An error status is reported on the
 * CustomerViewModel's callback as an ErrorResponse carrying the localized invalid-login message
 * with code -1. A transport failure sends a default ErrorResponse instead.
 */
package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.GetUserOtpResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserOtpCallback implements Callback<GetUserOtpResponse> {
    public final CustomerViewModel viewModel;
    public final MutableLiveData liveData;

    public UserOtpCallback(CustomerViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<GetUserOtpResponse> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<GetUserOtpResponse> call, Response<GetUserOtpResponse> apiResponse) {
        GetUserOtpResponse object = apiResponse.body();
        if (apiResponse.isSuccessful()) {

            // A successful call with an empty body posts nothing to either LiveData, so observers
            // get no signal for that case.
            if (object != null) {
                liveData.setValue(object);
            }

        } else {
            viewModel.callback.setValue(new ErrorResponse(viewModel.application.getString(R.string.invalid_login), -1));
        }
    }
}
