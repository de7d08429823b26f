/*
 * Submits a quote once the user accepts the terms dialog. onAccept shows the loader, records the
 * web quote id as the fragment's pendingQuoteId, and sends a submit request with the session's
 * account details. The result reaches the view model's submitResult through QuoteSubmitCallback.
 * Declining does nothing, so the quote stays unsubmitted.
 */
package app.quote;

import android.content.Context;

import com.renronor.ecommerce.network.request.quote.QuoteSubmitRequest;
import com.renronor.ecommerce.screens.quote.QuoteListFragment;

import app.account.ApiClient;
import app.account.QuoteSubmitCallback;
import app.cart.store.UserSession;
import app.cart.ui.BaseActivity;
import app.quote.viewmodel.QuoteViewModel;

public class QuoteSubmitTermsCallback implements BaseActivity.TermsActionListener {

    public final QuoteListFragment.QuoteListFragmentCallbacks fragmentHolder;
    public final String webQuoteId;

    public QuoteSubmitTermsCallback(QuoteListFragment.QuoteListFragmentCallbacks fragmentHolder, String webQuoteId) {
        this.fragmentHolder = fragmentHolder;
        this.webQuoteId = webQuoteId;
    }

    @Override
    public void onAccept() {
        // The fragment's context is cast to BaseActivity, so the fragment must be hosted by one or
        // this throws ClassCastException.
        Context context = fragmentHolder.getFragment().context;
        ((BaseActivity)context).showLoader();
        QuoteListFragment fragment = fragmentHolder.getFragment();
        // Set before the request is enqueued, so it is already in place when the callback delivers
        // a result.
        fragment.pendingQuoteId = webQuoteId;
        QuoteViewModel viewModel = fragment.viewModel;
        QuoteSubmitRequest request = new QuoteSubmitRequest();
        request.setWebQuoteId(webQuoteId);
        request.setOrgId(UserSession.getInstance().getOrgId());
        request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
        request.setShipToAccountId(UserSession.getInstance().getShipToNum());
        request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        viewModel.repository.apiService.submitQuote(request, ApiClient.headers)
                .enqueue(new QuoteSubmitCallback(viewModel.repository, viewModel.submitResult));
    }

    @Override
    public void onDecline() {
    }
}
