/*
 * Routes the reply to a quote submission into result, with transport failures and unparseable
 * error bodies sent to the QuoteViewModel's shared callback.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.QuoteSubmitResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Callback on submitting a quote to the server.
 */
public class QuoteSubmitCallback implements Callback<QuoteSubmitResponse> {
    public final QuoteViewModel viewModel;
    public final MutableLiveData<QuoteSubmitResponse> result;

    public QuoteSubmitCallback(QuoteViewModel viewModel, MutableLiveData<QuoteSubmitResponse> result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void onFailure(Call<QuoteSubmitResponse> call, Throwable t) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<QuoteSubmitResponse> call, Response<QuoteSubmitResponse> httpResponse) {
        if (httpResponse.isSuccessful()) {
            QuoteSubmitResponse response = httpResponse.body();
            // Success passes the body through unchanged, null included.
            result.setValue(response);
        } else {
            String errorBodyData = null;
            ResponseBody errorBody = httpResponse.errorBody();
            if (errorBody != null) {
                try {
                    errorBodyData = errorBody.string();
                } catch (IOException e) {
                    // Unlike QuoteCreateCallback, a read failure does not stop here: errorBodyData
                    // stays null and parsing still runs.
                    e.printStackTrace();
                }
            }
            try {
                Type type = new TypeToken<QuoteSubmitResponse>() {
                }.getType();
                // Gson turns a null string into null, so a missing or unreadable error body
                // publishes null to result. A body that parses is published like a success, and
                // only malformed JSON reaches callback.
                QuoteSubmitResponse errorResponseBody = (QuoteSubmitResponse) viewModel.gson.fromJson(errorBodyData, type);
                result.setValue(errorResponseBody);
            } catch (Exception ex) {
                viewModel.callback.setValue(new ErrorResponse());
            }
        }
    }
}
