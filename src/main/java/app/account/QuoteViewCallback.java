package app.account;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.quote.QuoteViewResponse;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;

public class QuoteViewCallback implements m.d_2<QuoteViewResponse> {
    public final QuoteViewModel viewModel;
    public final c.o.o liveData;

    public QuoteViewCallback(QuoteViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<QuoteViewResponse> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<QuoteViewResponse> call, m.b0<QuoteViewResponse> apiResponse) {
        if (apiResponse.a()) {
            QuoteViewResponse response= apiResponse.b;

            /*set OntStatus */
            try{
                // The status is looked up in the terms-status map by the first quote's web quote
                // number. Any failure along the way, such as a null map, an empty quote list or a
                // missing key, sets "D" instead. So a success reply with a body always carries a
                // status.
                response.setOntStatus(response.getOxfordTermsUserStatus().get(response.getQuotes().get(0).getWebQuoteNumber()).oxfordNanoTermsResponse);
            }catch (Exception e){
                response.setOntStatus("D");
                e.printStackTrace();
            }

            liveData.k(response);
        } else {
            // Error replies skip the status step. They are parsed from the error body as a
            // QuoteViewResponse and posted to liveData. A read failure leaves json null, and a
            // parse exception sends a default ErrorResponse.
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
                Type type = new e.e.d.a0.a<QuoteViewResponse>() {
                }.b;
                QuoteViewResponse response = viewModel.gson.b(json, type);
                liveData.k(response);
            } catch (Exception e) {
                viewModel.callback.k(new ErrorResponse());
            }
        }
    }
}
