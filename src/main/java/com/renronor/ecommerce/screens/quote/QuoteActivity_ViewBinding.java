/*
 * Fills QuoteActivity's view fields with views looked up by id in the source view, and routes
 * clicks on the new-quote button and the cart layout to createNewQuote through debouncing
 * listeners. Utils throws in the constructor if a required view is missing or has the wrong type.
 * unbind may run once: it nulls every field and detaches both click listeners, and a second call
 * throws IllegalStateException.
 */
package com.renronor.ecommerce.screens.quote;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renronor.ecommerce.R;

public class QuoteActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; null marks the binding as already cleared.
     */
    public QuoteActivity target;

    /**
     * Kept so that unbind can remove the click listeners after the matching target fields have
     * been nulled.
     */
    public View btnNewQuoteView;
    public View cartLayoutView;

    public QuoteActivity_ViewBinding(final QuoteActivity target, View source) {
        this.target = target;

        View view;
        target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_status, "field 'tlTabs'", TabLayout.class);
        // Binding fails if the fl_quotes container that loadQuoteFragment fills is absent.
        Utils.findRequiredView(source, R.id.fl_quotes, "field 'vpQuotes'");
        view = Utils.findRequiredView(source, R.id.btn_new_quote, "field 'btnNewQuote' and method 'createNewQuote'");
        target.btnNewQuote = Utils.castView(view, R.id.btn_new_quote, "field 'btnNewQuote'", ImageButton.class);
        btnNewQuoteView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start
        // QuoteAddActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createNewQuote(v);
            }
        });
        target.llSearch = Utils.findRequiredView(source, R.id.ll_select_search, "field 'llSearch'");
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.llOrgs = Utils.findRequiredView(source, R.id.ll_select_org, "field 'llOrgs'");
        target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
        target.ivOrgArrow = Utils.findRequiredViewAsType(source, R.id.iv_org_arrow, "field 'ivOrgArrow'", ImageView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchView'", SearchView.class);
        target.llDays = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llDays'");
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // cartLayout also calls createNewQuote, which tells the two views apart by their id.
        view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'createNewQuote'");
        target.cartLayout = view;
        cartLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createNewQuote(v);
            }
        });
        target.cartItemLayout = Utils.findRequiredView(source, R.id.ll_btm_cart, "field 'cartItemLayout'");
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
        target.clQuotePage = Utils.findRequiredView(source, R.id.cl_quote_page, "field 'clQuotePage'");
        target.placeHolderView = Utils.findRequiredView(source, R.id.lottiePlaceHolder, "field 'placeHolderView'");
        target.tvPlaceholder1 = Utils.findRequiredViewAsType(source, R.id.tv_placeholder_1, "field 'tvPlaceholder1'", TextView.class);
        target.tvPlaceholder2 = Utils.findRequiredViewAsType(source, R.id.tv_placeholder_2, "field 'tvPlaceholder2'", TextView.class);
    }

    @Override
    public void unbind() {
        QuoteActivity target = this.target;
        // Nulling target before clearing the fields makes a second unbind fail fast instead of
        // touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTabs = null;
        target.btnNewQuote = null;
        target.llSearch = null;
        target.tvSelect = null;
        target.llOrgs = null;
        target.tvOrg = null;
        target.ivOrgArrow = null;
        target.searchView = null;
        target.llDays = null;
        target.tvTime = null;
        target.cartLayout = null;
        target.cartItemLayout = null;
        target.tvTotalPrice = null;
        target.tvItemCount = null;
        target.clQuotePage = null;
        target.placeHolderView = null;
        target.tvPlaceholder1 = null;
        target.tvPlaceholder2 = null;

        // Listeners are removed through the saved views because target.btnNewQuote and
        // target.cartLayout were nulled above.
        btnNewQuoteView.setOnClickListener(null);
        btnNewQuoteView = null;
        cartLayoutView.setOnClickListener(null);
        cartLayoutView = null;
    }
}
