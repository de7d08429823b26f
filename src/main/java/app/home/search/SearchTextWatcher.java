/*
 * Debounces typing in the search field. Each edit cancels the previously scheduled fetch and posts
 * a new one 800 ms later on the main looper, so only the last edit in a burst can reach
 * fetchSearchTerms. An emptied field in an open bar shows saved history right away. The shared
 * searchActive flag lets the confirm and submit listeners suppress a pending fetch.
 */
package app.home.search;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.renronor.ecommerce.screens.home.HomeFragment;

import app.cart.store.SearchHistory;

import java.util.concurrent.atomic.AtomicBoolean;

public class SearchTextWatcher implements TextWatcher {

    public final HomeFragment fragment;
    public final AtomicBoolean searchActive;
    /**
     * The last scheduled fetch; kept so the next edit can cancel it.
     */
    public Runnable pendingSearch;
    public Handler handler;

    public SearchTextWatcher(HomeFragment fragment, AtomicBoolean searchActive) {
        this.fragment = fragment;
        this.searchActive = searchActive;
        handler = new Handler(Looper.getMainLooper());
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        handler.removeCallbacks(pendingSearch);

        // When the bar is open and the field is emptied, saved history is shown instead of
        // remote suggestions.
        if (fragment.searchBar.isSearchOpened() && editable.length() == 0) {
            // Clears the shown suggestions before loading history into the bar.
            fragment.searchBar.clearSuggestions();

            fragment.searchBar.setLastSuggestions(SearchHistory.getInstance().getSearchTerms());
            fragment.searchAdapter.addFooterItems();
            fragment.searchBar.showSuggestionsList();
        }

        pendingSearch = () -> {
            // Length and flag are read when the runnable runs, not when it is posted. Example:
            // "ab" (2) fetches nothing, while "abc" (3) shows the loader and fetches, unless a
            // search was confirmed during the delay.
            if (editable.length() > 2 && !searchActive.get()) {
                fragment.searchAdapter.showLoader();

                fragment.viewModel.fetchSearchTerms(String.valueOf(editable));
            }
        };

        handler.postDelayed(pendingSearch, 800);
    }
}
