/*
 * Opens a quote from the list and picks both the id and the destination from adapter.displayMode.
 * Modes 1 and 2 use the web quote number and all other modes use the quote id. Modes 0 and 2 open
 * the details screen with the mode and the adapter's label. Any other mode clears
 * CartCountManager.instance and opens the add screen for a result.
 */
package app.quote.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renronor.ecommerce.network.models.Quotes;
import com.renronor.ecommerce.screens.quote.QuoteActivity;
import com.renronor.ecommerce.screens.quote.QuoteAddActivity;
import com.renronor.ecommerce.screens.quote.QuoteDetailsActivity;
import com.renronor.ecommerce.screens.quote.adapters.QuoteListAdapter;

import app.cart.store.CartCountManager;
import app.cart.ui.BaseActivity;

public class QuoteNavigationListener implements View.OnClickListener {

    public final QuoteListAdapter adapter;
    public final Quotes quotes;

    public QuoteNavigationListener(QuoteListAdapter adapter, Quotes quotes) {
        this.adapter = adapter;
        this.quotes = quotes;
    }

    @Override
    public void onClick(View v) {
        String quoteId;
        // E.g. mode 1 sends the web quote number to the add screen, and mode 0 sends the quote id
        // to the details screen.
        if (adapter.displayMode == 1 ||
                adapter.displayMode == 2) {
            quoteId = quotes.getWebQuoteNumber();
        } else {
            quoteId = quotes.getQuoteId();
        }

        if (adapter.displayMode == 0 || adapter.displayMode == 2) {
            Intent intent = new Intent(adapter.context, QuoteDetailsActivity.class);
            intent.putExtra("QUOTE_ID", quoteId);
            intent.putExtra("QUOTE_TAB", adapter.displayMode);
            intent.putExtra("QUOTE_ORG_ID", adapter.label);
            Context context = adapter.context;
            ((BaseActivity)context).startActivity(intent);
        } else {
            CartCountManager.instance = null;
            // Started for result with QuoteActivity's NEW_QUOTE_REQUEST, the code its result
            // handling matches.
            Intent intent = new Intent(adapter.context, QuoteAddActivity.class);
            intent.putExtra("QUOTE_ID", quoteId);
            intent.putExtra("QUOTE_TAB", adapter.displayMode);
            Context context = adapter.context;
            ((BaseActivity)context).startActivityForResult(intent, QuoteActivity.NEW_QUOTE_REQUEST);
        }
    }
}
