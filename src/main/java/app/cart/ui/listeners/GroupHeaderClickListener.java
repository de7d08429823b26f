/*
 * Click handler on a cart group header that empties the group: it logs a removal for each item in
 * it, then clears the matching counts in the cart helper and refreshes the summary. The header's
 * position picks its entry in quoteIds, and the catalog marker selects which map is changed.
 */
package app.cart.ui.listeners;

import android.view.View;

import app.util.Helpers;

import com.renronor.ecommerce.screens.cart.adapters.CartItemsGroupListAdapter;

import app.cart.model.CartItem;

import java.util.ArrayList;
import java.util.Iterator;

public class GroupHeaderClickListener implements View.OnClickListener {

    public final CartItemsGroupListAdapter adapter;
    public final int position;


    public GroupHeaderClickListener(CartItemsGroupListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The catalog-items header clears the whole itemCounts map; any other header drops only its
        // own quote group from itemCountsByGroup.
        if (this.adapter.quoteIds.get(position).equalsIgnoreCase("is_catalog_items")) {
            // Each item is passed to Helpers.logRemoveFromCart with its current count before the cart is cleared.
            Iterator<CartItem> iter = new ArrayList<>(this.adapter.cartHelper.getItems()).iterator();
            while (iter.hasNext()) {
                CartItem item = iter.next();
                // The last flag is false here and true for quote-group items below, the same split
                // CartItemToggleClickListener uses.
                Helpers.logRemoveFromCart(adapter.mFirebaseAnalytics, item, adapter.cartHelper.getItemCount(item), false);
            }
            // Clearing itemCounts leaves itemCountsByGroup as it was, so quote groups remain after
            // a catalog clear.
            adapter.cartHelper.itemCounts.clear();
            adapter.cartHelper.updateSummary();
        } else {
            Iterator<CartItem> iter = adapter.cartHelper.getItemsInGroup(adapter.quoteIds.get(position)).iterator();
            while (iter.hasNext()) {
                CartItem item = iter.next();
                Helpers.logRemoveFromCart(adapter.mFirebaseAnalytics, item, adapter.cartHelper.getItemCount(item), true);
            }
            // Removing the group key drops all its items at once; a key that is not in the map
            // leaves the map unchanged.
            adapter.cartHelper.itemCountsByGroup.remove(adapter.quoteIds.get(position));
            adapter.cartHelper.updateSummary();
        }
    }

}
