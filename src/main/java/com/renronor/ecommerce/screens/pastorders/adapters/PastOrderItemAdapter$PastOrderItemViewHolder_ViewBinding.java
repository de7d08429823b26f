/*
 * Binds the five annotated view fields of PastOrderItemViewHolder from a row view by ID. The quote
 * rows must be TableRows, the selector an ItemCountSelectorWidget, the count an EditText and the
 * update control a Button, and a missing view fails at lookup. unbind sets each field back to null
 * and clears the target, so calling it twice throws IllegalStateException.
 */
package com.renronor.ecommerce.screens.pastorders.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public class PastOrderItemAdapter$PastOrderItemViewHolder_ViewBinding implements Unbinder {
  public PastOrderItemAdapter.PastOrderItemViewHolder target;

  public PastOrderItemAdapter$PastOrderItemViewHolder_ViewBinding(
      PastOrderItemAdapter.PastOrderItemViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that is used in the failure message when the view is
    // absent.
    target.trQuote = Utils.findRequiredViewAsType(source, R.id.tr_quote, "field 'trQuote'", TableRow.class);
    target.trQuoteVal = Utils.findRequiredViewAsType(source, R.id.tr_quote_val, "field 'trQuoteVal'", TableRow.class);
    target.widget = Utils.findRequiredViewAsType(source, R.id.widget, "field 'widget'", ItemCountSelectorWidget.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", EditText.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    PastOrderItemAdapter.PastOrderItemViewHolder target = this.target;
    // Nulling the target first makes a repeated unbind fail fast instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trQuote = null;
    target.trQuoteVal = null;
    target.widget = null;
    target.mCount = null;
    target.btnUpdate = null;
  }
}
