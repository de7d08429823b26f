/*
 * Shows a paged list of product search results and keeps one search's query, type and facet
 * filters together across page loads and filter changes. readSearch takes the search from the
 * launching or newly delivered intent, drops earlier filters and calls loadFirstPage, which resets
 * the page index and asks the view model to search. Replies arrive through live data in
 * showResults, which replaces the list on page zero and appends otherwise, then rebuilds the
 * facets and sets the filter button and the empty placeholder. A result from the filter screen
 * becomes the facet map, and the search restarts from page zero.
 */
package com.renronor.ecommerce.screens.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.AvailableValues;
import com.renronor.ecommerce.network.models.CustomFacet;
import com.renronor.ecommerce.network.models.Facet;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.RefineSearchNA;
import com.renronor.ecommerce.network.response.SearchProductResponse;
import com.renronor.ecommerce.screens.product.adapters.ProductListAdapter;

import app.cart.store.FacetManager;
import app.cart.ui.BaseActivity;
import app.product.viewmodel.ProductSearchViewModel;

import com.renronor.ecommerce.view.picker.EndlessScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Product search results: the first page on open, the next page when the list is scrolled to its
 * end, facet filters through ProductListFacetsActivity. Extras: "search_keyword", "IS_QUOTE_INTENT"
 * and "QUOTE_TAB" (quote mode: a tap chooses the item for the quote), "is_catalog_specific" (a
 * scanned catalog number).
 */
