/*
 * Robolectric tests of the product list screen. They cover browsing categories by letter tab,
 * search results with prices and an empty-result placeholder, paging on scroll, facet filtering
 * and clearing, and a scanned code that opens a catalog-number search. Each test drives the UI
 * through view clicks and the shared ShopTest and HomeTest helpers. It then polls with waitUntil
 * until the list's isLoading flag drops, and only then asserts. The facets screen is a separate
 * activity, and deliver hands its result back to the list by hand.
 */
package com.renronor.ecommerce.screens.product;

import static com.renronor.ecommerce.screens.home.HomeTest.allowScanner;
import static com.renronor.ecommerce.screens.home.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.home.HomeTest;
import com.renronor.ecommerce.screens.main.MainActivity;

import app.cart.store.SearchHistory;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProductListTest extends ShopTest {

    /** Searches from the Home bar with the keyboard's search key; the results screen opens. */
    ProductListActivity search(MainActivity main, String text) {
        // Results arrive asynchronously, so asserting before isLoading clears would see the list
        // still loading.
        ProductListActivity list = searchFromHome(main, text).get();
        waitUntil("results", () -> !list.isLoading);
        return list;
    }

    /** The filter button opens the facets screen; its result goes back to the list. */
    ProductListFacetsActivity filters(ProductListActivity list) {
        list.findViewById(R.id.ib_filter).performClick();
        // startNext yields the controller of the activity that the list started; get returns the
        // facets activity itself.
        return this.<ProductListFacetsActivity>startNext(list).get();
    }

    void deliver(ProductListActivity list, ProductListFacetsActivity facets) {
        // Checking isFinishing first makes sure the facets screen has called finish and so has set
        // the result that is forwarded below.
        assertTrue(facets.isFinishing());
        Intent sent = new Intent(list, ProductListFacetsActivity.class);
        // Passes the facets result code and intent to the list's shadow, which delivers them as
        // the list's activity result, as if facets had returned normally.
        shadowOf(list).receiveResult(sent, shadowOf(facets).getResultCode(), shadowOf(facets).getResultIntent());
        waitUntil("reload", () -> !list.isLoading);
    }

    @Test
    public void c1LetterTabScrollsListAndCategoryOpensResults() {
        MainActivity main = startMain();
        main.findViewById(R.id.llViewAll).performClick();
        Activity categories = startNext(main).get();
        RecyclerView rows = categories.findViewById(R.id.rv_categories);
        TabLayout tabs = categories.findViewById(R.id.tab_categories);
        LinearLayoutManager layout = (LinearLayoutManager) rows.getLayoutManager();
        // Tapping the "P" tab scrolls the categories so the first visible row is past position 0.
        tap(tabs, "P");
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        // A negative fling velocity scrolls back to the top; idleFor lets the fling run, and the
        // selected tab must then follow the scroll back to "C".
        rows.fling(0, -5000);
        HomeTest.idleFor(2000);
        assertEquals(0, layout.findFirstVisibleItemPosition());
        assertEquals("C", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        tap(rows, "Pipettes");
        ProductListActivity list = this.<ProductListActivity>startNext(categories).get();
        waitUntil("results", () -> !list.products.isEmpty());
        assertEquals("Pipettes", ((TextView) list.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void c2ResultsShowPricesOpenDetailsOrPlaceholder() {
        // Logs in before searching; the assertions below expect the price and favourite views to
        // be visible on the first row.
        login(USER, PASSWORD);
        MainActivity main = startMain();
        ProductListActivity list = search(main, "pipette tips");
        waitUntil("rows", () -> list.rvProductList.getChildCount() > 0);
        View row = list.rvProductList.getChildAt(0);
        TextView original = row.findViewById(R.id.tv_price_original);
        TextView discounted = row.findViewById(R.id.tv_price_discounted);
        assertEquals(View.VISIBLE, original.getVisibility());
        // The original price must carry exactly one strikethrough span over its whole text.
        assertEquals(1, ((Spanned) original.getText()).getSpans(0, original.length(), StrikethroughSpan.class).length);
        assertEquals(View.VISIBLE, discounted.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_fav).getVisibility());
        row.performClick();
        Activity detail = startNext(list).get();
        // The detail screen receives the tapped Product serialized under "get_product"; it is
        // matched by name with the first result.
        assertEquals(list.products.get(0).productName,
                ((Product) detail.getIntent().getSerializableExtra("get_product")).productName);

        // A query expected to match nothing must show the placeholder animation and hide the list
        // entirely.
        ProductListActivity none = search(main, "zzqx");
        assertEquals(View.VISIBLE, none.placeholderLottieView.getVisibility());
        assertEquals(View.GONE, none.rvProductList.getVisibility());
    }

    @Test
    public void c3ScrollToEndLoadsNextPage() {
        ProductListActivity list = search(startMain(), "laboratory");
        // The first page holds 20 products, but the adapter reports 21 items, so there is an extra
        // row at position 20.
        assertEquals(20, list.products.size());
        assertEquals(21, list.productAdapter.getItemCount());
        // Scrolling to that extra row triggers the next page; after it loads there are 25 products
        // and 25 items, so the extra row is gone.
        list.rvProductList.scrollToPosition(20);
        waitUntil("next page", () -> !list.isLoading && list.products.size() > 20);
        assertEquals(25, list.products.size());
        assertEquals(25, list.productAdapter.getItemCount());
    }

    @Test
    public void c4FacetValueFiltersThenClearRestores() {
        ProductListActivity list = search(startMain(), "pipette");
        int all = list.products.size();
        ProductListFacetsActivity facets = filters(list);
        tap(facets.findViewById(R.id.rv_facets), "Supplier");
        // The supplier value comes from the first result, so the chosen facet value is sure to be
        // present.
        String supplier = list.products.get(0).supplierName;
        tap(facets.findViewById(R.id.fl_facets), supplier);
        tap(facets.findViewById(R.id.btn_apply), "Apply");
        deliver(list, facets);
        // Filtering must shrink the list, and every remaining product must have the chosen
        // supplier.
        assertTrue(list.products.size() < all);
        for (Product product : list.products) {
            assertEquals(supplier, product.supplierName);
        }
        facets = filters(list);
        tap(facets.findViewById(R.id.ll_clear_facets), "Clear");
        deliver(list, facets);
        // Clearing the facets must restore the unfiltered count taken before filtering.
        assertEquals(all, list.products.size());
    }

    @Test
    public void c4ApplyWithNothingChosenSaysNoFacetsSelected() {
        ProductListActivity list = search(startMain(), "pipette");
        ProductListFacetsActivity facets = filters(list);
        tap(facets.findViewById(R.id.btn_apply), "Apply");
        // texts gathers the toast's texts into a list whose toString gives the bracketed form; the
        // facets screen must stay open.
        assertEquals("[No facets selected!]", texts(ShadowToast.getLatestToast().getView()).toString());
        assertFalse(facets.isFinishing());
    }

    @Test
    public void c5ScannedCodeGoesToHistoryAndOpensCatalogResults() {
        // The property is set before any screen starts; the finally block clears it so other tests
        // never see it.
        System.setProperty("scanner.barcode", "8901234010013");
        try {
            MainActivity main = startMain();
            MaterialSearchBar bar = main.findViewById(R.id.searchBar);
            bar.performClick();
            tap(bar, "Scan bar code");
            Activity scanner = allowScanner(main, a -> startNext(a).get());
            HomeTest.idleFor(20);
            assertTrue(scanner.isFinishing());
            // The scanned code must become the newest entry, at index 0, in the search history.
            assertEquals("8901234010013", SearchHistory.getInstance().terms.get(0));
            ProductListActivity list = this.<ProductListActivity>startNext(scanner).get();
            waitUntil("results", () -> !list.isLoading);
            // A scan searches by catalog number, not by free text.
            assertEquals("catalogNumber", list.searchType);
            assertEquals("[Universal pipette tips 200 µl ____________________________]", texts(list.rvProductList).toString());
        } finally {
            System.clearProperty("scanner.barcode");
        }
    }
}
