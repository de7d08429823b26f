package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.QuoteCreateResponse;

import c.o.o;

import e.e.d.a0.a;

import j.h0;

import m.b0;
import m.b_2;
import m.d_2;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Callback on creating a quote. It handles failure, success and error bodies the same way
 * QuoteSubmitCallback does.
 */
public class QuoteCreateCallback implements d_2<QuoteCreateResponse> {
    public final QuoteViewModel viewModel;
    public final o<QuoteCreateResponse> result;

    public QuoteCreateCallback(QuoteViewModel viewModel, o<QuoteCreateResponse> result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void a(b_2<QuoteCreateResponse> call, Throwable t) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(b_2<QuoteCreateResponse> call, b0<QuoteCreateResponse> httpResponse) {
        if (httpResponse.a()) {
            QuoteCreateResponse response = httpResponse.b;
            // The body is forwarded without a null check.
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
                Type type = new a<QuoteCreateResponse>() {
                }.b;
                // Parsing runs even when errorBodyData stayed null. The parsed error reaches
                // result, and only an exception reaches viewModel.callback.
                QuoteCreateResponse errorResponseBody = (QuoteCreateResponse) viewModel.gson.b(errorBodyData, type);
                result.k(errorResponseBody);
            } catch (Exception ex) {
                viewModel.callback.k(new ErrorResponse());
            }
        }
    }
}
