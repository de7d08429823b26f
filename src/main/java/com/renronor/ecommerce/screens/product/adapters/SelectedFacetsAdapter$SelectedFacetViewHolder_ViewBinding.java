/*
 * Binding for SelectedFacetViewHolder whose constructor looks up the tv_facet_cat view by id in
 * the given row and requires it to be a TextView.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class SelectedFacetsAdapter$SelectedFacetViewHolder_ViewBinding implements Unbinder {
  public SelectedFacetsAdapter$SelectedFacetViewHolder target;

  public SelectedFacetsAdapter$SelectedFacetViewHolder_ViewBinding(SelectedFacetsAdapter$SelectedFacetViewHolder target,
      View source) {
    this.target = target;

    // A missing tv_facet_cat view, or one that is not a TextView, fails here with an error naming
    // field tvTitle.
    TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_facet_cat, "field 'tvTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
