/*
 * Hosts the quotes screen. A status tab strip, three picker rows (time window, search field,
 * organisation) and a search box feed activity fields. loadQuoteFragment packs those fields into a
 * Bundle for a new QuoteListFragment placed in R.id.fl_quotes. Tab, time and organisation changes
 * reload the list by replacing the whole fragment. A login-state observer switches between the
 * quote page and a placeholder, and a cart LiveData observer drives the bottom cart bar.
 * ButterKnife.bind in onCreate must run before any bound view is touched, since it is what fills
 * every view field.
 */
package com.renronor.ecommerce.screens.quote;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Organization;
import com.renronor.ecommerce.network.models.ShipToList;

import app.cart.store.CartManager;
import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.UserSession;
import app.cart.model.PriceTier;
import app.cart.ui.BaseActivity;
import app.quote.QuoteSearchQueryListener;
import app.quote.viewmodel.QuoteViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Main Quote Screen
 * Shows the list of Quote fragments
 */

public class QuoteActivity extends BaseActivity  {
    /**
     * The selected tab's position becomes selectedTab, which is sent to the list fragment as
     * QUOTE_TAB.
     */
    @BindView(R.id.tl_status)
    public TabLayout tlTabs;

    @BindView(R.id.btn_new_quote)
    public ImageButton btnNewQuote;

    @BindView(R.id.ll_select_search)
    public View llSearch;
    @BindView(R.id.tv_select)
    public TextView tvSelect;

    @BindView(R.id.ll_select_org)
    public View llOrgs;
    @BindView(R.id.tv_org)
    public TextView tvOrg;
    @BindView(R.id.iv_org_arrow)
    public ImageView ivOrgArrow;

