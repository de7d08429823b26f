package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import d.c.c_2;

public class ProductListFacetsAdapter$SingleFacetHolder_ViewBinding implements Unbinder {
  public ProductListFacetsAdapter$SingleFacetHolder target;

  public ProductListFacetsAdapter$SingleFacetHolder_ViewBinding(ProductListFacetsAdapter$SingleFacetHolder target,
      View source) {
    this.target = target;

    TextView facetFilterName = c_2.c(source, R.id.tv_facet_filter, "field 'facetFilterName'", TextView.class);
    throw null;
  }

  @Override
  public void a() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
