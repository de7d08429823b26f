package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.LoginResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;

import app.cart.store.EncryptedPrefs;
import app.cart.store.UserSession;

import c.o.o;

import e.e.d.a0.a;

import j.h0;

import m.b0;
import m.b_2;
import m.d_2;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Callback on sending login request to server.
 */
public class LoginCallback implements d_2<LoginResponse> {
    public final CustomerViewModel viewModel;
    public final String email;
    public final o<LoginResponse> loginResult;
    public final o<ShiptoResponse> shipToResult;

    public LoginCallback(CustomerViewModel viewModel, String email,
                  o<LoginResponse> loginResult, o<ShiptoResponse> shipToResult) {
        this.viewModel = viewModel;
        this.email = email;
        this.loginResult = loginResult;
        this.shipToResult = shipToResult;
    }

    @Override
    public void a(b_2<LoginResponse> call, Throwable t) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(b_2<LoginResponse> call, b0<LoginResponse> httpResponse) {
        // The body is read before the status check but used only on success.
        LoginResponse response = httpResponse.b;

        if (httpResponse.a()) {
            // A successful response with a null body notifies neither loginResult nor
            // viewModel.callback.
            if (response != null) {
                // Each value is set in UserSession and in EncryptedPrefs, so both hold it. The
                // email comes from the constructor, not the response.
                UserSession.getInstance().email = email;
                EncryptedPrefs.putString("EMAIL", email);
                UserSession.getInstance().appToken = response.token;
                EncryptedPrefs.putString("APP_TOKEN", response.token);
                // Missing secExt sections skip their writes, so userId and the name fields keep
                // whatever the session and prefs held before.
                if (response.secExt != null) {
                    if (response.secExt.getSecurityInfo() != null) {
                        UserSession.getInstance().userId = response.secExt.getSecurityInfo().getUserId();
                        EncryptedPrefs.putString("USER_ID", response.secExt.getSecurityInfo().getUserId());
                    }

                    if (response.secExt.getUserCred() != null && response.secExt.getUserCred().getProfile() != null) {
                        UserSession.getInstance().firstName = response.secExt.getUserCred().getProfile().getFirstName();
                        EncryptedPrefs.putString("FIRST_NAME", response.secExt.getUserCred().getProfile().getFirstName());
                        UserSession.getInstance().requesterEmail = response.secExt.getUserCred().getProfile().getUserEmail();
                        EncryptedPrefs.putString("USER_EMAIL_REQUESTER", response.secExt.getUserCred().getProfile().getUserEmail());
                    }
                }
                // loginResult gets the response before the ship-to fetch starts. That fetch sends
                // the same token as its AuthToken header.
                loginResult.k(response);
                viewModel.fetchShipTo(shipToResult, response.token);
            }
        } else {
            String errorBodyData = null;
            h0 errorBody = httpResponse.c;
            if (errorBody != null) {
                try {
                    errorBodyData = errorBody.e();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                Type type = new a<LoginResponse>() {
                }.b;
                LoginResponse errorResponseBody = (LoginResponse) viewModel.gson.b(errorBodyData, type);
                String errorMessage = "";
                int errorCode = -1;
                // secExt and getError() are dereferenced unchecked. A null there, or a non-numeric
                // errorCode such as "abc", lands in the catch; "401" gives 401.
                if (errorResponseBody != null) {
                    errorMessage = errorResponseBody.secExt.getError().errorMessage;
                    errorCode = Integer.parseInt(errorResponseBody.secExt.getError().errorCode);
                }
                // A null parse result reports an empty message with code -1.
                viewModel.callback
                        .k(new ErrorResponse(errorMessage, errorCode));
            } catch (Exception ex) {
                // Any parse failure becomes the invalid_login text with code -1.
                viewModel.callback.k(new ErrorResponse(
                        viewModel.application.getString(R.string.invalid_login), -1));
            }
        }
    }
}
