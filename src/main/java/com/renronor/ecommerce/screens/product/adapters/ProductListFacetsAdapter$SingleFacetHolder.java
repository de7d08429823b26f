/*
 * A view holder that hands the given row view to BaseViewHolder and adds no fields of its own.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;

import app.cart.ui.BaseViewHolder;

public class ProductListFacetsAdapter$SingleFacetHolder extends BaseViewHolder {
    protected ProductListFacetsAdapter$SingleFacetHolder(View itemView) {
        super(itemView);
    }
}
