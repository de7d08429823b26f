package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.RegistrationResponse;

/**
 * A non-successful response always reports the invalid_login string, whatever the server sent.
 */
public class RegistrationCallback implements m.d_2<RegistrationResponse> {
    public final CustomerViewModel apiClient;
    public final c.o.o callback;

    public RegistrationCallback(CustomerViewModel apiClient, c.o.o callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void a(m.b_2<RegistrationResponse> call, Throwable t) {
        apiClient.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<RegistrationResponse> call, m.b0<RegistrationResponse> response) {
        RegistrationResponse registrationResponse = response.b;
        if (response.a()) {
            // A successful response with no body reports nothing.
            if (registrationResponse != null) {
                callback.k(registrationResponse);
            }
        } else {
            apiClient.callback.k(new ErrorResponse(apiClient.application.getString(R.string.invalid_login), -1));
        }
    }
}
