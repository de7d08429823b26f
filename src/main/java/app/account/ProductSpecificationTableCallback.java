package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductSpecificationTableResponse;

/**
 * A success reply is posted as is, null included. A call failure sends a default ErrorResponse,
 * and any non-success reply sends "Error" with code -1.
 */
public class ProductSpecificationTableCallback implements m.d_2<ProductSpecificationTableResponse> {
    public final ProductViewModel viewModel;
    public final c.o.o liveData;

    public ProductSpecificationTableCallback(ProductViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<ProductSpecificationTableResponse> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<ProductSpecificationTableResponse> call, m.b0<ProductSpecificationTableResponse> apiResponse) {
        if (apiResponse.a()) {
            ProductSpecificationTableResponse productStoreResponse = apiResponse.b;
            liveData.k(productStoreResponse);
        } else {
            viewModel.callback.k(new ErrorResponse("Error", -1));
        }
    }
}
