package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorMessageResponse;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.VersionResponse;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Reports a version check. Success goes to callback; failures go to the view model's error
 * callback.
 */
public class VersionCallback implements m.d_2<VersionResponse> {
    public final CustomerViewModel apiClient;
    public final c.o.o callback;

    public VersionCallback(CustomerViewModel apiClient, c.o.o callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void a(m.b_2<VersionResponse> call, Throwable t) {
        apiClient.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<VersionResponse> call, m.b0<VersionResponse> response) {
        VersionResponse versionResponse = response.b;
        // A successful response with no body reports nothing to either callback.
        if (response.a()) {
            if (versionResponse != null) {
                callback.k(versionResponse);
            }
        } else {
            h0 errorBody = response.c;
            String error = null;
            try {
                if (errorBody != null) {
                    error = errorBody.e();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                Type type = new e.e.d.a0.a<VersionResponse>() {
                }.b;
                ErrorMessageResponse errorMessageResponse = apiClient.gson.b(error, type);
                String message = "";
                // If parsing yields null, an empty message with code -1 is reported.
                int errorCode = -1;
                if (errorMessageResponse != null) {
                    message = errorMessageResponse.errorMessage;
                    // A missing or non-numeric errorCode makes parseInt throw. The catch below
                    // then reports the no_version string with code -1.
                    errorCode = Integer.parseInt(errorMessageResponse.errorCode);
                }
                apiClient.callback.k(new ErrorResponse(message, errorCode));
            } catch (Exception e) {
                apiClient.callback.k(new ErrorResponse(apiClient.application.getString(R.string.no_version), -1));
            }
        }
    }
}
