/*
 * Creates an empty searchTerms LiveData and, on construction, builds a SearchViewModel with the
 * inherited errorLiveData without storing it.
 */
package app.search.terms;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.models.SearchTerm;

import app.account.SearchViewModel;
import app.cart.ui.ErrorViewModel;

import java.util.List;

public class SearchTermsViewModel extends ErrorViewModel {

    public MutableLiveData<List<SearchTerm>> searchTerms;

    public SearchTermsViewModel(Application application) {
        super(application);

        searchTerms = new MutableLiveData<>();

        new SearchViewModel(getApplication(), errorLiveData);
    }

}
