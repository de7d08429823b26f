/*
 * Fills FavoritesFragment's recycler and placeholder fields from the inflated layout by id, and
 * nulls them again on unbind. findRequiredView fails at bind time if the layout lacks either id. A
 * second unbind throws because the target is already cleared.
 */
package com.renronor.ecommerce.screens.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class FavoritesFragment_ViewBinding implements Unbinder {

 public FavoritesFragment target;

 public FavoritesFragment_ViewBinding (FavoritesFragment target, View source) {
  this.target = target;

  target.rvFavorites = Utils.findRequiredViewAsType(source, R.id.rv_favorites, "field 'rvFavorites'", RecyclerView.class);
  target.placeholderLottieView = Utils.findRequiredView(source, R.id.lottiePlaceHolder, "field 'placeholderLottieView'");
 }

 @Override
 public void unbind() {
  FavoritesFragment target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.rvFavorites = null;
  target.placeholderLottieView = null;
 }
}
