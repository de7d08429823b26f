/*
 * Posts the product summary from a successful call to liveData, passing a null body through
 * unchanged. Problems are reported on the ProductViewModel's callback LiveData. A network or call
 * failure becomes a default ErrorResponse. A non-success status becomes an ErrorResponse with
 * message "Error" and code -1, and the error body is ignored.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductSummaryResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductSummaryCallback implements Callback<ProductSummaryResponse> {
    public final ProductViewModel viewModel;
    public final MutableLiveData liveData;

    public ProductSummaryCallback(ProductViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<ProductSummaryResponse> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<ProductSummaryResponse> call, Response<ProductSummaryResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            ProductSummaryResponse productSummaryResponse = apiResponse.body();
            liveData.setValue(productSummaryResponse);
        } else {
            viewModel.callback.setValue(new ErrorResponse("Error", -1));
        }
    }
}
