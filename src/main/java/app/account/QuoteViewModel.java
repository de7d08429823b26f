package app.account;

import android.app.Application;

import com.renronor.ecommerce.network.response.ErrorResponse;

import c.o.o;

/**
 * Adds no members; the quote callbacks reach gson and callback through it.
 */
public class QuoteViewModel extends ApiClient {

    public QuoteViewModel(Application application, o<ErrorResponse> callback) {
        super(application, callback);
    }
}
