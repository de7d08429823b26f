package com.renronor.ecommerce.screens.product.adapters;

import app.cart.ui.BaseViewHolder;

public class MultiFacetAdapter$SingleFacetHolder extends BaseViewHolder {

  /**
   * Passes a null item view to the base holder.
   */
  protected MultiFacetAdapter$SingleFacetHolder() {
    super(null);
  }
}
