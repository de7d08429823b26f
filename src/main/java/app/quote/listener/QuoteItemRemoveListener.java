/*
 * Removes a quote item on click, first from the matching manager (quoteItemManager in edit mode,
 * cartItemManager otherwise) and then from the adapter's list, and then redraws the whole list.
 */
package app.quote.listener;

import android.view.View;

import com.renronor.ecommerce.screens.quote.adapters.QuoteAddItemsAdapter;

public class QuoteItemRemoveListener implements View.OnClickListener {

    public final QuoteAddItemsAdapter adapter;
    public final int position;
    public QuoteItemRemoveListener(QuoteAddItemsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (adapter.editMode) {
            adapter.quoteItemManager.removeItem(adapter.items.get(position));
        } else {
            adapter.cartItemManager.removeItem(adapter.items.get(position));
        }
        // Removed by index only after the manager call, which needs the element still at this
        // position.
        adapter.items.remove(position);
        // notify the adapter's observers of the change
        adapter.notifyDataSetChanged();
    }
}
