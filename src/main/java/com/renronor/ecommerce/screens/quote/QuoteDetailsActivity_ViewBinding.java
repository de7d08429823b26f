/*
 * Wires QuoteDetailsActivity's bound fields to the inflated layout, routes the cart footer and add
 * button taps to onClickEvent, and undoes all of it on unbind. Every lookup uses a required
 * variant that throws when the id is absent, so the layout must contain each id listed here,
 * including those looked up without being stored. The views kept in cartLayoutView and btnAddView
 * are the ones whose listeners unbind removes.
 */
package com.renronor.ecommerce.screens.quote;

import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class QuoteDetailsActivity_ViewBinding implements Unbinder {
    public QuoteDetailsActivity target;

    /**
     * Kept only so unbind can detach their click listeners after the target's fields are cleared.
     */
    public View cartLayoutView, btnAddView;

    public QuoteDetailsActivity_ViewBinding(final QuoteDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'nestedScrollView'", NestedScrollView.class);
        target.placeholderLottieView = Utils.findRequiredView(source, R.id.lottiePlaceHolder, "field 'placeholderLottieView'");
        target.trSapQuoteNo = Utils.findRequiredViewAsType(source, R.id.tr_sap_quote_no, "field 'trSapQuoteNo'", TableRow.class);
        target.tvSapQNo = Utils.findRequiredViewAsType(source, R.id.tv_sap_quote_no_et, "field 'tvSapQNo'", TextView.class);
        target.tvWebQNo = Utils.findRequiredViewAsType(source, R.id.tv_web_quote_no_et, "field 'tvWebQNo'", TextView.class);
        target.tvRef = Utils.findRequiredViewAsType(source, R.id.tv_ref_et, "field 'tvRef'", TextView.class);
        target.tvEmailHead = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmailHead'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_et, "field 'tvEmail'", TextView.class);
        target.trExpiry = Utils.findRequiredViewAsType(source, R.id.tr_expiry, "field 'trExpiry'", TableRow.class);
        target.tvExpiry = Utils.findRequiredViewAsType(source, R.id.tv_expiry_et, "field 'tvExpiry'", TextView.class);
        target.tvAcNo = Utils.findRequiredViewAsType(source, R.id.tv_ac_no_et, "field 'tvAcNo'", TextView.class);
        // Checked for presence only; the activity has no field for it.
        Utils.findRequiredViewAsType(source, R.id.tv_items_count, "field 'tvItems'", TextView.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments_et, "field 'tvComments'", TextView.class);
        target.tvShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvShipAddress'", TextView.class);
        target.rvQuoteItems = Utils.findRequiredViewAsType(source, R.id.rv_quote_items, "field 'rvQuoteItems'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onClickEvent'");
        cartLayoutView = view;
        // Both taps go through the shared onClickEvent, which switches on the view id; the
        // debouncing wrapper drops rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        // These three lookups only require the cart footer views to exist; nothing stores them.
        Utils.findRequiredView(source, R.id.ll_btm_cart, "field 'cartItemLayout'");
        Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClickEvent'");
        // castView checks that the found view is a Button and throws, naming the field, if it is
        // not.
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        QuoteDetailsActivity target = this.target;
        // Calling unbind a second time throws rather than working on a target it no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, and the local copy is used to clear the
        // activity's fields.
        this.target = null;

        target.nestedScrollView = null;
        target.placeholderLottieView = null;
        target.trSapQuoteNo = null;
        target.tvSapQNo = null;
        target.tvWebQNo = null;
        target.tvRef = null;
        target.tvEmailHead = null;
        target.tvEmail = null;
        target.trExpiry = null;
        target.tvExpiry = null;
        target.tvAcNo = null;
        target.tvComments = null;
        target.tvShipAddress = null;
        target.rvQuoteItems = null;
        target.btnAdd = null;

        // Listeners are removed so these views no longer call back into the activity.
        cartLayoutView.setOnClickListener(null);
        cartLayoutView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