    @BindView(R.id.search)
    public SearchView searchView;
    @BindView(R.id.ll_select_time)
    public View llDays;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.cartLayout)
    public View cartLayout;
    @BindView(R.id.ll_btm_cart)
    public View cartItemLayout;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.tvItemCount)
    public TextView tvItemCount;

    @BindView(R.id.cl_quote_page)
    public View clQuotePage;
    @BindView(R.id.lottiePlaceHolder)
    public View placeHolderView;
    @BindView(R.id.tv_placeholder_1)
    public TextView tvPlaceholder1;
    @BindView(R.id.tv_placeholder_2)
    public TextView tvPlaceholder2;


    /**
     * Filter state read by loadQuoteFragment. days starts at 30 and daysIndex at 1 so they match
     * the "30 Days" label set in onCreate.
     */
    public int selectedTab = 0;
    public int days = 30;
    public int daysIndex = 1;
    /**
     * The order of these labels matches the switch cases in the days and search pickers, so
     * reordering either list changes which value a pick produces.
     */
    public List<String> daysOptions, searchOptions;
    public int searchOptionIndex = 0;
    /**
     * Set to 1 for quote number, web quote number and reference searches, and to 2 for catalog
     * number; sent as QUOTE_SEARCH_TYPE.
     */
    public int searchType = 1;

    /**
     * One index serves both organizations and orgNames, because both lists are filled in the same
     * order.
     */
    public int selectedOrgIndex = 0;
    public List<Organization> organizations;
    public List<String> orgNames;
    /**
     * Stays empty when the session has no organisations; otherwise it holds the id of the
     * organisation at selectedOrgIndex and is sent as QUOTE_ORG_ID.
     */
    public String orgId = "";

    /**
     * Cleared on every tab selection so that a newly selected tab loads without a text filter.
     */
    public String query = "";

    public Typeface typeface;

    /**
     * Request code matched in onActivityResult, so the list reloads after QuoteAddActivity returns
     * RESULT_OK.
     */
    public static final int NEW_QUOTE_REQUEST = 101;

    public CartManager cartViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote);
        ButterKnife.bind(this);
        setupHomeToolbar();
        showTitle("My Quotes");

        cartViewModel = CartManager.getInstance();

        daysOptions = new ArrayList<>();
        daysOptions.clear();
        daysOptions.add("1 Week");
        daysOptions.add("30 Days");
        daysOptions.add("60 Days");
        daysOptions.add("90 Days");
        daysOptions.add("All Available");

        searchOptions = new ArrayList<>();
        searchOptions.clear();
        searchOptions.add("Quote Number");
        searchOptions.add("Web Quote Number");
        searchOptions.add("Reference Name");
        searchOptions.add("Catalog Number");

        organizations = new ArrayList<>();
        orgNames = new ArrayList<>();

        // Copies the session's organisations, then selects the one whose id, compared as a string
        // ignoring case, equals the session org id. If none match, selectedOrgIndex stays 0 and
        // the first organisation is shown.
        organizations.addAll(UserSession.getInstance().getOrganizations());
        if (!organizations.isEmpty()) {
            orgNames.clear();
            for (Organization org : organizations) {
                orgNames.add(org.getOrgName());
                if (String.valueOf(org.getOrgId()).equalsIgnoreCase(UserSession.getInstance().getOrgId())) {
                    selectedOrgIndex = organizations.indexOf(org);
                }
            }
            if (organizations.size() > 0) {
                orgId = organizations.get(selectedOrgIndex).getOrgId();
                tvOrg.setText(organizations.get(selectedOrgIndex).getOrgName());
                // The arrow shows only when there is more than one organisation, matching the org
                // picker below, which opens only for more than one name.
                if (organizations.size() > 1) {
                    ivOrgArrow.setVisibility(View.VISIBLE);
                } else {
                    ivOrgArrow.setVisibility(View.GONE);
                }
            }
        } else {
            // With no organisations, orgId stays empty and the org picker never opens.
            tvOrg.setText("Organisation");
            showMessageToast("Make sure you are logged in to create a Quote!");
        }

        searchView.setOnQueryTextListener(new QuoteSearchQueryListener(this));

        typeface = ResourcesCompat.getFont(this, R.font.averta);
        QuoteViewModel viewModel = ViewModelProviders.of(this).get(QuoteViewModel.class);

        // Index 1 is "30 Days", which matches the initial days and daysIndex values.
        tvTime.setText(daysOptions.get(1));

        // Unselected applies the regular font only; selected applies bold, clears the query and
        // reloads the list for the new tab; reselected applies bold but does not reload.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                typeface = ResourcesCompat.getFont(QuoteActivity.this, R.font.averta);
                applyTabTypeface(QuoteActivity.this, tab, typeface);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                typeface = ResourcesCompat.getFont(QuoteActivity.this, R.font.averta_bold);
                applyTabTypeface(QuoteActivity.this, tab, typeface);
                selectedTab = tab.getPosition();
                // Clearing both query and the search box before loadQuoteFragment makes the new
                // tab open unfiltered; passing false does not submit the empty query.
                query = "";
                searchView.setQuery("",false);
                loadQuoteFragment();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                typeface = ResourcesCompat.getFont(QuoteActivity.this, R.font.averta_bold);
                applyTabTypeface(QuoteActivity.this, tab, typeface);
            }
        };
        tlTabs.addOnTabSelectedListener(tabListener);
        // Selecting tab 0 after the listener is registered lets the listener style it. If tab 0 is
        // already selected, TabLayout reports a reselect instead, which styles the tab but does
        // not load the list.
        Objects.requireNonNull(tlTabs.getTabAt(0)).select();

        llDays.setOnClickListener(v ->
                showPickerSheet("Limit Search Results by ", daysOptions, daysIndex, selectedIndex -> {
                    switch (selectedIndex) {
                        case 0:
                            days = 7;
                            break;
                        case 1:
                            days = 30;
                            break;
                        case 2:
                            days = 60;
                            break;
                        case 3:
                            days = 90;
                            break;
                        case 4:
                            days = -1;
                            break;
                    }
                    daysIndex = selectedIndex;
                    // Reloads even when the same option is picked again.
                    loadQuoteFragment();
                    tvTime.setText(daysOptions.get(selectedIndex));
                })
        );

        llSearch.setOnClickListener(v ->
                showPickerSheet("Search using", searchOptions, searchOptionIndex, selectedIndex -> {
                    switch (selectedIndex) {
                        case 0:
                            tvSelect.setText("Q no.");
                            searchView.setQueryHint("Search for Quote #");
                            searchType = 1;
                            break;
                        case 1:
                            tvSelect.setText("Wq no.");
                            searchView.setQueryHint("Search for Web Quote #");
                            searchType = 1;
                            break;
                        case 2:
                            tvSelect.setText("Ref.");
                            searchView.setQueryHint("Search for Reference");
                            searchType = 1;
                            break;
                        case 3:
                            tvSelect.setText("C no.");
                            searchView.setQueryHint("Search for Catalog #");
                            // Catalog number is the only option that sets searchType to 2.
                            searchType = 2;
                            break;
                    }
                    searchView.setQuery("",false);
                    searchOptionIndex = selectedIndex;
                })
        );

        llOrgs.setOnClickListener(v -> {
            if (orgNames.size() > 1) {
                showPickerSheet("Select organisation", orgNames, selectedOrgIndex, selectedIndex -> {
                    // Picking the organisation that is already selected does nothing.
                    if (selectedOrgIndex != selectedIndex) {
                        UserSession.getInstance().ontAccepted = true;
                        selectedOrgIndex = selectedIndex;
                        clearAccountInfo();
                        UserSession.getInstance().setOrgId(organizations.get(selectedIndex).getOrgId());
                        if (organizations.get(selectedIndex).getShipToList() != null &&
                                !organizations.get(selectedIndex).getShipToList().isEmpty()) {
                            // Defaults ship-to and sold-to to the first entry. The loop then
                            // overwrites them with each entry whose active value reads "true", so
                            // the last active entry wins: for [A, B active, C active], the result
                            // is C.
                            UserSession.getInstance().setShipToNum(organizations.get(selectedIndex).getShipToList().get(0).getShipToAccountNum());
                            UserSession.getInstance().setSoldToNum(organizations.get(selectedIndex).getShipToList().get(0).getSoldToAccountNumber());
                            for (ShipToList shipTo : organizations.get(selectedIndex).getShipToList()) {
                                if (String.valueOf(shipTo.getActive()).equalsIgnoreCase("true")) {
                                    UserSession.getInstance().setShipToNum(shipTo.getShipToAccountNum());
                                    UserSession.getInstance().setSoldToNum(shipTo.getSoldToAccountNumber());
                                }
                            }
                        }
                        // The partner account is cleared in both the session and EncryptedPrefs,
                        // but only when the new organisation has partner accounts.
                        if(organizations.get(selectedIndex).getPartnerAccountsList() != null && !organizations.get(selectedIndex).getPartnerAccountsList().isEmpty()){
                            //reset partner account for org change
                            UserSession.getInstance().partnerAccount="";
                            EncryptedPrefs.putString("PARTNER_ACCOUNT","");
                        }

                        tvOrg.setText(orgNames.get(selectedIndex));
                        // selectedOrgIndex already equals selectedIndex here, so orgId comes from
                        // the newly picked organisation.
                        orgId = organizations.get(selectedOrgIndex).getOrgId();
                        loadQuoteFragment();
                    }
                });
            }
        });

        // Shows the quote page and the new-quote button only when the user is logged in, has a
        // ship-to number and has no partner account. A partner account, a missing ship-to number
        // or being logged out each shows the placeholder with its own two strings and hides the
        // button.
        UserSession.getInstance().observeLoginState().observe(this, loggedIn -> {
            if (loggedIn) {
                if (!UserSession.getInstance().getShipToNum().equalsIgnoreCase("")) {
                    //shipment number is present
                    if(UserSession.getInstance().getPartnerAccount().equalsIgnoreCase("")) {
                        clQuotePage.setVisibility(View.VISIBLE);
                        placeHolderView.setVisibility(View.GONE);
                        btnNewQuote.setVisibility(View.VISIBLE);
                    }else{
                        clQuotePage.setVisibility(View.GONE);
                        placeHolderView.setVisibility(View.VISIBLE);
                        btnNewQuote.setVisibility(View.GONE);
                        tvPlaceholder1.setText(getString(R.string.partner_selected));
                        tvPlaceholder2.setText(getString(R.string.partner_selected_quotes));
                    }
                } else {
                    //shipment number is not present
                    clQuotePage.setVisibility(View.GONE);
                    placeHolderView.setVisibility(View.VISIBLE);
                    btnNewQuote.setVisibility(View.GONE);
                    tvPlaceholder1.setText(getString(R.string.no_sapno));
                    tvPlaceholder2.setText(getString(R.string.no_sapno_quotes));
                }
            } else {
                //user is logged out
                clQuotePage.setVisibility(View.GONE);
                placeHolderView.setVisibility(View.VISIBLE);
                btnNewQuote.setVisibility(View.GONE);
                tvPlaceholder1.setText(getString(R.string.no_login));
                tvPlaceholder2.setText(getString(R.string.login_quotes));
            }
        });

        cartViewModel.getLiveData().observe(this, this::updateCartSummary);
        // When the user is logged in the list is also loaded here, so it appears even if the tab
        // selection above was reported only as a reselect.
        if (UserSession.getInstance().isLoggedIn()) {
            loadQuoteFragment();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger down outside the global visible rectangle of the focused EditText, clears
        // its focus and hides the keyboard. The event is always passed to super afterwards, so the
        // touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent( ev );
    }

    /**
     * Only direct TextView children of tab.view get the typeface; nested ones are not reached.
     */
    public static void applyTabTypeface(QuoteActivity parent, TabLayout.Tab tab, Typeface typeface) {
        ViewGroup tabStrip = tab.view;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabViewChild = tabStrip.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(typeface);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other result, including a cancelled add, leaves the current list in place.
        if (requestCode == NEW_QUOTE_REQUEST && resultCode == RESULT_OK) {
            loadQuoteFragment();
        }
    }

    @OnClick({R.id.btn_new_quote, R.id.cartLayout})
    public void createNewQuote(View view) {
        // One handler serves both bound views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.btn_new_quote:
                if (UserSession.getInstance().isLoggedIn()) {
                    // Checks the ship-to number stored in EncryptedPrefs, not the session value
                    // that the login observer reads.
                    if (!EncryptedPrefs.getString("SHIPTO_NUM", "").equalsIgnoreCase("")) {
                        Intent intent = new Intent(this, QuoteAddActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                        // QuoteAddActivity instance in the task instead of stacking a second copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, NEW_QUOTE_REQUEST);
                    } else {
                        showMessageToast("Unable to proceed without a Shipping Account Number.");
                    }
                } else {
                    showMessageToast("You need to be logged in to create a quote!");
                }
                break;
            case R.id.cartLayout:
                openCart();
        }
    }

    /**
     * Builds a new QuoteListFragment on every call from the current tab, days (-1 means all),
     * searchType, query and orgId, then replaces whatever is in R.id.fl_quotes. For example, tab 1
     * with "90 Days" and a catalog search gives QUOTE_TAB=1, QUOTE_DAYS=90 and
     * QUOTE_SEARCH_TYPE=2. commit() runs the replacement asynchronously.
     */
    public final void loadQuoteFragment() {
        Fragment quoteList = new QuoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("QUOTE_TAB", selectedTab);
        bundle.putInt("QUOTE_DAYS", days);
        bundle.putInt("QUOTE_SEARCH_TYPE", searchType);
        bundle.putString("QUOTE_QUERY", query);
        bundle.putString("QUOTE_ORG_ID",orgId);

        quoteList.setArguments(bundle);
        // begin a transaction on the support fragment manager and swap in the list
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_quotes, quoteList);
        transaction.commit();
    }
    /**
     * The cart bar and its item row show only when summary.minQuantity is above zero. The item
     * count uses maxQuantity, and the price is discountRate formatted to two decimals (12.5
     * becomes "12.50") before formatPrice and styleSmallPrefix. String.format uses the default
     * locale, so the decimal separator follows the locale.
     */
    public void updateCartSummary(PriceTier summary) {
        tvTotalPrice.setVisibility(View.GONE);
        if (summary.minQuantity > 0) {
            cartLayout.setVisibility(View.VISIBLE);
            cartItemLayout.setVisibility(View.VISIBLE);
        } else {
            cartLayout.setVisibility(View.GONE);
            cartItemLayout.setVisibility(View.GONE);
        }
        tvItemCount.setText(getString(R.string.no_of_items, summary.maxQuantity));
        tvTotalPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(String.format("%.2f", summary.discountRate), true)));
    }
}
