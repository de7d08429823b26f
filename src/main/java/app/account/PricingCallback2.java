package app.account;

import com.renronor.ecommerce.network.models.PricingResults;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.response.PricingResponse;
import com.renronor.ecommerce.network.response.SearchProductResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Whatever happens to the pricing call, the search response is posted once to liveData. Pricing
 * only adds units of measure to it.
 */
public class PricingCallback2 implements m.d_2<PricingResponse> {
    public final List products;
    public final SearchProductResponse response;
    public final c.o.o liveData;

    public PricingCallback2(SearchViewModel viewModel, List products, SearchProductResponse response,
                            c.o.o liveData) {
        this.products = products;
        this.response = response;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<PricingResponse> call, Throwable throwable) {
        liveData.k(response);
    }

    @Override
    public void b(m.b_2<PricingResponse> call, m.b0<PricingResponse> apiResponse) {
        if (apiResponse.a()) {
            PricingResponse pricingResponse = apiResponse.b;
            if (pricingResponse != null) {
                final ArrayList<PricingResults> results = new ArrayList<>(pricingResponse.getPricingResults());
                if (results.size() > 0) {
                    // Each pricing result is compared with every product by catalog number as
                    // text, ignoring case. A product matched by several results keeps the units
                    // from the last one.
                    for (PricingResults pricingResults : results) {
                        for (int j = 0; j < products.size(); j++) {
                            Product product = (Product) products.get(j);
                            if (String.valueOf(pricingResults.getCatalogNumber()).equalsIgnoreCase(String.valueOf(product.catalogNumber))) {
                                // A result without unitsOfMeasure leaves the product's existing
                                // value in place.
                                if (null != pricingResults.unitsOfMeasure) {
                                    product.unitsOfMeasure = pricingResults.unitsOfMeasure;
                                    products.set(j, product);
                                }
                            }
                        }
                    }
                    // The list is written back only when there was at least one result. An empty
                    // result list leaves the response as it was.
                    response.setProdList(products);
                }
            }
            liveData.k(response);
        } else {
            liveData.k(response);
        }
    }
}
