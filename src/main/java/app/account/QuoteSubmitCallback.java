package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.QuoteSubmitResponse;

import c.o.o;

import e.e.d.a0.a;

import j.h0;

import m.b0;
import m.b_2;
import m.d_2;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Callback on submitting a quote to the server.
 */
public class QuoteSubmitCallback implements d_2<QuoteSubmitResponse> {
    /**
     * Receives parse and transport errors; successful and parsed error bodies go to result
     * instead.
     */
    public final QuoteViewModel viewModel;
    public final o<QuoteSubmitResponse> result;

    public QuoteSubmitCallback(QuoteViewModel viewModel, o<QuoteSubmitResponse> result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void a(b_2<QuoteSubmitResponse> call, Throwable t) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(b_2<QuoteSubmitResponse> call, b0<QuoteSubmitResponse> httpResponse) {
        if (httpResponse.a()) {
            // There is no null check, so whatever body a successful response holds is passed on,
            // null included.
            QuoteSubmitResponse response = httpResponse.b;
            result.k(response);
        } else {
            String errorBodyData = null;
            h0 errorBody = httpResponse.c;
            if (errorBody != null) {
                try {
                    errorBodyData = errorBody.e();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                Type type = new a<QuoteSubmitResponse>() {
                }.b;
                // A missing or unreadable body leaves errorBodyData null and parsing still runs. A
                // parsed error body goes to result, the same channel as success.
                QuoteSubmitResponse errorResponseBody = (QuoteSubmitResponse) viewModel.gson.b(errorBodyData, type);
                result.k(errorResponseBody);
            } catch (Exception ex) {
                viewModel.callback.k(new ErrorResponse());
            }
        }
    }
}
