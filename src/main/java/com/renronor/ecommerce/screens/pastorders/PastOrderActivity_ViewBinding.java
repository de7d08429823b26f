/*
 * Binds the past-order screen's views to the PastOrderActivity fields with matching @BindView ids,
 * and adds a click handler on the cart layout that opens the cart. Every lookup is required, so a
 * layout that lacks any of these ids fails when the activity calls ButterKnife.bind. unbind nulls
 * all the activity fields and removes the one listener, and a second call throws.
 */
package com.renronor.ecommerce.screens.pastorders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class PastOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value makes a second unbind throw.
   */
  public PastOrderActivity target;

  /**
   * The only clickable view in this binding, kept so that unbind can remove its listener.
   */
  public View viewCartLayout;

  public PastOrderActivity_ViewBinding(final PastOrderActivity target, View source) {
    this.target = target;

    View view;
    // scrollView and the other containers are bound as plain View because the activity only
    // toggles their visibility.
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status_et, "field 'orderStatus'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price_et, "field 'totalPrice'", TextView.class);
    target.poNo = Utils.findRequiredViewAsType(source, R.id.tv_po_no_et, "field 'poNo'", TextView.class);
    target.webTrack = Utils.findRequiredViewAsType(source, R.id.tv_web_track_et, "field 'webTrack'", TextView.class);
    target.tvShipTo = Utils.findRequiredViewAsType(source, R.id.tv_ship_to, "field 'tvShipTo'", TextView.class);
    target.shipAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_ship_add_1, "field 'shipAdd1'", TextView.class);
    target.shipAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_ship_add_2, "field 'shipAdd2'", TextView.class);
    target.shipAdd3 = Utils.findRequiredViewAsType(source, R.id.tv_ship_add_3, "field 'shipAdd3'", TextView.class);
    target.shipAdd4 = Utils.findRequiredViewAsType(source, R.id.tv_ship_add_4, "field 'shipAdd4'", TextView.class);
    target.shipAdd5 = Utils.findRequiredViewAsType(source, R.id.tv_ship_add_5, "field 'shipAdd5'", TextView.class);
    target.tvSoldTo = Utils.findRequiredViewAsType(source, R.id.tv_sold_to, "field 'tvSoldTo'", TextView.class);
    target.soldAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_sold_add_1, "field 'soldAdd1'", TextView.class);
    target.soldAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_sold_add_2, "field 'soldAdd2'", TextView.class);
    target.soldAdd3 = Utils.findRequiredViewAsType(source, R.id.tv_sold_add_3, "field 'soldAdd3'", TextView.class);
    target.soldAdd4 = Utils.findRequiredViewAsType(source, R.id.tv_sold_add_4, "field 'soldAdd4'", TextView.class);
    target.soldAdd5 = Utils.findRequiredViewAsType(source, R.id.tv_sold_add_5, "field 'soldAdd5'", TextView.class);
    target.tvNoShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_ship_address, "field 'tvNoShipAddress'", TextView.class);
    target.tvNoSoldAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_sold_address, "field 'tvNoSoldAddress'", TextView.class);
    // cartLayout goes both to the activity, whose updateCartSummary toggles its visibility, and to
    // viewCartLayout for unbinding.
    view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onCartLayout'");
    target.cartLayout = view;
    viewCartLayout = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap on the cart bar
    // calls openCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The cart bar is visible, and so clickable, only while updateCartSummary finds the tier's
        // minQuantity above zero.
        target.openCart();
      }
    });
    target.cartItemLayout = Utils.findRequiredView(source, R.id.ll_btm_cart, "field 'cartItemLayout'");
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count_et, "field 'itemCount'", TextView.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind() {
    PastOrderActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled first, and the cart layout's listener is removed last through
    // the binding's own reference.
    target.scrollView = null;
    target.orderStatus = null;
    target.totalPrice = null;
    target.poNo = null;
    target.webTrack = null;
    target.tvShipTo = null;
    target.shipAdd1 = null;
    target.shipAdd2 = null;
    target.shipAdd3 = null;
    target.shipAdd4 = null;
    target.shipAdd5 = null;
    target.tvSoldTo = null;
    target.soldAdd1 = null;
    target.soldAdd2 = null;
    target.soldAdd3 = null;
    target.soldAdd4 = null;
    target.soldAdd5 = null;
    target.tvNoShipAddress = null;
    target.tvNoSoldAddress = null;
    target.cartLayout = null;
    target.cartItemLayout = null;
    target.tvTotalPrice = null;
    target.tvItemCount = null;
    target.itemCount = null;
    target.rvOrderItems = null;
    target.llBottom = null;

    viewCartLayout.setOnClickListener(null);
    viewCartLayout = null;
  }
}
