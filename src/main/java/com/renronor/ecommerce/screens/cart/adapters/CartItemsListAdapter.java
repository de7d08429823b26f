/*
 * Shows the cart's items as rows with title, catalog number, supplier, unit, prices, thumbnail,
 * row total and a quantity selector, and writes quantity changes straight into the shared
 * CartManager. Binding a row first reads the stored count, writes back 9999 for anything larger
 * and removes the item when the count is below minQuantity, then fills the views; prices and row
 * total are shown only while UserSession reports a login. For non-catalog items the selector's +/-
 * callbacks reach incrementCount or decrementCount, which log an analytics event, change
 * cartStore.itemCounts by one, call updateSummary() and rebind that row. Catalog items get a
 * read-only grey count field with no buttons. Listeners set during binding capture the position
 * the row had at that time.
 */
package com.renronor.ecommerce.screens.cart.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.cart.ui.listeners.CartItemToggleClickListener;
import app.cart.ui.listeners.CartSupplierClickListener;
import app.cart.ui.listeners.QuantityFocusChangeListener;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

import java.util.List;

/**
 * Cart items list
 *
 */
public class CartItemsListAdapter extends SelectableListAdapter<CartItem>{

    /**
     * Shared cart store. Rows read quantities from it and write them back directly through
     * itemCounts and updateSummary().
     */
    public CartManager cartStore;
    /**
     * Created from the constructor's context; passed to the Helpers logging calls on every + and -
     * step.
     */
    public FirebaseAnalytics analytics;

    /**
     * Set to 1 in the constructor. Counts below it remove the item: the stored count when a row is
     * bound, and the widget's proposed count in decrementCount.
     */
    public int minQuantity;

    /**
     * sections becomes the SelectableListAdapter list that is read here as items; the cart store
     * is the shared CartManager instance, not a copy.
     */
    public CartItemsListAdapter(List<CartItem> sections, Context context) {
        super(sections);
        minQuantity = 1;
        analytics = FirebaseAnalytics.getInstance(context);
        cartStore = CartManager.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_items_list_row, parent, false);
        return new CartListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        // The click listener captures this bind's position, so each rebind installs a fresh one.
        baseHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        CartListViewHolder myHolder = (CartListViewHolder) baseHolder;

        // mQuantity is what the selector widget will show; it can still be lowered to 9999 below.
        int mQuantity = cartStore.getItemCount(items.get(position));

        // clamp the stored quantity to the maximum of 9999
        if (mQuantity > 9999) {
            // For example, a stored 12000 is overwritten with 9999 in itemCounts and
            // updateSummary() is called, so later reads, such as the row total below, see 9999.
            CartItem limitedItem = items.get(position);
            if (limitedItem != null) {
                cartStore.itemCounts.put(limitedItem, 9999);
                cartStore.updateSummary();
            }
            mQuantity = 9999;
        }
        if (mQuantity < minQuantity) {
            // With minQuantity 1, a stored 0 removes the item from the store, but binding still
            // continues for this position.
            cartStore.removeItem (items.get(position));
        }


        // When the description, passed through Helpers.displayText, equals the dash placeholder, the product name
        // is shown instead.
        if (Helpers.displayText(items.get(position).product.productDescription).equalsIgnoreCase("—")) {
            myHolder.tvTitle.setText(AppUtils.styleBlankLine(items.get(position).product.productName));
        } else {
            myHolder.tvTitle.setText(AppUtils.styleBlankLine(items.get(position).product.productDescription));
        }

        // Catalog number and unit pass through Helpers.displayText, as the description does; the
        // supplier name is set unchanged.
        myHolder.tvCatalogNo.setText(Helpers.displayText(items.get(position).product.catalogNumber));
        myHolder.tvMerchant.setText(items.get(position).product.supplierName);
        // Supplier taps go to CartSupplierClickListener with this adapter, the position and the
        // holder.
        myHolder.tvMerchant.setOnClickListener(new CartSupplierClickListener(this,position,baseHolder));
        myHolder.tvUom.setText(Helpers.displayText(items.get(position).unitOfMeasure.getDescription()));

