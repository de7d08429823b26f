/*
 * Fetches autocomplete suggestions for a search term and publishes them in searchTermsResult. The
 * request carries the term, the configured site id, the signed-in user's email, and the language
 * and country from the SearchViewModel instance. The call is enqueued, and SearchAutoCallback
 * receives the reply together with that LiveData.
 */
package app.home.search;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.models.SearchTerm;
import com.renronor.ecommerce.network.request.SearchAutoRequest;

import app.account.ApiClient;
import app.account.SearchAutoCallback;
import app.account.SearchViewModel;
import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;
import app.cart.ui.ErrorViewModel;

import java.util.List;

public class SearchAutoViewModel extends ErrorViewModel {

    public SearchViewModel repository3;
    public MutableLiveData<List<SearchTerm>> searchTermsResult;

    public SearchAutoViewModel(Application application) {
        super(application);

        searchTermsResult = new MutableLiveData<>();

        // Built with the inherited errorLiveData, so the client shares the view model's error
        // LiveData.
        repository3 = new SearchViewModel(getApplication(), errorLiveData);
    }


    /**
     * No length or empty check here. SearchTextWatcher only calls this for text longer than two
     * characters.
     */
    public void fetchSearchTerms(String term) {
        SearchAutoRequest request = new SearchAutoRequest();
        request.setSearchTerm(term);
        request.setSiteId(ConfigurationManager.getSiteId());
        request.setUserEmailAddress(UserSession.getInstance().getEmail());
        request.setLanguageId(repository3.languageId);
        request.setCountryId(repository3.countryId);
        repository3.apiService.autocompleteSearch(request, ApiClient.headers)
                .enqueue(new SearchAutoCallback(repository3, searchTermsResult));
    }

}
