package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.GetOtpResponse;

import c.o.o;

import m.b0;
import m.b_2;
import m.d_2;

/**
 * Callback on requesting a one-time password.
 */
public class GetOtpCallback implements d_2<GetOtpResponse> {
    public final CustomerViewModel viewModel;
    public final o<GetOtpResponse> result;

    public GetOtpCallback(CustomerViewModel viewModel, o<GetOtpResponse> result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void a(b_2<GetOtpResponse> call, Throwable t) {
        // Any failure gets a default ErrorResponse.
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(b_2<GetOtpResponse> call, b0<GetOtpResponse> httpResponse) {
        GetOtpResponse response = httpResponse.b;

        if (httpResponse.a()) {
            // A successful response with a null body notifies nobody.
            if (response != null) {
                result.k(response);
            }
        } else {
            // Every non-success status maps to the invalid_login text with code -1. The error body
            // is never read.
            viewModel.callback.k(new ErrorResponse(
                    viewModel.application.getString(R.string.invalid_login), -1));
        }
    }
}
