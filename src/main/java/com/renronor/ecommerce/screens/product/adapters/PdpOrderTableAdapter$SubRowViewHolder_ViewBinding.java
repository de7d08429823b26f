/*
 * Looks up every view of a sub-row order line in the inflated row by id and stores each in the
 * matching holder field, checking its type; unbind releases them all. The lookups use the required
 * variants, so a layout missing any listed id fails here in the constructor rather than leaving a
 * field null.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

import butterknife.internal.Utils;

public class PdpOrderTableAdapter$SubRowViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  public PdpOrderTableAdapter.SubRowViewHolder target;

  public PdpOrderTableAdapter$SubRowViewHolder_ViewBinding(
      PdpOrderTableAdapter.SubRowViewHolder target, View source) {
    // source is the row's root view, and each lookup searches its subtree, so every id listed here
    // must be present in the pdp_order_strip row.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_subRow_title, "field 'tvTitle'", TextView.class);
    target.tblSubRows = Utils.findRequiredViewAsType(source, R.id.tbl_subRow, "field 'tblSubRows'", TableLayout.class);
    target.tvCatalogNo = Utils.findRequiredViewAsType(source, R.id.tv_uom_cat_et, "field 'tvCatalogNo'", TextView.class);
    Utils.findRequiredView(source, R.id.ll_uom, "field 'llUomPick'");
    target.llUomBg = Utils.findRequiredView(source, R.id.ll_uom_bg, "field 'llUomBg'");
    target.tvUomDesc = Utils.findRequiredViewAsType(source, R.id.tv_uom_desc, "field 'tvUomDesc'", TextView.class);
    target.uomArrow = Utils.findRequiredViewAsType(source, R.id.iv_uom_arrow, "field 'uomArrow'", ImageView.class);
    target.lPrice = Utils.findRequiredViewAsType(source, R.id.tv_uom_lPrice, "field 'lPrice'", TextView.class);
    target.cPrice = Utils.findRequiredViewAsType(source, R.id.tv_uom_cPrice, "field 'cPrice'", TextView.class);
    target.trPrice = Utils.findRequiredViewAsType(source, R.id.tr_price, "field 'trPrice'", TableRow.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_uom_price, "field 'tvPrice'", TextView.class);
    target.clQuantity = Utils.findRequiredView(source, R.id.cl_quantity, "field 'clQuantity'");
    // The count widget and the EditText below are separate lookups; mCount comes from its own id,
    // tv_count.
    target.widget = Utils.findRequiredViewAsType(source, R.id.widget, "field 'widget'", ItemCountSelectorWidget.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", EditText.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnApply'", Button.class);
    target.tvRequestQuote = Utils.findRequiredViewAsType(source, R.id.tv_request_quote, "field 'tvRequestQuote'", TextView.class);
    target.clBlock = Utils.findRequiredView(source, R.id.cl_block, "field 'clBlock'");
    target.ivBlock = Utils.findRequiredViewAsType(source, R.id.iv_block, "field 'ivBlock'", ImageView.class);
    target.tvBlock1 = Utils.findRequiredViewAsType(source, R.id.tv_block1, "field 'tvBlock1'", TextView.class);
    target.tvBlock2 = Utils.findRequiredViewAsType(source, R.id.tv_block2, "field 'tvBlock2'", TextView.class);
    // The market-source panel is kept as a plain View because the adapter only changes its
    // visibility.
    target.clMarketSource = Utils.findRequiredView(source, R.id.cl_market_source, "field 'clMarketSource'");
  }

  @Override
  public void unbind() {
    PdpOrderTableAdapter.SubRowViewHolder target = this.target;
    // Copying the field to a local and nulling it first means a repeated unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null so the holder stops referencing the row's views after
    // release.
    target.tvTitle = null;
    target.tblSubRows = null;
    target.tvCatalogNo = null;
    target.llUomBg = null;
    target.tvUomDesc = null;
    target.uomArrow = null;
    target.lPrice = null;
    target.cPrice = null;
    target.trPrice = null;
    target.tvPrice = null;
    target.clQuantity = null;
    target.widget = null;
    target.mCount = null;
    target.btnApply = null;
    target.tvRequestQuote = null;
    target.clBlock = null;
    target.ivBlock = null;
    target.tvBlock1 = null;
    target.tvBlock2 = null;
    target.clMarketSource = null;
  }
}
