package app.account;

import android.app.Application;

import com.renronor.ecommerce.network.response.ErrorResponse;

/**
 * Adds nothing to ApiClient. Search callbacks use its apiService, gson and callback fields.
 */
public class SearchViewModel extends ApiClient {

    public SearchViewModel(Application application, c.o.o<ErrorResponse> callback) {
        super(application, callback);
    }

}
