/*
 * Toggles whether a quote line is selected when its row is tapped. The state lives on the
 * QuoteLines item as a string flag: "true" means unselected and null means selected. The row
 * checkbox is set to match each time.
 */
package app.quote.listener;

import android.view.View;

import com.renronor.ecommerce.network.models.QuoteLines;
import com.renronor.ecommerce.screens.quote.adapters.QuoteViewItemsAdapter;

public class QuoteLineToggleClickListener implements View.OnClickListener {

    public final QuoteViewItemsAdapter adapter;
    public final int position;
    public final QuoteViewItemsAdapter.QuoteViewItemViewHolder holder;
    public QuoteLineToggleClickListener(QuoteViewItemsAdapter adapter, int position, QuoteViewItemsAdapter.QuoteViewItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // String.valueOf turns a null flag into "null", so any value except "true" (case ignored)
        // counts as selected, and the next tap marks the line unselected.
        if(String.valueOf(((QuoteLines) adapter.items.get(position)).isUnselected()).equalsIgnoreCase("true")) {
            ((QuoteLines) adapter.items.get(position)).setUnselected(null);
            holder.cbQuoteLine.setChecked(true);
        } else {
            ((QuoteLines) adapter.items.get(position)).setUnselected("true");
            holder.cbQuoteLine.setChecked(false);
        }
    }
}
