package com.renronor.ecommerce.screens.product.adapters;

import app.cart.ui.BaseViewHolder;

public class ProductListFacetsAdapter$SingleFacetHolder extends BaseViewHolder {
    protected ProductListFacetsAdapter$SingleFacetHolder() {
        super(null);
    }
}
