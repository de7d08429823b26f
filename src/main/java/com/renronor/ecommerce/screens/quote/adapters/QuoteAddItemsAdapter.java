/*
 * Shows each line of a quote being built: title, catalog number, unit, unit price, currency, row
 * total and a count selector. Count changes are written back to one of two singleton stores.
 * editMode picks the store for every read and write: CartCountManager for quote items, CartState
 * for cart items. onBindViewHolder reads the stored quantity, caps it at 9999 or drops the row
 * when it is below 1, then fills the views and attaches listeners that capture the row position.
 * incrementCount and decrementCount change the store and then rebind, so the row is redrawn from
 * the store.
 */
package com.renronor.ecommerce.screens.quote.adapters;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

import app.cart.store.ConfigurationManager;
import app.cart.store.CartCountManager;
import app.cart.store.CartState;
import app.cart.store.UserSession;
import app.cart.model.CartItem;
import app.cart.ui.SelectableListAdapter;
import app.cart.ui.ItemClickListener;
import app.cart.ui.BaseViewHolder;
import app.quote.listener.QuoteItemQuantityWatcher;
import app.quote.listener.QuoteItemFocusListener;
import app.quote.listener.QuoteItemRemoveListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the item rows of a quote, backed either by the quote items (edit mode) or by the cart items.
 */
public class QuoteAddItemsAdapter extends SelectableListAdapter<CartItem> {

    public CartState cartItemManager;
    public CartCountManager quoteItemManager;
    /**
     * Set at construction. true sends all reads and writes in this class to quoteItemManager,
     * false sends them to cartItemManager.
     */
    public boolean editMode;

