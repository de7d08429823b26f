package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import d.c.c_2;

public class SelectedFacetsAdapter$SelectedFacetViewHolder_ViewBinding implements Unbinder {
  public SelectedFacetsAdapter$SelectedFacetViewHolder target;

  public SelectedFacetsAdapter$SelectedFacetViewHolder_ViewBinding(SelectedFacetsAdapter$SelectedFacetViewHolder target,
      View source) {
    this.target = target;

    TextView tvTitle = c_2.c(source, R.id.tv_facet_cat, "field 'tvTitle'", TextView.class);
    throw null;
  }

  @Override
  public void a() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
