package app.account;

import com.renronor.ecommerce.network.models.DocFeautures;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.UserSetting;
import com.renronor.ecommerce.network.response.UserSettingsResponse;

import app.cart.store.UserSession;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;

public class UserSettingsCallback implements m.d_2<UserSettingsResponse> {
    public final CustomerViewModel apiClient;
    public final c.o.o callback;

    public UserSettingsCallback(CustomerViewModel apiClient, c.o.o callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void a(m.b_2<UserSettingsResponse> call, Throwable t) {
        apiClient.callback.k(new ErrorResponse());
    }

    /**
     * A successful response updates quote pricing from the first DocFeautures entry, then passes
     * the response on, even when its body is null.
     */
    @Override
    public void b(m.b_2<UserSettingsResponse> call, m.b0<UserSettingsResponse> response) {
        UserSettingsResponse userSettingResponse = response.b;
        if (response.a()) {
            if (userSettingResponse != null) {
                UserSetting setting = userSettingResponse.getUserSetting();
                if (setting != null) {
                    if (setting.getDocFeautures() != null) {
                        // As in ShipToSettingsCallback: a null expectedPrice leaves the flag
                        // unchanged, and an empty list throws.
                        if (((DocFeautures) setting.getDocFeautures().get(0)).getExpectedPrice()!= null) {
                            if (String.valueOf(((DocFeautures) setting.getDocFeautures().get(0)).getExpectedPrice()).equalsIgnoreCase("true")) {
                                UserSession.getInstance().setQuotePricingEnabled(true);
                            } else {
                                UserSession.getInstance().setQuotePricingEnabled(false);
                            }
                        }
                    }
                }
            }
            callback.k(userSettingResponse);
        } else {
            // Any unsuccessful response clears the session before the error body is read. A "401"
            // errorCode then makes handleErrorCode clear it a second time.
            apiClient.clearSession();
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
                Type type = new e.e.d.a0.a<UserSettingsResponse>() {
                }.b;
                UserSettingsResponse errorResponse = apiClient.gson.b(error, type);
                String message = "";
                if (errorResponse != null) {
                    apiClient.handleErrorCode(errorResponse.errorCode);
                    message = errorResponse.errorMessage;
                }
                // The code is always -1 here. The server's errorCode is used only to decide on
                // logging out.
                apiClient.callback.k(new ErrorResponse(message, -1));
            } catch (Exception e) {
                apiClient.callback.k(new ErrorResponse());
            }
        }
    }
}
