/*
 * Declares a view holder whose constructor passes null to BaseViewHolder.
 */
package com.renronor.ecommerce.screens.home.adapters;

import app.cart.ui.BaseViewHolder;

public class RecommendationsAdapter$RecommendationViewHolder extends BaseViewHolder {
  protected RecommendationsAdapter$RecommendationViewHolder() {
    super(null);
  }
}
