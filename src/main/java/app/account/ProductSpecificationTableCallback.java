/*
 * Passes a product specification table from a successful call straight to liveData, including a
 * null body. Any other outcome goes to the ProductViewModel's callback LiveData. A transport
 * failure is sent as a default ErrorResponse. An error status is sent as message "Error" with code
 * -1, and its error body is neither read nor parsed.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductSpecificationTableResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductSpecificationTableCallback implements Callback<ProductSpecificationTableResponse> {
    public final ProductViewModel viewModel;
    public final MutableLiveData liveData;

    public ProductSpecificationTableCallback(ProductViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<ProductSpecificationTableResponse> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<ProductSpecificationTableResponse> call, Response<ProductSpecificationTableResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            ProductSpecificationTableResponse productStoreResponse = apiResponse.body();
            liveData.setValue(productStoreResponse);
        } else {
            viewModel.callback.setValue(new ErrorResponse("Error", -1));
        }
    }
}
