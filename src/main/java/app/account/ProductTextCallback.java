package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductTextResponse;

import java.util.List;

/**
 * liveData receives the raw list from a success reply, which may be null or empty. Failures give a
 * default ErrorResponse, and non-success replies give "Error" with code -1.
 */
public class ProductTextCallback implements m.d_2<List<ProductTextResponse>> {
    public final ProductViewModel viewModel;
    public final c.o.o liveData;

    public ProductTextCallback(ProductViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<List<ProductTextResponse>> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<List<ProductTextResponse>> call, m.b0<List<ProductTextResponse>> apiResponse) {
        if (apiResponse.a()) {
            List<ProductTextResponse> productStoreResponseList = apiResponse.b;
            liveData.k(productStoreResponseList);
        } else {
            viewModel.callback.k(new ErrorResponse("Error", -1));
        }
    }
}
