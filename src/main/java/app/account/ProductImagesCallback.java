package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductImagesResponse;

import java.util.List;

/**
 * On success the image list is posted unchanged, including null or empty. A call failure reports a
 * default ErrorResponse, and a non-success reply reports "Error" with code -1.
 */
public class ProductImagesCallback implements m.d_2<List<ProductImagesResponse>> {
    public final ProductViewModel viewModel;
    public final c.o.o liveData;

    public ProductImagesCallback(ProductViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<List<ProductImagesResponse>> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<List<ProductImagesResponse>> call, m.b0<List<ProductImagesResponse>> apiResponse) {
        if (apiResponse.a()) {
            List<ProductImagesResponse> productImagesRespons = apiResponse.b;
            liveData.k(productImagesRespons);
        } else {
            viewModel.callback.k(new ErrorResponse("Error", -1));
        }
    }
}
