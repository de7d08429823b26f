/*
 * Binds rvFacetValues of a FacetContentsFragment to the view with id rv_facet_values in an
 * inflated layout, and clears that reference again on unbind.
 */
package com.renronor.ecommerce.screens.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class FacetContentsFragment_ViewBinding implements Unbinder {
  public FacetContentsFragment target;

  public FacetContentsFragment_ViewBinding(FacetContentsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.rvFacetValues = Utils.findRequiredViewAsType(source, R.id.rv_facet_values, "field 'rvFacetValues'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FacetContentsFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFacetValues = null;
  }
}
