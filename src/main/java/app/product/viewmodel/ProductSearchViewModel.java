/*
 * Builds a product search request from the caller's text, type and filters, adds site, session and
 * repository settings, and sends it asynchronously. The response lands in searchResultsLiveData
 * through SearchProductCallback. Errors go to the inherited errorLiveData, which the repository
 * receives at construction. pageIndex and rowCount are public and read on each call, so a caller
 * pages by changing pageIndex before calling search again.
 */
package app.product.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.models.RefineSearchNA;
import com.renronor.ecommerce.network.request.SearchProductRequest;
import com.renronor.ecommerce.network.response.SearchProductResponse;

import app.account.ApiClient;
import app.account.SearchProductCallback;
import app.account.SearchViewModel;
import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;
import app.cart.ui.ErrorViewModel;

public class ProductSearchViewModel extends ErrorViewModel {

    public SearchViewModel repository;
    public MutableLiveData<SearchProductResponse> searchResultsLiveData;
    /**
     * Sent as the start index; nothing in this class advances it.
     */
    public int pageIndex = 0;
    /**
     * Page size sent with every request, 20 unless a caller changes it.
     */
    public int rowCount = 20;

    public ProductSearchViewModel(Application application) {
        super(application);

        repository = new SearchViewModel(getApplication(), errorLiveData);
        searchResultsLiveData = new MutableLiveData<>();
    }

    public void search(String searchText,
                       String searchType,
                       RefineSearchNA filters) {
        SearchProductRequest request = new SearchProductRequest();
        request.setSearchText(searchText);
        request.setSiteId(ConfigurationManager.getSiteId());
        // The sort order is fixed to catalog number whatever the search type.
        request.setSortOrder("catalogNo");
        request.setSearchType(searchType);
        request.setUserEmailAddress(UserSession.getInstance().getEmail());
        request.setResultType("searchProducts");
        request.setRefineSearchNA(filters);
        // The request takes both paging values as text, e.g. pageIndex 0 and rowCount 20 are sent
        // as "0" and "20".
        request.setStartIndex(String.valueOf(pageIndex));
        request.setRowCount(String.valueOf(rowCount));
        request.setLanguageId(repository.languageId);
        request.setCountryId(repository.countryId);
        repository.apiService.searchProducts(request, ApiClient.headers)
                .enqueue(new SearchProductCallback(repository, searchResultsLiveData));
    }
}
