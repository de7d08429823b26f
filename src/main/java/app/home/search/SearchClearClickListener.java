/*
 * Click handler that empties the search field and clears the shared searchActive flag.
 */
package app.home.search;

import android.view.View;

import com.renronor.ecommerce.screens.home.HomeFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public class SearchClearClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final AtomicBoolean searchActive;

    public SearchClearClickListener(HomeFragment fragment, AtomicBoolean searchActive) {
        this.fragment = fragment;
        this.searchActive = searchActive;
    }


    @Override
    public void onClick(View v) {
        // Clearing the flag lets later typing fetch suggestions again. The setText below fires the
        // text watcher, which shows saved history when the bar is open.
        searchActive.set(false);

        fragment.searchBar.getSearchEditText().setText("");
    }
}
