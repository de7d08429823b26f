/*
 * Posts a product order table response to liveData, both for a successful call and for an error
 * status whose body Gson can parse into the same type. Only transport failures and parse
 * exceptions are sent to the ProductViewModel's callback LiveData, as a default ErrorResponse.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.product.ProductOrderTableResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class ProductOrderTableCallback implements Callback<ProductOrderTableResponse> {
    public final ProductViewModel viewModel;
    public final MutableLiveData liveData;

    public ProductOrderTableCallback(ProductViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<ProductOrderTableResponse> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<ProductOrderTableResponse> call, Response<ProductOrderTableResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            ProductOrderTableResponse productOrderTableResponse = apiResponse.body();
            liveData.setValue(productOrderTableResponse);
        } else {
            String json = null;
            ResponseBody errorBody = apiResponse.errorBody();
            if (errorBody != null) {
                try {
                    // If reading fails, the exception is only logged and json stays null. Gson
                    // then returns null, so liveData receives null rather than an error on
                    // callback, the same as when there is no error body.
                    json = errorBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                Type type = new TypeToken<ProductOrderTableResponse>() {
                }.getType();
                ProductOrderTableResponse response = viewModel.gson.fromJson(json, type);
                liveData.setValue(response);
            } catch (Exception e) {
                viewModel.callback.setValue(new ErrorResponse());
            }
        }
    }
}
