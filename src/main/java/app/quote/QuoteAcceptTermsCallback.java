/*
 * Handles the user's answer to the terms dialog raised while adding a quote, and records the
 * choice through UserSession.setQuoteOnt. Accepting shows a toast and the loader, then asks the
 * activity's quoteViewModel to create the quote from the activity's current reference, comments,
 * id and account, along with the stored items. Declining hands the current store's items and the
 * stored items to the activity's handleOntDeclined.
 */
package app.quote;

import com.renronor.ecommerce.screens.quote.QuoteAddActivity;

import app.cart.store.UserSession;
import app.cart.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QuoteAcceptTermsCallback implements BaseActivity.TermsActionListener {

    public final QuoteAddActivity activity;
    /**
     * A raw list passed unchanged to createQuote or handleOntDeclined; its element type is not
     * fixed here.
     */
    public final List items;

    public QuoteAcceptTermsCallback(QuoteAddActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onAccept() {
        activity.showMessageToastIfNotEmpty("You have accepted Oxford Nanopore " +
                "Technologies Terms & Conditions.");
        activity.showLoader();
        UserSession.getInstance().setQuoteOnt(true);
        activity.quoteViewModel.createQuote(
                activity.quoteRef,
                activity.quoteComments,
                activity.quoteId,
                activity.selectedAccountNum,
                items,
                "A");
    }

    @Override
    public void onDecline() {
        // A quoteTab of -1 takes the draft store's items (CartState), any other value the edit
        // store's (CartCountManager). Either is copied into a new list before being passed on.
        if (activity.quoteTab == -1) {
            activity.handleOntDeclined(new ArrayList<>(activity.cartState.getItems()), items);
        } else {
            activity.handleOntDeclined(new ArrayList<>(activity.cartViewModel.getProductKeys()), items);
        }
        UserSession.getInstance().setQuoteOnt(false);
    }
}
