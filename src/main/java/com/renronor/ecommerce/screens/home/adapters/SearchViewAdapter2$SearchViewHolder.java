/*
 * Declares a view holder whose constructor passes null to BaseViewHolder.
 */
package com.renronor.ecommerce.screens.home.adapters;

import app.cart.ui.BaseViewHolder;

public class SearchViewAdapter2$SearchViewHolder extends BaseViewHolder {
  protected SearchViewAdapter2$SearchViewHolder() {
    super(null);
  }
}
