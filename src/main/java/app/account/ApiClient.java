package app.account;

import android.app.Application;
import android.util.Base64;

import com.renronor.ecommerce.VwrApplication;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.request.BaseRequest;
import com.renronor.ecommerce.network.request.Skus;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.LogoutResponse;

import app.api.VwrApi;
import app.cart.store.CartManager;
import app.cart.store.CartState;
import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.SearchHistory;
import app.cart.store.UserSession;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.h0;

/**
 * Holds the shared API proxy and the request headers. Each construction replaces the static
 * headers and defaultHeaders, so every instance then sends what the newest one built.
 */
public class ApiClient {

    public c.o.o<ErrorResponse> callback;
    public VwrApi apiService;
    public e.e.d.j_2 gson;
    public Application application;
    /**
     * These defaults are always replaced in the constructor by values from ConfigurationManager.
     */
    public String countryId = "IND", languageId = "ENG";
    public static Map<String, String> headers, defaultHeaders;

    public ApiClient(Application application, c.o.o<ErrorResponse> callback) {
        ConfigurationManager.ensureConfiguration();
        String url = ConfigurationManager.configuration.getMapping().getBaseUrl();
        // The shared HTTP client and Retrofit instance are built only once
        if (c.v.u.j == null) {
            j.x.b_2 clientBuilder = new j.x.b_2();
            j.u interceptor = VwrApplication.interceptor;
            if (interceptor == null) {
                throw new IllegalArgumentException("interceptor == null");
            }
            clientBuilder.e.add(interceptor);
            clientBuilder.y = j.k0.c_2.d("timeout", 60L, TimeUnit.SECONDS);
            clientBuilder.z = j.k0.c_2.d("timeout", 60L, TimeUnit.SECONDS);
            clientBuilder.A = j.k0.c_2.d("timeout", 60L, TimeUnit.SECONDS);
            clientBuilder.j_3 = null;
            clientBuilder.k = null;
            j.x client = new j.x(clientBuilder);
            m.y platform = m.y.a;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            h0.b(client, "client == null");
            h0.b(client, "factory == null");
            h0.b(url, "baseUrl == null");
            j.t.a urlBuilder = new j.t.a();
            urlBuilder.e(null, url);
            j.t baseUrl = urlBuilder.b();
            h0.b(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.f;
            // The last path segment is empty only when the URL ends in "/". A base ending in /api/
            // passes, and one ending in /api throws here.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                String message = "baseUrl must end in /: " + baseUrl;
                throw new IllegalArgumentException(message);
            }
            e.e.d.j_2 converterGson = new e.e.d.j_2();
            m.i0.a.a gsonConverterFactory = new m.i0.a.a(converterGson);
            h0.b(gsonConverterFactory, "factory == null");
            converterFactories.add(gsonConverterFactory);
            Executor callbackExecutor = platform.b();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.addAll(platform.a(callbackExecutor));
            // This is the Gson factory count plus one slot for the m.a added first. With one Gson
            // factory that gives 2, plus whatever platform.d() returns.
            int converterCount = converterFactories.size() + 1;
            int capacity = platform.d() + converterCount;
            ArrayList allConverterFactories = new ArrayList<>(capacity);
            // Order in this list is kept as given: m.a first, then the Gson factory, then the
            // platform factories.
            allConverterFactories.add(new m.a());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.c());
            List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
            List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
            c.v.u.j = new m.d0(client, baseUrl, unmodifiableConverterFactories, unmodifiableAdapterFactories,
                    callbackExecutor, false);
        }
        m.d0 retrofit = c.v.u.j;
        // Proxy.newProxyInstance accepts only interfaces, so a class here would fail at proxy
        // creation.
        if (!VwrApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (VwrApi.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // When retrofit.f is set, every non-static method not matched by platform.f is passed to
        // retrofit.b here, before any call is made.
        if (retrofit.f) {
            m.y platform = m.y.a;
            for (Method method : VwrApi.class.getDeclaredMethods()) {
                if (!platform.f(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on apiService goes through the m.c0 handler built with this retrofit
        // instance.
        apiService = (VwrApi) Proxy.newProxyInstance(VwrApi.class.getClassLoader(), new Class[]{VwrApi.class},
                new m.c0(retrofit, VwrApi.class));
        this.callback = callback;
        this.application = application;
        gson = c.v.u.r1();
        countryId = ConfigurationManager.getCountryId2();
        ConfigurationManager.ensureConfiguration();
        languageId = ConfigurationManager.configuration.getMapping().getLanguageId();
        ConfigurationManager.ensureConfiguration();
        ConfigurationManager.configuration.getMapping().getBaseUrl();
        // Both maps are created again on every construction, so entries added to the previous maps
        // are dropped.
        headers = new HashMap<>();
        defaultHeaders = new HashMap<>();
        byte[] data = Base64.decode("ZURPNmVxck5VVmFRaHNrNWJOakFoM1JzSGU0SDZEbHUxczI0aHFyTg==",Base64.DEFAULT);
        String apiKey = new String(data, StandardCharsets.UTF_8);
         defaultHeaders.put("Content-Type", "application/json");
        defaultHeaders.put("x-api-key", apiKey);
        headers.put("Content-Type", "application/json");
        headers.put("x-api-key", apiKey);
        // With no app token, headers becomes the same map object as defaultHeaders, so a later put
        // on either one shows in both. No AuthToken is sent in that case.
        if (UserSession.getInstance().getAppToken().equals("")) {
            headers = defaultHeaders;
        } else {
            String token = UserSession.getInstance().getAppToken();
            headers.put("AuthToken", token);
        }
    }

    /**
     * Builds one Skus per product, each with quantity 1 and the first unit of measure. An empty
     * product list gives an empty list. A product whose unitsOfMeasure is empty throws.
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
     * The logout request is started before any local state is cleared, so it is built while the
     * stored token and headers are still present. Its outcome is not awaited.
     */
    public void clearSession() {
        logoutFromServer();
        CartManager.instance = null;
        CartState.instance = null;
        SearchHistory.instance = null;
        c.v.u.A1(application);
        UserSession.getInstance().clearSession();
        UserSession.getInstance().sessionCleared = true;
    }

    public void handleErrorCode(String code) {
        // String.valueOf turns a null code into "null", so null never clears the session. Only
        // "401" does.
        if (String.valueOf(code).equalsIgnoreCase("401")) {
            clearSession();
        }
    }

    /**
     * With no stored APP_TOKEN no request is sent. Both response handlers are empty, so success
     * and failure are ignored alike.
     */
    public void logoutFromServer() {
        String apptoken = EncryptedPrefs.getString("APP_TOKEN", "");
        if (apptoken.equalsIgnoreCase("")) {
            return;
        }
        m.b_2<LogoutResponse> call = apiService.logout(headers);
        call.S(new m.d_2<LogoutResponse>() {
            @Override
            public void a(m.b_2<LogoutResponse> call, Throwable throwable) {
            }

            @Override
            public void b(m.b_2<LogoutResponse> call, m.b0<LogoutResponse> response) {
            }
        });
    }

    /**
     * Changes the given request in place and returns that same object.
     */
    public BaseRequest addCommonParams(BaseRequest baseRequest) {
        baseRequest.setLanguageId(languageId);
        baseRequest.setCountryId(countryId);
        return baseRequest;
    }
}
