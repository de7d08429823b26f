package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import d.c.c_2;

public class ProductListFacetsAdapter$MultiFacetHolder_ViewBinding implements Unbinder {
  public ProductListFacetsAdapter$MultiFacetHolder target;

  public ProductListFacetsAdapter$MultiFacetHolder_ViewBinding(ProductListFacetsAdapter$MultiFacetHolder target,
      View source) {
    this.target = target;

    TextView facetTitle = c_2.c(source, R.id.tv_facet_title, "field 'facetTitle'", TextView.class);
    throw null;
  }

  @Override
  public void a() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
