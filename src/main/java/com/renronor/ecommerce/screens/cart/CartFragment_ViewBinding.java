/*
 * Wires CartFragment's view fields and click handlers to views found under a root view, and undoes
 * that wiring in unbind. Three views route clicks to the fragment's onClicks through debouncing
 * listeners: the cart layout, the ship-to toggle row and the account selection row. The binding
 * keeps its own references to these three so that unbind can remove their listeners. Any missing
 * id makes the constructor throw, naming the quoted field.
 */
package com.renronor.ecommerce.screens.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class CartFragment_ViewBinding implements Unbinder {
  public CartFragment target;

  /**
   * Kept apart from target.cartLayout because unbind nulls the fragment field before it removes
   * this view's listener.
   */
  public View cartLayoutView;

  /**
   * The ship-to toggle row gets no fragment field, so this reference is the only handle for
   * clearing its click listener.
   */
  public View shipToToggleView;

  /**
   * Same as the ship-to toggle: no fragment field is assigned, so unbind relies on this reference
   * alone.
   */
  public View selectAcView;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    target.rvCartList = Utils.findRequiredViewAsType(source, R.id.rv_cart_list, "field 'rvCartList'", RecyclerView.class);
    // One local is reused for each clickable lookup, and each listener captures the final target
    // parameter.
    View view;
    view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onClicks'");
    target.cartLayout = view;
    cartLayoutView = view;
    // The debouncing listener ignores clicks that arrive too soon after an accepted one, so a
    // quick burst of taps reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.cartItemLayout = Utils.findRequiredView(source, R.id.ll_btm_cart, "field 'cartItemLayout'");
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    target.cartMsgLayout = Utils.findRequiredView(source, R.id.ll_btm_msg, "field 'cartMsgLayout'");
    target.tlAddress = Utils.findRequiredView(source, R.id.tl_1, "field 'tlAddress'");
    view = Utils.findRequiredView(source, R.id.ll_shipTo_toggle, "field 'shipToToggle' and method 'onClicks'");
    shipToToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.ivShipToToggle = Utils.findRequiredViewAsType(source, R.id.iv_shipTo_toggle, "field 'ivShipToToggle'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_et, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_ac, "field 'llSelectAc' and method 'onClicks'");
    selectAcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.tvAc = Utils.findRequiredViewAsType(source, R.id.tv_ac_et, "field 'tvAc'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_org_arrow, "field 'ivArrow'", ImageView.class);
    target.lottiePlaceHolder = Utils.findRequiredView(source, R.id.lottiePlaceHolder, "field 'lottiePlaceHolder'");
    target.tvCartTitle = Utils.findRequiredViewAsType(source, R.id.tvCartTitle, "field 'tvCartTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCartList = null;
    target.cartLayout = null;
    target.cartItemLayout = null;
    target.tvTotalPrice = null;
    target.tvItemCount = null;
    target.cartMsgLayout = null;
    target.tlAddress = null;
    target.ivShipToToggle = null;
    target.tvAddress = null;
    target.tvAc = null;
    target.ivArrow = null;
    target.lottiePlaceHolder = null;
    target.tvCartTitle = null;

    // Listeners are removed through the binding's own view references after the fragment fields
    // are nulled; without this step the views would keep calling the fragment's onClicks.
    cartLayoutView.setOnClickListener(null);
    cartLayoutView = null;
    shipToToggleView.setOnClickListener(null);
    shipToToggleView = null;
    selectAcView.setOnClickListener(null);
    selectAcView = null;
  }
}
