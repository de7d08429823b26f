/*
 * Binding for MultiFacetHolder whose constructor looks up the facet title view by id in the given
 * row and requires it to be a TextView.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class ProductListFacetsAdapter$MultiFacetHolder_ViewBinding implements Unbinder {
  public ProductListFacetsAdapter$MultiFacetHolder target;

  public ProductListFacetsAdapter$MultiFacetHolder_ViewBinding(ProductListFacetsAdapter$MultiFacetHolder target,
      View source) {
    this.target = target;

    // A missing tv_facet_title view, or one that is not a TextView, fails here with an error
    // naming field facetTitle.
    TextView facetTitle = Utils.findRequiredViewAsType(source, R.id.tv_facet_title, "field 'facetTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
