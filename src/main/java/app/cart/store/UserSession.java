/*
 * Holds the signed-in user's session in a singleton whose fields cache values persisted through
 * EncryptedPrefs. Most getters load their field from prefs the first time it is null and reuse the
 * cached value after that. Each setter writes its field and the matching prefs key together.
 * clearSession blanks the persisted keys and nulls the cache, so the next getters read the blanked
 * values. EncryptedPrefs must be constructed before any getter or setter here runs.
 */
package app.cart.store;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.Helpers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renronor.ecommerce.network.models.Organization;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserSession {

    //Singleton holder
    public static UserSession instance;
    /**
     * Cached string fields stay null until their getter loads them. Null means not read yet, while
     * an empty string means read but nothing stored.
     */
    public String email;
    public String requesterEmail;
    public String orgId;
    public String firstName;
    public String shipToNum;
    public Gson gson;
    public List<Organization> organizations;
    public String partnerAccount;
    public String appToken;
    public String soldToNum;
    public String userId;
    /**
     * Publishes whether the user is signed in; observeLoginState and setLoginState are the two
     * writers.
     */
    public MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    public boolean ontAccepted = false;
    public String quotePricingText;
    public boolean quotePricingEnabled = false;
    public boolean cartOnt;
    public boolean cartOntShown = false;
    public boolean quoteOnt;
    public boolean quoteOntShown = false;
    public boolean showQuoteOnt;
    /** Set when a call found the session expired; the main screen then offers to log in again. */
    public boolean sessionCleared;


    public UserSession() {
        //default constructor

    }




    public static UserSession getInstance() {
        if(instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * Once loaded, the cached value is reused even if prefs change elsewhere. Only clearSession
     * resets it to null so the next call reloads it.
     */
    public String getEmail() {
        if (email == null) {
            email = EncryptedPrefs.getString("EMAIL", "");
        }
        return email;
    }

    public String getRequesterEmail() {
        if (requesterEmail == null) {
            requesterEmail = EncryptedPrefs.getString("USER_EMAIL_REQUESTER", "");
        }
        return requesterEmail;
    }

    /**
     * Every call pushes the current isLoggedIn result, so subscribing also re-checks the token.
     * LiveData.setValue must run on the main thread.
     */
    public LiveData<Boolean> observeLoginState() {
        if (loginState == null) {
            loginState = new MutableLiveData<>();
        }
        loginState.setValue(isLoggedIn());
        return loginState;
    }

    public String getOrgId() {
        if (orgId == null) {
            orgId = EncryptedPrefs.getString("ORG_ID", "");
        }
        return orgId;
    }

    /**
     * Decodes with Gson the JSON stored under ORGANISATION_LIST. An empty string yields an empty
     * list and skips the Gson call. The cached list is returned directly, so caller edits stay in
     * memory but are not written back.
     */
    public List<Organization> getOrganizations() {
        if (organizations == null) {
            gson = Helpers.gson();
            Type type = new TypeToken<List<Organization>>() {
            }.getType();
            String str = EncryptedPrefs.getString("ORGANISATION_LIST", "");
            organizations = new ArrayList<>();
            if (!str.equalsIgnoreCase("")) {
                Collection<Organization> collection = gson.fromJson(str, type);
                organizations.addAll(collection);
            }
        }
        return organizations;
    }

    public String getPartnerAccount() {
        if (partnerAccount == null) {
            partnerAccount = EncryptedPrefs.getString("PARTNER_ACCOUNT", "");
        }
        return partnerAccount;
    }

    public String getShipToNum() {
        if (shipToNum == null) {
            shipToNum = EncryptedPrefs.getString("SHIPTO_NUM", "");
        }
        return shipToNum;
    }

    public String getSoldToNum() {
        if (soldToNum == null) {
            soldToNum = EncryptedPrefs.getString("SOLDTO_NUM", "");
        }
        return soldToNum;
    }

    public String getAppToken() {
        if (appToken == null) {
            appToken = EncryptedPrefs.getString("APP_TOKEN", "");
        }
        return appToken;
    }

    /**
     * Unlike the other getters, this reads prefs on every call, so it reflects a setCartOnt call
     * at once.
     */
    public boolean isCartOnt() {
        cartOnt =EncryptedPrefs.getBoolean("CART_ONT",false);
        return cartOnt;
    }

    /**
     * After clearSession, getAppToken reloads "" and this returns false, so an empty token counts
     * as signed out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.equals(getAppToken(), "");
    }

    /**
     * Parses the stored text only once. Only "true" (ignoring case) enables pricing.
     * String.valueOf turns a null into "null", which reads as disabled, as does the "" written by
     * clearSession.
     */
    public boolean isQuotePricingEnabled() {
        if (quotePricingText == null) {
            quotePricingText = EncryptedPrefs.getString("QUOTE_EXP_PRICING_ENABLED", "");
            quotePricingEnabled = String.valueOf(quotePricingText).equalsIgnoreCase("true");
        }
        return quotePricingEnabled;
    }

    /*Public Set methods*/
    public void clearSession() {
        EncryptedPrefs.putString("APP_TOKEN", "");
        EncryptedPrefs.putString("FIRST_NAME", "");
        EncryptedPrefs.putString("SHIPTO_NUM", "");
        EncryptedPrefs.putString("SOLDTO_NUM", "");
        EncryptedPrefs.putString("ORG_ID", "");
        EncryptedPrefs.putString("EMAIL", "");
        EncryptedPrefs.putString("USER_EMAIL_REQUESTER", "");
        EncryptedPrefs.putString("USER_ID", "");
        EncryptedPrefs.putString("ORGANISATION_LIST", "");
        EncryptedPrefs.putString("PARTNER_ACCOUNT", "");
        EncryptedPrefs.putString("QUOTE_EXP_PRICING_ENABLED", "");
        EncryptedPrefs.putString("SHOW_QUOTE_ONT", "");
        EncryptedPrefs.putString("CART_ONT","");
        EncryptedPrefs.putString("QUOTE_ONT","");

        email = null;
        requesterEmail = null;
        firstName = null;
        appToken = null;
        userId = null;
        shipToNum = null;
        soldToNum = null;
        orgId = null;
        organizations = null;
        partnerAccount = null;
        quotePricingText = null;
        quotePricingEnabled = false;
        cartOnt = false;
        quoteOnt = false;
        showQuoteOnt = false;
        // Observers are told about the sign-out only after all prefs and fields are cleared, so a
        // listener that reads the session sees it empty.
        setLoginState(false);

    }

    public void setCartOnt(boolean cartOnt) {
        this.cartOnt = cartOnt;
        EncryptedPrefs.putBoolean("CART_ONT",this.cartOnt);
    }

    /**
     * Stores the flag as the text "true" or "false" so isQuotePricingEnabled can parse it back. It
     * also leaves quotePricingText non-null, so that getter returns the new flag without reading
     * prefs again.
     */
    public void setQuotePricingEnabled(boolean quotePricingEnabled) {
        this.quotePricingEnabled = quotePricingEnabled;
        quotePricingText = String.valueOf(quotePricingEnabled);
        EncryptedPrefs.putString("QUOTE_EXP_PRICING_ENABLED", quotePricingText);
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
        EncryptedPrefs.putString("ORG_ID", this.orgId);
    }

    public void setPartnerAccount(String partnerAccount) {
        this.partnerAccount = partnerAccount;
        EncryptedPrefs.putString("PARTNER_ACCOUNT",this.partnerAccount);
    }

    public void setQuoteOnt(boolean quoteOnt) {
        this.quoteOnt = quoteOnt;
        EncryptedPrefs.putBoolean("QUOTE_ONT",this.quoteOnt);
    }

    public void setShipToNum(String shipToNum) {
        this.shipToNum = shipToNum;
        EncryptedPrefs.putString("SHIPTO_NUM", this.shipToNum);
    }

    public void setSoldToNum(String soldToNum) {
        this.soldToNum = soldToNum;
        EncryptedPrefs.putString("SOLDTO_NUM", this.soldToNum);
    }

    /**
     * Unlike observeLoginState, this does not check the token; it publishes the caller's value as
     * given, on the main thread.
     */
    public void setLoginState(boolean loginState) {
        this.loginState.setValue(loginState);
    }
}
