package app.account;

import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;

import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.request.PricingRequest;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.SearchProductResponse;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * For logged-in users the search result is held back until the pricing call finishes, and
 * PricingCallback2 then posts it. Logged-out users get the result at once.
 */
public class SearchProductCallback implements m.d_2<SearchProductResponse> {
    public final SearchViewModel viewModel;
    public final c.o.o liveData;

    public SearchProductCallback(SearchViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<SearchProductResponse> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<SearchProductResponse> call, m.b0<SearchProductResponse> apiResponse) {
        if (apiResponse.a()) {
            SearchProductResponse productResponse = apiResponse.b;
            // A null body becomes an empty response, so both posting paths hand liveData an
            // object.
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
                viewModel.apiService.q(pricingRequest, ApiClient.headers).S(new PricingCallback2(viewModel, products, productResponse, liveData));
            } else liveData.k(productResponse);
        } else {

            // A non-success search reply skips pricing. Its error body is parsed as a
            // SearchProductResponse and posted to liveData. An unreadable body leaves json null,
            // and a parse exception sends a default ErrorResponse.
            String json = null;
            h0 errorBody = apiResponse.c;
            if (errorBody != null) {
                try {
                    json = errorBody.e();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                Type type = new e.e.d.a0.a<SearchProductResponse>() {
                }.b;
                SearchProductResponse response = viewModel.gson.b(json, type);
                liveData.k(response);
            } catch (Exception e) {
                viewModel.callback.k(new ErrorResponse());
            }
        }

    }
}
