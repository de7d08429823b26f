/*
 * Assigns the thirteen view fields of a cart row holder from the row's inflated view, and clears
 * them again on unbind. The constructor looks up every view once, before the holder uses any of
 * them. unbind() clears target first and then each field, so a second call finds target null and
 * throws.
 */
package com.renronor.ecommerce.screens.cart.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

/**
 * Binds each CartListViewHolder field through Utils.findRequiredViewAsType using the view id, a
 * field label and the expected class.
 */
public class CartItemsListAdapter$CartListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind() so that a repeated unbind can
   * be detected.
   */
  public CartItemsListAdapter.CartListViewHolder target;

  /**
   * Assigns the holder's fields in place, so the holder object must already exist; source is the
   * root of the inflated row that each id is looked up in.
   */
  public CartItemsListAdapter$CartListViewHolder_ViewBinding(CartItemsListAdapter.CartListViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvCatalogNo = Utils.findRequiredViewAsType(source, R.id.tv_catalog_no, "field 'tvCatalogNo'", TextView.class);
    target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
    target.tvPriceDiscounted = Utils.findRequiredViewAsType(source, R.id.tv_price_discounted, "field 'tvPriceDiscounted'", TextView.class);
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
    target.tvUom = Utils.findRequiredViewAsType(source, R.id.tv_uom, "field 'tvUom'", TextView.class);
    target.widget = Utils.findRequiredViewAsType(source, R.id.widget, "field 'widget'", ItemCountSelectorWidget.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", EditText.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", ImageButton.class);
    target.tvReorder = Utils.findRequiredViewAsType(source, R.id.tv_reorder, "field 'tvReorder'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null below.
    CartItemsListAdapter.CartListViewHolder target = this.target;
    // unbind() is one-shot: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; a holder used after
    // unbind would hit null fields.
    target.tvTitle = null;
    target.ivImage = null;
    target.tvCatalogNo = null;
    target.tvPriceOriginal = null;
    target.tvPriceDiscounted = null;
    target.tvMerchant = null;
    target.tvTotalCost = null;
    target.tvUom = null;
    target.widget = null;
    target.mCount = null;
    target.btnUpdate = null;
    target.btnDel = null;
    target.tvReorder = null;
  }
}
