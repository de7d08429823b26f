/*
 * Binding for SingleFacetHolder whose constructor looks up the facet filter view by id in the
 * given row and requires it to be a TextView.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class ProductListFacetsAdapter$SingleFacetHolder_ViewBinding implements Unbinder {
  public ProductListFacetsAdapter$SingleFacetHolder target;

  public ProductListFacetsAdapter$SingleFacetHolder_ViewBinding(ProductListFacetsAdapter$SingleFacetHolder target,
      View source) {
    this.target = target;

    // A missing tv_facet_filter view, or one that is not a TextView, fails here with an error
    // naming field facetFilterName.
    TextView facetFilterName = Utils.findRequiredViewAsType(source, R.id.tv_facet_filter, "field 'facetFilterName'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
