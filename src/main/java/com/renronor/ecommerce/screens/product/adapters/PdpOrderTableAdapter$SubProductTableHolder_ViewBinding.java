/*
 * Binds the title TextView of a sub-product title row by looking up its id in the inflated row,
 * and unbind later clears that reference.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class PdpOrderTableAdapter$SubProductTableHolder_ViewBinding implements Unbinder {
  public PdpOrderTableAdapter.SubProductTableHolder target;

  public PdpOrderTableAdapter$SubProductTableHolder_ViewBinding(
      PdpOrderTableAdapter.SubProductTableHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_subProd_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PdpOrderTableAdapter.SubProductTableHolder target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
