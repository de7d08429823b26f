/*
 * Looks up a grid cell's image, title, two price views and favourite button by id and stores them
 * in a RecommendationViewHolder; unbind clears them. findRequiredViewAsType checks that each id is
 * present and that its view has the expected class. A layout change that drops or retypes one of
 * these views therefore fails when the holder is built.
 */
package com.renronor.ecommerce.screens.favorites;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class FavoritesListAdapter$RecommendationViewHolder_ViewBinding implements Unbinder {

 public FavoritesListAdapter.RecommendationViewHolder target;

 public FavoritesListAdapter$RecommendationViewHolder_ViewBinding (FavoritesListAdapter.RecommendationViewHolder target, View source) {
  this.target = target;

  target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
  target.tvPriceDiscounted = Utils.findRequiredViewAsType(source, R.id.tv_price_discounted, "field 'tvPriceDiscounted'", TextView.class);
  target.btnFav = Utils.findRequiredViewAsType(source, R.id.btn_fav, "field 'btnFav'", ImageButton.class);
 }

 @Override
 public void unbind() {
  FavoritesListAdapter.RecommendationViewHolder target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  // Clearing the target first makes any later unbind call hit the check above and throw.
  this.target = null;

  target.ivImage = null;
  target.tvTitle = null;
  target.tvPriceOriginal = null;
  target.tvPriceDiscounted = null;
  target.btnFav = null;
 }
}
