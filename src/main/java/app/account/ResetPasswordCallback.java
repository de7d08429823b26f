package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.ResetPasswordResponse;

/**
 * A non-successful response always reports the invalid_login string, whatever the server sent.
 */
public class ResetPasswordCallback implements m.d_2<ResetPasswordResponse> {
    public final CustomerViewModel apiClient;
    public final c.o.o callback;

    public ResetPasswordCallback(CustomerViewModel apiClient, c.o.o callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }


    @Override
    public void a(m.b_2<ResetPasswordResponse> call, Throwable t) {
        apiClient.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<ResetPasswordResponse> call, m.b0<ResetPasswordResponse> response) {
        ResetPasswordResponse resetPasswordResponse = response.b;
        if (response.a()) {
            // A successful response with no body reports nothing.
            if (resetPasswordResponse != null) {
                callback.k(resetPasswordResponse);
            }
        } else
            apiClient.callback.k(new ErrorResponse(apiClient.application.getString(R.string.invalid_login), -1));
    }
}
