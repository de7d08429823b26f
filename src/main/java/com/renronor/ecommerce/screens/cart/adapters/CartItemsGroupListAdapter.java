/*
 * Adapter for a list of cart groups, where each group is a list of CartItem shown in its own
 * nested RecyclerView under a header with a quote id and a delete button. items and quoteIds are
 * parallel lists indexed by position. Every bind builds a new CartItemsListAdapter for that group
 * and a fresh layout manager: two columns on tablets, one otherwise. Row, product and delete
 * clicks go to ItemClickListener, ProductClickListener and GroupHeaderClickListener, each built
 * around this adapter.
 */
package com.renronor.ecommerce.screens.cart.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.cart.ui.listeners.GroupHeaderClickListener;
import app.cart.ui.listeners.ProductClickListener;

import java.util.List;
import java.util.Objects;

public class CartItemsGroupListAdapter extends SelectableListAdapter<List<CartItem>> {
    public Context context;
    /**
     * Must hold one entry per group in items, in the same order, because onBindViewHolder reads
     * quoteIds.get(position) and throws past its end.
     */
    public List<String> quoteIds;
    public CartManager cartHelper;
    public FirebaseAnalytics mFirebaseAnalytics;
    
    public CartItemsGroupListAdapter(Context context, List<List<CartItem>> items,
                                     List<String> quoteIds) {
        super(items);
        this.context = context;
        this.cartHelper = CartManager.getInstance();
        this.quoteIds = quoteIds;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartGroupViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_group_items_row, parent, false));
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).itemView.setOnClickListener(new ItemClickListener(this, position));
        
        // Each bind replaces the nested adapter, the layout manager and the header text for this
        // position, so recycled rows carry nothing over from earlier groups.
        CartGroupViewHolder holder = (CartGroupViewHolder) viewHolder;
        LinearLayoutManager mLayoutManager =
              new LinearLayoutManager(context);
        holder.rvGroups.setLayoutManager(mLayoutManager);
        
        CartItemsListAdapter cartItemsListAdapter = new CartItemsListAdapter(
                items.get(position),context);
        cartItemsListAdapter.itemClickListener = new ProductClickListener(this);
        
        RecyclerView.LayoutManager mLayoutManager1;
        // isTablet is a boolean resource, so the choice follows the device configuration; tablets
        // lay out the group's items in two vertical staggered columns.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            mLayoutManager1 = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
        } else {
            mLayoutManager1 = new LinearLayoutManager(context);
        }
        
        holder.rvGroups.setLayoutManager(mLayoutManager1);
        ((SimpleItemAnimator) Objects.requireNonNull(holder.rvGroups.getItemAnimator())).setSupportsChangeAnimations(false);
        holder.rvGroups.setAdapter(cartItemsListAdapter);
        cartItemsListAdapter.notifyDataSetChanged();
        
        // The marker is compared ignoring case, so both is_catalog_items and IS_CATALOG_ITEMS give
        // an empty header; any other entry is shown as the quote id.
        if (!quoteIds.get(position).equalsIgnoreCase("is_catalog_items")) {
            holder.tvQuoteId.setText(quoteIds.get(position));
        } else {
            holder.tvQuoteId.setText("");
        }
        
        // The listener keeps the position from bind time until the row is bound again.
        holder.btnDel.setOnClickListener(new GroupHeaderClickListener(this, position));
    }
    
    /**
     * Swaps the group list and redraws every row. quoteIds is left as it is, so it must still
     * match the new groups by position.
     */
    public void setGroups(List<List<CartItem>> items) {
        this.items = items;
        notifyDataSetChanged();
        notifyDataSetChanged();
    }
    
    public class CartGroupViewHolder extends BaseViewHolder {
        @BindView(R.id.rv_cart_groups)
        public RecyclerView rvGroups;
        @BindView(R.id.tv_quote_id)
        public TextView tvQuoteId;
        @BindView(R.id.btn_del)
        public ImageButton btnDel;
        
        public CartGroupViewHolder(View itemView) {
            super(itemView);
            // Binds the three annotated fields from the row view at construction, so they are set
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
