/*
 * Flattens the suggestion groups of a search autocomplete response into one list and posts it to
 * liveData. Groups are appended in a fixed order: category, supplier, catalog, then product. For
 * example, with 2 category, 1 supplier, 3 catalog and 4 product suggestions, the list holds 10
 * entries with catalog items at zero-based positions 3 to 5.
 */
package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.SearchAutoResponse;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchAutoCallback implements Callback<SearchAutoResponse> {

    public final SearchViewModel viewModel;
    public final MutableLiveData liveData;

    public SearchAutoCallback(SearchViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<SearchAutoResponse> call, Throwable throwable) {
        viewModel.callback.setValue(new ErrorResponse());
    }

    @Override
    public void onResponse(Call<SearchAutoResponse> call, Response<SearchAutoResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            SearchAutoResponse searchAutoResponse = apiResponse.body();
            final ArrayList<SearchAutoResponse.SearchSuggestions> filteredSuggestions = new ArrayList<>();
            // A null body or missing suggestion response still posts an empty list, so observers
            // get a list rather than null on every successful call.
            if (searchAutoResponse != null && searchAutoResponse.getSearchSuggestionResponse() != null) {
                filteredSuggestions.addAll(searchAutoResponse.getSearchSuggestionResponse().getCategorySuggestions());
                filteredSuggestions.addAll(searchAutoResponse.getSearchSuggestionResponse().getSupplierSuggestions());
                if (searchAutoResponse.getSearchSuggestionResponse().getCatalogSuggestions() != null) {
                    // catalog suggestions are tagged with their type before being added
                    for (SearchAutoResponse.SearchSuggestions suggestion : searchAutoResponse.getSearchSuggestionResponse().getCatalogSuggestions()) {
                        // The tag is written onto the response's own suggestion objects, so it
                        // stays on them after they are added.
                        suggestion.suggestionType = "TYPE_CATALOG";
                        filteredSuggestions.add(suggestion);
                    }
                }
                filteredSuggestions.addAll(searchAutoResponse.getSearchSuggestionResponse().getProductSuggestions());
            }
            liveData.setValue(filteredSuggestions);
        } else {
            // An error status is reported with a localized message and code -1; the error body is
            // not read.
            viewModel.callback.setValue(new ErrorResponse(viewModel.application.getString(R.string.could_not_fetch_suggestions), -1));
        }

    }
}
