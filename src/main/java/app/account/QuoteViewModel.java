/*
 * Adds only loadOntTerms, which forwards to the inherited fetchOntTerms, so terms results and
 * failures arrive exactly as they do for CustomerViewModel.
 */
package app.account;

import android.app.Application;

import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.OntTermsResponse;

import androidx.lifecycle.MutableLiveData;

/**
 * The quote callbacks reach gson and callback through it.
 */
public class QuoteViewModel extends CustomerViewModel {

    public QuoteViewModel(Application application, MutableLiveData<ErrorResponse> callback) {
        super(application, callback);
    }

    public void loadOntTerms(MutableLiveData<OntTermsResponse> result) {
        fetchOntTerms(result);
    }
}
