package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductOrderTableResponse;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Unlike the other product callbacks, a non-success reply is not reported as "Error". Its body is
 * parsed as a ProductOrderTableResponse and posted to liveData, so observers see it like a
 * success.
 */
public class ProductOrderTableCallback implements m.d_2<ProductOrderTableResponse> {
    public final ProductViewModel viewModel;
    public final c.o.o liveData;

    public ProductOrderTableCallback(ProductViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<ProductOrderTableResponse> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<ProductOrderTableResponse> call, m.b0<ProductOrderTableResponse> apiResponse) {
        if (apiResponse.a()) {
            ProductOrderTableResponse productOrderTableResponse = apiResponse.b;
            liveData.k(productOrderTableResponse);
        } else {
            // If reading the body throws, json stays null and the parse is still attempted. Any
            // parse exception falls back to a default ErrorResponse on callback.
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
                Type type = new e.e.d.a0.a<ProductOrderTableResponse>() {
                }.b;
                ProductOrderTableResponse response = viewModel.gson.b(json, type);
                liveData.k(response);
            } catch (Exception e) {
                viewModel.callback.k(new ErrorResponse());
            }
        }
    }
}
