/*
 * Checks a quote item's quantity when its count field gains or loses focus. It works on the
 * adapter's item list and on one of two managers chosen by adapter.editMode: quoteItemManager when
 * editing, cartItemManager otherwise. Gaining focus clears a count of one or less so the user can
 * type a new value. Losing focus removes the item at a count of 0, turns -1 into 1 and hides the
 * keyboard. For counts from 1 to 9999 it then writes the quantity back, restores the saved name or
 * label, and redraws the row.
 */
package app.quote.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renronor.ecommerce.screens.quote.adapters.QuoteAddItemsAdapter;

import app.cart.ui.BaseViewHolder;

public class QuoteItemFocusListener implements View.OnFocusChangeListener {

    public final QuoteAddItemsAdapter adapter;
    public final int position;
    public final QuoteAddItemsAdapter.QuoteAddItemViewHolder holder;
    public final BaseViewHolder owner;

    public QuoteItemFocusListener(QuoteAddItemsAdapter adapter,
                                  int position,
                                  QuoteAddItemsAdapter.QuoteAddItemViewHolder holder,
                                  BaseViewHolder owner) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // The item's current name or label is read first so it can be written back after
        // setQuantity below.
        String tempQty;
        if (adapter.editMode) {
            tempQty =  adapter.quoteItemManager
                    .getName(adapter.items.get(position));
        } else {
            tempQty = adapter.cartItemManager
                    .getLabel(adapter.items.get(position));
        }

        if (hasFocus) {
            if (holder.widget.getCount() <= 1) {
                holder.mCount.setText("");
            }
        } else {

            if (holder.widget.getCount() == 0) {
                if (adapter.editMode) {
                    adapter.quoteItemManager
                            .removeItem(adapter.items.get(position));
                } else {
                    adapter.cartItemManager
                            .removeItem(adapter.items.get(position));
                }
                // The manager call above runs first because it looks up the element by this
                // position; removing it from the list first would shift a different item into that
                // index.
                adapter.items.remove(position);
                // notify the adapter's observers of the change
                adapter.notifyDataSetChanged();
            } else {
                // A count of -1 becomes 1, so it passes the range check below and is saved as 1.
                if (holder.widget.getCount() == -1) {
                    holder.widget.setCount(1);
                }
            }

            InputMethodManager imm =
                    (InputMethodManager) owner.itemView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(holder.mCount.getWindowToken(), 0);
            }

            // Counts below 1 or above 9999 are not saved, e.g. 10000 leaves the stored quantity
            // unchanged; after a removal the count is 0, so no change is signalled for the removed
            // position.
            if (holder.widget.getCount() > 0 && holder.widget.getCount() <= 9999) {
                if (adapter.editMode) {
                    adapter.quoteItemManager
                            .setQuantity(adapter.items.get(position), holder.widget.getCount());
                    adapter.quoteItemManager
                            .setName(adapter.items.get(position), tempQty);
                } else {
                    adapter.cartItemManager
                            .setQuantity(adapter.items.get(position), holder.widget.getCount());
                    adapter.cartItemManager
                            .setLabel(adapter.items.get(position), tempQty);
                }
                adapter.notifyItemChanged(position);
            }
        }
    }
}
