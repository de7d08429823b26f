/*
 * Handles a suggestion picked in SearchAdapter the same way HomeSearchBarListener handles a
 * confirmed search. A non-empty suggestion sets the shared searchActive flag, is recorded in
 * SearchHistory, and opens MainActivity's product list.
 */
package app.home.search;

import com.renronor.ecommerce.screens.home.HomeFragment;
import com.renronor.ecommerce.screens.home.adapters.SearchAdapter;
import com.renronor.ecommerce.screens.main.MainActivity;

import androidx.fragment.app.FragmentActivity;

import app.cart.store.SearchHistory;

import java.util.concurrent.atomic.AtomicBoolean;

public class SearchSubmitListener implements SearchAdapter.OnSuggestionSubmitListener {

    public final HomeFragment fragment;
    public final AtomicBoolean searchActive;

    public SearchSubmitListener(HomeFragment fragment, AtomicBoolean searchActive) {
        this.fragment = fragment;
        this.searchActive = searchActive;
    }


    @Override
    public void onSuggestionSubmit(String suggestion) {
        // An empty suggestion goes to the bar's disableSearch(). A null one would throw here.
        if (suggestion.length() > 0) {
            // Set before navigating, so a pending delayed suggestion fetch from SearchTextWatcher
            // skips its work.
            searchActive.set(true);

            SearchHistory.getInstance().addSearchTerm(suggestion);

            // The fragment must be attached to a MainActivity for this cast and call to work.
            FragmentActivity activity = fragment.getActivity();
            ((MainActivity) activity).openProductList(suggestion, false, -1);
        } else {
            fragment.searchBar.disableSearch();
        }
    }
}
