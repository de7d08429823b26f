/*
 * Handles the home screen's MaterialSearchBar. A confirmed non-empty search is saved to
 * SearchHistory and opens MainActivity's product list. Opening or closing the bar resizes both the
 * container card and the bar itself. searchActive is shared with the other search listeners and
 * with SearchTextWatcher. Setting it to true here makes any pending delayed suggestion fetch skip
 * its work.
 */
package app.home.search;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.renronor.ecommerce.screens.home.HomeFragment;
import com.renronor.ecommerce.screens.main.MainActivity;

import androidx.fragment.app.FragmentActivity;

import app.cart.store.SearchHistory;
import app.cart.ui.BaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class HomeSearchBarListener implements MaterialSearchBar.OnSearchActionListener {

    public final HomeFragment fragment;
    public final AtomicBoolean searchActive;

    public HomeSearchBarListener(HomeFragment fragment, AtomicBoolean searchActive) {
        this.fragment = fragment;
        this.searchActive = searchActive;
    }


    @Override
    public void onSearchConfirmed(CharSequence text) {
        // Non-empty text is recorded in history and opens the product list. Empty text goes to the
        // bar's disableSearch() instead.
        if (text.length() > 0) {
            // Set before navigating, so a suggestion fetch already scheduled by the text watcher
            // sees the flag and does nothing.
            searchActive.set(true);

            SearchHistory.getInstance().addSearchTerm(String.valueOf(text));

            // The fragment must be attached to a MainActivity for this cast and call to work.
            FragmentActivity activity = fragment.getActivity();
            ((MainActivity)activity).openProductList(String.valueOf(text), false, -1);
        } else {
            fragment.searchBar.disableSearch();
        }
    }

    @Override
    public void onSearchStateChanged(boolean enabled) {
        ViewGroup.LayoutParams layoutParams = fragment.cvSearchContainer.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = fragment.searchBar.getLayoutParams();

        // Closing the bar returns both heights to WRAP_CONTENT.
        if (!enabled) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            FragmentActivity activity = fragment.getActivity();
            WindowManager wm = (WindowManager) ((BaseActivity)activity).getSystemService(Context.WINDOW_SERVICE);
            // If no WindowManager or display is available, heightPixels stays 0 and both views get
            // height 0.
            Display display = wm != null ? wm.getDefaultDisplay() : null;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (null != display) {
                display.getMetrics(displayMetrics);
            }
            // Both views get the same height: heightPixels / 2.5, truncated. For example, 2000 px
            // gives 800 px.
            layoutParams2.height = layoutParams.height = (int) ((float) displayMetrics.heightPixels / 2.5f);
        }

        // The changed LayoutParams only take effect after a new layout pass, so both views request
        // one.
        fragment.cvSearchContainer.requestLayout();
        fragment.searchBar.requestLayout();
    }

    @Override
    public void onButtonClicked(int buttonCode) {

    }
}
