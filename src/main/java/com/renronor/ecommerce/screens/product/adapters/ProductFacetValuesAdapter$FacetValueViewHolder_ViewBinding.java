/*
 * Attaches the title text, checkbox and switch of a facet value row holder to the views with
 * matching ids in the row, and fails with an error naming the field if one is missing or of
 * another type. unbind nulls those fields. It can run only once, because target is cleared first.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class ProductFacetValuesAdapter$FacetValueViewHolder_ViewBinding implements Unbinder {
  public ProductFacetValuesAdapter.FacetValueViewHolder target;

  public ProductFacetValuesAdapter$FacetValueViewHolder_ViewBinding(ProductFacetValuesAdapter.FacetValueViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_facet_filter, "field 'tvTitle'", TextView.class);
    target.cbFacet = Utils.findRequiredViewAsType(source, R.id.cb_facet, "field 'cbFacet'", CheckBox.class);
    target.swFacet = Utils.findRequiredViewAsType(source, R.id.sw_facet, "field 'swFacet'", Switch.class);
  }

  @Override
  public void unbind() {
    ProductFacetValuesAdapter.FacetValueViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cbFacet = null;
    target.swFacet = null;
  }
}
