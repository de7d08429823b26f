/*
 * Hands the list of product text entries from a successful call to liveData, null included when
 * the body is empty. Otherwise the ProductViewModel's callback LiveData is used. Transport
 * failures produce a default ErrorResponse, and error statuses produce message "Error" with code
 * -1. The error body is never read, so any detail the server sent is dropped.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductTextResponse;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductTextCallback implements Callback<List<ProductTextResponse>> {
    public final ProductViewModel viewModel;
    public final MutableLiveData liveData;

    public ProductTextCallback(ProductViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<List<ProductTextResponse>> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<List<ProductTextResponse>> call, Response<List<ProductTextResponse>> apiResponse) {
        if (apiResponse.isSuccessful()) {
            List<ProductTextResponse> productStoreResponseList = apiResponse.body();
            liveData.setValue(productStoreResponseList);
        } else {
            viewModel.callback.setValue(new ErrorResponse("Error", -1));
        }
    }
}
