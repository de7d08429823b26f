/*
 * Connects a product detail screen's activity to its inflated layout. The constructor looks up
 * each required view under source by id and stores it in the matching activity field. It attaches
 * debounced click listeners to five views, and every one of them forwards to
 * activity.onClickEvents. The five clickable views are also kept in this binding's own fields, so
 * unbind can detach their listeners and clear every activity field the constructor set.
 */
package com.renronor.ecommerce.screens.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.CustomMaxHeightRecyclerView;
import com.renronor.ecommerce.view.CustomNestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductNewDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind; a null value here marks the binding as
   * already released.
   */
  public ProductNewDetailedActivity activity;

  public View supplierView;

  public View cartLayoutView;

  public View ordersToggleView;

  public View specsToggleView;

  public View textsToggleView;

  public ProductNewDetailedActivity_ViewBinding(final ProductNewDetailedActivity activity,
      View source) {
    this.activity = activity;

    // Each lookup throws IllegalStateException, with the quoted description in its message, if
    // source has no view with that id. findRequiredViewAsType also fails when the view is not of
    // the given class, so a layout mismatch surfaces here at bind time.
    activity.placeholderLottieView = Utils.findRequiredView(source, R.id.lottiePlaceHolder, "field 'placeholderLottieView'");
    activity.toolbarView = Utils.findRequiredView(source, R.id.include5, "field 'toolbarView'");
    activity.nsvProductDetails = Utils.findRequiredViewAsType(source, R.id.nsvProductDetails, "field 'nsvProductDetails'", CustomNestedScrollView.class);
    activity.rvImages = Utils.findRequiredViewAsType(source, R.id.pdp_rv_images, "field 'rvImages'", RecyclerView.class);
    activity.rvPictos = Utils.findRequiredViewAsType(source, R.id.pdp_rv_pictos, "field 'rvPictos'", RecyclerView.class);
    activity.rvTexts = Utils.findRequiredViewAsType(source, R.id.pdp_rv_texts, "field 'rvTexts'", RecyclerView.class);
    activity.rvOrderTable = Utils.findRequiredViewAsType(source, R.id.pdp_rv_order_table, "field 'rvOrderTable'", CustomMaxHeightRecyclerView.class);
    activity.ivOrderToggle = Utils.findRequiredViewAsType(source, R.id.iv_pdp_order_toggle, "field 'ivOrderToggle'", ImageView.class);
    activity.ivTextsToggle = Utils.findRequiredViewAsType(source, R.id.iv_pdp_texts_toggle, "field 'ivTextsToggle'", ImageView.class);
    activity.ivSpecsToggle = Utils.findRequiredViewAsType(source, R.id.iv_pdp_specs_toggle, "field 'ivSpecsToggle'", ImageView.class);
    activity.tlImages = Utils.findRequiredViewAsType(source, R.id.pdp_tl_images, "field 'tlImages'", TabLayout.class);
    activity.llImages = Utils.findRequiredView(source, R.id.ll_pdp_images, "field 'llImages'");
    activity.llPictos = Utils.findRequiredView(source, R.id.ll_pdp_pictos, "field 'llPictos'");
    activity.llSupplier = Utils.findRequiredView(source, R.id.ll_pdp_supplier, "field 'llSupplier'");
    activity.llTexts = Utils.findRequiredView(source, R.id.ll_pdp_texts, "field 'llTexts'");
    activity.llSpecs = Utils.findRequiredView(source, R.id.ll_pdp_specs, "field 'llSpecs'");
    activity.llOrders = Utils.findRequiredView(source, R.id.ll_pdp_orders, "field 'llOrders'");
    activity.tvBlockedMsg = Utils.findRequiredViewAsType(source, R.id.tv_blocked_msg, "field 'tvBlockedMsg'", TextView.class);
    activity.tblSpecs = Utils.findRequiredViewAsType(source, R.id.tbl_specs, "field 'tblSpecs'", TableLayout.class);
    // One lookup serves both the field and the listener; the description names both uses so a
    // missing id reports each of them.
    View view = Utils.findRequiredView(source, R.id.tv_pdp_supplier_et, "field 'tvSupplier' and method 'onClickEvents'");
    activity.tvSupplier = Utils.castView(view, R.id.tv_pdp_supplier_et, "field 'tvSupplier'", TextView.class);
    supplierView = view;
    // All five listeners call the same activity method, which must tell the views apart by the
    // View it receives. The debouncing base ignores further debounced clicks until it re-enables
    // itself on the main thread, so a quick double tap leads to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvents(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onClickEvents'");
    activity.cartLayout = view;
    cartLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvents(v);
      }
    });
    activity.cartItemLayout = Utils.findRequiredView(source, R.id.ll_btm_cart, "field 'cartItemLayout'");
    activity.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    activity.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    // Toggle rows are looked up only for their click handler, so the binding field is the only
    // reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.ll_orders_toggle, "method 'onClickEvents'");
    ordersToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvents(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_specs_toggle, "method 'onClickEvents'");
    specsToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvents(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_texts_toggle, "method 'onClickEvents'");
    textsToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvents(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductNewDetailedActivity activity = this.activity;
    // A second call finds the field already null and throws, so unbind succeeds once per binding.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the release is recorded even though the rest of the method
    // works on the local copy.
    this.activity = null;

    // Nulling these means the activity no longer holds the layout's views after unbind.
    activity.placeholderLottieView = null;
    activity.toolbarView = null;
    activity.nsvProductDetails = null;
    activity.rvImages = null;
    activity.rvPictos = null;
    activity.rvTexts = null;
    activity.rvOrderTable = null;
    activity.ivOrderToggle = null;
    activity.ivTextsToggle = null;
    activity.ivSpecsToggle = null;
    activity.tlImages = null;
    activity.llImages = null;
    activity.llPictos = null;
    activity.llSupplier = null;
    activity.llTexts = null;
    activity.llSpecs = null;
    activity.llOrders = null;
    activity.tvBlockedMsg = null;
    activity.tblSpecs = null;
    activity.tvSupplier = null;
    activity.cartLayout = null;
    activity.cartItemLayout = null;
    activity.tvTotalPrice = null;
    activity.tvItemCount = null;

    // Each anonymous listener captures activity, so removing it drops the view-to-activity
    // reference; the field is then nulled so this binding holds nothing either.
    supplierView.setOnClickListener(null);
    supplierView = null;
    cartLayoutView.setOnClickListener(null);
    cartLayoutView = null;
    ordersToggleView.setOnClickListener(null);
    ordersToggleView = null;
    specsToggleView.setOnClickListener(null);
    specsToggleView = null;
    textsToggleView.setOnClickListener(null);
    textsToggleView = null;
  }
}