public class ProductListActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult, so only a result from the facet screen opened by
     * onClickFilter starts a new search.
     */
    public static final int FACETS_REQUEST = 301;

    public RecyclerView rvProductList;
    public View placeholderLottieView;

    public boolean isQuoteMode;
    /**
     * Read from the intent on each search; quoteTab is -1 when the extra is absent.
     */
    public int quoteTab;

    public ProductSearchViewModel viewModel;
    public List<Product> products = new ArrayList<>();
    public ProductListAdapter productAdapter;
    /**
     * The query, search type and filters together describe the current search, and loadFirstPage
     * passes all three to the view model.
     */
    public String searchQuery;
    public String searchType;
    public RefineSearchNA searchFilters;
    public String sortOrder = "catalogNo";
    /** True while a page is being fetched. */
    public boolean isLoading;
    /** The facets of the last result, handed to the filter screen. */
    public ArrayList<CustomFacet> facets = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        setupCenteredTitle();

        // The view model outlives a configuration change, but readSearch still runs on each
        // onCreate, so a rotation restarts the search from page zero.
        viewModel = ViewModelProviders.of(this).get(ProductSearchViewModel.class);
        productAdapter = new ProductListAdapter(products, this);
        productAdapter.itemClickListener = new ProductSelectedListener(this);

        // The loader row spans two columns, so the span lookup needs the two-column grid.
        if (getResources().getBoolean(R.bool.isTablet)) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setSpanSizeLookup(new ProductSpanSizeLookup(this));
            rvProductList.setLayoutManager(layoutManager);
        } else {
            rvProductList.setLayoutManager(new LinearLayoutManager(this));
        }
        rvProductList.setAdapter(productAdapter);
        rvProductList.addOnScrollListener(new ProductScrollListener(this));

        // Both observers are tied to this activity's lifecycle, so replies are delivered only
        // while it is started and stop once it is destroyed.
        viewModel.searchResultsLiveData.observe(this, this::showResults);
        // A failed call clears the loading flag and the loader row but keeps the products already
        // shown, so the list stays as it was before the failed page.
        viewModel.errorLiveData.observe(this, error -> {
            removeLoaderView();
            isLoading = false;
            productAdapter.showLoader = false;
            productAdapter.notifyDataSetChanged();
            showMessageToastIfNotEmpty(error.errorMessage);
        });

        // Runs last, after the adapter and both observers exist, because it starts a search whose
        // reply goes to showResults.
        readSearch(getIntent());
    }

    /** A scan while this screen is on top (SINGLE_TOP) starts a new search here. */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // opened the screen.
        setIntent(intent);
        readSearch(intent);
    }

    public void readSearch(Intent intent) {
        searchQuery = intent.getStringExtra("search_keyword");
        isQuoteMode = intent.getBooleanExtra("IS_QUOTE_INTENT", false);
        quoteTab = intent.getIntExtra("QUOTE_TAB", -1);
        // A scanned catalog number is searched as catalogNumber; anything else, including a
        // missing extra, is searched as keyword.
        searchType = intent.getBooleanExtra("is_catalog_specific", false) ? "catalogNumber" : "keyword";
        showTitle(searchQuery);
        // Filters of an earlier search do not apply to this one.
        FacetManager.instance = null;
        // Fresh filters and an empty facet list; the filter button stays hidden until a reply
        // brings something to filter.
        searchFilters = new RefineSearchNA();
        facets.clear();
        hideFilterButton();
        loadFirstPage();
    }

    public void loadFirstPage() {
        // Page zero tells showResults to replace the list instead of appending to it, so after a
        // filter change the old results are cleared.
        viewModel.pageIndex = 0;
        // isLoading stays true until showResults or the error observer clears it.
        isLoading = true;
        showLoader();
        viewModel.search(searchQuery, searchType, searchFilters);
    }

    public void showResults(SearchProductResponse response) {
        removeLoaderView();
        isLoading = false;
        // A 401 error code shows the session timeout and returns before the list, facets or
        // placeholder change; the loading flag is already cleared by then.
        if (response.getError() != null && "401".equals(response.getError().errorCode)) {
            showSessionTimeout();
            return;
        }
        // A reply without a product list counts as an empty page: it hides the loader row and, on
        // page zero, leads to the placeholder.
        List<Product> page = response.getProdList() != null ? response.getProdList() : new ArrayList<>();
        if (viewModel.pageIndex == 0) {
            products.clear();
        }
        products.addAll(page);
        // A full page means there may be more: the loader row stays until a short page comes.
        productAdapter.showLoader = page.size() == viewModel.rowCount;
        // With rowCount 20, a page of 20 sets showLoader and a page of 7 clears it; the refresh
        // then draws the new rows and the new loader state.
        productAdapter.notifyDataSetChanged();

        // The facets describe only the latest reply, so they are rebuilt from it on every page
        // rather than merged with earlier ones.
        facets.clear();
        if (response.getFacets() != null) {
            for (Facet facet : response.getFacets()) {
                // Each Facet is copied field by field into a CustomFacet, the type the filter
                // screen receives through onClickFilter.
                CustomFacet custom = new CustomFacet();
                custom.setId(facet.getId());
                custom.setName(facet.getName());
                custom.setGroupName(facet.getGroupName());
                custom.setDisplayType(facet.getDisplayType());
                custom.setSequenceId(facet.getSequenceId());
                custom.setSelectedValues(facet.getSelectedValues());
                custom.setAvailableValues(facet.getAvailableValues());
                facets.add(custom);
            }
        }
        // The button stays visible while filters are selected, even when this reply has no facets,
        // so the chosen filters can still be changed or cleared.
        if (facets.isEmpty() && FacetManager.getInstance().selectedValues.isEmpty()) {
            hideFilterButton();
        } else {
            showFilterButton();
        }

        // The placeholder depends on the whole list, not the page, so an empty later page leaves
        // the earlier products on screen.
        placeholderLottieView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        rvProductList.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onClickFilter(View view) {
        Intent intent = new Intent(this, ProductListFacetsActivity.class);
        // The filter screen gets the last reply's facets, and its choices come back through
        // FacetManager, not through the result intent.
        intent.putExtra("facet_list_intent", facets);
        startActivityForResult(intent, FACETS_REQUEST);
    }

    /** Apply or Clear on the facet screen: search again with the chosen values. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the facet screen with Back, keeps the current results
        // and filters.
        if (requestCode == FACETS_REQUEST && resultCode == RESULT_OK) {
            // Maps each facet key to the filter values of its chosen entries; for example, a key
            // with two selected values becomes that key with their two filter texts.
            HashMap<String, List<String>> slugifiedFacets = new HashMap<>();
            for (Map.Entry<String, List<AvailableValues>> entry : FacetManager.getInstance().selectedValues.entrySet()) {
                List<String> values = new ArrayList<>();
                for (AvailableValues value : entry.getValue()) {
                    values.add(value.getFilterValue());
                }
                slugifiedFacets.put(entry.getKey(), values);
            }
            // Only the facet map changes; the query and search type stay as readSearch set them,
            // and the reload starts again at page zero.
            searchFilters.setSlugifiedFacets(slugifiedFacets);
            loadFirstPage();
        }
    }

    /** Loads the next page at the end of the list. */
    public static class ProductScrollListener extends EndlessScrollListener {
        /**
         * The screen this listener belongs to, held so that scrolling can reach its search state.
         */
        public final ProductListActivity activity;

        public ProductScrollListener(ProductListActivity activity) {
            this.activity = activity;
        }
    }
}
