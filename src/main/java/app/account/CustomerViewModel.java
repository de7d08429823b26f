package app.account;

import android.app.Application;

import com.google.gson.JsonIOException;
import com.renronor.ecommerce.network.models.Organization;
import com.renronor.ecommerce.network.request.OntTermsRequest;
import com.renronor.ecommerce.network.request.UserSettingsRequest;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.OntTermsResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;

import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.UserSession;

import c.o.o;
import c.v.u;

import e.e.d.a0.a;
import e.e.d.j_2;

import j.h0;

import m.b0;
import m.b_2;
import m.d_2;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Customer requests. Failures go to callback, results go to the o passed to each method.
 */
public class CustomerViewModel extends ApiClient {

    public CustomerViewModel(Application application, o<ErrorResponse> callback) {
        super(application, callback);
    }

    public void fetchOntTerms(o<OntTermsResponse> result) {
        OntTermsRequest sendRequest = new OntTermsRequest();
        // Configuration is loaded before the locale and site id are read from it.
        ConfigurationManager.load();
        sendRequest.setLocale(ConfigurationManager.configuration.getMapping().getLocale());
        sendRequest.setSiteId(ConfigurationManager.getSiteId());
        apiService.getOntTerms(sendRequest, headers)
                .S(new d_2<OntTermsResponse>() {
                    @Override
                    public void a(b_2<OntTermsResponse> call, Throwable t) {
                        callback.k(new ErrorResponse());
                    }

                    @Override
                    public void b(b_2<OntTermsResponse> call, b0<OntTermsResponse> httpResponse) {
                        if (httpResponse.a()) {
                            OntTermsResponse response = httpResponse.b;
                            result.k(response);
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
                                Type type = new a<OntTermsResponse>() {
                                }.b;
                                OntTermsResponse errorResponseBody = (OntTermsResponse) gson.b(errorBodyData, type);
                                result.k(errorResponseBody);
                            } catch (Exception ex) {
                                callback.k(new ErrorResponse());
                            }
                        }
                    }
                });
    }

    public void fetchShipTo(o<ShiptoResponse> result, String authToken) {
        // The token stays in the shared headers map, so saveUserSettings below sends it too.
        headers.put("AuthToken", authToken);
        apiService.getShipTo(headers).S(new d_2<ShiptoResponse>() {
            @Override
            public void a(b_2<ShiptoResponse> call, Throwable t) {
                callback.k(new ErrorResponse());
            }

            @Override
            public void b(b_2<ShiptoResponse> call, b0<ShiptoResponse> httpResponse) {
                ShiptoResponse response = httpResponse.b;

                if (httpResponse.a()) {
                    if (response != null) {
                        // An error inside a successful response is handled, but processing of the
                        // organizations continues.
                        if (response.getError() != null) {
                            handleErrorCode(response.getError().errorCode);
                        }

                        // getOrganizations() must not be null, because the ArrayList copy
                        // constructor throws on null.
                        ArrayList<Organization> organizations = new ArrayList<>(response.getOrganizations());
                        if (!organizations.isEmpty()) {
                            UserSession session = UserSession.getInstance();
                            session.organizations = organizations;
                            j_2 sessionGson = u.r1();
                            session.gson = sessionGson;
                            // Store the organization list as JSON.
                            StringWriter writer = new StringWriter();
                            try {
                                sessionGson.f(organizations, organizations.getClass(), sessionGson.e(writer));
                            } catch (IOException e) {
                                // This becomes Gson's unchecked JsonIOException, which nothing
                                // here catches.
                                throw new JsonIOException(e);
                            }
                            EncryptedPrefs.putString("ORGANISATION_LIST", writer.toString());

                            // The first organization and its first ship-to are defaults that the
                            // loop below can overwrite.
                            UserSession.getInstance().setOrgId(organizations.get(0).getOrgId());
                            if (organizations.get(0).getShipToList() != null && !organizations.get(0).getShipToList().isEmpty()) {
                                UserSession.getInstance().setShipToNum(organizations.get(0).getShipToList().get(0).getShipToAccountNum());
                                UserSession.getInstance().setSoldToNum(organizations.get(0).getShipToList().get(0).getSoldToAccountNumber());
                            }

                            // The partner account is cleared in session and prefs on every
                            // non-empty organization load.
                            UserSession.getInstance().partnerAccount = "";
                            EncryptedPrefs.putString("PARTNER_ACCOUNT", "");
                            // There is no break, so the last organization flagged current wins. If
                            // it has no preferred ship-to, orgId changes but the ship-to and
                            // sold-to numbers stay from the first organization.
                            for (int index = 0; index < organizations.size(); index++) {
                                // String.valueOf turns null into "null", which never matches, and
                                // "TRUE" matches because case is ignored.
                                if ((String.valueOf(organizations.get(index).getCurrentOrganization())).equalsIgnoreCase("true")) {
                                    UserSession.getInstance().setOrgId(organizations.get(index).getOrgId());
                                    if (organizations.get(index).getShipToList() != null && !organizations.get(index).getShipToList().isEmpty()) {
                                        for (int shiptoIndex = 0; shiptoIndex < organizations.get(index).getShipToList().size(); shiptoIndex++) {
                                            // Within the current organization, the last ship-to
                                            // flagged preferred wins.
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
                    // This also runs when the body is null or the list is empty. The orgId is then
                    // whatever the session already held.
                    UserSession currentSession = UserSession.getInstance();
                    if (currentSession.userId == null) {
                        // A null userId falls back to the value stored under USER_ID.
                        currentSession.userId = EncryptedPrefs.getString("USER_ID", "");
                    }
                    settingsRequest.setUserId(currentSession.userId);
                    settingsRequest.setOrgId(UserSession.getInstance().getOrgId());
                    settingsRequest.setLanguageId(languageId);
                    settingsRequest.setCountryId(countryId);
                    // result is not set here. It is passed on, together with response, to
                    // ShipToSettingsCallback.
                    apiService.saveUserSettings(settingsRequest, headers)
                            .S(new ShipToSettingsCallback(CustomerViewModel.this, result, response));
                } else {
                    // The session is cleared for every non-success status, before the error body
                    // is read.
                    clearSession();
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
                        Type type = new a<ShiptoResponse>() {
                        }.b;
                        // Parsing runs even when the body was missing or unreadable and
                        // errorBodyData is still null.
                        ShiptoResponse errorResponse = (ShiptoResponse) gson.b(errorBodyData, type);
                        String errorMessage = "";
                        if (errorResponse != null) {
                            // The code and message come from top-level fields of the error body.
                            // The reported code is always -1.
                            handleErrorCode(errorResponse.errorCode);
                            errorMessage = errorResponse.errorMessage;
                        }
                        callback.k(new ErrorResponse(errorMessage, -1));
                    } catch (Exception ex) {
                        // A parse or cast exception reports a default ErrorResponse.
                        callback.k(new ErrorResponse());
                    }
                }
            }
        });
    }
}
