/*
 * Merges units of measure from a pricing response into the products of an earlier search, then
 * posts the search response to liveData. Every outcome posts the same SearchProductResponse:
 * transport failure, error status, null body or success. Observers therefore always receive the
 * search results, with or without pricing data. Matching compares each pricing result's catalog
 * number with each product's as strings, ignoring case.
 */
package app.account;

import com.renronor.ecommerce.network.models.PricingResults;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.response.PricingResponse;
import com.renronor.ecommerce.network.response.SearchProductResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PricingCallback2 implements Callback<PricingResponse> {
    /**
     * SearchProductCallback passes in a new ArrayList over the same Product objects held by the
     * search response, so units set here land on those shared objects.
     */
    public final List products;
    public final SearchProductResponse response;
    public final MutableLiveData liveData;

    public PricingCallback2(SearchViewModel viewModel, List products, SearchProductResponse response,
                            MutableLiveData liveData) {
        this.products = products;
        this.response = response;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<PricingResponse> call, Throwable throwable) {
        liveData.setValue(response);
    }

    @Override
    public void onResponse(Call<PricingResponse> call, Response<PricingResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            PricingResponse pricingResponse = apiResponse.body();
            if (pricingResponse != null) {
                final ArrayList<PricingResults> results = new ArrayList<>(pricingResponse.getPricingResults());
                if (results.size() > 0) {
                    for (PricingResults pricingResults : results) {
                        // Every product is checked, not just the first hit. Two products with
                        // catalog number "AB12" both get the units of a pricing result for "ab12".
                        // When two results share a catalog number, the later one wins.
                        for (int j = 0; j < products.size(); j++) {
                            Product product = (Product) products.get(j);
                            if (String.valueOf(pricingResults.getCatalogNumber()).equalsIgnoreCase(String.valueOf(product.catalogNumber))) {
                                // A result without units leaves the product's existing units
                                // untouched.
                                if (null != pricingResults.unitsOfMeasure) {
                                    product.unitsOfMeasure = pricingResults.unitsOfMeasure;
                                    products.set(j, product);
                                }
                            }
                        }
                    }
                    // Runs only when at least one pricing result came back; with an empty result
                    // list the response keeps its original product list.
                    response.setProdList(products);
                }
            }
            liveData.setValue(response);
        } else {
            liveData.setValue(response);
        }
    }
}
