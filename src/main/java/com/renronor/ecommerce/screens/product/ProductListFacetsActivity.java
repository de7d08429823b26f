/*
 * Facet filter screen for the product list. onCreate copies the committed selection of the shared
 * FacetManager into its pending maps. It then lists the applied facets under one header and the
 * facets passed in the intent under another. Choosing a title shows that facet's values in a
 * FacetContentsFragment. Apply commits the selection and returns RESULT_OK, while Clear empties
 * every map before committing. Back commits nothing, and the next onCreate overwrites the pending
 * maps again.
 */
package com.renronor.ecommerce.screens.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.CustomFacet;
import com.renronor.ecommerce.network.models.Facet;
import com.renronor.ecommerce.screens.product.adapters.ProductListFacetTitleAdapter;

import app.cart.store.FacetManager;
import app.cart.ui.BaseActivity;
import app.product.listeners.FacetSelectedListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ProductListFacetsActivity extends BaseActivity {

    @BindView(R.id.filter_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_facets)
    public RecyclerView rvFacets;
    @BindView(R.id.ll_clear_facets)
    public View llClearFacets;

    /**
     * Rows of the title list: an optional header plus the applied facets, then an optional header
     * plus the intent facets.
     */
    public List<CustomFacet> displayedFacets;
    public List<CustomFacet> appliedFacets;
    public List<CustomFacet> intentFacets;
    /**
     * Number of rows up to and including the last applied facet, header included; 0 when none are
     * applied.
     */
    public int appliedFacetCount = 0;

    public ProductListFacetTitleAdapter titleAdapter;
    public FacetManager facetSelectionState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_facets);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        displayedFacets = new ArrayList<>();

        appliedFacets = new ArrayList<>();
        intentFacets = new ArrayList<>();

        facetSelectionState = FacetManager.getInstance();

        // Pending maps start as a copy of the committed selection, so edits on this screen stay
        // pending until Apply.
        facetSelectionState.pendingFacets.clear();
        facetSelectionState.pendingValues.clear();
        facetSelectionState.pendingFacets.putAll(facetSelectionState.selectedFacets);
        facetSelectionState.pendingValues.putAll(facetSelectionState.selectedValues);

        // Iterating a HashMap copy gives the applied facets in no fixed order.
        HashMap<String, CustomFacet> selected = new HashMap<>(facetSelectionState.selectedFacets);
        appliedFacets.clear();
        for (String key :
                selected.keySet()) {
            appliedFacets.add(selected.get(key));
        }

        displayedFacets.clear();

        if(appliedFacets.isEmpty()) {
            llClearFacets.setVisibility(View.GONE);
        } else {
            llClearFacets.setVisibility(View.VISIBLE);
            CustomFacet appliedFacetsHeader = new CustomFacet();
            appliedFacetsHeader.setName("Applied Facets");
            displayedFacets.add(appliedFacetsHeader);
            displayedFacets.addAll(appliedFacets);
            // Example: two applied facets give the rows header, A, B, so the count is 3.
            appliedFacetCount = displayedFacets.size();
        }
        Serializable extra = getIntent().getSerializableExtra("facet_list_intent");
        // The extra must be present; a missing one throws NullPointerException here.
        intentFacets = (List<CustomFacet>) Objects.requireNonNull(extra);

        if(intentFacets.size() > 0) {
            CustomFacet chooseFacetsHeader = new CustomFacet();
            chooseFacetsHeader.setName("Choose Facets");
            displayedFacets.add(chooseFacetsHeader);
            displayedFacets.addAll(intentFacets);
        }

        // Each header is added together with at least one facet, so a non-empty list has at least
        // two rows. Position 1 is therefore the first real facet: the first applied one if any,
        // otherwise the first intent facet.
        if(displayedFacets != null && displayedFacets.size() > 0) {
            titleAdapter = new ProductListFacetTitleAdapter(displayedFacets, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvFacets.setLayoutManager(layoutManager);
            rvFacets.setAdapter(titleAdapter);
            titleAdapter.selectedPosition = 1;
            titleAdapter.notifyDataSetChanged();

            showFacetContents(1);

            titleAdapter.positionListener = new FacetSelectedListener(this);
        }

    }

    /**
     * Static entry that forwards the position to showFacetContents of the given screen.
     */
    public static void selectFacet(ProductListFacetsActivity controller, int position) {
        controller.showFacetContents(position);
    }

    /**
     * Example: with appliedFacetCount 3, positions 1 and 2 open as type 1 and position 4 as type
     * 2; with no applied facets every row is type 2.
     */
    public final void showFacetContents(int position) {
        Facet facet = displayedFacets.get(position);
        // Rows with a null id are not opened; the headers are built with only a name set.
        if(facet.getId() != null) {
            FacetContentsFragment fragment = new FacetContentsFragment();
            Bundle fragBundle = new Bundle();
            fragBundle.putSerializable("facet_intent", facet);
            // 1: facet already applied, 2: facet still to choose
            fragBundle.putInt("facet_adapter_type", position<appliedFacetCount ? 1 : 2);
            fragment.setArguments(fragBundle);
            // replace swaps out whatever fragment fl_facets was showing.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_facets, fragment).commit();

            titleAdapter.selectedPosition = position;
            titleAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.btn_apply, R.id.ll_clear_facets})
    public void onClickApply(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                // True only when neither the pending nor the committed values hold anything; the
                // user is then told so and the screen stays open.
                boolean isChecked = facetSelectionState.pendingValues.isEmpty() && facetSelectionState.selectedValues.isEmpty();

                if (isChecked) {
                    showMessageToast("No facets selected!");
                } else {
                    Intent i = new Intent();
                    facetSelectionState.commitSelection();
                    // The result intent carries no extras; only the result code is returned.
                    setResult(RESULT_OK, i);
                    finish();
                }
                break;

            case R.id.ll_clear_facets:
                // Committed and pending maps are both emptied before commitSelection, so this path
                // returns RESULT_OK even with nothing selected.
                appliedFacets.clear();
                facetSelectionState.selectedFacets.clear();
                facetSelectionState.selectedValues.clear();
                facetSelectionState.pendingFacets.clear();
                facetSelectionState.pendingValues.clear();

                Intent i = new Intent();
                facetSelectionState.commitSelection();
                setResult(RESULT_OK, i);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
