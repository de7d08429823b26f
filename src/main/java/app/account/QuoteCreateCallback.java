/*
 * Delivers the reply to a quote-create request to result, reaching gson and the shared error
 * LiveData through the QuoteViewModel it holds.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.QuoteCreateResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class QuoteCreateCallback implements Callback<QuoteCreateResponse> {
    public final QuoteViewModel viewModel;
    public final MutableLiveData<QuoteCreateResponse> result;

    public QuoteCreateCallback(QuoteViewModel viewModel, MutableLiveData<QuoteCreateResponse> result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void onFailure(Call<QuoteCreateResponse> call, Throwable t) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<QuoteCreateResponse> call, Response<QuoteCreateResponse> httpResponse) {
        // A successful reply goes to result as is, even a null body.
        if (httpResponse.isSuccessful()) {
            QuoteCreateResponse response = httpResponse.body();
            result.setValue(response);
        } else {
            String errorBodyData = null;
            ResponseBody errorBody = httpResponse.errorBody();
            if (errorBody != null) {
                try {
                    errorBodyData = errorBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    // If the error body cannot be read, handling stops here with a generic
                    // ErrorResponse instead of going on to parse.
                    viewModel.callback.setValue(new ErrorResponse());
                    return;
                }
            }
            try {
                Type type = new TypeToken<QuoteCreateResponse>() {
                }.getType();
                // An error body that parses as QuoteCreateResponse is published to result just
                // like a success, so observers must inspect its contents to tell them apart;
                // malformed JSON goes to callback instead.
                QuoteCreateResponse errorResponseBody = (QuoteCreateResponse) viewModel.gson.fromJson(errorBodyData, type);
                result.setValue(errorResponseBody);
            } catch (Exception ex) {
                viewModel.callback.setValue(new ErrorResponse());
            }
        }
    }
}
