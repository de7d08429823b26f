/*
 * Copies each edit of a quote item's quantity field into the item's name in edit mode, or its
 * label otherwise, through the adapter's managers. Non-empty text is stored as typed. Empty text
 * after a deletion stores "0.0". Empty text with nothing deleted stores the item's unit price from
 * Helpers, formatted to two decimals.
 */
package app.quote.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.Helpers;

import com.renronor.ecommerce.screens.quote.adapters.QuoteAddItemsAdapter;

import app.cart.model.CartItem;

public class QuoteItemQuantityWatcher implements TextWatcher {

    public final QuoteAddItemsAdapter adapter;
    public final int position;

    public QuoteItemQuantityWatcher(QuoteAddItemsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count) {

        // Skips a watcher whose position is past the end of the list, which would otherwise throw
        // IndexOutOfBoundsException.
        if (position < adapter.items.size()) {
            String updatedQuantity;
            if (s.length() > 0) {
                updatedQuantity = String.valueOf(s);
            } else {
                if (before > 0) {
                    // String.valueOf(0d) yields "0.0".
                    updatedQuantity = String.valueOf(0d);
                } else {
                    // Assumes the item at this position is a CartItem; %.2f follows the default
                    // locale, so the decimal separator depends on it.
                    updatedQuantity = String.format("%.2f", Helpers.unitPrice(((CartItem) adapter.items
                            .get(position)).unitOfMeasure));
                }
            }

            if (adapter.editMode) {
                adapter.quoteItemManager
                        .setName(adapter.items.get(position), updatedQuantity);

            } else {
                adapter.cartItemManager
                        .setLabel(adapter.items.get(position), updatedQuantity);
            }
        }
    }
}
