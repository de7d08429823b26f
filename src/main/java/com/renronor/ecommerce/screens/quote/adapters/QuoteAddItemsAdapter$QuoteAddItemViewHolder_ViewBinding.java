/*
 * Fills and later clears the view fields of a QuoteAddItemsAdapter row holder. The constructor
 * looks up each required view in the row by its id and assigns it, cast to the field's type, to
 * the target. ButterKnife's Utils throws if an id is missing or the view has another type, and
 * names the field from the description string. unbind may follow the constructor only once: it
 * drops the holder reference and nulls each field so the row views can be released.
 */
package com.renronor.ecommerce.screens.quote.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public class QuoteAddItemsAdapter$QuoteAddItemViewHolder_ViewBinding implements Unbinder {
    public QuoteAddItemsAdapter.QuoteAddItemViewHolder target;

    /**
     * target must be a holder whose row layout contains all twelve ids below, and source is that
     * row's root view as passed to ButterKnife.bind.
     */
    public QuoteAddItemsAdapter$QuoteAddItemViewHolder_ViewBinding(QuoteAddItemsAdapter.QuoteAddItemViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog_no_et, "field 'tvCatalog'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_et, "field 'tvUnit'", TextView.class);
        target.widget = Utils.findRequiredViewAsType(source, R.id.widget, "field 'widget'", ItemCountSelectorWidget.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_et, "field 'tvPrice'", TextView.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", ImageButton.class);
        // The adapter only shows or hides llExpected, so it is bound as a plain View with no cast.
        target.llExpected = Utils.findRequiredView(source, R.id.ll_expected_et, "field 'llExpected'");
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        target.etExpected = Utils.findRequiredViewAsType(source, R.id.et_total_expected, "field 'etExpected'", EditText.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalPrice'", TextView.class);
        target.tvExpectTitle = Utils.findRequiredViewAsType(source, R.id.tv_expected, "field 'tvExpectTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        QuoteAddItemsAdapter.QuoteAddItemViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared at most
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCatalog = null;
        target.tvUnit = null;
        target.widget = null;
        target.mCount = null;
        target.tvPrice = null;
        target.btnDel = null;
        target.llExpected = null;
        target.tvCurrency = null;
        target.etExpected = null;
        target.tvTotalPrice = null;
        target.tvExpectTitle = null;
    }
}
