/*
 * Runs the cart and checkout screen. It lists standard catalog items and quote groups from the
 * shared CartManager in a sectioned RecyclerView, shows the item count and total, and lets the
 * user pick a ship-to account. Price refreshes and checkout both go through CartViewModel's
 * simulation and pricing LiveData, and the flags simulationRequested, termsPending,
 * termsCheckPending and orderSubmitting decide how each response is handled. Checkout runs through
 * startCheckout, an optional terms dialog, a simulation, the PO number dialog, submitOrder and
 * then handleSubmitResponse; guests can instead email the order as a PDF. onCreateView must create
 * the lists and bind the views before onActivityCreated builds the adapter and view model, and
 * onResume relies on both.
 */
package com.renronor.ecommerce.screens.cart;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.Helpers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.CheckoutInfo;
import com.renronor.ecommerce.network.models.OrderLineExtList;
import com.renronor.ecommerce.network.models.Organization;
import com.renronor.ecommerce.network.models.PricingResults;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.QuoteLineRequest;
import com.renronor.ecommerce.network.models.QuoteLines;
import com.renronor.ecommerce.network.models.QuoteRequest;
import com.renronor.ecommerce.network.models.ShipToList;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;
import com.renronor.ecommerce.network.request.CatalogAndQuantity;
import com.renronor.ecommerce.network.request.CatalogNumbersAndQuantity;
import com.renronor.ecommerce.network.request.PricingRequest;
import com.renronor.ecommerce.network.request.SubmitOrderRequest;
import com.renronor.ecommerce.network.response.CartResponse;
import com.renronor.ecommerce.network.response.CartSimulationResponse;
import com.renronor.ecommerce.network.response.PricingResponse;
import com.renronor.ecommerce.screens.cart.adapters.CartItemsGroupListAdapter;
import com.renronor.ecommerce.screens.login.LoginActivity;
import com.renronor.ecommerce.view.ConfirmBottomSheetDialog;

