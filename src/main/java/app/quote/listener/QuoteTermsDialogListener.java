/*
 * Shows the terms dialog before a quote is submitted. It builds a full-screen AlertDialog from the
 * dialog_terms layout and loads the bundled terms page into a WebView with caching turned off. It
 * then wires the link text, the row and the two buttons to shared listener classes. The proceed
 * button receives a QuoteSubmitTermsCallback for this row's web quote number, whose onAccept sends
 * the submit request.
 */
package app.quote.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Quotes;
import com.renronor.ecommerce.screens.quote.QuoteListFragment;
import com.renronor.ecommerce.screens.quote.adapters.QuoteListAdapter;

import app.cart.ui.AcceptTermsClickListener;
import app.cart.ui.BaseActivity;
import app.cart.ui.CheckBoxToggleListener;
import app.cart.ui.DismissClickListener;
import app.cart.ui.TermsDialogListener;
import app.quote.QuoteSubmitTermsCallback;
import app.util.UrlLinkMovementMethod;

import java.util.Objects;

public class QuoteTermsDialogListener implements View.OnClickListener {

    public final QuoteListAdapter adapter;
    public final Quotes quotes;

    public QuoteTermsDialogListener(QuoteListAdapter adapter, Quotes quotes) {
        this.adapter = adapter;
        this.quotes = quotes;
    }

    @Override
    public void onClick(View v) {
        QuoteListAdapter.QuoteListCallbacks callbacks =
                adapter.callbacks;
        String webQuoteId = quotes.getWebQuoteNumber();
        QuoteListFragment.QuoteListFragmentCallbacks fragmentHolder = (QuoteListFragment.QuoteListFragmentCallbacks)callbacks;
        QuoteSubmitTermsCallback submitCallback = new QuoteSubmitTermsCallback(fragmentHolder, webQuoteId);
        Context context = fragmentHolder.getFragment().context;

        BaseActivity activity = (BaseActivity)context;
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams")
        View dialogView =
                inflater.inflate(R.layout.dialog_terms, null);

        WebView webView = dialogView.findViewById(R.id.web_view);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        // A null user agent makes the WebView use its default one.
        webView.getSettings().setUserAgentString(null);
        webView.getSettings().setAppCacheEnabled(false);
        // With the app cache off and LOAD_NO_CACHE, the asset page is loaded afresh each time the
        // dialog opens.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("file:///android_asset/html/terms.html");

        final TextView termsText = dialogView.findViewById(R.id.tv_terms);
        ImageButton closeButton = dialogView.findViewById(R.id.ibClose);
        CheckBox acceptCheckBox = dialogView.findViewById(R.id.cb_terms);
        Button termsButton = dialogView.findViewById(R.id.btn_proceed);
        View llTerms = dialogView.findViewById(R.id.ll_terms);

        // Dividing by fontScale cancels the user's font scaling, e.g. 12 at fontScale 1.5 becomes
        // 8 sp, which renders the same size as 12 sp at scale 1.0.
        float preTextSize = 12.0F;
        float currentTextSize = preTextSize / activity.getResources().getConfiguration().fontScale;
        termsText.setTextSize(currentTextSize);

        TermsDialogListener listener =
                new TermsDialogListener(activity, acceptCheckBox);
        termsText.setMovementMethod(UrlLinkMovementMethod.ofListener(listener));
        llTerms.setOnClickListener(new CheckBoxToggleListener(activity, acceptCheckBox));

        // use the inflated layout as the dialog's custom view
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        closeButton.setVisibility(View.VISIBLE);
        // Back cancels the dialog, but a tap outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The current window attributes are copied, then both dimensions are set to MATCH_PARENT
        // so the dialog fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Objects.requireNonNull(dialog.getWindow()).setAttributes(lp);

        termsButton.setOnClickListener(new AcceptTermsClickListener(activity, acceptCheckBox, submitCallback, dialog));
        closeButton.setOnClickListener(new DismissClickListener(activity, dialog));
    }
}
