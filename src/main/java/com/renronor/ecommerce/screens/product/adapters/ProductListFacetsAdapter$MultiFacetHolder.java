/*
 * A view holder type that extends BaseViewHolder and adds no fields or behaviour of its own.
 */
package com.renronor.ecommerce.screens.product.adapters;

import app.cart.ui.BaseViewHolder;

public class ProductListFacetsAdapter$MultiFacetHolder extends BaseViewHolder {
    protected ProductListFacetsAdapter$MultiFacetHolder() {
        super(null);
    }
}
