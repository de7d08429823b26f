/*
 * Merges pricing results into the caller's product list and then posts the pricing reply. For each
 * result, it scans every product and, when the catalog numbers match ignoring case and the result
 * has units of measure, gives that product the result's units. The products are changed in place,
 * so the caller's list sees the new units. Error statuses post the parsed error body; failures and
 * unparseable bodies post an empty ErrorResponse to the client's error LiveData.
 */
package app.account;

import com.renronor.ecommerce.network.models.PricingResults;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.PricingResponse;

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

public class PricingCallback implements Callback<PricingResponse> {
    public final ApiClientBase apiClient;
    /**
     * Raw list expected to hold Product objects; any other element type fails at the cast in the
     * merge loop.
     */
    public final List products;
    public final MutableLiveData callback;

    public PricingCallback(ApiClientBase apiClient, List products, MutableLiveData callback) {
        this.apiClient = apiClient;
        this.products = products;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<PricingResponse> call, Throwable t) {
        apiClient.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<PricingResponse> call, Response<PricingResponse> response) {
        if (response.isSuccessful()) {
            PricingResponse pricingResponse = response.body();
            if(pricingResponse!=null){
                // Copying means the loop walks a snapshot of the results list.
                List<PricingResults> pricingResults = new ArrayList<PricingResults>(pricingResponse.getPricingResults());
                if (pricingResults.size() > 0) {
                    for (PricingResults pricingResult : pricingResults) {
                        // Each result is compared with every product, so 3 results and 10 products
                        // make 30 comparisons. Every matching product is updated, so products with
                        // the same catalog number all get the same units.
                        for (int i = 0; i < products.size(); i++) {
                            Product product = (Product) products.get(i);
                            // String.valueOf turns null catalog numbers into "null", so a null
                            // result number matches a null product number.
                            if (String.valueOf(pricingResult.getCatalogNumber()).equalsIgnoreCase(String.valueOf(product.catalogNumber)) && pricingResult.unitsOfMeasure != null) {
                                product.unitsOfMeasure = pricingResult.unitsOfMeasure ;
                                // Writes the same object back; the field change has already
                                // reached it.
                                products.set(i, product);
                            }
                        }
                    }
                }
            }
            // Posted after merging, so observers see the updated products; a null body is also
            // posted.
            callback.setValue(pricingResponse);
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
                Type type = new TypeToken<PricingResponse>() {
                }.getType();
                PricingResponse errorResponse = apiClient.gson.fromJson(error, type);
                callback.setValue(errorResponse);
            } catch (Exception e) {
                apiClient.callback.setValue(new ErrorResponse());
            }
        }
    }
}
