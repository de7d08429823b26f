/*
 * Tells a GridLayoutManager how many spans each product list row uses, based on the view type
 * reported by the activity's productAdapter.
 */
package com.renronor.ecommerce.screens.product;

import androidx.recyclerview.widget.GridLayoutManager;

public class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final ProductListActivity activity;

    public ProductSpanSizeLookup(ProductListActivity context) {
        activity = context;
    }

    // Returns span size based on viewtype
    @Override
    public int getSpanSize(int position) {
        // View type 1 fills one span and view type 2 fills two.
        switch (activity.productAdapter.getItemViewType(position)) {
            case 1: return 1;
            case 2: return 2;
            default: return -1;
        }
    }

}
