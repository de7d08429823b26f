/*
 * Opens a quote on tap: it shows the loader on the hosting activity and asks the list fragment's
 * view model to view the quote by its id. The adapter's callbacks must be the fragment's
 * QuoteListFragmentCallbacks for the cast to succeed.
 */
package app.quote.listener;

import android.content.Context;
import android.view.View;

import com.renronor.ecommerce.network.models.Quotes;
import com.renronor.ecommerce.screens.quote.QuoteListFragment;
import com.renronor.ecommerce.screens.quote.adapters.QuoteListAdapter;

import app.cart.ui.BaseActivity;

public class QuoteOpenListener implements View.OnClickListener {

    public final QuoteListAdapter adapter;
    public final Quotes quotes;

    public QuoteOpenListener(QuoteListAdapter adapter, Quotes quotes) {
        this.adapter = adapter;
        this.quotes = quotes;
    }

    @Override
    public void onClick(View v) {
        QuoteListAdapter.QuoteListCallbacks callbacks =
                adapter.callbacks;
        String quoteId = quotes.getQuoteId();
        QuoteListFragment.QuoteListFragmentCallbacks fragmentHolder = (QuoteListFragment.QuoteListFragmentCallbacks)callbacks;
        Context context = fragmentHolder.getFragment().context;
        ((BaseActivity)context).showLoader();
        // The first argument is passed as null; only the quote id identifies the quote here.
        fragmentHolder.getFragment().viewModel.viewQuote(null, quoteId);
    }
}
