/*
 * Delivers a product ID lookup result to liveData and reports problems on the ProductViewModel's
 * shared callback LiveData. A transport failure posts a default ErrorResponse. An error status
 * posts an ErrorResponse with message "Error" and code -1, without reading the error body. A
 * successful but empty body is posted to liveData as null.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductIdResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductIdCallback implements Callback<ProductIdResponse> {
    public final ProductViewModel viewModel;
    public final MutableLiveData liveData;

    public ProductIdCallback(ProductViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<ProductIdResponse> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<ProductIdResponse> call, Response<ProductIdResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            ProductIdResponse productIdResponse = apiResponse.body();
            liveData.setValue(productIdResponse);
        } else {
            viewModel.callback.setValue(new ErrorResponse("Error", -1));
        }
    }
}