        if (UserSession.getInstance().isLoggedIn()) {

            myHolder.tvPriceOriginal.setVisibility(View.VISIBLE);
            myHolder.tvPriceDiscounted.setVisibility(View.VISIBLE);
            myHolder.tvTotalCost.setVisibility(View.VISIBLE);

            // String.valueOf turns a null contract price into "null". In that case the else branch
            // shows the list price in the discounted slot. For example, with a list price of 20.00
            // and a contract price of 15.00, 15.00 is shown and 20.00 is struck through.
            if (!String.valueOf(items.get(position).unitOfMeasure.getContractPrice()).equalsIgnoreCase("null")) {
                myHolder.tvPriceDiscounted.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(items.get(position).unitOfMeasure.getContractPrice(), true)));
                // The struck-through list price appears only when it differs from the contract
                // price (as compared through Helpers.parsePrice) and is not 0.0.
                if (Helpers.parsePrice(items.get(position).unitOfMeasure.getListPrice()) == Helpers.parsePrice(items.get(position).unitOfMeasure.getContractPrice())) {
                    myHolder.tvPriceOriginal.setVisibility(View.GONE);
                } else if (Helpers.parsePrice(items.get(position).unitOfMeasure.getListPrice()) == 0.0){
                    myHolder.tvPriceOriginal.setVisibility(View.GONE);
                } else{
                    myHolder.tvPriceOriginal.setText(AppUtils.styleStrikethroughPrice(ConfigurationManager.formatPrice(items.get(position).unitOfMeasure.getListPrice(), true)));
                    myHolder.tvPriceOriginal.setVisibility(View.VISIBLE);
                }

            } else {
                // Without a contract price there is nothing to strike through, so only the list
                // price is shown.
                myHolder.tvPriceOriginal.setVisibility(View.GONE);
                myHolder.tvPriceDiscounted.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(items.get(position).unitOfMeasure.getListPrice(), true)));

            }
        } else {
            // Logged-out users get no prices or total. The texts are left unchanged and only
            // hidden, and the logged-in branch makes the views visible again on a recycled holder.
            myHolder.tvPriceOriginal.setVisibility(View.GONE);
            myHolder.tvPriceDiscounted.setVisibility(View.GONE);
            myHolder.tvTotalCost.setVisibility(View.GONE);
        }

        // Glide shows the placeholder until the thumbnail resolved by Helpers.imageUrl has loaded.
        // Calling into() on a recycled ImageView replaces that view's earlier request.
        RequestBuilder<Drawable> thumbnailRequest = Glide
            .with(baseHolder.itemView.getContext())
            .load(Helpers.imageUrl(items.get(position).product.productThumbnailURL, true))
            .placeholder(R.drawable.placeholder);

        thumbnailRequest.apply(new RequestOptions().fitCenter()).into(myHolder.ivImage);

        CartItem totalItem = items.get(position);
        // The count is read from the store again, so after the clamp above the total uses 9999
        // units.
        int totalCount = cartStore.getItemCount(totalItem);
        // The row total is Helpers.unitPrice of the unit of measure times the stored count, formatted to two
        // decimals before PriceFormatter. For example, 12.5 × 3 gives "37.50".
        myHolder.tvTotalCost.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(String.format("%.2f", Helpers.unitPrice(totalItem.unitOfMeasure) * totalCount), true)));

        // The widget shows the clamped quantity, not the raw stored count.
        myHolder.widget.setCount(mQuantity);

        if (!items.get(position).isCatalogItem) {
            // Editable rows restore the KeyListener kept in the count field's tag and the holder's
            // saved background, undoing the read-only state a recycled holder may carry from a
            // catalog row.
            ItemCountSelectorWidget widget = myHolder.widget;
            EditText countInput = widget.countEditText;
            countInput.setKeyListener((KeyListener) countInput.getTag());
            countInput.setBackground(myHolder.countBackground);
            widget.btnAdd.setEnabled(true);
            widget.btnRemove.setEnabled(true);
            widget.btnAdd.setVisibility(View.VISIBLE);
            widget.btnRemove.setVisibility(View.VISIBLE);
            myHolder.mCount.setOnFocusChangeListener(new QuantityFocusChangeListener(this,myHolder,position,baseHolder));
              // The callbacks receive the widget's proposed count. incrementCount and
              // decrementCount use it only for their bounds checks and change the stored count by
              // exactly one.
              myHolder.widget.setIncrementCallBack((count)-> incrementCount(position, count));
              myHolder.widget.setDecrementCallBack((count) -> decrementCount(position, count));
        }
        else {
            ItemCountSelectorWidget widget = myHolder.widget;
            // Catalog items are read-only. Dropping the key listener stops typing, the buttons are
            // disabled and hidden, and the field gets a grey border.
            widget.countEditText.setKeyListener(null);
            widget.btnAdd.setEnabled(false);
            widget.btnRemove.setEnabled(false);
            widget.countEditText.setBackground(widget.context.getResources()
                    .getDrawable(R.drawable.bg_border_grey, widget.context.getTheme()));
            widget.btnAdd.setVisibility(View.GONE);
            widget.btnRemove.setVisibility(View.GONE);
        }

        myHolder.btnDel.setVisibility(View.VISIBLE);
        // Deletion is handled by CartItemToggleClickListener, which gets this adapter, the
        // position and the holder.
        myHolder.btnDel.setOnClickListener(new CartItemToggleClickListener(this,position,myHolder));
    }

    /**
     * Returns false after removing the item when newValue is below minQuantity. Otherwise it
     * lowers the stored count by one and returns true, for example stored 3 with proposed 2
     * becomes 2. Both paths log one unit removed.
     */
    public boolean decrementCount(int position, int newValue) {
        boolean result;
        if (newValue < minQuantity) {
           Helpers.logRemoveFromCart(analytics,items.get(position),1,false);
           cartStore.removeItem(items.get(position));
            result = false;
        } else {
            Helpers.logRemoveFromCart(analytics,items.get(position),1,false);
            CartItem item = items.get(position);
            if (item != null) {
                // Only items already present in itemCounts change, but updateSummary() still runs
                // for a non-null item.
                if (cartStore.itemCounts.containsKey(item)) {
                    // A null mapping counts as 0, so 0 becomes -1 and AppUtils.max(count, 0) puts
                    // back 0.
                    int count = cartStore.itemCounts.get(item) != null ? cartStore.itemCounts.get(item).intValue() : 0;
                    count--;
                    cartStore.itemCounts.put(item, AppUtils.max(count, 0).intValue());
                }
                cartStore.updateSummary();
            }
            // Rebinding just this row refreshes its selector and total from the new stored count.
            notifyItemRangeChanged(position,1);
            result = true;
        }
        return result;
    }

    /**
     * A proposed count above 9999 returns false and changes nothing, which matches the bind-time
     * clamp. Otherwise it logs one unit added and stores the old count plus one. An item with no
     * entry starts from 0 and so gets 1, unlike decrementCount, which skips absent items.
     */
    public boolean incrementCount(int position, int newValue){
        if (newValue > 9999) {
            return false;
        } else {
            Helpers.logAddToCart(analytics, items.get(position), 1, false);
            CartItem item = items.get(position);
            if (item != null) {
                int count = (cartStore.itemCounts.get(item) != null ? cartStore.itemCounts.get(item).intValue() : 0) + 1;
                cartStore.itemCounts.put(item, count);
                cartStore.updateSummary();
            }
            // The row is rebound so the widget and total show the stored value.
            notifyItemRangeChanged(position,1);
            return true;
        }

    }

    /**
     * Row holder; its annotated fields are filled by ButterKnife.bind in the constructor, through
     * the generated binding class.
     */
    public class CartListViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_catalog_no)
        public TextView tvCatalogNo;
        @BindView(R.id.tv_price_original)
        public TextView tvPriceOriginal;
        @BindView(R.id.tv_price_discounted)
        public TextView tvPriceDiscounted;
        @BindView(R.id.tv_merchant)
        public TextView tvMerchant;
        @BindView(R.id.tv_total_cost)
        public TextView tvTotalCost;
        @BindView(R.id.tv_uom)
        public TextView tvUom;
        @BindView(R.id.widget)
        public ItemCountSelectorWidget widget;

        @BindView(R.id.tv_count)
        public EditText mCount;

        @BindView(R.id.btn_update)
        public Button btnUpdate;

        @BindView(R.id.btn_del)
        public ImageButton btnDel;

        @BindView(R.id.tv_reorder)
        public TextView tvReorder;

        /**
         * The count field's own background, captured before any catalog row replaces it, so
         * editable rows can restore it.
         */
        private Drawable countBackground;

        public CartListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Update button and reorder label are hidden once per holder; binding never shows
            // them, so they stay hidden on every cart row.
            btnUpdate.setVisibility(View.GONE);
            tvReorder.setVisibility(View.GONE);
            countBackground = widget.countEditText.getBackground();

            // Disable keyboard input for the item count field
            widget.countEditText.setKeyListener(null);

        }
    }
}
