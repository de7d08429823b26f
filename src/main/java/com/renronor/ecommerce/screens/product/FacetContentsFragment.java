/*
 * Shows the values of one facet as a vertical list for the facet filter screen. The facet and an
 * adapter type come in through fragment arguments. onCreateView inflates and binds the
 * RecyclerView. onActivityCreated then copies the facet's values and sorts them with the hit-count
 * comparator. It also finds the first value already held in the shared FacetManager for this
 * facet, so the adapter can start with that value marked.
 */
package com.renronor.ecommerce.screens.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.AvailableValues;
import com.renronor.ecommerce.network.models.CustomFacet;
import com.renronor.ecommerce.screens.product.adapters.ProductFacetValuesAdapter;

import app.cart.store.FacetManager;
import app.cart.ui.BaseFragment;
import app.product.listeners.AvailableValuesHitCountComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FacetContentsFragment extends BaseFragment {

    @BindView(R.id.rv_facet_values)
    public RecyclerView rvFacetValues;

    /**
     * Read from the "facet_intent" argument; it stays null when the fragment has no arguments.
     */
    public CustomFacet facet;
    public List<AvailableValues> availableValues;

    public ProductFacetValuesAdapter facetValuesAdapter;
    public FacetManager selectionState;

    /**
     * Read from the "facet_adapter_type" argument; ProductListFacetsActivity passes 1 for facets
     * already applied and 2 for facets still to choose.
     */
    public int facetAdapterType;

    /**
     * Runs after onCreateView, so rvFacetValues is already bound when it is used below.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        availableValues = new ArrayList<>();
        // Without arguments, facet stays null and no list or adapter is built.
        if(getArguments()!=null) {
            facet = (CustomFacet) getArguments().getSerializable("facet_intent");
            facetAdapterType = getArguments().getInt("facet_adapter_type");
        }

        selectionState = FacetManager.getInstance();

        if(this.facet != null) {
            availableValues.clear();
            availableValues.addAll(this.facet.getAvailableValues());
            // Sorting comes before the search below, so the preselected index refers to a position
            // in the sorted list.
            Collections.sort(availableValues, new AvailableValuesHitCountComparator(this));
            // Stays -1 when no value of this facet is in the selection; the loop stops at the
            // first match, so only one index is passed on.
            int preSelectedIndex = -1;
            for (int i = 0; i < availableValues.size(); i++) {
                if(selectionState.containsValue(this.facet.getId(), availableValues.get(i))) {
                    preSelectedIndex = i;
                    break;
                }
            }
            facetValuesAdapter = new ProductFacetValuesAdapter(availableValues, this.facet, facetAdapterType, preSelectedIndex);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvFacetValues.setLayoutManager(layoutManager);
            rvFacetValues.setAdapter(facetValuesAdapter);
            facetValuesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facet_values, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


}
