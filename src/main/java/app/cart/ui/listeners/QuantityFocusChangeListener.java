/*
 * Focus handler for a cart row's quantity field. Gaining focus blanks the field when the count is
 * one or less; losing focus removes the item on zero, resets -1 to one and hides the keyboard. For
 * counts from 1 to 9999 it then logs the change against the stored count, writes the new count
 * into itemCounts, refreshes the summary and redraws the row.
 */
package app.cart.ui.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.Helpers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.screens.cart.adapters.CartItemsListAdapter;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.ui.BaseViewHolder;

public class QuantityFocusChangeListener implements View.OnFocusChangeListener {

    public final BaseViewHolder viewHolder;
    public final int position;
    public final CartItemsListAdapter.CartListViewHolder holder;
    public final CartItemsListAdapter adapter;

    public QuantityFocusChangeListener(CartItemsListAdapter adapter, CartItemsListAdapter.CartListViewHolder holder, int position, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        // Stored count before the edit, used as the baseline for the difference below.
        int before = this.adapter.cartStore.getItemCount(this.adapter.items.get(this.position));
        if (hasFocus) {
            if (this.holder.widget.getCount() <= 1) {
                this.holder.mCount.setText("");
                return;
            }
            return;
        }
        // A zero count removes the item, and the removal is logged with the whole stored count.
        if (this.holder.widget.getCount() == 0) {
            Helpers.logRemoveFromCart(this.adapter.analytics, this.adapter.items.get(this.position), before, false);
            this.adapter.cartStore.removeItem(this.adapter.items.get(this.position));
        } else if (this.holder.widget.getCount() == -1) {
            this.holder.widget.setCount(1);
        }
        // "input_method" is the Context.INPUT_METHOD_SERVICE name; the null check skips hiding
        // when the service is unavailable.
        InputMethodManager inputMethodManager = (InputMethodManager) viewHolder.itemView.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.holder.mCount.getWindowToken(), 0);
        }
        // Counts above 9999 skip saving, so itemCounts keeps the earlier value.
        if (this.holder.widget.getCount() > 0 && this.holder.widget.getCount() <= 9999) {
            // Example: 3 before and 5 now gives 2 for Helpers.logAddToCart; 5 before and 2 now gives 3 for Helpers.logRemoveFromCart;
            // no change sends 0 to Helpers.logRemoveFromCart.
            int diffCount = this.holder.widget.getCount() - before;
            if (diffCount > 0) {
                FirebaseAnalytics firebaseAnalytics = this.adapter.analytics;
                CartItem cartItem = this.adapter.items.get(this.position);
                Helpers.logAddToCart(firebaseAnalytics, cartItem, diffCount, false);
            } else {
               Helpers.logRemoveFromCart(this.adapter.analytics, this.adapter.items.get(this.position), Math.abs(diffCount), false);
            }
            CartManager cartManager = this.adapter.cartStore;
            CartItem cartItem = this.adapter.items.get(this.position);
            int count = this.holder.widget.getCount();
            if (cartItem != null) {
                // put replaces the previous count; CartItem equals and hashCode make an item with
                // the same unit and catalog number reuse that key.
                cartManager.itemCounts.put(cartItem, count);
                cartManager.updateSummary();
            }
            // Redraws only this row after the count change.
            this.adapter.notifyItemChanged(this.position);
        }

    }

}
