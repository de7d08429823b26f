/*
 * Handles the response of a quote view call. A successful body gets its ONT status derived from
 * its own data before being posted to liveData. An error status is parsed from the error body into
 * the same type and posted as well. A null success body, a transport failure or a parse exception
 * goes to the QuoteViewModel's callback LiveData as a default ErrorResponse.
 */
package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.QuoteViewResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class QuoteViewCallback implements Callback<QuoteViewResponse> {
    public final QuoteViewModel viewModel;
    public final MutableLiveData liveData;

    public QuoteViewCallback(QuoteViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<QuoteViewResponse> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<QuoteViewResponse> call, Response<QuoteViewResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            QuoteViewResponse response= apiResponse.body();
            if (response == null) {
                viewModel.callback.setValue(new ErrorResponse());
                return;
            }

            /*set OntStatus */
            try{
                // The status is read from the terms-user status entry looked up by the web quote
                // number of the first quote. Any exception along this chain, such as an empty
                // quote list or a lookup that yields null, makes the catch block set the status to
                // "D", so the response is still posted.
                response.setOntStatus(response.getOxfordTermsUserStatus().get(response.getQuotes().get(0).getWebQuoteNumber()).oxfordNanoTermsResponse);
            }catch (Exception e){
                response.setOntStatus("D");
                e.printStackTrace();
            }

            liveData.setValue(response);
        } else {
            String json = null;
            ResponseBody errorBody = apiResponse.errorBody();
            if (errorBody != null) {
                try {
                    json = errorBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                Type type = new TypeToken<QuoteViewResponse>() {
                }.getType();
                QuoteViewResponse response = viewModel.gson.fromJson(json, type);
                liveData.setValue(response);
            } catch (Exception e) {
                viewModel.callback.setValue(new ErrorResponse());
            }
        }
    }
}
