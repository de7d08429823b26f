/*
 * Connects a sub-product title holder to its inflated row: the constructor finds the title text
 * view by id and stores it in the holder, and unbind clears it again.
 */
package com.renronor.ecommerce.screens.quote.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class QuoteOrderTableAdapter$SubProductTableHolder_ViewBinding implements Unbinder {
  public QuoteOrderTableAdapter.SubProductTableHolder target;

  public QuoteOrderTableAdapter$SubProductTableHolder_ViewBinding(
      QuoteOrderTableAdapter.SubProductTableHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_subProd_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuoteOrderTableAdapter.SubProductTableHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
