/*
 * Binds the row's product text view into a CategoryListAdapter holder and clears it on unbind. The
 * constructor looks the view up by id and stores it in the holder's field; unbind nulls that field
 * and the stored target.
 */
package com.renronor.ecommerce.screens.categories.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class CategoryListAdapter$ProductListViewHolder_ViewBinding implements Unbinder {

 public CategoryListAdapter.ProductListViewHolder target;

 public CategoryListAdapter$ProductListViewHolder_ViewBinding (CategoryListAdapter.ProductListViewHolder target, View source) {
  this.target = target;

  target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
 }

 @Override
 public void unbind() {
  CategoryListAdapter.ProductListViewHolder target = this.target;
  // A null target marks an earlier unbind, so a second call fails here.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.tvProduct = null;
 }
}
