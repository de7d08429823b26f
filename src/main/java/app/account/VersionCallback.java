/*
 * Handles the app-version check. A successful, non-null body goes to the caller's LiveData. On an
 * error status the body is parsed, and its message and numeric code are posted to the view model's
 * error LiveData; a missing body gives an empty message and -1. A parse failure or a non-numeric
 * code posts the no-version string with -1, and network failures post an empty ErrorResponse.
 */
package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorMessageResponse;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.VersionResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class VersionCallback implements Callback<VersionResponse> {
    public final CustomerViewModel apiClient;
    public final MutableLiveData callback;

    public VersionCallback(CustomerViewModel apiClient, MutableLiveData callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<VersionResponse> call, Throwable t) {
        apiClient.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
        VersionResponse versionResponse = response.body();
        if (response.isSuccessful()) {
            if (versionResponse != null) {
                callback.setValue(versionResponse);
            }
        } else {
            ResponseBody errorBody = response.errorBody();
            String error = null;
            try {
                if (errorBody != null) {
                    error = errorBody.string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                Type type = new TypeToken<VersionResponse>() {
                }.getType();
                // fromJson(String, Type) returns whatever type the assignment asks for, so the
                // parsed object is used as an ErrorMessageResponse; if it is not one, the
                // ClassCastException falls to the catch below.
                ErrorMessageResponse errorMessageResponse = apiClient.gson.fromJson(error, type);
                String message = "";
                int errorCode = -1;
                if (errorMessageResponse != null) {
                    message = errorMessageResponse.errorMessage;
                    // "401" parses to 401, while a null or non-numeric code such as "E12" throws
                    // NumberFormatException and leads to the no-version message.
                    errorCode = Integer.parseInt(errorMessageResponse.errorCode);
                }
                apiClient.callback.setValue(new ErrorResponse(message, errorCode));
            } catch (Exception e) {
                apiClient.callback.setValue(new ErrorResponse(apiClient.application.getString(R.string.no_version), -1));
            }
        }
    }
}
