/*
 * Handles a product search response and, for a logged-in user, chains a pricing call before the
 * results reach liveData. A successful search for a guest is posted directly. For a logged-in
 * session, a PricingRequest is built from UserSession and the site ID, with skus taken from the
 * search products. PricingCallback2 then posts the search response once pricing finishes or fails.
 * An error status is parsed from the error body into a SearchProductResponse and posted; transport
 * failures and parse exceptions go to the view model's callback.
 */
package app.account;

import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;

import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.request.PricingRequest;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.SearchProductResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchProductCallback implements Callback<SearchProductResponse> {
    public final SearchViewModel viewModel;
    public final MutableLiveData liveData;

    public SearchProductCallback(SearchViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<SearchProductResponse> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            SearchProductResponse productResponse = apiResponse.body();
            // A null body becomes an empty SearchProductResponse, so both branches below work on a
            // non-null object and guests receive an empty result instead of null.
            if (productResponse == null) productResponse = new SearchProductResponse();
            if (UserSession.getInstance().isLoggedIn()) {
                // logged-in users get their prices fetched before the products are posted
                List<Product> products = new ArrayList<>(productResponse.getProdList());
                PricingRequest pricingRequest = new PricingRequest();
                pricingRequest.setShipToAccountId(UserSession.getInstance().getShipToNum());
                pricingRequest.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
                pricingRequest.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
                pricingRequest.setOrgId(UserSession.getInstance().getOrgId());
                pricingRequest.setSiteId(ConfigurationManager.getSiteId());
                pricingRequest.setUserEmailAddres(UserSession.getInstance().getEmail());
                pricingRequest.setSkus(viewModel.toSkus(products));
                // Nothing is posted here for a logged-in user. liveData is only set later by
                // PricingCallback2, so the screen sees the search results after the second call
                // returns.
                viewModel.apiService.getPricing(pricingRequest, ApiClient.headers).enqueue(new PricingCallback2(viewModel, products, productResponse, liveData));
            } else liveData.setValue(productResponse);
        } else {

            String json = null;
            ResponseBody errorBody = apiResponse.errorBody();
            if (errorBody != null) {
                try {
                    json = errorBody.string();
                } catch (IOException e) {
                    // A read failure is only logged; json stays null and Gson returns null, so
                    // liveData then receives null.
                    e.printStackTrace();
                }
            }
            try {
                Type type = new TypeToken<SearchProductResponse>() {
                }.getType();
                SearchProductResponse response = viewModel.gson.fromJson(json, type);
                liveData.setValue(response);
            } catch (Exception e) {
                viewModel.callback.setValue(new ErrorResponse());
            }
        }

    }
}