    public QuoteAddItemsAdapter(List<CartItem> itemList, boolean editMode) {
        super(itemList);
        // items is also set here directly, and loadQuoteItems and loadCartItems later replace it
        // with a new list.
        items = itemList;
        this.editMode = editMode;
        cartItemManager = CartState.getInstance();
        quoteItemManager = CartCountManager.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_add_item_row, parent, false);
        return new QuoteAddItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) rowHolder;
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));

        // Getting quantities, capped at 9999
        QuoteAddItemViewHolder vh = (QuoteAddItemViewHolder) holder;
        int quantity;

        // A stored quantity above 9999 is written back as 9999, so 12000 shows and stays as 9999.
        // A quantity of 0 or less removes the item from the store and from this list and returns
        // before any view is filled. notifyDataSetChanged rebinds every row, because each later
        // row moves up one position.
        if (editMode) {
            quantity = quoteItemManager.getQuantity(items.get(position));

            if (quantity > 9999) {
                quoteItemManager.setQuantity(items.get(position), 9999);
                quantity = 9999;
            }

            if (quantity < 1) {
                quoteItemManager.removeItem(items.get(position));
                items.remove(position);
                notifyDataSetChanged();
                return;
            }
        } else {
            // Same cap and removal, applied to the cart store.
            quantity = cartItemManager.getQuantity(items.get(position));
            if (quantity > 9999) {
                cartItemManager.setQuantity(items.get(position), 9999);
                quantity = 9999;
            }

            if (quantity < 1) {
                cartItemManager.removeItem(items.get(position));
                items.remove(position);
                notifyDataSetChanged();
                return;
            }
        }

        vh.widget.setCount(quantity);

        // Product Title
        if (items.get(position).product.productDescription != null) {
            vh.tvTitle.setText(AppUtils.styleBlankLine(Helpers.displayText(items.get(position).product.productDescription)));
        } else {
            vh.tvTitle.setText(AppUtils.styleBlankLine(Helpers.displayText(items.get(position).product.productName)));
        }


        // Product Catalog Number
        vh.tvCatalog.setText(items.get(position).product.catalogNumber);

        // Unit Price
        double price = Helpers.unitPrice(items.get(position).unitOfMeasure);
        vh.tvPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(price, true)));

        // Currency
        ConfigurationManager.ensureConfiguration();
        vh.tvCurrency.setText(AppUtils.styleSmallPrefix(ConfigurationManager.configuration.getMapping().getCurrency()));

        // Unit
        vh.tvUnit.setText(items.get(position).unitOfMeasure.getCode());

        // Expected Total. The watcher of the row this holder showed before is dropped first, so
        // the setText below doesn't write into that row.
        if (vh.expectedWatcher != null) vh.etExpected.removeTextChangedListener(vh.expectedWatcher);
        if (editMode) {
            // The row total is the unit price from Helpers.unitPrice times the stored quantity, formatted to
            // two decimals before formatPrice. For example, 12.5 × 3 gives "37.50".
            vh.tvTotalPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(String.format("%.2f", Helpers.unitPrice(items.get(position).unitOfMeasure) * quoteItemManager.getQuantity(items.get(position))), true)));
            // In edit mode the expected-total field shows the name stored for the item; in cart
            // mode it shows the label.
            vh.etExpected.setText(quoteItemManager.getName(items.get(position)));
        } else {
            vh.tvTotalPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(String.format("%.2f", Helpers.unitPrice(items.get(position).unitOfMeasure) * cartItemManager.getQuantity(items.get(position))), true)));
            vh.etExpected.setText(cartItemManager.getLabel(items.get(position)));
        }

        // Setting up visibility based on login
        if (UserSession.getInstance().isLoggedIn()) {
            vh.llExpected.setVisibility(View.VISIBLE);
            vh.tvExpectTitle.setVisibility(View.VISIBLE);
            vh.expectedWatcher = new QuoteItemQuantityWatcher(this, position);
            vh.etExpected.addTextChangedListener(vh.expectedWatcher);
        } else {
            vh.llExpected.setVisibility(View.GONE);
            vh.tvExpectTitle.setVisibility(View.GONE);
        }

        // Setting the count callbacks
        vh.widget.setIncrementCallBack((currentValue) -> incrementCount(position, currentValue));
        vh.widget.setDecrementCallBack((currentValue) -> decrementCount(position, currentValue));

        // Focus changes of the count field
        vh.mCount.setOnFocusChangeListener(new QuoteItemFocusListener(this, position, vh, holder));

        // Removing an item
        vh.btnDel.setOnClickListener(new QuoteItemRemoveListener(this, position));
    }

    // Increment/ decrement callbacks that are invoked by the count selector widget.
    public boolean incrementCount(int position, int currentValue) {
        if (currentValue > 9999) return false;

        if (editMode) quoteItemManager.incrementQuantity(items.get(position));
        else cartItemManager.incrementQuantity(items.get(position));

        notifyItemRangeChanged(position, 1);
        return true;
    }

    /**
     * A currentValue below 1 removes the item from the store and the list, refreshes everything
     * and returns false. Otherwise the stored quantity is decremented, this row rebinds and true
     * is returned. If a decrement reaches 0, the quantity check in onBindViewHolder removes the
     * row on that rebind.
     */
    public boolean decrementCount(int position, int currentValue) {
        if (currentValue < 1) {
            if (editMode) quoteItemManager.removeItem(items.get(position));
            else cartItemManager.removeItem(items.get(position));

            items.remove(position);
            notifyDataSetChanged();
            return false;
        } else {
            if (editMode) quoteItemManager.decrementQuantity(items.get(position));
            else cartItemManager.decrementQuantity(items.get(position));

            notifyItemRangeChanged(position, 1);
            return true;
        }
    }

    public void loadQuoteItems() {
        // Copying into a new ArrayList means items.remove in this adapter changes only this list,
        // not the collection the store returned.
        this.items = new ArrayList<>(quoteItemManager.getProductKeys());
        notifyDataSetChanged();
        notifyDataSetChanged();
    }

    public void loadCartItems() {
        // Same copy, taken from the cart store's items.
        this.items = new ArrayList<>(cartItemManager.getItems());
        notifyDataSetChanged();
        notifyDataSetChanged();
    }

    public class QuoteAddItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.tv_catalog_no_et)
        public TextView tvCatalog;

        @BindView(R.id.tv_unit_et)
        public TextView tvUnit;

        @BindView(R.id.widget)
        public ItemCountSelectorWidget widget;

        @BindView(R.id.tv_count)
        public EditText mCount;

        @BindView(R.id.tv_unit_price_et)
        public TextView tvPrice;

        @BindView(R.id.btn_del)
        public ImageButton btnDel;

        @BindView(R.id.ll_expected_et)
        public View llExpected;

        @BindView(R.id.tv_currency)
        public TextView tvCurrency;

        @BindView(R.id.et_total_expected)
        public EditText etExpected;

        @BindView(R.id.tv_total_cost)
        public TextView tvTotalPrice;

        @BindView(R.id.tv_expected)
        public TextView tvExpectTitle;

        /**
         * Set on bind when logged in. The next bind of this holder reads it to detach that watcher
         * before the field is refilled.
         */
        public TextWatcher expectedWatcher;

        public QuoteAddItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; this has to
            // happen before onBindViewHolder touches any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
