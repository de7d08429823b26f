/*
 * Uses the user-settings reply to set the session's quote-pricing flag and the show-quote
 * preference, then hands back the ship-to it was given. The ship-to is posted, and login state set
 * true, on success, on an error status and on a network failure. So the settings only tune the
 * session and never block login. For country IND quote pricing is switched on without reading the
 * settings; for other countries the first doc-features entry's expected price decides it.
 */
package app.account;

import com.renronor.ecommerce.network.models.DocFeautures;
import com.renronor.ecommerce.network.response.ShiptoResponse;
import com.renronor.ecommerce.network.response.UserSetting;
import com.renronor.ecommerce.network.response.UserSettingsResponse;

import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.UserSession;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShipToSettingsCallback implements Callback<UserSettingsResponse> {
    public final MutableLiveData shipToCallback;
    public final ShiptoResponse shipTo;

    public ShipToSettingsCallback(CustomerViewModel apiClient, MutableLiveData shipToCallback, ShiptoResponse shipTo) {
        this.shipToCallback = shipToCallback;
        this.shipTo = shipTo;
    }

    @Override
    public void onFailure(Call<UserSettingsResponse> call, Throwable t) {
        shipToCallback.setValue(shipTo);
        UserSession.getInstance().setLoginState(true);
    }

    @Override
    public void onResponse(Call<UserSettingsResponse> call, Response<UserSettingsResponse> response) {
        UserSettingsResponse response1 = response.body();
        if (response.isSuccessful()) {
            if (response1 != null) {
                // The country id comes from the configuration, not from the reply.
                if (ConfigurationManager.getCountryId().equalsIgnoreCase("IND")) {
                    UserSession.getInstance().setQuotePricingEnabled(true);
                } else {
                    UserSetting setting = response1.getUserSetting();
                    if (setting != null) {
                        if (setting.getDocFeautures() != null) {
                            // Only the first entry is read, and an empty list throws
                            // IndexOutOfBoundsException. A null expected price leaves the flag as
                            // it was.
                            if (((DocFeautures) setting.getDocFeautures().get(0)).getExpectedPrice()!= null) {
                                // String.valueOf works whether the value is a Boolean or a String.
                                // "TRUE" also enables quote pricing, and any other text disables
                                // it.
                                if (String.valueOf(((DocFeautures) setting.getDocFeautures().get(0)).getExpectedPrice()).equalsIgnoreCase("true")) {
                                    UserSession.getInstance().setQuotePricingEnabled(true);
                                } else {
                                    UserSession.getInstance().setQuotePricingEnabled(false);
                                }
                            }
                        }
                    }
                }
            }
            shipToCallback.setValue(shipTo);
        } else {
            shipToCallback.setValue(shipTo);
        }
        // Retrofit gives a null body for non-success replies, so in practice only successful
        // replies reach this step.
        if (response.body() != null) {
            // The assignment inside the argument sets the session field and persists that same
            // value.
            EncryptedPrefs.putBoolean("SHOW_QUOTE_ONT",
                    UserSession.getInstance().showQuoteOnt = response.body().getShowOxfordTermsInQuotes());
        }
        // setValue above notifies active observers at once, so they run before the login flag
        // turns true.
        UserSession.getInstance().setLoginState(true);
    }
}
