/*
 * Handles a delete tap on a quote row. It reaches the hosting list fragment through the adapter's
 * callbacks, shows the loader on the fragment's activity, and sends a delete request through the
 * fragment's view model repository.
 */
package app.quote.listener;

import android.content.Context;
import android.view.View;

import com.renronor.ecommerce.network.models.Quotes;
import com.renronor.ecommerce.network.request.quote.QuoteDeleteRequest;
import com.renronor.ecommerce.screens.quote.QuoteListFragment;
import com.renronor.ecommerce.screens.quote.adapters.QuoteListAdapter;

import app.account.ApiClient;
import app.account.QuoteDeleteCallback;
import app.cart.ui.BaseActivity;
import app.quote.viewmodel.QuoteViewModel;

/**
 * Deletes a quote by its web quote number; the outcome arrives in the view model's deleteResult.
 */
public class QuoteDeleteListener implements View.OnClickListener {

    public final QuoteListAdapter adapter;
    public final Quotes quotes;

    public QuoteDeleteListener(QuoteListAdapter adapter, Quotes quotes) {
        this.adapter = adapter;
        this.quotes = quotes;
    }
    @Override
    public void onClick(View v) {
        QuoteListAdapter.QuoteListCallbacks callbacks =
                adapter.callbacks;
        String webQuoteId = quotes.getWebQuoteNumber();
        // The adapter's callbacks object must also implement QuoteListFragmentCallbacks, otherwise
        // this cast throws ClassCastException.
        QuoteListFragment.QuoteListFragmentCallbacks fragmentHolder = (QuoteListFragment.QuoteListFragmentCallbacks)callbacks;
        // Likewise, the fragment's context must be a BaseActivity for the loader call to work.
        Context context = fragmentHolder.getFragment().context;
        ((BaseActivity)context).showLoader();
        QuoteViewModel viewModel = fragmentHolder.getFragment().viewModel;
        // Only the web quote id is sent; unlike the submit request, no session account fields are
        // added.
        QuoteDeleteRequest request = new QuoteDeleteRequest();
        request.setWebQuoteId(webQuoteId);
        viewModel.repository.apiService.deleteQuote(request, ApiClient.headers)
                .enqueue(new QuoteDeleteCallback(viewModel.repository, viewModel.deleteResult));
    }
}
