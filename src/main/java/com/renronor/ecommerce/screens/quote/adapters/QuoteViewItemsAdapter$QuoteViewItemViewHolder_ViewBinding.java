/*
 * Connects a quote line holder to its inflated row. ButterKnife.bind in the holder's constructor
 * finds this class by name. The constructor looks up fourteen views by id and assigns them to the
 * holder, and unbind clears target and then nulls each field.
 */
package com.renronor.ecommerce.screens.quote.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class QuoteViewItemsAdapter$QuoteViewItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected and turned into an
   * exception.
   */
  public QuoteViewItemsAdapter.QuoteViewItemViewHolder target;

  public QuoteViewItemsAdapter$QuoteViewItemViewHolder_ViewBinding(
      QuoteViewItemsAdapter.QuoteViewItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or holds another view type; the quoted
    // text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog_no_et, "field 'tvCatalog'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_et, "field 'tvUnit'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity_et, "field 'tvQuantity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_et, "field 'tvPrice'", TextView.class);
    target.tvFinal = Utils.findRequiredViewAsType(source, R.id.tv_final_expected, "field 'tvFinal'", TextView.class);
    target.tvExpected = Utils.findRequiredViewAsType(source, R.id.tv_your_expected, "field 'tvExpected'", TextView.class);
    // rowExpected, rowExpectedEt and llCb are taken as plain View because the adapter only sets
    // their visibility or click listener.
    target.rowExpected = Utils.findRequiredView(source, R.id.row_expected, "field 'rowExpected'");
    target.rowExpectedEt = Utils.findRequiredView(source, R.id.row_expected_et, "field 'rowExpectedEt'");
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvExpectedHead = Utils.findRequiredViewAsType(source, R.id.tv_expected, "field 'tvExpectedHead'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.llCb = Utils.findRequiredView(source, R.id.ll_cb, "field 'llCb'");
    target.cbQuoteLine = Utils.findRequiredViewAsType(source, R.id.cb_quote_line, "field 'cbQuoteLine'", CheckBox.class);
  }

  @Override
  public void unbind() {
    QuoteViewItemsAdapter.QuoteViewItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means the null check above stops any second pass.
    this.target = null;

    target.tvTitle = null;
    target.tvCatalog = null;
    target.tvUnit = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvFinal = null;
    target.tvExpected = null;
    target.rowExpected = null;
    target.rowExpectedEt = null;
    target.tvUnitPrice = null;
    target.tvExpectedHead = null;
    target.tvTotal = null;
    target.llCb = null;
    target.cbQuoteLine = null;
  }
}
