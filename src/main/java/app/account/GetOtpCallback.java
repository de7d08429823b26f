/*
 * Handles the reply to a one-time-password request for a CustomerViewModel: a successful non-null
 * body is published to result, and failures go to the view model's shared callback.
 */
package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.GetOtpResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetOtpCallback implements Callback<GetOtpResponse> {
    public final CustomerViewModel viewModel;
    public final MutableLiveData<GetOtpResponse> result;

    public GetOtpCallback(CustomerViewModel viewModel, MutableLiveData<GetOtpResponse> result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void onFailure(Call<GetOtpResponse> call, Throwable t) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<GetOtpResponse> call, Response<GetOtpResponse> httpResponse) {
        GetOtpResponse response = httpResponse.body();

        if (httpResponse.isSuccessful()) {
            // A successful but empty body delivers nothing to either LiveData.
            if (response != null) {
                result.setValue(response);
            }
        } else {
            // Any non-success status reports the invalid_login string with code -1; the error body
            // is never read.
            viewModel.callback.setValue(new ErrorResponse(
                    viewModel.application.getString(R.string.invalid_login), -1));
        }
    }
}
