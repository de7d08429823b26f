package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;

import app.cart.ui.BaseViewHolder;

public class MultiFacetAdapter$SingleFacetHolder extends BaseViewHolder {

  /**
   * Hands the row's item view to the base holder, which refuses a null one.
   */
  protected MultiFacetAdapter$SingleFacetHolder(View itemView) {
    super(itemView);
  }
}
