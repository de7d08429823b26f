/*
 * Routes the result of a quote search call either to the caller's LiveData or to the view model's
 * shared error LiveData. A successful body is posted unchanged. For an error status, the raw error
 * body is read and parsed with the view model's Gson into the same response type, so the screen
 * observing liveData also receives server error payloads.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.MyQuoteSearchResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class MyQuoteSearchCallback implements Callback<MyQuoteSearchResponse> {
    public final QuoteViewModel viewModel;
    public final MutableLiveData liveData;

    public MyQuoteSearchCallback(QuoteViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<MyQuoteSearchResponse> call, Throwable throwable) {
        // Only call failures, error body read failures and parse exceptions reach callback.
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<MyQuoteSearchResponse> call, Response<MyQuoteSearchResponse> apiResponse) {
        // Only statuses that Retrofit counts as successful (200 to 299) take this branch; a null
        // body here is posted as is.
        if (apiResponse.isSuccessful()) {
            MyQuoteSearchResponse response= apiResponse.body();
            liveData.setValue(response);
        } else {
            String json = null;
            ResponseBody errorBody = apiResponse.errorBody();
            if (errorBody != null) {
                try {
                    // If reading throws IOException, the error is reported to callback and no
                    // parse is attempted.
                    json = errorBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    viewModel.callback.setValue(new ErrorResponse());
                    return;
                }
            }
            try {
                // The anonymous TypeToken subclass captures MyQuoteSearchResponse as a Type for
                // Gson. When there was no error body, json is still null and Gson returns null for
                // null input, so liveData then receives null instead of an error.
                Type type = new TypeToken<MyQuoteSearchResponse>() {
                }.getType();
                MyQuoteSearchResponse response = viewModel.gson.fromJson(json, type);
                liveData.setValue(response);
            } catch (Exception e) {
                viewModel.callback.setValue(new ErrorResponse());
            }
        }
    }
}
