/*
 * Lists the lines of a quote in one of two modes chosen at construction. List price mode labels
 * the price as the list price and hides the line checkbox. The other mode shows the total and a
 * checkbox whose state comes from each line; its container toggles through
 * QuoteLineToggleClickListener. In both modes the expected price appears only when quote pricing
 * is enabled for the session, and each row shows quantity times price as its final amount.
 */
package com.renronor.ecommerce.screens.quote.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.QuoteLines;

import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.quote.listener.QuoteLineToggleClickListener;
import app.util.AppUtils;

import java.util.List;

public class QuoteViewItemsAdapter extends SelectableListAdapter<QuoteLines> {

    /**
     * Fixed by the constructor's isList argument and read on every bind.
     */
    public boolean listPriceMode = false;


    public QuoteViewItemsAdapter(Context context, List<QuoteLines> qQuoteLinesList, boolean isList) {
        super(qQuoteLinesList);
        listPriceMode = isList;
    }

    public class QuoteViewItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.tv_catalog_no_et)
        public TextView tvCatalog;

        @BindView(R.id.tv_unit_et)
        public TextView tvUnit;

        @BindView(R.id.tv_quantity_et)
        public TextView tvQuantity;

        @BindView(R.id.row_expected)
        public View rowExpected;

        @BindView(R.id.row_expected_et)
        public View rowExpectedEt;

        @BindView(R.id.tv_unit_price_et)
        public TextView tvPrice;

        @BindView(R.id.tv_final_expected)
        public TextView tvFinal;

        @BindView(R.id.tv_your_expected)
        public TextView tvExpected;

        @BindView(R.id.tv_unit_price)
        public TextView tvUnitPrice;

        @BindView(R.id.tv_expected)
        public TextView tvExpectedHead;

        @BindView(R.id.tv_total)
        public TextView tvTotal;

        @BindView(R.id.ll_cb)
        public View llCb;

        @BindView(R.id.cb_quote_line)
        public CheckBox cbQuoteLine;

        public QuoteViewItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout and holder.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_details_item_row, parent, false);
        return new QuoteViewItemViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Replaced on each bind, so a recycled view reports its current position.
        baseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));

        QuoteViewItemViewHolder holder1 = (QuoteViewItemViewHolder) baseViewHolder;
        QuoteLines qQuoteLines = items.get(position);
        holder1.tvTitle.setText(qQuoteLines.getLineText());
        holder1.tvCatalog.setText(qQuoteLines.getCatalogNumber());
        holder1.tvUnit.setText(Helpers.displayText(qQuoteLines.getUom()));
        // Shown as the raw text from the line, the same string parsed for the final amount below.
        holder1.tvQuantity.setText(qQuoteLines.getRequestedQuantity());

        if (listPriceMode) {
            holder1.tvUnitPrice.setText("Unit List Price");
            holder1.cbQuoteLine.setVisibility(View.GONE);
            if (UserSession.getInstance().isQuotePricingEnabled()) {

                holder1.rowExpected.setVisibility(View.VISIBLE);
                holder1.rowExpectedEt.setVisibility(View.VISIBLE);

                holder1.tvExpected.setVisibility(View.VISIBLE);
                holder1.tvExpectedHead.setVisibility(View.VISIBLE);

                holder1.tvExpected.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(qQuoteLines.getExpectedPrice(), false)));
            } else {
                holder1.rowExpected.setVisibility(View.GONE);
                holder1.rowExpectedEt.setVisibility(View.GONE);
            }
        } else {
            holder1.tvTotal.setVisibility(View.VISIBLE);
            holder1.tvUnitPrice.setText("Unit Price");
            holder1.cbQuoteLine.setVisibility(View.VISIBLE);
            // isUnselected is compared as text, so the box is checked unless the value reads true
            // in any case; null leaves it checked.
            holder1.cbQuoteLine.setChecked(!String.valueOf(items.get(position).isUnselected()).equalsIgnoreCase("true"));
            // A click anywhere in llCb goes to the toggle listener with this row's position and
            // holder.
            holder1.llCb.setOnClickListener(new QuoteLineToggleClickListener(this, position, holder1));
        }

        // This check runs after the mode branch in both modes, so the pricing flag has the last
        // word on the expected price text and its header.
        if (UserSession.getInstance().isQuotePricingEnabled()) {
            holder1.tvExpected.setVisibility(View.VISIBLE);
            holder1.tvExpectedHead.setVisibility(View.VISIBLE);

            holder1.tvExpected.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(qQuoteLines.getExpectedPrice(), false)));
        } else {
            holder1.tvExpected.setVisibility(View.GONE);
            holder1.tvExpectedHead.setVisibility(View.GONE);
        }
        // The price goes through displayText before formatting, unlike the final amount below,
        // which parses the raw price string.
        holder1.tvPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(Helpers.displayText(qQuoteLines.getPrice()), false)));
        // Both values must parse: quantity "3" and price "12.50" give 37.5, which is formatted and
        // shown. A null, empty or non-numeric value throws, and the cell shows an em dash instead.
        try {
            int quantity = Integer.parseInt(qQuoteLines.getRequestedQuantity());
            double listPrice = Double.parseDouble(qQuoteLines.getPrice());
            double final_price = quantity * listPrice;
            holder1.tvFinal.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(String.format("%2f", final_price), false)));
        } catch (Exception e) {
            holder1.tvFinal.setText("\u2014");
        }
    }


}
