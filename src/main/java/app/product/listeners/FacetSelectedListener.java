/*
 * Forwards a position picked in a SelectableListAdapter to
 * ProductListFacetsActivity.showFacetContents, holding the activity only for that call.
 */
package app.product.listeners;

import app.cart.ui.SelectableListAdapter;

import com.renronor.ecommerce.screens.product.ProductListFacetsActivity;

public class FacetSelectedListener implements SelectableListAdapter.PositionSelectedListener {

    public final ProductListFacetsActivity activity;

    public FacetSelectedListener(ProductListFacetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionClick(int position) {
        activity.showFacetContents(position);
    }
}
