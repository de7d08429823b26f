/*
 * Empties SearchHistory's terms, pushes the now empty list to the search bar as its last
 * suggestions, and re-adds the adapter's footer items.
 */
package app.home.search;

import com.renronor.ecommerce.screens.home.HomeFragment;
import com.renronor.ecommerce.screens.home.adapters.SearchAdapter;

import app.cart.store.SearchHistory;

public class SearchHistoryClearListener implements SearchAdapter.OnClearListener {

    public final HomeFragment fragment;

    public SearchHistoryClearListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClear() {
        SearchHistory.getInstance().terms.clear();
        fragment.searchBar.setLastSuggestions(SearchHistory.getInstance().getSearchTerms());
        fragment.searchAdapter.addFooterItems();
    }
}
