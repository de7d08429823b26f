package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.MyQuoteSearchResponse;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * On success the body is posted unchanged. A non-success reply is parsed from its error body as a
 * MyQuoteSearchResponse and posted to the same liveData.
 */
public class MyQuoteSearchCallback implements m.d_2<MyQuoteSearchResponse> {
    public final QuoteViewModel viewModel;
    public final c.o.o liveData;

    public MyQuoteSearchCallback(QuoteViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<MyQuoteSearchResponse> call, Throwable throwable) {
        // Only call failures and parse exceptions reach callback.
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<MyQuoteSearchResponse> call, m.b0<MyQuoteSearchResponse> apiResponse) {
        if (apiResponse.a()) {
            MyQuoteSearchResponse response= apiResponse.b;
            liveData.k(response);
        } else {
            String json = null;
            h0 errorBody = apiResponse.c;
            if (errorBody != null) {
                try {
                    // If reading throws IOException, json stays null and the parse is still
                    // attempted.
                    json = errorBody.e();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                Type type = new e.e.d.a0.a<MyQuoteSearchResponse>() {
                }.b;
                MyQuoteSearchResponse response = viewModel.gson.b(json, type);
                liveData.k(response);
            } catch (Exception e) {
                viewModel.callback.k(new ErrorResponse());
            }
        }
    }
}
