/*
 * Handles the login reply. On success it copies the email, token and identity details into both
 * UserSession and EncryptedPrefs, publishes the response, then starts fetchShipTo with the new
 * token, so login and ship-to results arrive on two separate LiveData in that order. On failure it
 * turns the error body into an ErrorResponse for the view model's shared callback, falling back to
 * the invalid_login string.
 */
package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.LoginResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;

import app.cart.store.EncryptedPrefs;
import app.cart.store.UserSession;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Callback on sending login request to server.
 */
public class LoginCallback implements Callback<LoginResponse> {
    public final CustomerViewModel viewModel;
    /**
     * Email as entered for this attempt; it is stored only after the server accepts the login.
     */
    public final String email;
    public final MutableLiveData<LoginResponse> loginResult;
    public final MutableLiveData<ShiptoResponse> shipToResult;

    public LoginCallback(CustomerViewModel viewModel, String email,
                  MutableLiveData<LoginResponse> loginResult, MutableLiveData<ShiptoResponse> shipToResult) {
        this.viewModel = viewModel;
        this.email = email;
        this.loginResult = loginResult;
        this.shipToResult = shipToResult;
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> httpResponse) {
        LoginResponse response = httpResponse.body();

        if (httpResponse.isSuccessful()) {
            // A successful empty body is ignored: no session change, no result and no error.
            if (response != null) {
                UserSession.getInstance().email = email;
                EncryptedPrefs.putString("EMAIL", email);
                UserSession.getInstance().appToken = response.token;
                EncryptedPrefs.putString("APP_TOKEN", response.token);
                // secExt and its parts are optional; a missing part leaves the matching session
                // field and preference as a previous login left them.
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
                // The login result is published before fetchShipTo starts; fetchShipTo puts the
                // token into the shared headers, and its answer arrives later on shipToResult.
                loginResult.setValue(response);
                viewModel.fetchShipTo(shipToResult, response.token);
            }
        } else {
            String errorBodyData = null;
            ResponseBody errorBody = httpResponse.errorBody();
            if (errorBody != null) {
                try {
                    errorBodyData = errorBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    // An unreadable error body ends handling here with the generic invalid_login
                    // message.
                    viewModel.callback.setValue(new ErrorResponse(
                            viewModel.application.getString(R.string.invalid_login), -1));
                    return;
                }
            }
            try {
                Type type = new TypeToken<LoginResponse>() {
                }.getType();
                LoginResponse errorResponseBody = (LoginResponse) viewModel.gson.fromJson(errorBodyData, type);
                String errorMessage = "";
                int errorCode = -1;
                if (errorResponseBody != null) {
                    // A parsed body without secExt or its error, or with an errorCode that is not
                    // a whole number, throws and is reported by the catch below as invalid_login.
                    // For example, errorCode "1003" becomes 1003. A null body string parses to
                    // null and yields an empty message with code -1.
                    errorMessage = errorResponseBody.secExt.getError().errorMessage;
                    errorCode = Integer.parseInt(errorResponseBody.secExt.getError().errorCode);
                }
                viewModel.callback
                        .setValue(new ErrorResponse(errorMessage, errorCode));
            } catch (Exception ex) {
                viewModel.callback.setValue(new ErrorResponse(
                        viewModel.application.getString(R.string.invalid_login), -1));
            }
        }
    }
}
