/*
 * Binds a facet row holder to its item view by recording the holder and requiring a TextView with
 * id tv_facet_filter under source.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class MultiFacetAdapter$SingleFacetHolder_ViewBinding implements Unbinder {
  public MultiFacetAdapter$SingleFacetHolder holder;

  public MultiFacetAdapter$SingleFacetHolder_ViewBinding(MultiFacetAdapter$SingleFacetHolder holder, View source) {
    this.holder = holder;

    // The lookup throws IllegalStateException when source lacks that id or the view found is not a
    // TextView.
    TextView facetFilterName = Utils.findRequiredViewAsType(source, R.id.tv_facet_filter, "field 'facetFilterName'", TextView.class);
    // The holder has no field to take this view, so binding always fails here.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
