/*
 * Builds a quote request from the items in one of two shared stores and submits it. onCreate picks
 * the store from the QUOTE_TAB extra: -1 uses CartState and any other value uses CartCountManager.
 * It wires the item list and, for tabs 1 and 3, loads an existing quote whose lines are copied
 * into CartCountManager. loadOrganizations fills the ship-to lists from the session, and
 * selectShipTo and the account picker read those lists by index. Saving turns the items into
 * request lines, re-registers observers for the create and ONT-terms results, and then either
 * creates the quote at once or fetches terms to show in a dialog first.
 */
package com.renronor.ecommerce.screens.quote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Organization;
import com.renronor.ecommerce.network.models.RequestQuoteLines;
import com.renronor.ecommerce.network.models.ShipToList;
import com.renronor.ecommerce.network.response.OntTermsResponse;
import com.renronor.ecommerce.network.response.quote.QuoteCreateResponse;
import com.renronor.ecommerce.screens.quote.adapters.QuoteAddItemsAdapter;
import com.renronor.ecommerce.view.ConfirmBottomSheetDialog;
import com.renronor.ecommerce.view.PickerBottomSheetDialog;

import app.cart.model.CartItem;
import app.cart.store.CartCountManager;
import app.cart.store.CartState;
import app.cart.store.EncryptedPrefs;
import app.cart.store.UserSession;
import app.cart.ui.BaseActivity;
import app.quote.QuoteAcceptTermsCallback;
import app.quote.viewmodel.QuoteViewModel;
import app.product.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class QuoteAddActivity extends BaseActivity {

    @BindView(R.id.scroll)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.quote_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_ref)
    public EditText etRef;
    @BindView(R.id.et_comments)
    public EditText etComments;
    @BindView(R.id.tv_email_et)
    public TextView tvRequester;
    @BindView(R.id.tv_address_et)
    public TextView tvAddress;
    @BindView(R.id.tv_ac_et)
    public TextView tvAc;
    @BindView(R.id.iv_org_arrow)
    public ImageView ivArrow;
    @BindView(R.id.ll_items)
    public View llItems;
    @BindView(R.id.rv_quote_items)
    public RecyclerView rvItems;
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(R.id.ll_btm_msg)
    public View llBtmMsg;

    /**
     * Filled by loadOrganizations from the session; orgIndex points at the entry whose id matches
     * the session org id.
     */
    public List<Organization> organizations;
    /**
     * Every ship-to account number of the session's organization, in list order, so a position
     * here equals the same position in that organization's ship-to list; shipToIndex indexes this
     * list.
     */
    public List<String> shipToAccountNums;
    /**
     * Only the entries whose active flag reads true; accountLabels holds the matching picker label
     * at the same position, so both lists always have equal length.
     */
    public List<String> activeAccountNums;
    public List<String> accountLabels;
    /**
     * Both stay 0 when nothing in the session matches, so later lookups fall back to the first
     * organization and first ship-to.
     */
    public int orgIndex = 0, shipToIndex = 0;
    /**
     * Comes from the QUOTE_TAB extra and is -1 when absent (cart store); tab 1 loads a quote by
     * its first viewQuote argument and keeps its id on save, tab 3 loads by the second argument
     * and saves with a null id.
     */
    public int quoteTab;
    public String quoteId, quoteRef, quoteComments, selectedAccountNum;
    public QuoteViewModel quoteViewModel;
    public CartCountManager cartViewModel;
    public QuoteAddItemsAdapter itemsAdapter;
    public CartState cartState;
    /**
     * hasOntItems becomes true once any listed item is ONT; ontTermsNeeded is set when a loaded
     * quote's ONT status is A, which lets saving go straight to create.
     */
    public boolean hasOntItems = false, ontTermsNeeded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_add);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        quoteViewModel = ViewModelProviders.of(this).get(QuoteViewModel.class);

        organizations = new ArrayList<>();
        shipToAccountNums = new ArrayList<>();
        activeAccountNums = new ArrayList<>();
        accountLabels = new ArrayList<>();
        tvRequester.setText(UserSession.getInstance().getRequesterEmail().toLowerCase());
        // An absent QUOTE_TAB defaults to -1, which selects the CartState path below.
        quoteId = getIntent().getStringExtra("QUOTE_ID");
        quoteTab = getIntent().getIntExtra("QUOTE_TAB", -1);

        if (quoteTab == -1) {
            cartState = CartState.getInstance();
            // The assignment both caches the stored QUOTE_ONT preference in the session and tests
            // it; a stored true shows the bottom message straight away.
            if (UserSession.getInstance().quoteOnt = EncryptedPrefs.getBoolean("QUOTE_ONT", false)) {
                llBtmMsg.setVisibility(View.VISIBLE);
            }

            // Each count change toggles the item section; a count of zero goes through
            // updateOntFlag(false, ...), which hides the message and clears the ONT state.
            cartState.observeItemCount().observe(this, count -> {
                if (count > 0) {
                    llItems.setVisibility(View.VISIBLE);
                    updateOntFlag(true, cartState.getItems());
                } else {
                    llItems.setVisibility(View.GONE);
                    updateOntFlag(false, cartState.getItems());
                }
            });
            cartState.observeTotalPrice().observe(this, price -> {
            });
            // Built from a copy of the current items; onResume reloads it later through
            // loadCartItems or loadQuoteItems.
            itemsAdapter = new QuoteAddItemsAdapter(new ArrayList<>(cartState.getItems()), false);
        } else {
            cartViewModel = CartCountManager.getInstance();
            // Create and load the item count on first use
            if (cartViewModel.totalQuantity == null) {
                cartViewModel.totalQuantity = new MutableLiveData<>();
                cartViewModel.updateTotalQuantity();
            }
            // Unlike the CartState branch, a zero count here only hides the section and leaves
            // hasOntItems as it was.
            cartViewModel.totalQuantity.observe(this, num -> {
                if (num > 0) {
                    llItems.setVisibility(View.VISIBLE);
                    updateOntFlag(true, cartViewModel.getProductKeys());
                } else {
                    llItems.setVisibility(View.GONE);
                }
            });
            if (cartViewModel.totalPrice == null) {
                cartViewModel.totalPrice = new MutableLiveData<>();
                cartViewModel.updateTotalPrice();
            }
            cartViewModel.totalPrice.observe(this, price -> {
            });
            itemsAdapter = new QuoteAddItemsAdapter(new ArrayList<>(cartViewModel.getProductKeys()), true);
        }

        ((SimpleItemAnimator) Objects.requireNonNull(rvItems.getItemAnimator())).setSupportsChangeAnimations(false);
        // Vertical, with items not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(linearLayoutManager);
        // Converts 4dp to whole pixels with rounding, e.g. at density 2.75 this is (int)(11.0 +
        // 0.5) = 11.
        int spacing = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
        rvItems.addItemDecoration(new SpacingItemDecoration(0, 0, 0, spacing));
        rvItems.setAdapter(itemsAdapter);
        itemsAdapter.notifyDataSetChanged();

        // Copied into a local so the observer keeps the id it was started with, even though the
        // save path may later set the quoteId field to null.
        String requestedQuoteId = quoteId;
        // Show loader first
        showLoader();

        // Tabs 1 and 3 edit an existing quote; the observer is registered here, before viewQuote
        // is called further down, so the response finds a handler.
        if (quoteTab == 1 || quoteTab == 3) {
            quoteViewModel.viewResult.observe(this, response -> {
                // The error code is turned into text before comparing, so a numeric and a string
                // 401 both match.
                if (String.valueOf(response.getErrorCode()).equalsIgnoreCase("401")) {
                    showSessionTimeout();
                } else if (response.getQuotes() != null && response.getQuotes().get(0) != null) {
                    String oppId;
                    String status = response.getOntStatus();
                    // matches("A") needs the whole status to equal A; when it does, the bottom
                    // message shows and saving will skip the terms step.
                    if (status.matches("A")) {
                        llBtmMsg.setVisibility(View.VISIBLE);
                        ontTermsNeeded = true;
                    }
                    // oppId, sfOppId and status are passed on to mapQuoteLines for each loaded
                    // line.
                    oppId = Objects.requireNonNull(response.getQuotes()).get(0).getValidToDate();
                    String sfOppId = Objects.requireNonNull(response.getQuotes()).get(0).getCustomerQuoteReferenceId();

                    loadOrganizations(organizations);
                    String accNumString;
                    if (Objects.requireNonNull(response.getQuotes()).get(0).getShipToAccountNumber() != null) {
                        try {
                            // Everything but digits and dots is dropped and the rest parsed, which
                            // also strips leading zeros: "ACC-00123" becomes "00123" and then
                            // "123". A value with a dot, no digits or too large for an int falls
                            // to the catch and becomes empty.
                            int accNum = Integer.parseInt(Objects.requireNonNull(response.getQuotes()).get(0).getShipToAccountNumber().replaceAll("[^\\d.]", ""));
                            accNumString = String.valueOf(accNum);
                        } catch (NumberFormatException e) {
                            accNumString = "";
                        }
                    } else {
                        accNumString = "";
                    }
                    // The raw account number is kept for submission, while tvAc shows the
                    // normalized one.
                    selectedAccountNum = response.getQuotes().get(0).getShipToAccountNumber();
                    // A match in the session organization's list selects by position, which is
                    // valid for that organization's ship-to list because loadOrganizations builds
                    // both in the same order.
                    if (shipToAccountNums.contains(accNumString)) {
                        tvAc.setText(accNumString);
                        shipToIndex = shipToAccountNums.indexOf(accNumString);
                        tvAddress.setText(Helpers.addressLines(organizations.get(orgIndex).getShipToList().get(shipToIndex).getAccountAddress()));
                    } else {
                        // With no usable number, the session's ship-to number is shown and sent
                        // instead. The loop then searches every organization, and the last
                        // matching entry decides the address.
                        if (accNumString.equalsIgnoreCase("")) {
                            accNumString = UserSession.getInstance().getShipToNum();
                            selectedAccountNum = accNumString;
                        }
                        for (Organization organization : organizations) {
                            if (organization.getShipToList() != null) {
                                for (ShipToList shipToList : organization.getShipToList()) {
                                    if (accNumString.equalsIgnoreCase(String.valueOf(shipToList.getShipToAccountNum()))) {
                                        tvAddress.setText(Helpers.addressLines(shipToList.getAccountAddress()));
                                    }
                                }
                            }
                        }
                        tvAc.setText(accNumString);
                    }
                    etRef.setText(response.getQuotes().get(0).getCustomerQuoteReferenceId(), TextView.BufferType.EDITABLE);
                    etComments.setText(response.getQuotes().get(0).getQuoteComments(), TextView.BufferType.EDITABLE);
                    // i walks the quote lines in step with cartItems, which relies on
                    // mapQuoteLines returning one item per line in the same order.
                    int i = 0;
                    List<CartItem> cartItems = new ArrayList<>(mapQuoteLines(response.getQuotes().get(0).getQuoteLines(), requestedQuoteId, oppId, sfOppId, status));
                    for (CartItem item : cartItems) {
                        // Each loaded item gets its unit's available quantity and, in the names
                        // map, the line's expected price, which buildRequestLines later sends back
                        // as the expected price.
                        cartViewModel.setQuantity(item, item.unitOfMeasure.getAvailableQuantity());
                        cartViewModel.setName(item, Objects.requireNonNull(response.getQuotes()).get(0).getQuoteLines().get(i).getExpectedPrice());
                        i++;
                    }
                    itemsAdapter.loadQuoteItems();
                }

                // Runs for every response, including 401 and empty ones, so the loader is always
                // dropped.
                removeLoaderView();
                nestedScrollView.setVisibility(View.VISIBLE);
            });
        } else {
            // Any other tab shows the form at once and preselects the session's ship-to; if it is
            // absent, indexOf gives -1, which selectShipTo turns into the first entry.
            nestedScrollView.setVisibility(View.VISIBLE);
            showTitle("Create a Quote");
            btnSaveDraft.setText("Save as Draft");
            loadOrganizations(organizations);
            if (organizations.size() > 0 && activeAccountNums.size() > 0) {
                String sinceName = UserSession.getInstance().getShipToNum();
                int idx = shipToAccountNums.indexOf(sinceName);
                selectShipTo(idx);
            }
            removeLoaderView();
        }

        // The fetch starts only after the observer above is in place; tab 1 passes the id as the
        // first argument and tab 3 as the second.
        if (quoteTab == 1) {
            showTitle("Create a Quote");
            btnSaveDraft.setText("Update Draft");
            quoteViewModel.viewQuote(requestedQuoteId, null);
        } else if (quoteTab == 3) {
            showTitle("Create a Quote");
            btnSaveDraft.setText("Save as Draft");
            quoteViewModel.viewQuote(null, requestedQuoteId);
        }

        // Errors from any view-model call show their message and drop the loader.
        quoteViewModel.errorLiveData.observe(this, errorResponse -> {
            showMessageToastIfNotEmpty(errorResponse.errorMessage);
            removeLoaderView();
        });
    }

    /**
     * Sets hasOntItems once any item's product has the ONT flag; a non-empty set never resets it
     * to false. Only the empty case clears it, together with the bottom message and the session
     * flag.
     */
    public final void updateOntFlag(boolean itemsExist, Set<CartItem> cartItems) {
        if (itemsExist) {
            for (CartItem item : cartItems) {
                if (!hasOntItems) {
                    if (item.product.oxfordNanoporeProduct) {
                        hasOntItems = true;
                        break;
                    }
                }
            }
        } else {
            llBtmMsg.setVisibility(View.GONE);
            UserSession.getInstance().setQuoteOnt(false);
            hasOntItems = false;
        }
    }

    /**
     * Appends the session organizations to the given list, then rebuilds the three account lists
     * from each organization whose id equals the session org id. shipToAccountNums keeps the
     * ship-to order so its positions match that organization's list, while only active entries
     * reach activeAccountNums and accountLabels. With no organizations, a placeholder and a toast
     * are shown instead.
     */
    public final void loadOrganizations(List<Organization> organizations) {
        organizations.addAll(UserSession.getInstance().getOrganizations());
        if (!organizations.isEmpty()) {
            shipToAccountNums.clear();
            activeAccountNums.clear();
            accountLabels.clear();
            for (Organization org : organizations) {
                // Ids are compared as text, case-insensitively, against the session's stored org
                // id.
                if (String.valueOf(org.getOrgId()).equalsIgnoreCase(UserSession.getInstance().getOrgId())) {
                    orgIndex = organizations.indexOf(org);
                    if (org.getShipToList() != null) {
                        for (ShipToList list : org.getShipToList()) {
                            if (String.valueOf(list.getShipToAccountNum()).equalsIgnoreCase(UserSession.getInstance().getShipToNum())) {
                                shipToIndex = org.getShipToList().indexOf(list);
                            }
                            shipToAccountNums.add(list.getShipToAccountNum());
                            // The active value is turned into text, so a Boolean true and the
                            // string "true" in any case both count as active.
                            if (String.valueOf(list.getActive()).equalsIgnoreCase("true")) {
                                activeAccountNums.add(list.getShipToAccountNum());
                                // The picker label puts the account number on the first line and a
                                // one-line address on the second.
                                accountLabels.add(list.getShipToAccountNum() + "\n" + Helpers.addressLine(list.getAccountAddress()));
                            }
                        }
                        // The arrow hints at a choice, so it shows only when more than one active
                        // account can be picked.
                        if (activeAccountNums.size() > 1) {
                            ivArrow.setVisibility(View.VISIBLE);
                        } else {
                            ivArrow.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            tvAc.setText("-Select Address-");
            showMessageToastIfNotEmpty("Unable to find any quotes. Make sure you are logged in!");
        }
    }

    /**
     * Turns each item into a request line numbered from 1 in list order, so line n matches
     * cartItems index n-1, which handleOntDeclined relies on when removing by index. Quantity
     * comes from the store that quoteTab selects. An expected price is sent only when quote
     * pricing is enabled and is null otherwise.
     */
    public final void buildRequestLines(List<CartItem> cartItems, List<RequestQuoteLines> requestQuoteLines) {
        int num = 1;
        for (CartItem item : cartItems) {
            RequestQuoteLines lines = new RequestQuoteLines();
            lines.setCatalogNumber(item.product.catalogNumber);
            lines.setLineNumber(String.valueOf(num));
            lines.setDescription(item.product.productDescription);
            lines.setUnitOfMeasure(item.unitOfMeasure.getCode());
            lines.setTechnicalArticleNumber(item.product.technicalArticleNumber);
            // The SKU is the catalog number followed by the unit code, e.g. "AB12" and "EA" give
            // "AB12EA".
            lines.setSkuId(item.product.catalogNumber + item.unitOfMeasure.getCode());
            lines.setListPrice(item.unitOfMeasure.getListPrice());
            lines.setExtendedPrice(item.unitOfMeasure.getExtendedPrice());
            lines.setSalePrice(item.unitOfMeasure.getSalePrice());
            if (UserSession.getInstance().isQuotePricingEnabled()) {
                if (quoteTab == -1) {
                    lines.setQuantity(String.valueOf(cartState.getQuantity(item)));
                    lines.setExpectedPrice(cartState.labels.get(item));
                } else {
                    lines.setQuantity(String.valueOf(cartViewModel.getQuantity(item)));
                    lines.setExpectedPrice(cartViewModel.names.get(item));
                }
            } else {
                if (quoteTab == -1) {
                    lines.setQuantity(String.valueOf(cartState.getQuantity(item)));
                } else {
                    lines.setQuantity(String.valueOf(cartViewModel.getQuantity(item)));
                }
                lines.setExpectedPrice(null);
            }
            num++;
            requestQuoteLines.add(lines);
        }
    }

    /**
     * Shows the ship-to at position i of the current organization's list and records its number
     * for submission. -1 (number not found) falls back to the first entry, and an empty list shows
     * the placeholder and a toast instead.
     */
    public final void selectShipTo(int i) {
        int index = i;
        if (index == -1) {
            index = 0;
        }
        if (!organizations.get(orgIndex).getShipToList().isEmpty()) {
            selectedAccountNum = organizations.get(orgIndex).getShipToList().get(index).getShipToAccountNum();
            tvAc.setText(selectedAccountNum);
            tvAddress.setText(Helpers.addressLines(organizations.get(orgIndex).getShipToList().get(index).getAccountAddress()));
        } else {
            tvAc.setText("-Select Address-");
            showMessageToastIfNotEmpty("Unable to find a shipping account number!");
        }
    }

    /**
     * Removes ONT items from the store and from the request lines, then resubmits with flag "D" if
     * any lines remain. The loop runs from the end so each removal at i leaves the positions still
     * to be visited unchanged. It relies on requestQuoteLines having the same order as cartItems,
     * as buildRequestLines produces.
     */
    public void handleOntDeclined(List<CartItem> cartItems, List<RequestQuoteLines> requestQuoteLines) {
        showMessageToastIfNotEmpty("You have declined Oxford Nanopore Technologies Terms & Conditions\nand those products have been deleted from the quote.");
        for (int i = cartItems.size() - 1; i >= 0; i--) {
            if (cartItems.get(i).product.oxfordNanoporeProduct) {
                if (quoteTab == -1) {
                    cartState.removeItem(cartItems.get(i));
                    requestQuoteLines.remove(i);
                    itemsAdapter.loadCartItems();
                } else {
                    cartViewModel.removeItem(cartItems.get(i));
                    requestQuoteLines.remove(i);
                    itemsAdapter.loadQuoteItems();
                }
            }
        }
        if (requestQuoteLines.size() > 0) {
            showLoader();
            quoteViewModel.createQuote(quoteRef, quoteComments, quoteId, selectedAccountNum, requestQuoteLines, "D");
        } else {
            showMessageToastIfNotEmpty("Your quote is empty due to ONT item(s) removal.");
        }
    }

    /**
     * Reloads the list from the active store each time the screen returns, so changes made while
     * it was paused show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (quoteTab == -1) {
            itemsAdapter.loadCartItems();
        } else {
            itemsAdapter.loadQuoteItems();
        }
    }

    @Override
    public void onBackPressed() {
        // An open search view is closed first and the screen stays.
        if (searchView != null && searchView.isAttachedToWindow()) {
            clickOut(null);
        } else if (quoteTab != -1) {
            // For tabs other than -1, leaving needs confirmation; only the right button runs the
            // base back handling and finish, and the left button keeps the screen.
            showConfirmSheet("Exit without saving changes ? ", "NO", "YES", new ConfirmBottomSheetDialog.ConfirmListener() {
                @Override
                public void onLeftClicked() {

                }

                @Override
                public void onRightClicked() {
                    QuoteAddActivity.super.onBackPressed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Resets the shared CartCountManager instance whenever this screen is destroyed, whatever the
     * mode.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CartCountManager.instance = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed so it gets the same confirmation;
        // every menu item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @OnClick({R.id.btn_add, R.id.ll_select_ac, R.id.btn_save_draft})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                showSearchView(true, quoteTab);
                break;
            case R.id.ll_select_ac:
                // The picker opens only when there is more than one active account to choose from.
                if (activeAccountNums.size() > 1) {
                    // Finds the current ship-to's row among the active entries; an inactive
                    // current account gives -1, which is clamped to the first row.
                    int pickerIndex = Math.max(0, activeAccountNums.indexOf(shipToAccountNums.get(shipToIndex)));
                    showPickerSheet("Select your Shipping Account Number", accountLabels, pickerIndex, new PickerBottomSheetDialog.PickerSelectionListener() {
                        @Override
                        public void onSelected(final int i) {
                            // Picker row i is an active entry; it is mapped back to its full-list
                            // position, which is what shipToIndex and selectShipTo use.
                            shipToIndex = shipToAccountNums.indexOf(activeAccountNums.get(i));
                            selectShipTo(shipToIndex);
                        }
                    });
                }
                break;
            case R.id.btn_save_draft:
                // Reference and comments are trimmed and kept in fields so handleOntDeclined can
                // resubmit with the same values.
                quoteRef = String.valueOf(etRef.getText()).trim();
                quoteComments = String.valueOf(etComments.getText()).trim();
                List<RequestQuoteLines> requestQuoteLines = new ArrayList<>();
                if (quoteTab == -1) {
                    buildRequestLines(new ArrayList<>(cartState.getItems()), requestQuoteLines);
                } else {
                    buildRequestLines(new ArrayList<>(cartViewModel.getProductKeys()), requestQuoteLines);
                }

                // Old observers are removed so repeated taps do not stack handlers. The current
                // values are captured first because LiveData replays its last value to a new
                // observer; the identity checks skip that replay, so only a fresh response reaches
                // onQuoteCreated or onOntTermsResult.
                quoteViewModel.createResult.removeObservers(this);
                quoteViewModel.ontTermsResult.removeObservers(this);
                final QuoteCreateResponse staleCreate = quoteViewModel.createResult.getValue();
                final OntTermsResponse staleTerms = quoteViewModel.ontTermsResult.getValue();
                quoteViewModel.createResult.observe(this, response -> {
                    if (response != staleCreate) {
                        onQuoteCreated(response);
                    }
                });

                quoteViewModel.ontTermsResult.observe(this, ontTermsResponse -> {
                    if (ontTermsResponse != staleTerms) {
                        onOntTermsResult(requestQuoteLines, ontTermsResponse);
                    }
                });

                if (requestQuoteLines.size() > 0) {
                    showLoader();
                    // Only tab 1 updates an existing quote; every other mode sends a null id.
                    if (quoteTab != 1) {
                        quoteId = null;
                    }
                    // The ONT flags are re-read from preferences and cached in the session
                    if ((UserSession.getInstance().showQuoteOnt = EncryptedPrefs.getBoolean("SHOW_QUOTE_ONT", false)) && hasOntItems) {
                        // For the cart store, the stored QUOTE_ONT flag decides; for the other
                        // store, ontTermsNeeded from the loaded quote decides. When the flag is
                        // set the quote is created with "A". Otherwise the loader is dropped and
                        // the terms are fetched into ontTermsResult, which the observer above
                        // handles.
                        if (quoteTab == -1) {
                            if (UserSession.getInstance().quoteOnt = EncryptedPrefs.getBoolean("QUOTE_ONT", false)) {
                                quoteViewModel.createQuote(quoteRef, quoteComments, quoteId, selectedAccountNum, requestQuoteLines, "A");
                            } else {
                                removeLoaderView();
                                quoteViewModel.repository.loadOntTerms(quoteViewModel.ontTermsResult);
                            }
                        } else {
                            if (ontTermsNeeded) {
                                quoteViewModel.createQuote(quoteRef, quoteComments, quoteId, selectedAccountNum, requestQuoteLines, "A");
                            } else {
                                removeLoaderView();
                                quoteViewModel.repository.loadOntTerms(quoteViewModel.ontTermsResult);
                            }
                        }
                    } else {
                        // When terms are not involved, an empty flag is sent.
                        quoteViewModel.createQuote(quoteRef, quoteComments, quoteId, selectedAccountNum, requestQuoteLines, "");
                    }
                } else {
                    // An empty item list never reaches the server.
                    showMessageToastIfNotEmpty("Please add minimum one item to generate a quote.");
                }
                break;
        }
    }

    /**
     * On each finger-down, if an edit field or image button has focus and the touch falls outside
     * its on-screen bounds, focus is cleared and the keyboard hidden. The event is then passed on,
     * so the tapped view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText || v instanceof ImageButton) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Shows the server message whatever the result. Code 200 clears the session ONT flag and the
     * instance of the store in use, returns RESULT_OK and closes. 401 shows the session timeout,
     * and any other code leaves the screen open for another try.
     */
    public void onQuoteCreated(QuoteCreateResponse response) {
        removeLoaderView();
        showMessageToast(response.getErrorMessage());
        if (String.valueOf(response.getErrorCode()).equalsIgnoreCase("200")) {
            UserSession.getInstance().setQuoteOnt(false);
            if (quoteTab == -1) {
                CartState.instance = null;
            } else {
                CartCountManager.instance = null;
            }
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else if (String.valueOf(response.getErrorCode()).equalsIgnoreCase("401")) {
            showSessionTimeout();
        }
    }

    /**
     * A non-null response clears ontTermsNeeded and, when ONT items are present, shows the terms
     * dialog for the response URL with a callback that holds the request lines.
     */
    public void onOntTermsResult(List requestQuoteLines, OntTermsResponse ontTermsResponse) {
        if (ontTermsResponse != null) {
            ontTermsNeeded = false;
            if (hasOntItems) {
                String url = ontTermsResponse.getUrl();
                QuoteAcceptTermsCallback callback = new QuoteAcceptTermsCallback(this, requestQuoteLines);
                showTermsDialog(callback, false, url);
            }
        }
    }
}
