package app.account;

import com.renronor.ecommerce.network.models.PricingResults;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.PricingResponse;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies unitsOfMeasure from the pricing results onto the matching products, changing the given
 * list in place.
 */
public class PricingCallback implements m.d_2<PricingResponse> {
    public final ApiClientBase apiClient;
    public final List products;
    public final c.o.o callback;

    public PricingCallback(ApiClientBase apiClient, List products, c.o.o callback) {
        this.apiClient = apiClient;
        this.products = products;
        this.callback = callback;
    }

    @Override
    public void a(m.b_2<PricingResponse> call, Throwable t) {
        apiClient.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<PricingResponse> call, m.b0<PricingResponse> response) {
        if (response.a()) {
            PricingResponse pricingResponse = response.b;
            if(pricingResponse!=null){
                // A null pricing results list makes this copy throw.
                List<PricingResults> pricingResults = new ArrayList<PricingResults>(pricingResponse.getPricingResults());
                if (pricingResults.size() > 0) {
                    for (PricingResults pricingResult : pricingResults) {
                        for (int i = 0; i < products.size(); i++) {
                            Product product = (Product) products.get(i);
                            // Catalog numbers are compared as strings, ignoring case, so two null
                            // numbers both read "null" and match. If several results match one
                            // product, the last one wins. A result with null unitsOfMeasure never
                            // overwrites.
                            if (String.valueOf(pricingResult.getCatalogNumber()).equalsIgnoreCase(String.valueOf(product.catalogNumber)) && pricingResult.unitsOfMeasure != null) {
                                product.unitsOfMeasure = pricingResult.unitsOfMeasure ;
                                products.set(i, product);
                            }
                        }
                    }
                }
            }
            // Reached for every successful response, including one with a null body.
            callback.k(pricingResponse);
        } else {
            h0 errorBody = response.c;
            String error = null;
            try {
                if (errorBody != null) {
                    error = errorBody.e();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                Type type = new e.e.d.a0.a<PricingResponse>() {
                }.b;
                PricingResponse errorResponse = apiClient.gson.b(error, type);
                callback.k(errorResponse);
            } catch (Exception e) {
                apiClient.callback.k(new ErrorResponse());
            }
        }
    }
}
