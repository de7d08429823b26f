/*
 * Connects a variant row holder to its inflated row view. ButterKnife.bind in the holder's
 * constructor finds this class by name. The constructor looks up sixteen views by id and assigns
 * them to the holder's public fields. unbind reverses that by clearing target and then nulling
 * every field.
 */
package com.renronor.ecommerce.screens.quote.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public class QuoteOrderTableAdapter$SubRowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public QuoteOrderTableAdapter.SubRowViewHolder target;

  public QuoteOrderTableAdapter$SubRowViewHolder_ViewBinding(
      QuoteOrderTableAdapter.SubRowViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or holds another view type; the quoted
    // field name only appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog_no, "field 'tvCatalog'", TextView.class);
    target.lPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'lPrice'", TextView.class);
    target.cPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_discounted, "field 'cPrice'", TextView.class);
    // The container views are taken as plain View with no cast, since the adapter only changes
    // their background, padding, visibility or click listener.
    target.llUomBg = Utils.findRequiredView(source, R.id.ll_uom_bg, "field 'llUomBg'");
    target.uomArrow = Utils.findRequiredViewAsType(source, R.id.iv_uom_arrow, "field 'uomArrow'", ImageView.class);
    target.tvUomDesc = Utils.findRequiredViewAsType(source, R.id.tv_uom_desc, "field 'tvUomDesc'", TextView.class);
    target.clQuantity = Utils.findRequiredView(source, R.id.cl_quantity, "field 'clQuantity'");
    target.widget = Utils.findRequiredViewAsType(source, R.id.widget, "field 'widget'", ItemCountSelectorWidget.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", EditText.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnApply'", Button.class);
    target.clBlock = Utils.findRequiredView(source, R.id.cl_block, "field 'clBlock'");
    target.ivBlock = Utils.findRequiredViewAsType(source, R.id.iv_block, "field 'ivBlock'", ImageView.class);
    target.tvBlock1 = Utils.findRequiredViewAsType(source, R.id.tv_block1, "field 'tvBlock1'", TextView.class);
    target.tvBlock2 = Utils.findRequiredViewAsType(source, R.id.tv_block2, "field 'tvBlock2'", TextView.class);
    target.clMarketSource = Utils.findRequiredView(source, R.id.cl_market_source, "field 'clMarketSource'");
  }

  @Override
  public void unbind() {
    QuoteOrderTableAdapter.SubRowViewHolder target = this.target;
    // target is read into a local and this.target is cleared before the fields, so the holder lets
    // go of its views and a later unbind call throws instead of nulling them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCatalog = null;
    target.lPrice = null;
    target.cPrice = null;
    target.llUomBg = null;
    target.uomArrow = null;
    target.tvUomDesc = null;
    target.clQuantity = null;
    target.widget = null;
    target.mCount = null;
    target.btnApply = null;
    target.clBlock = null;
    target.ivBlock = null;
    target.tvBlock1 = null;
    target.tvBlock2 = null;
    target.clMarketSource = null;
  }
}
