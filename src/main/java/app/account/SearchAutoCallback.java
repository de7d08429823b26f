package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.SearchAutoResponse;

import java.util.ArrayList;

/**
 * liveData receives a flat ArrayList of suggestions, not the SearchAutoResponse itself.
 */
public class SearchAutoCallback implements m.d_2<SearchAutoResponse> {

    public final SearchViewModel viewModel;
    public final c.o.o liveData;

    public SearchAutoCallback(SearchViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<SearchAutoResponse> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<SearchAutoResponse> call, m.b0<SearchAutoResponse> apiResponse) {
        if (apiResponse.a()) {
            SearchAutoResponse searchAutoResponse = apiResponse.b;
            // The list is built in the order category, supplier, catalog, then product
            // suggestions. A null response or null suggestion block posts an empty list rather
            // than an error.
            final ArrayList<SearchAutoResponse.SearchSuggestions> filteredSuggestions = new ArrayList<>();
            if (searchAutoResponse != null && searchAutoResponse.getSearchSuggestionResponse() != null) {
                filteredSuggestions.addAll(searchAutoResponse.getSearchSuggestionResponse().getCategorySuggestions());
                filteredSuggestions.addAll(searchAutoResponse.getSearchSuggestionResponse().getSupplierSuggestions());
                if (searchAutoResponse.getSearchSuggestionResponse().getCatalogSuggestions() != null) {
                    // catalog suggestions are tagged with their type before being added
                    for (SearchAutoResponse.SearchSuggestions suggestion : searchAutoResponse.getSearchSuggestionResponse().getCatalogSuggestions()) {
                        // This changes the suggestion objects from the response in place, so the
                        // tag stays on them.
                        suggestion.suggestionType = "TYPE_CATALOG";
                        filteredSuggestions.add(suggestion);
                    }
                }
                filteredSuggestions.addAll(searchAutoResponse.getSearchSuggestionResponse().getProductSuggestions());
            }
            liveData.k(filteredSuggestions);
        } else {
            // Any non-success reply shows the could_not_fetch_suggestions text with code -1.
            viewModel.callback.k(new ErrorResponse(viewModel.application.getString(R.string.could_not_fetch_suggestions), -1));
        }

    }
}