import app.account.ApiClient;
import app.account.ApiClientBase;
import app.account.CartCallback;
import app.account.PricingCallback;
import app.cart.model.CartItem;
import app.cart.model.PriceTier;
import com.renronor.ecommerce.view.picker.SectionHeaderDecoration;
import app.cart.store.CartManager;
import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.cart.simulation.CartViewModel;
import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CartFragment extends BaseFragment {
    /**
     * Each bound view is null until ButterKnife.bind runs in onCreateView, so any code that
     * touches these fields must run after that call.
     */
    @BindView(R.id.rv_cart_list)
    public RecyclerView rvCartList;
    @BindView(R.id.ll_btm_msg)
    public View cartMsgLayout;
    @BindView(R.id.cartLayout)
    public View cartLayout;
    @BindView(R.id.lottiePlaceHolder)
    public View lottiePlaceHolder;
    @BindView(R.id.ll_btm_cart)
    public View cartItemLayout;
    @BindView(R.id.tvItemCount)
    public TextView tvItemCount;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.iv_shipTo_toggle)
    public ImageView ivShipToToggle;
    @BindView(R.id.iv_org_arrow)
    public ImageView ivArrow;
    @BindView(R.id.tl_1)
    public View tlAddress;
    @BindView(R.id.tv_ac_et)
    public TextView tvAc;
    @BindView(R.id.tv_address_et)
    public TextView tvAddress;
    @BindView(R.id.tvCartTitle)
    public TextView tvCartTitle;

    /**
     * The sections handed to the adapter, refilled by rebuildCartGroups: the standard catalog list
     * comes first when there is one, then one list per quote group.
     */
    public List<List<CartItem>> itemGroups;
    /**
     * Holds standard (non-quote) items only. The pricing and simulation handlers match these by
     * catalog number, and the guest email order lists only these.
     */
    public List<CartItem> catalogItems;
    /**
     * Tags appended alongside itemGroups: "is_catalog_items" for the standard section, then the
     * keys in the order getGroupKeys returns them.
     */
    public List<String> groupTags;
    public CartManager cartManager;
    /**
     * True when the cart has no standard items, so the header decoration treats only position 0 as
     * a section start and titles it as quotes.
     */
    public boolean quoteOnly;
    public CartItemsGroupListAdapter cartItemsAdapter;
    public RecyclerView.LayoutManager layoutManager;
    public CartViewModel viewModel;
    /**
     * Tells handleSimulationResponse whether the pending simulation was started by checkout (true,
     * which opens the PO dialog) or by a price refresh (false, which copies prices onto items).
     * restoreCartView resets it to false.
     */
    public boolean simulationRequested = false;
    /**
     * Both hold minQuantity from the cart summary. updateCartSummary rebuilds the list only when
     * the new value differs from the previous one.
     */
    public int previousItemCount, currentItemCount;
    /**
     * checkOxfordTerms sets termsPending when a standard item carries the terms flag and no quote
     * group excuses it. orderSubmitting is true from PROCEED until a submit result or an error
     * arrives, and it stops the dismiss listener from logging an abandoned cart.
     */
    public boolean termsPending, orderSubmitting = false;
    /**
     * shipToAccountNumbers mirrors the selected organization's ship-to list in order, active or
     * not, so an index into it is also an index into getShipToList. activeShipToNumbers holds only
     * the active entries.
     */
    public List<String> shipToAccountNumbers, activeShipToNumbers;
    /**
     * Picker labels, kept parallel to activeShipToNumbers: the account number, a line break, then
     * the one-line address.
     */
    public List<String> activeShipToLabels;
    public List<Organization> organizations;
    /**
     * Positions in organizations and in the selected organization's ship-to list. They keep their
     * current value when no session value matches.
     */
    public int selectedOrgIndex = 0, selectedShipToIndex = 0;
    public String selectedShipToNumber;
    /**
     * subtotalText is the summary's discountRate as text. totalValue is the amount reported to
     * analytics: the simulation total when one exists, otherwise subtotalText.
     */
    public String subtotalText, totalValue;
    /**
     * The last sheet shown by showConfirmSheet. It is dismissed before the next one opens, so only
     * one sheet is on screen.
     */
    public ConfirmBottomSheetDialog confirmDialog;
    /**
     * Set once a terms check has run for the current item count. It is cleared when the count
     * changes or the fragment pauses, so the next summary update checks again.
     */
    public boolean termsCheckPending = false;
    public FirebaseAnalytics analytics;


    /**
     * Runs after onCreateView, so the lists and bound views already exist. This method sets up the
     * adapter, the section headers, the fragment-scoped view model, the ship-to state and every
     * LiveData observer, all with this fragment as owner.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(getActivity());

        // =========================== RecycleView ===========================//

        this.cartItemsAdapter = new CartItemsGroupListAdapter(getActivity(), itemGroups, groupTags);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.rvCartList.setLayoutManager(this.layoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(this.rvCartList.getItemAnimator())).setSupportsChangeAnimations(false);
        this.rvCartList.setAdapter(this.cartItemsAdapter);
        // When standard items exist, positions 0 and 1 start sections titled "Standard Products"
        // and "Quote Products". In a quote-only cart only position 0 starts a section, and it is
        // titled as quotes.
        SectionHeaderDecoration mHeaderItemDecoration = new SectionHeaderDecoration(getResources().getDimensionPixelSize(R.dimen.header), true, new SectionHeaderDecoration.SectionCallbacks() {
            @Override
            public boolean isSectionStart(int position) {
                if (quoteOnly) {
                    return position == 0;
                } else {
                    return position == 0 || position == 1;
                }
            }

            @Override
            public CharSequence getSectionTitle(int position) {
                if (quoteOnly) {
                    return "Quote Products";
                } else {
                    if (position == 0) {
                        return "Standard Products";
                    } else {
                        return "Quote Products";
                    }
                }
            }
        });
        this.rvCartList.addItemDecoration(mHeaderItemDecoration);
        this.cartItemsAdapter.notifyDataSetChanged();

        //============================= ADD ADDRESS ================================================//
        this.viewModel = ViewModelProviders.of(this).get(CartViewModel.class);

        // The local name aliases the field, so addAll fills the list that selectShipTo later
        // reads. onCreateView creates the list empty, so each new view starts from the session's
        // current organizations.
        List<Organization> organizations = this.organizations;
        organizations.addAll(UserSession.getInstance().getOrganizations());

        if(!organizations.isEmpty()) {

            // Reset active Ac #s
            this.shipToAccountNumbers.clear();
            this.activeShipToNumbers.clear();
            this.activeShipToLabels.clear();

            for (Organization org : organizations) {

                // Only the organization whose id matches the session's org id, compared as text
                // and ignoring case, contributes ship-to accounts and sets selectedOrgIndex.
                if(String.valueOf(org.getOrgId()).equalsIgnoreCase(UserSession.getInstance().getOrgId())){

                    this.selectedOrgIndex = organizations.indexOf(org);

                    // An organization without a ship-to list leaves the three account lists empty
                    // and the arrow state unchanged.
                    if (org.getShipToList() == null) {
                        continue;
                    }

                    for (ShipToList shipTo : org.getShipToList()) {
                        // The session's current ship-to number picks the initial selection.
                        // selectedShipToIndex is an index into the full list, inactive entries
                        // included.
                        if (String.valueOf(shipTo.getShipToAccountNum()).equalsIgnoreCase(UserSession.getInstance().getShipToNum())) {
                            this.selectedShipToIndex = org.getShipToList().indexOf(shipTo);
                        }

                        // Every ship-to is recorded here, active or not. This keeps the index
                        // alignment that the picker callback in onClicks depends on.
                        this.shipToAccountNumbers.add(shipTo.getShipToAccountNum());

                        // Only show active Ac #s
                        if (String.valueOf(shipTo.getActive()).equalsIgnoreCase("true")) {
                            this.activeShipToNumbers.add(shipTo.getShipToAccountNum());
                            this.activeShipToLabels.add(shipTo.getShipToAccountNum() + "\n" + Helpers.addressLine(shipTo.getAccountAddress()));
                        }
                    }

                    // The arrow appears only when more than one active account exists, matching
                    // the check in onClicks that opens the picker.
                    if (this.activeShipToNumbers.size() > 1) {
                        this.ivArrow.setVisibility(View.VISIBLE);
                    } else {
                        this.ivArrow.setVisibility(View.GONE);
                    }
                }

            }

            if (organizations.size() > 0) {
                this.tlAddress.setVisibility(View.VISIBLE);
                // Fills the account number and address from the chosen index and pushes its
                // sold-to number into the session.
                selectShipTo(this.selectedShipToIndex);
            }
        } else {
            // With no organizations the address block is hidden and a placeholder label is shown.
            this.tvAc.setText("-Select Address-");
            this.tlAddress.setVisibility(View.GONE);
        }

        // Submit results arrive here after the PROCEED button in the PO dialog enqueues
        // submitOrder.
        this.viewModel.cartResult.observe(this, this::handleSubmitResponse);

        // Each pricing result is matched to standard items by catalog number as text, ignoring
        // case. A match with at least one unit of measure adopts the first one; for example, item
        // "ab-1" takes unitsOfMeasure[0] of result "AB-1". The item is written back to
        // CartManager, the sections are rebuilt and the total is shown. The button is re-enabled
        // and the list restored even for a null or empty response.
        this.viewModel.pricingResult.observe(this, pricingResponse -> {
            if (pricingResponse != null) {
                List<PricingResults> pricingRes = new ArrayList<>(pricingResponse.getPricingResults());
                if (pricingRes.size() > 0) {
                    for (CartItem item : this.catalogItems) {
                        for (PricingResults pr : pricingRes) {
                            if (String.valueOf(item.product.catalogNumber).equalsIgnoreCase(String.valueOf(pr.getCatalogNumber()))) {
                                if (pr.unitsOfMeasure != null && pr.unitsOfMeasure.size() > 0) {
                                    item.unitOfMeasure = pr.unitsOfMeasure.get(0);
                                    this.cartManager.replaceItem(item, item);
                                }
                            }
                        }
                    }

                    // Update and show price
                    rebuildCartGroups();
                    this.cartItemsAdapter.setGroups(itemGroups);
                    this.tvTotalPrice.setVisibility(View.VISIBLE);
                }
            }

            cartLayout.setEnabled(true);
            restoreCartView();
        });

        // SIMULATION RESPONSE
        this.viewModel.simulationResult.observe(this, this::handleSimulationResponse);

        // PRICE RESPONSE
        this.viewModel.pricingResult.observe(this, pricingResponse -> {
            if (pricingResponse != null) {
                List<PricingResults> pricingRes = new ArrayList<>(pricingResponse.getPricingResults());
                if (pricingRes.size() > 0) {
                    for (CartItem item : this.catalogItems) {
                        for (PricingResults pr : pricingRes) {
                            if (String.valueOf(item.product.catalogNumber).equalsIgnoreCase(String.valueOf(pr.getCatalogNumber()))) {
                                if (pr.unitsOfMeasure != null && pr.unitsOfMeasure.size() > 0) {
                                    item.unitOfMeasure = pr.unitsOfMeasure.get(0);
                                    this.cartManager.replaceItem(item, item);
                                }
                            }
                        }
                    }

                    // Update and show price
                    rebuildCartGroups();
                    this.cartItemsAdapter.setGroups(itemGroups);
                    this.tvTotalPrice.setVisibility(View.VISIBLE);
                }
            }

            cartLayout.setEnabled(true);
            restoreCartView();
        });

        // A failed request from the view model lands here. Transient views are cleared, the submit
        // flag is reset, and any pending place-order prompt is offered before the list is shown
        // again.
        this.viewModel.errorLiveData.observe(this, integer -> {
            Activity activity = getActivity();
            ((BaseActivity) activity).clearTransientViews();
            orderSubmitting = false;
            cartLayout.setEnabled(true);
            promptPlaceOrder();
            restoreCartView();
        });

        // Runs once, 50 ms after setup, and flips whatever visibility the layout gave the address
        // text.
        new Handler(Looper.getMainLooper()).postDelayed(this::toggleAddressVisibility, 50);

        // The terms URL, fetched by startCheckout or checkOxfordTerms, opens the terms dialog. A
        // null result opens nothing.
        this.viewModel.ontTermsResult.observe(this, ontTermsResp -> {
            if (ontTermsResp != null) {
                showOxfordTerms(ontTermsResp.getUrl());
            }
        });
    }

    // ============================================================== OBSERVERS ============================================= //

    public void handleSubmitResponse(CartResponse cartResponse) {
        // A non-empty webtracking number means the order went through: the success sheet is shown
        // in blue, the cart and adapter are emptied, the app returns home and the session's terms
        // acceptance is cleared. Otherwise an error text is built and shown in red. In every case
        // the button is re-enabled, the loader removed and orderSubmitting reset.
        if(cartResponse.getCheckoutSubmit() != null) {

            if(cartResponse.getCheckoutSubmit().getWebtrackingNumber() != null && !cartResponse.getCheckoutSubmit().getWebtrackingNumber().equalsIgnoreCase("")) {
                showConfirmSheet(cartResponse.getCheckoutSubmit().getMessage(), null, null, null, true);

                this.cartManager.clear();
                this.cartItemsAdapter.items = new ArrayList<>();
                this.cartItemsAdapter.notifyDataSetChanged();
                this.cartItemsAdapter.notifyDataSetChanged();
                Activity activity = getActivity();
                ((BaseActivity) activity).openHome();

                // With acceptance cleared, the next cart holding terms-gated items asks for the
                // terms again.
                UserSession.getInstance().setCartOnt(false);
            } else {

                // ERROR MESSAGE
                if(cartResponse.getCheckoutSubmit().getError() != null) {
                    StringBuilder messages = new StringBuilder();
                    // An error code of 401 also opens the session-timeout screen. The error sheet
                    // below is still shown.
                    if(String.valueOf(cartResponse.getCheckoutSubmit().getError().getErrorCode()).equalsIgnoreCase("401")){
                        Activity activity = getActivity();
                        ((BaseActivity) activity).showSessionTimeout();
                    }
                    if(cartResponse.getCheckoutSubmit().getErrormsg() != null){
                        // Each message is appended after a line break, so ["A", "B"] gives
                        // "\nA\nB". The sheet text is then the error message, a line break, and
                        // that block.
                        for (String msg : new ArrayList<>(cartResponse.getCheckoutSubmit().getErrormsg())) {
                            messages = new StringBuilder(String.format("%s\n%s", messages, msg));
                        }
                    }

                    showConfirmSheet(String.format("%s\n%s", cartResponse.getCheckoutSubmit().getError().getErrorMessage(), messages), null, null, null, false);

                } else {
                    // With no error object, only a message equal to "error" (in any case) shows a
                    // sheet. Any other message shows nothing.
                    if(cartResponse.getCheckoutSubmit().getMessage() != null && cartResponse.getCheckoutSubmit().getMessage().equalsIgnoreCase("error")){
                        showConfirmSheet("Error placing your request", null, null, null, false);
                    }
                }
            }

        } else {
            // When checkoutSubmit is absent, the response's own message is shown, or a generic one
            // when that is null.
            if(cartResponse.getMessage() != null){
                showConfirmSheet(cartResponse.getMessage(), null, null, null, false);
            } else {
                showConfirmSheet("Error placing your request", null, null, null, false);
            }
        }

        this.cartLayout.setEnabled(true);
        Activity activity = getActivity();
        ((BaseActivity) activity).removeLoaderView();
        this.orderSubmitting = false;
    }

    /**
     * Serves both checkout and price refresh, which simulationRequested tells apart. An error code
     * of "0" with checkout info is the success case. Error sheets appear only for simulations
     * started by checkout, so a failed silent refresh just restores the list. After any non-null
     * response a pending place-order prompt is offered unless terms are still pending. The loader
     * is removed for every response, null included.
     */
    public void handleSimulationResponse(CartSimulationResponse success) {
        if (success != null) {

            if (success.getOrderSimulationResponse() != null) {
                if (success.getOrderSimulationResponse().getError() != null) {
                    if (success.getOrderSimulationResponse().getError().errorCode.equalsIgnoreCase("0")) {
                        if (success.getOrderSimulationResponse().getCheckoutInfo() != null) {
                            if (this.simulationRequested) {
                                CheckoutInfo checkoutInfo = success.getOrderSimulationResponse().getCheckoutInfo();
                                // On the checkout path, the PO dialog shows the simulated tax,
                                // rebate, surcharge and total. The flag is cleared so a later
                                // refresh is not taken for checkout.
                                showPoNumberDialog(getContext(), checkoutInfo, true);
                                simulationRequested = false;
                            } else {
                                if (success.getOrderSimulationResponse().getCheckoutInfo().getShipmentInfo() != null &&
                                        success.getOrderSimulationResponse().getCheckoutInfo().getShipmentInfo().size() > 0) {
                                    // Only the first shipment's lines are read. Each standard item
                                    // with the same catalog number (as text, ignoring case) takes
                                    // the line's short description as both name and description.
                                    // The item's current unit-of-measure object receives the
                                    // line's contract and extended prices.
                                    ArrayList<OrderLineExtList> simulationItems = new ArrayList<>(success.getOrderSimulationResponse().getCheckoutInfo().getShipmentInfo().get(0).getOrderLineExtList());

                                    if (!simulationItems.isEmpty()) {
                                        for (CartItem item : this.catalogItems) {
                                            for (OrderLineExtList oItem : simulationItems) {
                                                if (String.valueOf(item.product.catalogNumber).equalsIgnoreCase(String.valueOf(oItem.getCatalogNumber()))) {
                                                    item.product.productName = oItem.getShortDescription();
                                                    item.product.productDescription = oItem.getShortDescription();
                                                    UnitsOfMeasure uom = item.unitOfMeasure;
                                                    uom.setContractPrice(oItem.getContractPrice());
                                                    uom.setExtendedPrice(oItem.getExtendedPrice());
                                                    item.unitOfMeasure = uom;
                                                    this.cartManager.replaceItem(item, item);
                                                }
                                            }
                                        }

                                        // Update and show price
                                        rebuildCartGroups();
                                        this.cartItemsAdapter.setGroups(itemGroups);
                                    }

                                }

                                // The total is made visible even when no shipment lines came back.
                                this.tvTotalPrice.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Missing checkout info shows a warning only when checkout asked for
                            // the simulation.
                            if (this.simulationRequested) {
                                Context context = getContext();
                                ((BaseActivity) context).showMessageToastIfNotEmpty("Order simulation failed!");
                            }
                            this.cartLayout.setEnabled(true);
                        }

                        this.restoreCartView();

                    } else {

                        // SIMULATION ERROR
                        if (this.simulationRequested) {
                            // The server's error text is rendered from HTML to plain text before
                            // it is shown.
                            String errorMsg = (String.valueOf(Helpers.fromHtml(success.getOrderSimulationResponse().getError().errorMessage)));

                            showConfirmSheet(errorMsg, null, null, null, false);
                        }

                        this.cartLayout.setEnabled(true);
                        this.restoreCartView();
                    }
                } else {

                    // SIMULATION ERROR
                    if (this.simulationRequested) {
                        String errorMsg = "Order simulation failed!";

                        showConfirmSheet(errorMsg, null, null, null, false);
                    }

                    this.cartLayout.setEnabled(true);
                    this.restoreCartView();
                }
            } else {

                // When the simulation response object is absent, a 401 code also times out the
                // session and empties the cart and adapter before any error is shown.
                if (String.valueOf(success.errorCode).equalsIgnoreCase("401")) {
                    Activity activity = getActivity();
                    ((BaseActivity) activity).showSessionTimeout();
                    this.cartManager.clear();
                    this.cartItemsAdapter.items = new ArrayList<>();
                    this.cartItemsAdapter.notifyDataSetChanged();
                    this.cartItemsAdapter.notifyDataSetChanged();
                }

                // SIMULATION ERROR
                if (this.simulationRequested) {
                    String error = (String.valueOf(Helpers.fromHtml(success.errorMessage)));

                    showConfirmSheet(error, null, null, null, false);
                }

                this.cartLayout.setEnabled(true);
                this.restoreCartView();
            }

            // The prompt is skipped while terms are pending. promptPlaceOrder itself acts only
            // after a login started from the guest checkout sheet.
            if(!this.termsPending){
                promptPlaceOrder();
            }
        }

        // This line is reached for null responses too, so the loader is removed after every
        // simulation result.
        Context context = getContext();
        ((BaseActivity) context).removeLoaderView();
    }

    /**
     * Called by CartManager's LiveData on every summary change. minQuantity serves as the change
     * key and the empty-cart switch, maxQuantity is shown as the item count, and discountRate is
     * the total, formatted to two decimals (12.5 becomes "12.50") before formatPrice. A changed
     * count rebuilds the sections and re-arms the terms check.
     */
    public void updateCartSummary(PriceTier priceTier) {

        this.currentItemCount = priceTier.minQuantity;

        if (this.currentItemCount != this.previousItemCount) {
            this.termsCheckPending = false;
            rebuildCartGroups();
            this.cartItemsAdapter.setGroups(itemGroups);
            this.previousItemCount = this.currentItemCount;
        }

        // Once the terms are accepted for this cart, the acceptance message stays visible.
        if (UserSession.getInstance().isCartOnt()) {
            this.cartMsgLayout.setVisibility(View.VISIBLE);
        }

        // termsCheckPending stops repeated summary updates for the same count from fetching the
        // terms again.
        if (UserSession.getInstance().isLoggedIn() && !this.termsCheckPending) {
            checkOxfordTerms();
        }


        // A count of zero swaps the cart list and bottom bar for the empty-cart placeholder.
        if (priceTier.minQuantity > 0) {
            this.cartLayout.setVisibility(View.VISIBLE);
            this.lottiePlaceHolder.setVisibility(View.GONE);
            this.cartItemLayout.setVisibility(View.VISIBLE);
        } else {
            this.cartLayout.setVisibility(View.GONE);
            this.lottiePlaceHolder.setVisibility(View.VISIBLE);
            this.cartItemLayout.setVisibility(View.GONE);
        }

        this.tvItemCount.setText(getString(R.string.no_of_items, priceTier.maxQuantity));
        this.tvTotalPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(String.format("%.2f", priceTier.discountRate), true)));
        // Kept as unformatted text because the PO dialog formats it and the analytics code parses
        // it with Double.parseDouble.
        this.subtotalText = String.valueOf(priceTier.discountRate);
    }

    // ============================================================== ON CLICK ============================================= //

    @OnClick({R.id.cartLayout, R.id.ll_select_ac, R.id.ll_shipTo_toggle})
    public void onClicks(View view) {
        // One handler for the three bound click targets. The account picker opens only with more
        // than one active ship-to. Choosing a different account saves it to the session, refreshes
        // the address and sold-to number, then reprices the cart by simulation.
        Activity activity = getActivity();

        switch (view.getId()) {
            case R.id.cartLayout:
                this.startCheckout(activity);
                break;

            case R.id.ll_shipTo_toggle:
                toggleAddressVisibility();
                break;

            case R.id.ll_select_ac:
                if (this.activeShipToNumbers.size() > 1) {
                    ((BaseActivity) activity).showPickerSheet("Select your Shipping Account Number", this.activeShipToLabels, this.activeShipToNumbers.indexOf(this.selectedShipToNumber), position -> {
                        // Maps the picker position in the active list back to the full ship-to
                        // list. With accounts [100 inactive, 200, 300], picking "300" (position 1)
                        // gives index 2.
                        int index = shipToAccountNumbers.indexOf(activeShipToNumbers.get(position));

                        // Picking the account that is already selected does nothing, so no
                        // repricing request is sent.
                        if (index != selectedShipToIndex) {
                            selectedShipToIndex = index;
                            UserSession.getInstance().setShipToNum(activeShipToNumbers.get(position));
                            selectShipTo(index);
                            refreshPricing();
                        }
                    });
                }
                break;
        }
    }


    // ============================================================== LAYOUT ============================================= //

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflates and binds the views, then creates every list field empty before anything can
        // read them. onActivityCreated and the summary observer both depend on these lists.
        View view = inflater.inflate(R.layout.fragment_cart, group, false);
        ButterKnife.bind(this, view);

        // Initialize Instances
        this.cartManager = CartManager.getInstance();
        this.tvCartTitle.setText(getString(R.string.checkout));
        this.itemGroups = new ArrayList<>();
        this.catalogItems = new ArrayList<>();
        this.groupTags = new ArrayList<>();
        this.organizations = new ArrayList<>();
        this.shipToAccountNumbers = new ArrayList<>();
        this.activeShipToNumbers = new ArrayList<>();
        this.activeShipToLabels = new ArrayList<>();

        // Seeds previousItemCount with the current summary, so a first emission with an unchanged
        // count does not force a rebuild.
        if (cartManager.getLiveData().getValue() != null) {
            this.previousItemCount = cartManager.getLiveData().getValue().minQuantity;
        }

        // Observed with the view lifecycle owner, so LiveData delivers the summary only once the
        // view is started. By then onActivityCreated has created the adapter that
        // updateCartSummary uses.
        cartManager.getLiveData().observe(getViewLifecycleOwner(), this::updateCartSummary);


        return view;
    }


    /**
     * Each return to the screen re-enables checkout and rebuilds the sections from CartManager.
     * For a logged-in user with a non-empty cart it then reprices: by simulation when a ship-to
     * number is set, otherwise by a direct pricing request whose result reaches the pricing
     * observers.
     */
    @Override
    public void onResume() {
        super.onResume();

        this.cartLayout.setEnabled(true);

        rebuildCartGroups();
        this.cartItemsAdapter.setGroups(itemGroups);

        if (this.cartManager.getItems().size() > 0 || this.cartManager.getItemsByGroup().size() > 0) {
            if (UserSession.getInstance().isLoggedIn()) {
                if (!UserSession.getInstance().getShipToNum().equalsIgnoreCase("")) {
                    refreshPricing();
                } else {
                    this.simulationRequested = false;
                    hideCartViews();
                    Activity activity = getActivity();
                    ((BaseActivity) activity).showLoader();

                    // Request prices for the standard catalog items
                    ApiClientBase apiClient = this.viewModel.repository2;
                    MutableLiveData<PricingResponse> pricingResult = this.viewModel.pricingResult;
                    ArrayList<Product> products = new ArrayList<>();
                    for (CartItem item : CartManager.getInstance().getItems()) {
                        products.add(item.product);
                    }
                    PricingRequest request = new PricingRequest();
                    request.setShipToAccountId(UserSession.getInstance().getShipToNum());
                    request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
                    request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
                    request.setOrgId(UserSession.getInstance().getOrgId());
                    request.setSiteId(ConfigurationManager.getSiteId());
                    request.setUserEmailAddres(UserSession.getInstance().getEmail());
                    request.setSkus(apiClient.toSkus(products));
                    apiClient.apiService.getPricing(request, ApiClient.headers).enqueue(new PricingCallback(apiClient, products, pricingResult));

                }
            }
        }

    }

    /**
     * Clears transient views and re-arms the terms check, so the check runs again when the user
     * returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        Activity activity = getActivity();
        ((BaseActivity) activity).clearTransientViews();
        this.termsCheckPending = false;
    }

    // ============================================================== FUNCTIONS ============================================= //

    public final void startCheckout(Activity activity) {
        // Only a non-empty cart starts checkout. The button is disabled at once and re-enabled by
        // whichever handler receives the result. A logged-in user with unaccepted terms-gated
        // items sees the terms first. Otherwise a set ship-to number leads to a checkout
        // simulation, and an empty one leads straight to the PO dialog without a price breakdown.
        // Guests choose between logging in and emailing the order.
        if (cartManager.getItems().size() > 0 || cartManager.getItemsByGroup().size() > 0) {
            cartLayout.setEnabled(false);
            if (UserSession.getInstance().isLoggedIn()) {

                // Show User T&C
                if (this.termsPending && !UserSession.getInstance().isCartOnt()) {
                    // The terms result reaches the ontTermsResult observer, whose dialog
                    // re-enables the button on accept or decline.
                    this.viewModel.repository.fetchOntTerms(this.viewModel.ontTermsResult);
                } else {
                    if (!UserSession.getInstance().getShipToNum().equalsIgnoreCase("")) {
                        // Marks this simulation as checkout, so handleSimulationResponse opens the
                        // PO dialog rather than updating prices.
                        this.simulationRequested = true;
                        hideCartViews();
                        ((BaseActivity) activity).showLoader();
                        this.viewModel.simulateCart(simulationRequested);
                    } else {
                        // GET PO NUMBER
                        showPoNumberDialog(activity, null, false);
                    }
                }
            } else {
                // NON-LOGGED IN USERS
                ((BaseActivity) activity)
                        .showConfirmSheet("If you're already registered with Acme Lab, please login and proceed with checkout, else place order via email", "EMAIL ORDER", "Login & place order",
                                new ConfirmBottomSheetDialog.ConfirmListener() {
                                    @Override
                                    public void onRightClicked() {
                                        // LOGIN
                                        UserSession.getInstance().quoteOntShown = true;
                                        // quoteOntShown is set before login so that, once logged
                                        // in, promptPlaceOrder offers to continue checkout a
                                        // single time.
                                        if (getActivity() != null) {
                                            BaseActivity baseActivity = (BaseActivity) activity;
                                            // 901: login request code
                                            baseActivity.startActivityForResult(new Intent(baseActivity, LoginActivity.class), 901);
                                        }
                                    }

                                    @Override
                                    public void onLeftClicked() {
                                        // EMAIL
                                        BaseActivity baseActivity = (BaseActivity) activity;

                                        // The plain-text order serves as both the mail body and
                                        // the PDF content: a country line, then one line per
                                        // standard item. Country "XX" with item "C1" in "EA" at
                                        // count 2 gives "COUNTRY: XX\n{Catalog: C1, UOM: EA,
                                        // Count: 2}\n". Quote groups are not included.
                                        String orderText = String.format("COUNTRY: %s\n", ConfigurationManager.getCountryId());
                                        for (CartItem item : catalogItems) {
                                            orderText = String.format("%s%s", orderText,
                                                    String.format("{Catalog: %s, UOM: %s, Count: %s}\n", item.product.catalogNumber,
                                                            item.unitOfMeasure.getCode(), cartManager.getItemCount(item)));
                                        }
                                        // Home is opened before the PDF is built, so the mail
                                        // chooser starts on top of the home screen.
                                        baseActivity.openHome();

                                        // Render the order details into a PDF attachment
                                        PdfDocument document = new PdfDocument();
                                        TextPaint titlePaint = new TextPaint();
                                        titlePaint.setAntiAlias(true);
                                        titlePaint.setTypeface(ResourcesCompat.getFont(baseActivity, R.font.averta_bold));
                                        titlePaint.setTextSize(13.0F);
                                        titlePaint.setColor(baseActivity.getResources().getColor(R.color.colorTextGrayBlack, baseActivity.getTheme()));
                                        TextPaint bodyPaint = new TextPaint();
                                        bodyPaint.setAntiAlias(true);
                                        bodyPaint.setTypeface(ResourcesCompat.getFont(baseActivity, R.font.averta));
                                        bodyPaint.setTextSize(12.0F);
                                        bodyPaint.setColor(baseActivity.getResources().getColor(R.color.colorTextGrayBlack, baseActivity.getTheme()));
                                        // Text wraps at 563 points. The page is 595 wide and at
                                        // least 842 tall, growing to the text height: a 1200-point
                                        // body gives a 1200-point page, while a 300-point body
                                        // stays at 842. The title is drawn at (8,16) and the body
                                        // is shifted by (8,32).
                                        StaticLayout bodyLayout = StaticLayout.Builder.obtain(orderText, 0, orderText.length(), bodyPaint, 563)
                                                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0F, 1.1F)
                                                .setIncludePad(false).build();
                                        int pageHeight = Math.max(bodyLayout.getHeight(), 842);
                                        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, pageHeight, 1).create());
                                        Canvas canvas = page.getCanvas();
                                        canvas.drawText("Acme Lab - Order Details", 8.0F, 16.0F, titlePaint);
                                        canvas.translate(8.0F, 32.0F);
                                        bodyLayout.draw(canvas);
                                        document.finishPage(page);

                                        // Written under the app cache as
                                        // emailOrders/orderDetails.pdf, which replaces the
                                        // previous order file each time.
                                        String folderPath = baseActivity.getCacheDir() + "/emailOrders/";
                                        File folder = new File(folderPath);
                                        if (!folder.exists()) {
                                            folder.mkdirs();
                                        }
                                        File orderFile = new File(folderPath + "orderDetails.pdf");
                                        try (FileOutputStream outputStream = new FileOutputStream(orderFile)) {
                                            document.writeTo(outputStream);
                                        } catch (IOException e) {
                                            baseActivity.showMessageToastIfNotEmpty("Unable to generate an order");
                                            document.close();
                                            return;
                                        }
                                        document.close();

                                        // The authority is the package name plus ".provider".
                                        // FileProvider throws if no provider with that authority
                                        // exposes this cache path.
                                        Uri uri = FileProvider.getUriForFile(baseActivity, baseActivity.getApplicationContext().getPackageName() + ".provider", orderFile);
                                        Intent intent = new Intent("android.intent.action.SEND");
                                        String[] recipients = new String[1];
                                        ConfigurationManager.ensureConfiguration();
                                        recipients[0] = ConfigurationManager.configuration.getMapping().getContactEmail();
                                        intent.putExtra("android.intent.extra.EMAIL", recipients);
                                        intent.putExtra("android.intent.extra.SUBJECT", "Acme Lab - Order Details");
                                        intent.putExtra("android.intent.extra.TEXT", orderText);
                                        intent.putExtra("android.intent.extra.STREAM", uri);
                                        // The rfc822 type steers the chooser toward mail apps. The
                                        // recipient comes from configuration, which
                                        // ensureConfiguration loads first.
                                        intent.setType("message/rfc822");
                                        try {
                                            baseActivity.startActivity(Intent.createChooser(intent, "Send order mail via"));
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(baseActivity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                                        }
                                        // The cart is emptied once the chooser has been started or
                                        // the no-client toast has been shown.
                                        CartManager.getInstance().clear();
                                    }
                                });

                // No request is in flight for guests, so the button is re-enabled straight after
                // the sheet opens.
                cartLayout.setEnabled(true);
            }

        }
    }


    /**
     * Shows the ship-to at the given index in the selected organization and writes its sold-to
     * number into the session. An index of -1, as indexOf returns for an unknown number, falls
     * back to the first entry. An empty ship-to list hides the address block instead.
     */
    public final void selectShipTo(int index){
        if(index == -1){
            index = 0;
        }

        if (!this.organizations.get(this.selectedOrgIndex).getShipToList().isEmpty()) {
            this.selectedShipToNumber = this.organizations.get(this.selectedOrgIndex).getShipToList().get(index).getShipToAccountNum();
            this.tvAc.setText(this.selectedShipToNumber);
            this.tvAddress.setText(Helpers.addressLines(this.organizations.get(this.selectedOrgIndex).getShipToList().get(index).getAccountAddress()));
            UserSession.getInstance().setSoldToNum(organizations.get(selectedOrgIndex).
                    getShipToList().get(index).getSoldToAccountNumber());
        } else {
            this.tvAc.setText("-Select Address-");
            this.tlAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Success text is shown in blue and anything else in red. The sheet gets no listener, so it
     * only informs and does nothing on its buttons.
     */
    public final void showConfirmSheet(String msg, String left, String right, ConfirmBottomSheetDialog.ConfirmListener listener, boolean hasSuccess) {
        if(confirmDialog != null){
            confirmDialog.dismiss();
        }

        if (getActivity() != null) {
            if(hasSuccess){
                this.confirmDialog = new ConfirmBottomSheetDialog().newInstance(msg, null, null, this.getResources().getColor(R.color.colorAppBlue, getActivity().getTheme()));
            } else {
                this.confirmDialog = new ConfirmBottomSheetDialog().newInstance(msg, null, null, this.getResources().getColor(R.color.colorAppRed, getActivity().getTheme()));
            }

            this.confirmDialog.listener = null;
            this.confirmDialog.show(getActivity().getSupportFragmentManager(), "confirm_btm_dialog");
        }
    }

    /**
     * Accepting records the acceptance in the session and shows the cart message. Declining
     * removes the terms-gated standard items and their counts. Both paths re-enable the checkout
     * button.
     */
    public final void showOxfordTerms(String url) {


        BaseActivity.TermsActionListener ontTermsListener = new BaseActivity.TermsActionListener() {
            @Override
            public void onAccept() {
                Context context = getContext();
                ((BaseActivity) context).showMessageToastIfNotEmpty("You have accepted Oxford Nanopore Technologies Terms & Conditions.");
                CartFragment.this.cartMsgLayout.setVisibility(View.VISIBLE);
                UserSession.getInstance().setCartOnt(true);
                cartLayout.setEnabled(true);
            }

            @Override
            public void onDecline() {
                // Delete Ont Items from Cart
                List<CartItem> tempList = catalogItems;

                int index = tempList.size();
                // The items leave the store first and the summary is published once, after
                // termsPending is cleared, so the rebuild it triggers neither shifts this list nor
                // asks for the terms again. Each removal is logged to analytics.
                while (--index >= 0) {

                    // Remove only Oxford Nanopore Products
                    if (tempList.get(index).product.oxfordNanoporeProduct) {
                        // Logged before removal, because getItemCount needs the item's entry to
                        // still be present.
                        Helpers.logRemoveFromCart(analytics, tempList.get(index), cartManager.getItemCount(tempList.get(index)), false);
                        cartManager.itemCounts.remove(tempList.get(index));
                    }
                }

                cartMsgLayout.setVisibility(View.GONE);
                termsPending = false;
                // Publishing the summary triggers updateCartSummary, which rebuilds the sections
                // without the removed items.
                cartManager.updateSummary();
                cartLayout.setEnabled(true);

                Context context = getContext();
                ((BaseActivity) context).showMessageToastIfNotEmpty("You have declined Oxford Nanopore Technologies Terms & Conditions\n" +
                        "and those products have been deleted from the cart.");
                UserSession.getInstance().setCartOnt(false);
            }
        };

        Activity activity = getActivity();
        // requireNonNull throws if the fragment is no longer attached when the terms arrive.
        Objects.requireNonNull((BaseActivity) activity).showTermsDialog(ontTermsListener, false, url);
    }

    /**
     * Collects a purchase order number and submits the order. With simulated checkout info it also
     * shows the item total, tax, rebate, surcharge and total; otherwise only the entry field.
     * PROCEED logs begin_checkout, builds a SubmitOrderRequest and shows the loader, and the
     * result reaches handleSubmitResponse. Cancelling or dismissing without submitting logs
     * abandon_cart and re-enables checkout.
     */
    public final void showPoNumberDialog(Context context, CheckoutInfo checkoutInfo, boolean isSimulated) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogView = inflater.inflate(R.layout.dialog_po_no, null);

        if (isSimulated && checkoutInfo != null) {

            dialogView.findViewById(R.id.ll_sim_info).setVisibility(View.VISIBLE);

            TextView tvSimItem = dialogView.findViewById(R.id.tv_sim_item_et);
            TextView tvSimTax = dialogView.findViewById(R.id.tv_sim_tax_et);
            TextView tvSimRebate = dialogView.findViewById(R.id.tv_sim_rebate_et);
            TextView tvSimSurCharge = dialogView.findViewById(R.id.tv_sim_surcharge_et);
            TextView tvSimTotal = dialogView.findViewById(R.id.tv_sim_total_et);

            // The item total is the cart summary's subtotal. The other amounts come from the
            // simulation.
            tvSimItem.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(this.subtotalText, false)));
            tvSimRebate.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(checkoutInfo.getRebate(), false)));
            tvSimSurCharge.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(checkoutInfo.getSurcharge(), false)));
            tvSimTax.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(checkoutInfo.getTax(), false)));
            tvSimTotal.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(checkoutInfo.getTotalValue(), false)));

            this.totalValue = checkoutInfo.getTotalValue();
        } else {
            this.totalValue = this.subtotalText;
            dialogView.findViewById(R.id.ll_sim_info).setVisibility(View.GONE);
        }

        dialogBuilder.setView(dialogView);
        dialogBuilder.setNegativeButton("CANCEL", (dialog1, which) -> {
            dialog1.dismiss();
        });

        dialogBuilder.setPositiveButton("PROCEED", (dialog12, which) -> {

            // ANALYTICS
            CartManager manager = CartManager.getInstance();
            Bundle checkoutBundle = new Bundle();
            ArrayList<Bundle> items = new ArrayList<>();
            for (String quoteNumber : new ArrayList<>(manager.getGroupKeys())) {
                for (CartItem item : manager.getItemsInGroup(quoteNumber)) {
                    Bundle itemBundle = new Bundle();
                    itemBundle.putString("item_id", AppUtils.truncate(item.product.catalogNumber));
                    itemBundle.putString("item_name", AppUtils.truncate(
                            !Helpers.displayText(item.product.productName).equalsIgnoreCase("\u2014") ? item.product.productName : item.product.productDescription));
                    itemBundle.putString("quote_number", quoteNumber);
                    items.add(itemBundle);
                }
            }
            for (CartItem item : new ArrayList<>(manager.getItems())) {
                Bundle itemBundle = new Bundle();
                itemBundle.putString("item_id", AppUtils.truncate(item.product.catalogNumber));
                itemBundle.putString("item_name", AppUtils.truncate(
                        !Helpers.displayText(item.product.productName).equalsIgnoreCase("\u2014") ? item.product.productName : item.product.productDescription));
                items.add(itemBundle);
            }
            checkoutBundle.putString("verified_user", String.valueOf(isSimulated));
            checkoutBundle.putParcelableArrayList("items", items);
            // Currency is set only for country IND; elsewhere it is null. Value and currency are
            // both omitted when totalValue does not parse: "123.45" gives 123.45, but a null or
            // non-numeric value omits both.
            String currency = ConfigurationManager.getCountryId().equalsIgnoreCase("IND") ? "INR" : null;
            try {
                checkoutBundle.putDouble("value", Double.parseDouble(totalValue));
                checkoutBundle.putString("currency", currency);
            } catch (NumberFormatException ignored) {
            }
            this.analytics.logEvent("begin_checkout", checkoutBundle);

            EditText etPoNumber = dialogView.findViewById(R.id.et_po_no);
            // Surrounding spaces are dropped from the PO number. An empty field is sent as an
            // empty string.
            String poNumber = String.valueOf(etPoNumber.getText()).trim();

            // Set before the dialog is dismissed, so the dismiss listener sees a submit and skips
            // abandon logging.
            this.orderSubmitting = true;

            // Build and submit the order request
            ApiClientBase apiClient = this.viewModel.repository2;
            MutableLiveData<CartResponse> cartResult = this.viewModel.cartResult;
            CartManager orderManager = CartManager.getInstance();
            SubmitOrderRequest request = new SubmitOrderRequest();
            ArrayList<CatalogAndQuantity> catalogAndQuantities = new ArrayList<>();
            ArrayList<QuoteRequest> quoteRequests = new ArrayList<>();
            // Each quote group becomes one QuoteRequest that carries all its items' quoteLines.
            // Its validToDate and customerQuoteReferenceId come from that group's getFirstItemName
            // and getFirstItemSku.
            for (String quoteNumber : new ArrayList<>(orderManager.getGroupKeys())) {
                QuoteRequest quoteRequest = new QuoteRequest();
                quoteRequest.setQuoteNumber(quoteNumber);
                quoteRequest.setValidToDate(orderManager.getFirstItemName(quoteNumber));
                quoteRequest.setCustomerQuoteReferenceId(orderManager.getFirstItemSku(quoteNumber));
                QuoteLineRequest quoteLineRequest = new QuoteLineRequest();
                ArrayList<QuoteLines> quoteLines = new ArrayList<>();
                for (CartItem item : orderManager.getItemsInGroup(quoteNumber)) {
                    quoteLines.add(item.quoteLines);
                }
                quoteLineRequest.setQuoteLines(quoteLines);
                quoteRequest.setQuoteLineRequest(quoteLineRequest);
                quoteRequests.add(quoteRequest);
            }
            request.setQuoteRequest(quoteRequests);
            CatalogNumbersAndQuantity catalogNumbersAndQuantity = new CatalogNumbersAndQuantity();
            // Each standard item contributes its catalog number, unit code and CartManager count.
            for (CartItem item : new ArrayList<>(orderManager.getItems())) {
                CatalogAndQuantity catalogAndQuantity = new CatalogAndQuantity();
                catalogAndQuantity.setCatalogNumber(item.product.catalogNumber);
                catalogAndQuantity.setUom(item.unitOfMeasure.getCode());
                catalogAndQuantity.setQuantity(CartManager.getInstance().getItemCount(item));
                catalogAndQuantities.add(catalogAndQuantity);
            }
            catalogNumbersAndQuantity.setCatalogAndQuantity(catalogAndQuantities);
            request.setCatalogNumbersAndQuantity(catalogNumbersAndQuantity);
            request.setPurchaseOrderNumber(poNumber);
            // The session ship-to number fills both shipTo and shipToAccountId.
            request.setShipTo(UserSession.getInstance().getShipToNum());
            request.setOrgId(UserSession.getInstance().getOrgId());
            request.setShipToAccountId(UserSession.getInstance().getShipToNum());
            request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
            request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
            // The isTablet resource decides the source: tablet builds send "AT" and all others
            // send "AM".
            if (apiClient.application.getResources().getBoolean(R.bool.isTablet)) {
                request.setSource("AT");
            } else {
                request.setSource("AM");
            }
            request.setLanguageId(apiClient.languageId);
            request.setCountryId(apiClient.countryId);
            apiClient.apiService.submitOrder(request, ApiClient.headers).enqueue(new CartCallback(apiClient, cartResult));

            ((BaseActivity) context).showLoader();
            dialog12.dismiss();

        });

        // Runs after every dismissal, PROCEED included. Without a submit it logs abandon_cart with
        // the comma-joined quote numbers and standard catalog numbers, each passed through
        // AppUtils.truncate, and re-enables checkout.
        dialogBuilder.setOnDismissListener(dialog13 -> {
            if (!orderSubmitting) {
                CartManager manager = CartManager.getInstance();
                Bundle abandonBundle = new Bundle();
                if (!manager.getGroupKeys().isEmpty()) {
                    abandonBundle.putString("quote_numbers", AppUtils.truncate(TextUtils.join(",", manager.getGroupKeys())));
                }
                if (!manager.getItems().isEmpty()) {
                    ArrayList<String> catalogNumbers = new ArrayList<>();
                    for (CartItem item : new ArrayList<>(manager.getItems())) {
                        catalogNumbers.add(item.product.catalogNumber);
                    }
                    abandonBundle.putString("standard_items", AppUtils.truncate(TextUtils.join(",", catalogNumbers)));
                }
                abandonBundle.putString("verified_user", String.valueOf(isSimulated));
                String currency = ConfigurationManager.getCountryId().equalsIgnoreCase("IND") ? "INR" : null;
                try {
                    abandonBundle.putDouble("value", Double.parseDouble(totalValue));
                    abandonBundle.putString("currency", currency);
                } catch (NumberFormatException ignored) {
                }
                analytics.logEvent("abandon_cart", abandonBundle);
                cartLayout.setEnabled(true);
            }
        });

        final AlertDialog dialog = dialogBuilder.create();
        // The dialog's buttons exist only after show, so they are coloured in the show listener:
        // PROCEED green and CANCEL blue.
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.colorAppGreen, context.getTheme()));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.colorAppBlue, context.getTheme()));
        });

        dialog.show();
    }


    /**
     * Collapses a visible address and folds the arrow. Otherwise it makes the address visible
     * before expanding it, so the animation has a laid-out view to grow.
     */
    public final void toggleAddressVisibility() {
        if (this.tvAddress.getVisibility() == View.VISIBLE) {
            Helpers.collapse(this.tvAddress);
            Helpers.foldArrow(this.ivShipToToggle);
        } else {
            this.tvAddress.setVisibility(View.VISIBLE);
            Helpers.expand(this.tvAddress);
            Helpers.unfoldArrow(this.ivShipToToggle);
        }
    }

    /**
     * Reprices by simulation with simulationRequested false, so the response updates items instead
     * of opening the PO dialog. The list stays hidden behind the loader until restoreCartView
     * runs.
     */
    public final void refreshPricing() {
        this.simulationRequested = false;
        hideCartViews();
        Activity activity = getActivity();
        ((BaseActivity) activity).showLoader();
        this.viewModel.simulateCart(simulationRequested);
    }

    /**
     * Acts only when a login was started from the guest checkout sheet and the user is now logged
     * in. The flag is cleared first, so the prompt appears once. YES, PROCEED reruns startCheckout
     * while the fragment is attached.
     */
    public final void promptPlaceOrder() {
        if (UserSession.getInstance().quoteOntShown && UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().quoteOntShown = false;

            Activity activity = getActivity();
            BaseActivity baseActivity = (BaseActivity) activity;

            ConfirmBottomSheetDialog.ConfirmListener listener = new ConfirmBottomSheetDialog.ConfirmListener() {
                @Override
                public void onRightClicked() {
                    if (getActivity() != null) {
                        startCheckout(getActivity());
                    }
                }

                @Override
                public void onLeftClicked() {
                }
            };

            ConfirmBottomSheetDialog dialog = new ConfirmBottomSheetDialog().newInstance("Continue to place order?", "CANCEL", "YES, PROCEED",
                    baseActivity.getResources().getColor(R.color.colorAppGreen, baseActivity.getTheme()));
            baseActivity.confirmDialog = dialog;
            dialog.listener = listener;
            dialog.show(baseActivity.getSupportFragmentManager(), "confirm_btm_dialog");
        }
    }

    /**
     * Runs only with a non-empty cart. It marks the check as done for this count and sets
     * termsPending when any standard item carries the terms flag. It clears termsPending again
     * when any quote group's first item has a groupName of exactly "A", since String.matches needs
     * a full match, and shows the cart message instead. Pending, unaccepted terms disable checkout
     * and fetch the terms.
     */
    public final void checkOxfordTerms() {

        if (this.cartManager.getItems().size() > 0 || this.cartManager.getItemsByGroup().size() > 0) {
            this.termsCheckPending = true;

            this.termsPending = false;
            for (CartItem item : new ArrayList<>(this.cartManager.getItems())) {
                if (!this.termsPending && item.product.oxfordNanoporeProduct) {
                    termsPending = true;
                    break;
                }
            }

            for (List<CartItem> groups : new ArrayList<>(this.cartManager.getItemsByGroup())) {
                if (groups.get(0).groupName.matches("A")) {
                    this.termsPending = false;
                    this.cartMsgLayout.setVisibility(View.VISIBLE);
                    break;
                }
            }

            if (this.termsPending && !UserSession.getInstance().isCartOnt()) {
                this.cartLayout.setEnabled(false);
                this.viewModel.repository.fetchOntTerms(this.viewModel.ontTermsResult);
            }
        } else {
            // An empty cart clears both flags, so the next added item triggers a fresh check.
            this.termsPending = false;
            this.termsCheckPending = false;
        }
    }


    /**
     * Ends a simulation or pricing round trip. The flag is cleared and, for a non-empty cart, the
     * button and list hidden by hideCartViews reappear.
     */
    public final void restoreCartView() {
        this.simulationRequested = false;
        if (this.cartManager.getItems().size() > 0 || this.cartManager.getItemsByGroup().size() > 0) {
            this.cartLayout.setVisibility(View.VISIBLE);
            this.rvCartList.setVisibility(View.VISIBLE);
        }

        Activity activity = getActivity();
        ((BaseActivity) activity).clearTransientViews();
    }

    /**
     * Rebuilds all three lists from CartManager; callers then pass itemGroups to the adapter. Two
     * standard items plus groups "Q1" and "Q2" give sections [standard, Q1 items, Q2 items] with
     * tags ["is_catalog_items", "Q1", "Q2"]. quoteOnly becomes true when there are no standard
     * items.
     */
    public final void rebuildCartGroups() {
        this.itemGroups.clear();
        this.groupTags.clear();
        this.catalogItems.clear();

        this.quoteOnly = this.cartManager.getItems().size() <= 0;

        if (!this.quoteOnly) {
            this.catalogItems.addAll(this.cartManager.getItems());
            this.itemGroups.add(this.cartManager.getItems());
            this.groupTags.add("is_catalog_items");
        }

        this.itemGroups.addAll(this.cartManager.getItemsByGroup());

        if (!this.cartManager.getItemsByGroup().isEmpty()) {
            this.groupTags.addAll(this.cartManager.getGroupKeys());
        }
    }

    /**
     * Hides the button and the list during a network round trip. restoreCartView shows them again.
     */
    public final void hideCartViews() {
        this.cartLayout.setVisibility(View.GONE);
        this.rvCartList.setVisibility(View.GONE);
    }

}
