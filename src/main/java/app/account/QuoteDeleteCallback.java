/*
 * Posts the outcome of deleting a quote to liveData. On success that is the body of the call; on
 * an error status it is the error body parsed by the QuoteViewModel's Gson into a
 * QuoteDeleteResponse. Transport failures and parse exceptions send a default ErrorResponse to the
 * view model's callback LiveData instead.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.QuoteDeleteResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Callback for quote delete operation
 */
public class QuoteDeleteCallback implements Callback<QuoteDeleteResponse> {
    public final QuoteViewModel viewModel;
    public final MutableLiveData liveData;

    public QuoteDeleteCallback(QuoteViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<QuoteDeleteResponse> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<QuoteDeleteResponse> call, Response<QuoteDeleteResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            QuoteDeleteResponse response= apiResponse.body();
            liveData.setValue(response);
        } else {
            String json = null;
            ResponseBody errorBody = apiResponse.errorBody();
            if (errorBody != null) {
                try {
                    json = errorBody.string();
                } catch (IOException e) {
                    // A read failure is only logged. json stays null, Gson returns null for it,
                    // and liveData receives null, just as when there is no error body at all.
                    e.printStackTrace();
                }
            }
            try {
                Type type = new TypeToken<QuoteDeleteResponse>() {
                }.getType();
                QuoteDeleteResponse response = viewModel.gson.fromJson(json, type);
                liveData.setValue(response);
            } catch (Exception e) {
                viewModel.callback.setValue(new ErrorResponse());
            }
        }
    }
}
