package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductSummaryResponse;

/**
 * A success reply goes to liveData as is, and may be null. A call failure gives a default
 * ErrorResponse, and any non-success reply gives "Error" with code -1.
 */
public class ProductSummaryCallback implements m.d_2<ProductSummaryResponse> {
    public final ProductViewModel viewModel;
    public final c.o.o liveData;

    public ProductSummaryCallback(ProductViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<ProductSummaryResponse> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<ProductSummaryResponse> call, m.b0<ProductSummaryResponse> apiResponse) {
        if (apiResponse.a()) {
            ProductSummaryResponse productSummaryResponse = apiResponse.b;
            liveData.k(productSummaryResponse);
        } else {
            viewModel.callback.k(new ErrorResponse("Error", -1));
        }
    }
}
