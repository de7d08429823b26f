/*
 * Delivers the list of product image entries from a successful call to liveData, posting a null
 * list unchanged if the body is empty. Failures go to the view model's callback LiveData in two
 * forms. A transport failure sends a default ErrorResponse. An error status sends message "Error"
 * with code -1 and leaves the error body unread.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductImagesResponse;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductImagesCallback implements Callback<List<ProductImagesResponse>> {
    public final ProductViewModel viewModel;
    public final MutableLiveData liveData;

    public ProductImagesCallback(ProductViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<List<ProductImagesResponse>> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<List<ProductImagesResponse>> call, Response<List<ProductImagesResponse>> apiResponse) {
        if (apiResponse.isSuccessful()) {
            List<ProductImagesResponse> productImagesRespons = apiResponse.body();
            liveData.setValue(productImagesRespons);
        } else {
            viewModel.callback.setValue(new ErrorResponse("Error", -1));
        }
    }
}
