package app.home.search;

import com.renronor.ecommerce.screens.home.HomeFragment;
import com.renronor.ecommerce.screens.home.adapters.SearchAdapter;
import com.renronor.ecommerce.screens.main.MainActivity;

import c.l.a.f_2;

import app.util.AppUtils;

/**
 * Despite the onRetry name, this calls the search bar's g() and then starts barcode scanning.
 */
public class SearchDismissListener implements SearchAdapter.OnRetryListener {

    public final HomeFragment fragment;

    public SearchDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRetry() {
        fragment.searchBar.g();

        // The host must be a MainActivity, or the cast below throws.
        f_2 activity = fragment.f();
        AppUtils.identity(activity);
        ((MainActivity) activity).scanBarcode();
    }
}
