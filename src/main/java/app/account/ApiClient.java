/*
 * Builds the shared Retrofit service that the account callbacks use, along with the request
 * headers, the country and language ids and the session teardown. The constructor builds the HTTP
 * client and Retrofit instance once, into a static holder. Each instance then creates its own
 * service proxy and rebuilds the static header maps, so the most recently constructed client sets
 * the headers that every instance sends. clearSession ends the server session, drops the cart,
 * cart-state and search-history singletons, writes the stores and clears the user session.
 * handleErrorCode calls it for code 401, and addCommonParams stamps the ids onto requests.
 */
package app.account;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.renronor.ecommerce.VwrApplication;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.request.BaseRequest;
import com.renronor.ecommerce.network.request.Skus;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.LogoutResponse;

import app.api.ApiService;
import app.cart.store.CartManager;
import app.cart.store.CartState;
import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.SearchHistory;
import app.cart.store.UserSession;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The error LiveData that callbacks post an ErrorResponse to when a call fails or an error
     * body cannot be parsed.
     */
    public MutableLiveData<ErrorResponse> callback;
    public ApiService apiService;
    public Gson gson;
    public Application application;
    /**
     * These defaults hold only until the constructor replaces them with values from the
     * configuration.
     */
    public String countryId = "IND", languageId = "ENG";
    /**
     * Static, so each constructor call replaces both maps for all instances; headers gains
     * AuthToken when a token exists, while defaultHeaders never carries one.
     */
    public static Map<String, String> headers, defaultHeaders;

    public ApiClient(Application application, MutableLiveData<ErrorResponse> callback) {
        // The configuration must be loaded before the base URL can be read from its mapping.
        ConfigurationManager.ensureConfiguration();
        String url = ConfigurationManager.configuration.getMapping().getBaseUrl();
        // The shared HTTP client and Retrofit instance are built only once
        if (app.util.Helpers.retrofit == null) {
            // addInterceptor throws IllegalArgumentException when the interceptor is null.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(VwrApplication.interceptor)
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .build();
            // baseUrl throws IllegalArgumentException unless the URL ends in "/". A base ending in
            // /api/ passes, and one ending in /api throws here.
            app.util.Helpers.retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    // Replies are delivered on the main thread, as Retrofit does on a device, so the
                    // callbacks may set LiveData values.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        // The proxy is created per instance over the shared Retrofit, so all instances share one
        // HTTP client and its 60-second timeouts.
        apiService = app.util.Helpers.retrofit.create(ApiService.class);
        this.callback = callback;
        this.application = application;
        gson = app.util.Helpers.gson();
        countryId = ConfigurationManager.getCountryId();
        ConfigurationManager.ensureConfiguration();
        languageId = ConfigurationManager.configuration.getMapping().getLanguageId();
        ConfigurationManager.ensureConfiguration();
        ConfigurationManager.configuration.getMapping().getBaseUrl();
        headers = new HashMap<>();
        defaultHeaders = new HashMap<>();
        // The header value is decoded from Base64 into UTF-8 text on every construction and put
        // into both header maps.
        byte[] data = Base64.decode("ZURPNmVxck5VVmFRaHNrNWJOakFoM1JzSGU0SDZEbHUxczI0aHFyTg==",Base64.DEFAULT);
        String apiKey = new String(data, StandardCharsets.UTF_8);
         defaultHeaders.put("Content-Type", "application/json");
        defaultHeaders.put("x-api-key", apiKey);
        headers.put("Content-Type", "application/json");
        headers.put("x-api-key", apiKey);
        // No AuthToken is sent while there is no app token.
        if (!UserSession.getInstance().getAppToken().equals("")) {
            String token = UserSession.getInstance().getAppToken();
            headers.put("AuthToken", token);
        }
    }

    /**
     * Builds one Skus per product, each with quantity 1 and the code of the product's first unit
     * of measure. For example, two products give two entries with quantity 1 each. A product with
     * an empty unitsOfMeasure list throws IndexOutOfBoundsException.
     */
    public List<Skus> toSkus(List<Product> products) {
        List<Skus> skuList = new ArrayList<>();
        for (Product product : products) {
            Skus skus = new Skus();
            skus.setCatalogNumber(product.catalogNumber);
            skus.setQuantity(1);
            skus.setTechnicalMaterialNumber(product.technicalArticleNumber);
            skus.setUnitOfMeasure(product.unitsOfMeasure.get(0).getCode());
            skuList.add(skus);
        }
        return skuList;
    }

    /**
     * Logout is enqueued first, while headers still hold the AuthToken. The request runs
     * asynchronously, so it finishes after the local singletons are nulled, the stores are written
     * and the session is cleared.
     */
    public void clearSession() {
        logoutFromServer();
        CartManager.instance = null;
        CartState.instance = null;
        SearchHistory.instance = null;
        app.util.Helpers.writeStores(application);
        UserSession.getInstance().clearSession();
        UserSession.getInstance().sessionCleared = true;
    }

    /**
     * String.valueOf turns a null code into "null", which does not match, so only the text "401"
     * triggers clearSession.
     */
    public void handleErrorCode(String code) {
        if (String.valueOf(code).equalsIgnoreCase("401")) {
            clearSession();
        }
    }

    /**
     * Reads the token from encrypted prefs rather than from the session, and sends nothing when it
     * is empty. Both the reply and any failure are ignored.
     */
    public void logoutFromServer() {
        String apptoken = EncryptedPrefs.getString("APP_TOKEN", "");
        if (apptoken.equalsIgnoreCase("")) {
            return;
        }
        Call<LogoutResponse> call = apiService.logout(headers);
        call.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
            }
        });
    }

    /**
     * Mutates the request it is given and returns that same object, so calls can be chained.
     */
    public BaseRequest addCommonParams(BaseRequest baseRequest) {
        baseRequest.setLanguageId(languageId);
        baseRequest.setCountryId(countryId);
        return baseRequest;
    }
}
