/*
 * Binds PastOrdersFragment's two view fields from the inflated layout by ID, and throws if either
 * view is missing. unbind nulls both fields, and a second call throws IllegalStateException.
 */
package com.renronor.ecommerce.screens.pastorders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class PastOrdersFragment_ViewBinding implements Unbinder {
  public PastOrdersFragment target;

  public PastOrdersFragment_ViewBinding(PastOrdersFragment target, View source) {
    this.target = target;

    // The lookup also checks that the view is a RecyclerView.
    target.rvPastOrdersList = Utils.findRequiredViewAsType(source, R.id.rv_past_orders_list, "field 'rvPastOrdersList'", RecyclerView.class);
    target.placeholderLottieView = Utils.findRequiredView(source, R.id.lottiePlaceHolder, "field 'placeholderLottieView'");
  }

  @Override
  public void unbind() {
    PastOrdersFragment target = this.target;
    // A cleared target marks a binding already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPastOrdersList = null;
    target.placeholderLottieView = null;
  }
}
