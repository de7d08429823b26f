package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductIdResponse;

/**
 * A success reply is posted unchanged, even when its body is null. Call failures send a default
 * ErrorResponse, and non-success replies send "Error" with code -1.
 */
public class ProductIdCallback implements m.d_2<ProductIdResponse> {
    public final ProductViewModel viewModel;
    public final c.o.o liveData;

    public ProductIdCallback(ProductViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<ProductIdResponse> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<ProductIdResponse> call, m.b0<ProductIdResponse> apiResponse) {
        if (apiResponse.a()) {
            ProductIdResponse productIdResponse = apiResponse.b;
            liveData.k(productIdResponse);
        } else {
            viewModel.callback.k(new ErrorResponse("Error", -1));
        }
    }
}
