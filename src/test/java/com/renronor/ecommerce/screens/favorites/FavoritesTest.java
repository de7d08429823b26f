/*
 * Robolectric tests of the favourites feature. Each test starts the main screen, searches from the
 * Home tab through the ShopTest helpers and hearts the first result row. It then checks the
 * Favorites tab, the heart icons and the stored list. The field main is shared by the helpers, so
 * startMain must run before favoritesTab is called. The search screen is taken through pause, stop
 * and destroy before the tab is opened, and the store file is read only after the pause.
 */
package com.renronor.ecommerce.screens.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.product.ProductListActivity;
import com.renronor.ecommerce.screens.product.ProductNewDetailedActivity;
import com.renronor.ecommerce.screens.product.adapters.ProductListAdapter;

import app.cart.store.ProductListManager;
import app.util.Helpers;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class FavoritesTest extends ShopTest {

    /**
     * Assigned from startMain at the start of each test; favoritesTab clicks and reads through it.
     */
    MainActivity main;

    /** Searches from the Home tab and waits for the result rows. */
    ActivityController<ProductListActivity> results(String query) {
        ActivityController<ProductListActivity> list = searchFromHome(main, query);
        // Waits for at least one laid-out row, so callers can take child or holder 0 without
        // getting null.
        waitUntil("results", () -> list.get().rvProductList.getChildCount() > 0);
        return list;
    }

    static int heart(ImageButton button) {
        // Robolectric records the resource id a drawable was inflated from, so the heart state is
        // compared as R.drawable.fav_white or fav_blue rather than as pixels.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    FavoritesFragment favoritesTab() {
        main.findViewById(R.id.action_favourites).performClick();
        // The placeholder and the list are only ready once the fragment exists and is resumed, so
        // a bare click is not enough.
        waitUntil("favourites tab", () -> main.favoritesFragment != null && main.favoritesFragment.isResumed());
        return main.favoritesFragment;
    }

    @Test
    public void p5FavoritesShowPlaceholderThenSavedCardsWithoutPricesAndOpenDetails() {
        main = startMain();
        // With nothing saved yet, the placeholder animation shows.
        assertEquals(View.VISIBLE, favoritesTab().placeholderLottieView.getVisibility());
        main.findViewById(R.id.action_home).performClick();
        waitUntil("home tab", () -> main.findViewById(R.id.searchBar) != null);
        ActivityController<ProductListActivity> list = results("NL-T200-B");
        list.get().rvProductList.getChildAt(0).findViewById(R.id.btn_fav).performClick();
        // Closing the search screen first lets the Favorites tab load the saved list afresh.
        list.pause().stop().destroy();

        FavoritesFragment favorites = favoritesTab();
        assertEquals(View.GONE, favorites.placeholderLottieView.getVisibility());
        assertEquals(1, favorites.rvFavorites.getChildCount());
        View card = favorites.rvFavorites.getChildAt(0);
        assertTrue(texts(card).get(0).startsWith("Universal pipette tips 200 µl"));
        // Saved cards hide the discounted price view.
        assertEquals(View.GONE, card.findViewById(R.id.tv_price_discounted).getVisibility());
        card.performClick();
        // The card click started the details screen, and startNext builds it from the main
        // activity.
        ProductNewDetailedActivity pdp = this.<ProductNewDetailedActivity>startNext(main).get();
        waitUntil("details", () -> "Northfield Labware".equals(pdp.tvSupplier.getText().toString()));
    }

    @Test
    public void p6HeartTogglesAndIsSavedOnDevice() {
        main = startMain();
        ActivityController<ProductListActivity> list = results("NL-T200-B");
        ProductListAdapter.ProductListViewHolder row = (ProductListAdapter.ProductListViewHolder)
                list.get().rvProductList.findViewHolderForAdapterPosition(0);
        // Unsaved rows show the white heart; one click turns it blue.
        assertEquals(R.drawable.fav_white, heart(row.btnFav));
        row.btnFav.performClick();
        assertEquals(R.drawable.fav_blue, heart(row.btnFav));
        list.pause();
        // Read back from the device store after the pause; the first saved product must be the
        // clicked row.
        ProductListManager saved = (ProductListManager) Helpers.readStore(app, "FAVORITE_FILE.obj");
        assertEquals("P1001", saved.getProducts().get(0).productId);
        list.stop().destroy();

        FavoritesListAdapter.RecommendationViewHolder card = (FavoritesListAdapter.RecommendationViewHolder)
                favoritesTab().rvFavorites.findViewHolderForAdapterPosition(0);
        assertEquals(R.drawable.fav_blue, heart(card.btnFav));
        card.btnFav.performClick();
        assertEquals(R.drawable.fav_white, heart(card.btnFav));
        // Unhearting on the card empties the same singleton list that the search rows filled.
        assertTrue(ProductListManager.getInstance().getProducts().isEmpty());
    }
}
