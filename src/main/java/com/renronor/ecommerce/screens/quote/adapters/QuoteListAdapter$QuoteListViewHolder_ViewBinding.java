/*
 * Assigns the single TableLayout of a QuoteListAdapter row holder by its id, and clears it again
 * on unbind. ButterKnife's Utils throws if the id is missing or the view is not a TableLayout.
 */
package com.renronor.ecommerce.screens.quote.adapters;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class QuoteListAdapter$QuoteListViewHolder_ViewBinding implements Unbinder {
    public QuoteListAdapter.QuoteListViewHolder target;

    public QuoteListAdapter$QuoteListViewHolder_ViewBinding(QuoteListAdapter.QuoteListViewHolder target, View source) {
        this.target = target;

        target.tblQuotes = Utils.findRequiredViewAsType(source, R.id.tbl_quotes, "field 'tblQuotes'", TableLayout.class);
    }

    @Override
    public void unbind() {
        QuoteListAdapter.QuoteListViewHolder target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tblQuotes = null;
    }
}
