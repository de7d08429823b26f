package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.QuoteDeleteResponse;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Callback for quote delete operation
 */
public class QuoteDeleteCallback implements m.d_2<QuoteDeleteResponse> {
    public final QuoteViewModel viewModel;
    public final c.o.o liveData;

    public QuoteDeleteCallback(QuoteViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<QuoteDeleteResponse> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<QuoteDeleteResponse> call, m.b0<QuoteDeleteResponse> apiResponse) {
        // On success the body is posted unchanged, even if it is null.
        if (apiResponse.a()) {
            QuoteDeleteResponse response= apiResponse.b;
            liveData.k(response);
        } else {
            // A non-success reply is parsed from its error body as a QuoteDeleteResponse and
            // posted to liveData, so observers must tell a failed delete apart by its content.
            // Read errors leave json null, and parse exceptions send a default ErrorResponse.
            String json = null;
            h0 errorBody = apiResponse.c;
            if (errorBody != null) {
                try {
                    json = errorBody.e();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                Type type = new e.e.d.a0.a<QuoteDeleteResponse>() {
                }.b;
                QuoteDeleteResponse response = viewModel.gson.b(json, type);
                liveData.k(response);
            } catch (Exception e) {
                viewModel.callback.k(new ErrorResponse());
            }
        }
    }
}
