package app.home.search;

import com.renronor.ecommerce.screens.home.HomeFragment;
import com.renronor.ecommerce.screens.home.adapters.SearchAdapter;
import com.renronor.ecommerce.screens.main.MainActivity;

import androidx.fragment.app.FragmentActivity;


/**
 * Despite the onRetry name, this hides the search bar's suggestion list and then starts barcode scanning.
 */
public class SearchDismissListener implements SearchAdapter.OnRetryListener {

    public final HomeFragment fragment;

    public SearchDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRetry() {
        fragment.searchBar.hideSuggestionsList();

        // The host must be a MainActivity, or the cast below throws.
        FragmentActivity activity = fragment.getActivity();
        ((MainActivity) activity).scanBarcode();
    }
}
