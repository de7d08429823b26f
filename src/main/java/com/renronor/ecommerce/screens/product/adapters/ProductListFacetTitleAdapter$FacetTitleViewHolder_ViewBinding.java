/*
 * Attaches the title text and the container view of a facet title row holder to the views with
 * matching ids. The container is found as a plain View with no type check. unbind clears both
 * fields once and throws on any later call.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class ProductListFacetTitleAdapter$FacetTitleViewHolder_ViewBinding implements Unbinder {
  public ProductListFacetTitleAdapter.FacetTitleViewHolder target;

  public ProductListFacetTitleAdapter$FacetTitleViewHolder_ViewBinding(ProductListFacetTitleAdapter.FacetTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_facet_title, "field 'tvTitle'", TextView.class);
    target.llFacet = Utils.findRequiredView(source, R.id.ll_facet, "field 'llFacet'");
  }

  @Override
  public void unbind() {
    ProductListFacetTitleAdapter.FacetTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llFacet = null;
  }
}
