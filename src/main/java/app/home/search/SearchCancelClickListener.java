/*
 * Click handler that reopens the home fragment's search bar. It shares searchActive with the other
 * search listeners and SearchTextWatcher, which skip suggestion fetches while the flag is true.
 */
package app.home.search;

import android.view.View;

import com.renronor.ecommerce.screens.home.HomeFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public class SearchCancelClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final AtomicBoolean searchActive;

    public SearchCancelClickListener(HomeFragment fragment, AtomicBoolean searchActive) {
        this.fragment = fragment;
        this.searchActive = searchActive;
    }


    @Override
    public void onClick(View v) {
        // Resets searchActive so later typing fetches suggestions again, then opens the bar.
        searchActive.set(false);

        fragment.searchBar.enableSearch();
    }
}
