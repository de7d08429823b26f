/*
 * Lists reorder candidates as cart-style rows, each with an add-to-cart button. It reuses the cart
 * row layout: the holder constructor hides the image, prices, total, delete button and unit block,
 * and shows the reorder label and a button labelled add to cart. Binding fills the title, catalog
 * number and unit text from the CartItem at that position. It then hands the holder and this
 * adapter to the focus and add-to-cart listeners.
 */
package com.renronor.ecommerce.screens.reorder;

import android.content.Context;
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

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.reorder.viewmodel.ReorderAddToCartClickListener;
import app.reorder.viewmodel.ReorderFocusListener;
import app.util.AppUtils;

import java.util.List;

public class ReorderListAdapter extends SelectableListAdapter<CartItem> {

    public FirebaseAnalytics analytics;

    public CartManager cartManager;

    public ReorderListAdapter(List<CartItem> reorderItems, Context context) {
        super(reorderItems);
        // items is the list the activity appends to, so items.get(i) reads rows added after
        // construction.
        this.items = reorderItems;

        analytics = FirebaseAnalytics.getInstance(context);
        cartManager = CartManager.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReorderListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_items_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int i) {
        ((BaseViewHolder) baseHolder).itemView.setOnClickListener(new ItemClickListener(this, i));
        ReorderListViewHolder viewHolder = (ReorderListViewHolder) baseHolder;

        // The count resets to 0 on every bind because holders are recycled; otherwise a count
        // typed in one row would show on whichever item reuses the holder.
        viewHolder.widget.setCount(0);
        viewHolder.tvTitle.setText(AppUtils.styleBlankLine(items.get(i).product.productName));
        viewHolder.tvCatalogNo.setText(items.get(i).product.catalogNumber);
        viewHolder.tvUom.setText(items.get(i).unitOfMeasure.getDescription());

        // The increment check passes for counts up to 9999 and the decrement check for counts of
        // zero or more; what happens on a false result is decided inside ItemCountSelectorWidget.
        viewHolder.widget.setIncrementCallBack(count -> count <= 9999);

        viewHolder.widget.setDecrementCallBack(count -> count >= 0);

        viewHolder.mCount.setOnFocusChangeListener(new ReorderFocusListener(this, viewHolder, (BaseViewHolder) baseHolder));

        // The position i is captured at bind time and passed, with the holder, to the add-to-cart
        // listener.
        viewHolder.btnUpdate.setOnClickListener(new ReorderAddToCartClickListener(this, viewHolder, i, (BaseViewHolder) baseHolder));
    }

    public class ReorderListViewHolder extends BaseViewHolder {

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
        public TextView tvUom;
        @BindView(R.id.tv_total_cost)
        public TextView tvTotalCost;
        @BindView(R.id.tv_uom)
        public TextView uomBlock;
        @BindView(R.id.widget)
        public ItemCountSelectorWidget widget;
        @BindView(R.id.tv_count)
        public EditText mCount;
        @BindView(R.id.btn_del)
        public ImageButton btnDel;
        @BindView(R.id.btn_update)
        public Button btnUpdate;
        @BindView(R.id.tv_reorder)
        public TextView tvReorder;

        /**
         * ButterKnife.bind must run first, since the visibility calls below use the fields it
         * fills.
         */
        public ReorderListViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            ivImage.setVisibility(View.GONE);
            uomBlock.setVisibility(View.GONE);

            btnDel.setVisibility(View.GONE);
            tvPriceOriginal.setVisibility(View.GONE);
            tvPriceDiscounted.setVisibility(View.GONE);
            tvTotalCost.setVisibility(View.GONE);
            tvReorder.setVisibility(View.VISIBLE);
            btnUpdate.setText(R.string.add_to_cart);
            btnUpdate.setVisibility(View.VISIBLE);
        }

    }

}
