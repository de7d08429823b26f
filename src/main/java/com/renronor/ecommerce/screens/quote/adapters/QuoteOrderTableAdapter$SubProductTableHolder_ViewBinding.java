package com.renronor.ecommerce.screens.quote.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import d.c.c_2;

public class QuoteOrderTableAdapter$SubProductTableHolder_ViewBinding implements Unbinder {
  public QuoteOrderTableAdapter.SubProductTableHolder target;

  public QuoteOrderTableAdapter$SubProductTableHolder_ViewBinding(
      QuoteOrderTableAdapter.SubProductTableHolder target, View source) {
    this.target = target;

    target.tvTitle = c_2.c(source, R.id.tv_subProd_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuoteOrderTableAdapter.SubProductTableHolder target = this.target;
    // target is nulled first, so a second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
