/*
 * Sends account requests through the inherited apiService with the shared headers map. Results go
 * to the LiveData handed to each method, while transport failures and unparseable error bodies go
 * to the shared callback. fetchOntTerms stamps locale and site id from ConfigurationManager onto
 * the request. fetchShipTo saves the returned organizations into UserSession and EncryptedPrefs,
 * picks the active organization and ship-to account, then chains a user-settings call whose
 * ShipToSettingsCallback is handed result. UserSession and EncryptedPrefs are process-wide stores,
 * so the selection made here is what later code reads back.
 */
package app.account;

import android.app.Application;

import com.renronor.ecommerce.network.models.Organization;
import com.renronor.ecommerce.network.request.OntTermsRequest;
import com.renronor.ecommerce.network.request.UserSettingsRequest;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.OntTermsResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;

import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.UserSession;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.Helpers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Customer requests. Failures go to callback, results go to the MutableLiveData passed to each
 * method.
 */
public class CustomerViewModel extends ApiClient {

    public CustomerViewModel(Application application, MutableLiveData<ErrorResponse> callback) {
        super(application, callback);
    }

    public void fetchOntTerms(MutableLiveData<OntTermsResponse> result) {
        OntTermsRequest sendRequest = new OntTermsRequest();
        // Kept ahead of the next line, which reads the static configuration field and its mapping
        // directly.
        ConfigurationManager.ensureConfiguration();
        sendRequest.setLocale(ConfigurationManager.configuration.getMapping().getLocale());
        sendRequest.setSiteId(ConfigurationManager.getSiteId());
        apiService.getOntTerms(sendRequest, headers)
                .enqueue(new Callback<OntTermsResponse>() {
                    @Override
                    public void onFailure(Call<OntTermsResponse> call, Throwable t) {
                        callback.setValue(new ErrorResponse());
                    }

                    @Override
                    public void onResponse(Call<OntTermsResponse> call, Response<OntTermsResponse> httpResponse) {
                        // A successful body is passed to result as is, including a null body.
                        if (httpResponse.isSuccessful()) {
                            OntTermsResponse response = httpResponse.body();
                            result.setValue(response);
                        } else {
                            // ResponseBody.string() consumes the stream, so it is read once into
                            // errorBodyData; if reading throws, the value simply stays null.
                            String errorBodyData = null;
                            ResponseBody errorBody = httpResponse.errorBody();
                            if (errorBody != null) {
                                try {
                                    errorBodyData = errorBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Gson returns null for a null string, so a missing or unreadable
                            // error body puts null into result. A body that parses is published to
                            // result like a success, and only malformed JSON reaches the catch and
                            // the shared callback.
                            try {
                                Type type = new TypeToken<OntTermsResponse>() {
                                }.getType();
                                OntTermsResponse errorResponseBody = (OntTermsResponse) gson.fromJson(errorBodyData, type);
                                result.setValue(errorResponseBody);
                            } catch (Exception ex) {
                                callback.setValue(new ErrorResponse());
                            }
                        }
                    }
                });
    }

    /**
     * Session changes happen only on a successful status. On success the settings request is sent
     * even when the body is null; on failure the session is cleared and only callback is told.
     */
    public void fetchShipTo(MutableLiveData<ShiptoResponse> result, String authToken) {
        // The token stays in the shared headers map, so the settings call below sends it too.
        headers.put("AuthToken", authToken);
        apiService.getShipToList(headers).enqueue(new Callback<ShiptoResponse>() {
            @Override
            public void onFailure(Call<ShiptoResponse> call, Throwable t) {
                callback.setValue(new ErrorResponse());
            }

            @Override
            public void onResponse(Call<ShiptoResponse> call, Response<ShiptoResponse> httpResponse) {
                // An embedded error is passed to handleErrorCode, but processing still continues
                // with the organizations below.
                ShiptoResponse response = httpResponse.body();

                if (httpResponse.isSuccessful()) {
                    if (response != null) {
                        if (response.getError() != null) {
                            handleErrorCode(response.getError().errorCode);
                        }

                        // The list is copied before it is stored. An empty list skips all
                        // selection, so the settings request below uses whatever orgId UserSession
                        // already held.
                        ArrayList<Organization> organizations = new ArrayList<>(response.getOrganizations());
                        if (!organizations.isEmpty()) {
                            UserSession session = UserSession.getInstance();
                            session.organizations = organizations;
                            Gson sessionGson = Helpers.gson();
                            session.gson = sessionGson;
                            // Store the organization list as JSON.
                            EncryptedPrefs.putString("ORGANISATION_LIST", sessionGson.toJson(organizations));

                            // The first organization and its first ship-to entry give defaults, so
                            // there is a selection even when nothing is flagged current or
                            // preferred.
                            UserSession.getInstance().setOrgId(organizations.get(0).getOrgId());
                            if (organizations.get(0).getShipToList() != null && !organizations.get(0).getShipToList().isEmpty()) {
                                UserSession.getInstance().setShipToNum(organizations.get(0).getShipToList().get(0).getShipToAccountNum());
                                UserSession.getInstance().setSoldToNum(organizations.get(0).getShipToList().get(0).getSoldToAccountNumber());
                            }

                            UserSession.getInstance().partnerAccount = "";
                            EncryptedPrefs.putString("PARTNER_ACCOUNT", "");
                            // Later matches overwrite earlier ones: the last organization flagged
                            // current wins, and within it the last preferred ship-to.
                            // String.valueOf with equalsIgnoreCase accepts a Boolean or a string
                            // such as "TRUE", and a null flag becomes "null", which never matches.
                            // Example: A (not current, ship-to a1) and B (current, b1 not
                            // preferred, b2 preferred) give orgId B with b2's numbers. If B had no
                            // preferred entry, orgId would be B while ship-to and sold-to stay
                            // a1's.
                            for (int index = 0; index < organizations.size(); index++) {
                                if ((String.valueOf(organizations.get(index).getCurrentOrganization())).equalsIgnoreCase("true")) {
                                    UserSession.getInstance().setOrgId(organizations.get(index).getOrgId());
                                    if (organizations.get(index).getShipToList() != null && !organizations.get(index).getShipToList().isEmpty()) {
                                        for (int shiptoIndex = 0; shiptoIndex < organizations.get(index).getShipToList().size(); shiptoIndex++) {
                                            if ((String.valueOf(organizations.get(index).getShipToList().get(shiptoIndex).getPreferredAccount())).equalsIgnoreCase("true")) {
                                                UserSession.getInstance().setShipToNum(organizations.get(index).getShipToList().get(shiptoIndex).getShipToAccountNum());

                                                UserSession.getInstance().setSoldToNum(organizations.get(index).getShipToList().get(shiptoIndex).getSoldToAccountNumber());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Send the user settings for the selected organization.
                    UserSettingsRequest settingsRequest = new UserSettingsRequest();
                    UserSession currentSession = UserSession.getInstance();
                    // A null in-memory userId is reloaded from the stored USER_ID, defaulting to
                    // an empty string, and cached back on the session.
                    if (currentSession.userId == null) {
                        currentSession.userId = EncryptedPrefs.getString("USER_ID", "");
                    }
                    settingsRequest.setUserId(currentSession.userId);
                    // Reads the orgId left by the selection above, so this must come after it.
                    settingsRequest.setOrgId(UserSession.getInstance().getOrgId());
                    settingsRequest.setLanguageId(languageId);
                    settingsRequest.setCountryId(countryId);
                    // On this path result is not set here; it is passed to ShipToSettingsCallback
                    // together with the ship-to response.
                    apiService.getUserSettings(settingsRequest, headers)
                            .enqueue(new ShipToSettingsCallback(CustomerViewModel.this, result, response));
                } else {
                    // Cleared before the body is read, so the session is cleared even when the
                    // error body cannot be read or parsed.
                    clearSession();
                    String errorBodyData = null;
                    ResponseBody errorBody = httpResponse.errorBody();
                    if (errorBody != null) {
                        try {
                            errorBodyData = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Unlike fetchOntTerms, the error never reaches result. The parsed message, or
                    // an empty one when parsing gives null, goes to callback with code -1, after
                    // handleErrorCode sees the body's errorCode.
                    try {
                        Type type = new TypeToken<ShiptoResponse>() {
                        }.getType();
                        ShiptoResponse errorResponse = (ShiptoResponse) gson.fromJson(errorBodyData, type);
                        String errorMessage = "";
                        if (errorResponse != null) {
                            handleErrorCode(errorResponse.errorCode);
                            errorMessage = errorResponse.errorMessage;
                        }
                        callback.setValue(new ErrorResponse(errorMessage, -1));
                    } catch (Exception ex) {
                        callback.setValue(new ErrorResponse());
                    }
                }
            }
        });
    }
}
