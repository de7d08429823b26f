/*
 * Connects the fragment's three view fields to the views with matching ids in the inflated layout,
 * and clears them again on unbind. findRequiredViewAsType fails when a view is missing or has the
 * wrong type.
 */
package com.renronor.ecommerce.screens.quote;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class QuoteListFragment_ViewBinding implements Unbinder {
  public QuoteListFragment target;

  public QuoteListFragment_ViewBinding(QuoteListFragment target, View source) {
    this.target = target;

    target.tblHeading = Utils.findRequiredViewAsType(source, R.id.tbl_quotes_heading, "field 'tblHeading'", TableLayout.class);
    target.rvQuotes = Utils.findRequiredViewAsType(source, R.id.rv_quotes, "field 'rvQuotes'", RecyclerView.class);
    target.tvNoQuotes = Utils.findRequiredViewAsType(source, R.id.tv_no_quotes, "field 'tvNoQuotes'", TextView.class);
  }

  @Override
  public void unbind() {
    QuoteListFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment holds no views after unbinding.
    target.tblHeading = null;
    target.rvQuotes = null;
    target.tvNoQuotes = null;
  }
}
