package app.cart.ui.listeners;

import android.view.View;

import app.util.Helpers;

import com.renronor.ecommerce.screens.cart.adapters.CartItemsListAdapter;

import app.cart.model.CartItem;
import app.cart.store.CartManager;

import java.util.HashMap;

public class CartItemToggleClickListener implements View.OnClickListener {

    public final int position;
    public final CartItemsListAdapter.CartListViewHolder holder;
    public final CartItemsListAdapter adapter;

    public CartItemToggleClickListener(CartItemsListAdapter adapter, int position, CartItemsListAdapter.CartListViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // Items with isCatalogItem false go through removeItem; items with it true are taken out
        // of their quote group in itemCountsByGroup.
        if (!this.adapter.items.get(this.position).isCatalogItem) {
            Helpers.logRemoveFromCart(this.adapter.analytics, this.adapter.items.get(this.position), this.holder.widget.getCount(), false);
            this.adapter.cartStore.removeItem(this.adapter.items.get(this.position));
        } else {
            Helpers.logRemoveFromCart(this.adapter.analytics, this.adapter.items.get(this.position), this.holder.widget.getCount(), true);
            CartManager cartManager = this.adapter.cartStore;
            CartItem cartItem = this.adapter.items.get(this.position);
            if (cartItem != null) {
                String groupKey = cartItem.groupKey;
                // groupKey must exist in itemCountsByGroup, because a null map makes the HashMap
                // constructor throw; the edited copy then replaces the stored map.
                HashMap map = new HashMap<>(cartManager.itemCountsByGroup.get(groupKey));
                map.remove(cartItem);
                // drop the group once its last item is gone
                if (!map.isEmpty()) {
                    cartManager.itemCountsByGroup.put(groupKey, map);
                } else {
                    cartManager.itemCountsByGroup.remove(groupKey);
                }
                // Sent in both cases, whether the group was kept or dropped.
                cartManager.updateSummary();
            }
        }
    }

}
