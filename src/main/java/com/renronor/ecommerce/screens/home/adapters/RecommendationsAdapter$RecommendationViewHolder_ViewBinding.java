/*
 * Binds a RecommendationViewHolder to a source view by looking up the view with id iv_image as an
 * ImageView. The class fulfils ButterKnife's Unbinder contract through unbind.
 */
package com.renronor.ecommerce.screens.home.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class RecommendationsAdapter$RecommendationViewHolder_ViewBinding implements Unbinder {
  public RecommendationsAdapter$RecommendationViewHolder target;

  public RecommendationsAdapter$RecommendationViewHolder_ViewBinding(
      RecommendationsAdapter$RecommendationViewHolder target, View source) {
    this.target = target;

    // The lookup fails if iv_image is missing or is not an ImageView.
    ImageView ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
