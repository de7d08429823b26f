/*
 * Connects a FeaturedCategoryViewHolder to its inflated item view. The constructor finds the icon
 * and name views by id and stores them in the holder's public fields, and unbind sets those fields
 * back to null.
 */
package com.renronor.ecommerce.screens.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class FeaturedCategoryAdapter$FeaturedCategoryViewHolder_ViewBinding implements Unbinder {
  public FeaturedCategoryAdapter.FeaturedCategoryViewHolder target;

  public FeaturedCategoryAdapter$FeaturedCategoryViewHolder_ViewBinding(
      FeaturedCategoryAdapter.FeaturedCategoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FeaturedCategoryAdapter.FeaturedCategoryViewHolder target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
