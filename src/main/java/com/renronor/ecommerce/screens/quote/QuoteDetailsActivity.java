/*
 * Shows one quote's header details, ship-to address and line items, and lets the user copy the
 * selected lines into the cart. onCreate reads QUOTE_ID and QUOTE_TAB, registers onQuoteLoaded on
 * viewResult and asks QuoteViewModel for the quote, passing the id as the first or second argument
 * depending on the tab. onQuoteLoaded sets the fields the cart step needs and refills the
 * quoteLines list the adapter shares. The add button therefore has lines to map only after that
 * load.
 */
package com.renronor.ecommerce.screens.quote;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.Helpers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Organization;
import com.renronor.ecommerce.network.models.QuoteLines;
import com.renronor.ecommerce.network.models.Quotes;
import com.renronor.ecommerce.network.models.ShipToList;
import com.renronor.ecommerce.network.response.quote.QuoteViewResponse;
import com.renronor.ecommerce.screens.quote.adapters.QuoteViewItemsAdapter;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.UserSession;
import app.cart.ui.BaseActivity;
import app.quote.viewmodel.QuoteViewModel;
import app.product.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuoteDetailsActivity extends BaseActivity {
    @BindView(R.id.scroll)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.lottiePlaceHolder) public View placeholderLottieView;
    @BindView(R.id.tr_sap_quote_no) public TableRow trSapQuoteNo;
    @BindView(R.id.tv_sap_quote_no_et) public TextView tvSapQNo;
    @BindView(R.id.tv_web_quote_no_et) public TextView tvWebQNo;
    @BindView(R.id.tv_ref_et) public TextView tvRef;
    @BindView(R.id.tv_email) public TextView tvEmailHead;
    @BindView(R.id.tv_email_et) public TextView tvEmail;
    @BindView(R.id.tr_expiry) public TableRow trExpiry;
    @BindView(R.id.tv_expiry_et) public TextView tvExpiry;
    @BindView(R.id.tv_ac_no_et) public TextView tvAcNo;
    @BindView(R.id.tv_comments_et) public TextView tvComments;
    @BindView(R.id.tv_address) public TextView tvShipAddress;
    @BindView(R.id.rv_quote_items) public RecyclerView rvQuoteItems;
    @BindView(R.id.btn_add)
    public Button btnAdd;
    public QuoteViewItemsAdapter itemsAdapter;
    /**
     * ontStatus, validToDate and customerReferenceId are set by onQuoteLoaded and passed to
     * mapQuoteLines when lines are added; accountNumber holds the normalized ship-to number.
     */
    public String quoteId, orgId, accountNumber, ontStatus, validToDate, customerReferenceId;
    /**
     * 0 when the extra is absent; tab 0 requests the quote through viewQuote's second argument,
     * and tab 2 shows a requested-quote view without the add button.
     */
    public int quoteTab;
    public CartManager cartManager;
    /**
     * quoteLines is shared with the adapter and refilled in place; selectedLines is rebuilt from
     * it on each add.
     */
    public List<QuoteLines> selectedLines, quoteLines;
    public FirebaseAnalytics analytics;
    public QuoteViewModel detailsViewModel;

    @OnClick({R.id.btn_add, R.id.cartLayout})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Rebuilt on every tap so changes made since the last tap count. A line is taken
                // unless its isUnselected value prints as true, ignoring case; any other value
                // counts as selected.
                selectedLines.clear();
                for (QuoteLines quoteLine : quoteLines) {
                    if (!String.valueOf(quoteLine.isUnselected()).equalsIgnoreCase("true")) {
                        selectedLines.add(quoteLine);
                    }
                }
                // An empty quote does nothing; a quote with lines but none selected shows a prompt
                // instead.
                if (!quoteLines.isEmpty()) {
                    if (!selectedLines.isEmpty()) {
                        String str = "";
                        HashMap<CartItem, Integer> mapQuantities = new HashMap<>();
                        // Each cart item is logged to analytics and stored with its unit's
                        // available quantity, so a line whose unit has 5 available goes into the
                        // cart as 5.
                        ArrayList<CartItem> cartItems = (ArrayList<CartItem>) mapQuoteLines(selectedLines, quoteId, validToDate, customerReferenceId, ontStatus);
                        for (CartItem item : cartItems) {
                            Helpers.logAddToCart(analytics, item, item.unitOfMeasure.getAvailableQuantity(), true);
                            mapQuantities.put(item, item.unitOfMeasure.getAvailableQuantity());
                            // matches requires the whole group name to equal A, so a name like AB
                            // does not append the terms note.
                            if (item.groupName.matches("A")) {
                                str = "\nYou have accepted Oxford Nanopore Technologies Terms & Conditions.";
                            }
                        }
                        // All items go in as one group keyed by the quote id.
                        cartManager.putGroup(quoteId, mapQuantities);
                        showMessageToast("Quote Items successfully added to cart!" + str);
                    } else {
                        showMessageToastIfNotEmpty("Please add minimum one line item from quote!");
                    }
                }
                break;

            case R.id.cartLayout:
                openCart(); break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.activity_quote_details); ButterKnife.bind(this);
        analytics = FirebaseAnalytics.getInstance(this); setupCenteredTitle(); showLoader();

        quoteLines = new ArrayList<>(); selectedLines = new ArrayList<>(); quoteId = getIntent().getStringExtra("QUOTE_ID");
        orgId = getIntent().getStringExtra("QUOTE_ORG_ID"); quoteTab = getIntent().getIntExtra("QUOTE_TAB", 0); detailsViewModel = ViewModelProviders.of(this).get(QuoteViewModel.class);
        cartManager = CartManager.getInstance();

        // Tab 2 builds the adapter with its flag set to true and other tabs with false; the
        // adapter decides what that flag changes.
        if (quoteTab == 2) {
            showTitle("Requested Quote View"); itemsAdapter = new QuoteViewItemsAdapter(this, quoteLines,true);
        } else {
            showTitle("Quote Details"); itemsAdapter = new QuoteViewItemsAdapter(this, quoteLines, false);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvQuoteItems.setLayoutManager(layoutManager);
        // 4dp rounded to pixels: at density 2.625, 10.5+0.5 = 11 px, used as the last of the four
        // decoration values.
        int spacing = (int) (getResources().getDisplayMetrics().density * 4f + 0.5f);
        rvQuoteItems.addItemDecoration(new SpacingItemDecoration(0, 0, 0, spacing));
        rvQuoteItems.setAdapter(itemsAdapter);
        itemsAdapter.notifyDataSetChanged();
        // Registered before viewQuote runs so the first result reaches onQuoteLoaded.
        detailsViewModel.viewResult.observe(this, this::onQuoteLoaded);
        // With no QUOTE_ID, no request is made.
        if (quoteId != null) {
            // Load quotes
            if (quoteTab == 0) {
                detailsViewModel.viewQuote(null, quoteId);
            }
            else {
                detailsViewModel.viewQuote(quoteId, null);
            }
        } detailsViewModel.errorLiveData.observe(this, errorResponse -> {
            showMessageToastIfNotEmpty(errorResponse.errorMessage);
            removeLoaderView();
        });
    }

    public void onQuoteLoaded(QuoteViewResponse quoteViewResponse) {
        // A null result skips all updates and only hides the loader.
        if (quoteViewResponse != null) {
            // String.valueOf lets the comparison work whatever type the error code has; a 401 goes
            // to session-timeout handling and nothing else is shown.
            if (String.valueOf(quoteViewResponse.getErrorCode()).equalsIgnoreCase("401")) {
                showSessionTimeout();
            }
            else if (quoteViewResponse.getQuotes() != null) {
                try {
                    // Keeps only digits and dots, then parses to drop leading zeros, so "AC-00123"
                    // becomes "00123" and then "123". If parsing fails, as for "12.5", an empty
                    // result or a value beyond int range, the stripped text is kept as it is.
                    accountNumber = String.valueOf(Integer.parseInt(quoteViewResponse.getQuotes().get(0).getShipToAccountNumber().replaceAll("[^\\d.]", "")));
                } catch (NumberFormatException e) { accountNumber = quoteViewResponse.getQuotes().get(0).getShipToAccountNumber().replaceAll("[^\\d.]", ""); }
                ontStatus = quoteViewResponse.getOntStatus();
                // Uses the normalized number, so a ship-to entry matches only if its number prints
                // the same way, without leading zeros.
                showShipToAddress(accountNumber);

                if (quoteViewResponse.getQuotes().get(0) != null) {
                    Quotes quotes = quoteViewResponse.getQuotes().get(0);
                    // Tab 2 relabels the email row as the requestor and hides the quote number,
                    // expiry and add button; other tabs show them. Both branches show the
                    // session's requester email in lower case.
                    if (quoteTab == 2) {
                        tvEmailHead.setText("Requestor");
                        tvEmail.setText(UserSession.getInstance().getRequesterEmail().toLowerCase());
                        trSapQuoteNo.setVisibility(View.GONE);
                        trExpiry.setVisibility(View.GONE);
                        btnAdd.setVisibility(View.GONE);
                    }
                    else {
                        tvEmailHead.setText("E-mail Address");
                        tvEmail.setText(UserSession.getInstance().getRequesterEmail().toLowerCase());
                        trSapQuoteNo.setVisibility(View.VISIBLE);
                        trExpiry.setVisibility(View.VISIBLE);
                        btnAdd.setVisibility(View.VISIBLE);
                    }
                    validToDate = quotes.getValidToDate();
                    customerReferenceId = quotes.getCustomerQuoteReferenceId();
                    tvSapQNo.setText(Helpers.displayText(quotes.getQuoteId()));
                    tvWebQNo.setText(Helpers.displayText(quotes.getWebQuoteNumber()));
                    tvRef.setText(Helpers.displayText(quotes.getCustomerQuoteReferenceId()));
                    tvExpiry.setText(Helpers.displayText(Helpers.displayDate(quotes.getValidToDate())));
                    tvAcNo.setText(Helpers.displayText(accountNumber));
                    tvComments.setText(Helpers.displayText(quotes.getQuoteComments()).trim());
                    // Replaced in place so the adapter, which holds this same list, sees the new
                    // lines.
                    quoteLines.clear();
                    quoteLines.addAll(quotes.getQuoteLines());
                    itemsAdapter.notifyDataSetChanged();
                }
                nestedScrollView.setVisibility(View.VISIBLE);
                placeholderLottieView.setVisibility(View.GONE);
            } else {
                nestedScrollView.setVisibility(View.GONE);
                placeholderLottieView.setVisibility(View.VISIBLE);
            }
        }
        removeLoaderView();
    }

  /**
   * Searches each organization in the session for a ship-to entry whose account number equals
   * accountNumber as text, ignoring case, and shows that number above its address lines. break
   * leaves only the inner loop, so a match in a later organization overwrites an earlier one; with
   * no match the text is left unchanged.
   */
  public final void showShipToAddress(String accountNumber) {
        //get session response and check for valid ship to address
        ArrayList<Organization> organizationList = new ArrayList<>(UserSession.getInstance().getOrganizations());
        if (!organizationList.isEmpty()) {
            for (Organization organizationItem : organizationList) {
                if (organizationItem.getShipToList() != null) {
                    for (ShipToList shipToList : organizationItem.getShipToList()) {
                        if (String.valueOf(shipToList.getShipToAccountNum()).equalsIgnoreCase(accountNumber)) {
                            tvShipAddress.setText(String.format("%s\n\n%s", String.valueOf(shipToList.getShipToAccountNum()), Helpers.addressLines(shipToList.getAccountAddress())));
                            break;
                        }
                    }
                }
            }
        } else {
            // An empty organization list gives a fixed no-information message instead.
            tvShipAddress.setText("\nNo information Available\n");
        }
    }
}
