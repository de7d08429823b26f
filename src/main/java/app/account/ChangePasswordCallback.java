package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ChangePasswordResponse;
import com.renronor.ecommerce.network.response.ErrorResponse;

/**
 * A non-successful response always reports the invalid_login string, whatever the server sent.
 */
public class ChangePasswordCallback implements m.d_2<ChangePasswordResponse> {
    public final CustomerViewModel apiClient;
    public final c.o.o callback;

    public ChangePasswordCallback(CustomerViewModel apiClient, c.o.o callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }


    @Override
    public void a(m.b_2<ChangePasswordResponse> call, Throwable t) {
        apiClient.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<ChangePasswordResponse> call, m.b0<ChangePasswordResponse> response) {
        ChangePasswordResponse changePasswordResponse = response.b;
        if (response.a()) {
            // A successful response with no body reports nothing.
            if (changePasswordResponse != null) {
                callback.k(changePasswordResponse);
            }
        } else
            apiClient.callback.k(new ErrorResponse(apiClient.application.getString(R.string.invalid_login), -1));
    }
}
