/*
 * Runs the main shopping screen. A bottom navigation bar swaps one of four cached fragments (home,
 * cart, favorites, past orders) into R.id.fragmentContainer. A drawer offers navigation, login or
 * logout, and pickers for the organisation and partner account held in the UserSession singleton.
 * At creation it requests the server's version thresholds and keeps the drawer hidden until
 * handleVersionResponse either blocks with a mandatory update dialog or shows the drawer and
 * routes the launch intent. Voice-search intents, deep links, sticky FragmentState events and
 * drawer rows all steer the screen by selecting a bottom-navigation item, and several methods read
 * mainViewModel.pendingSelection as the current tab id.
 */
package com.renronor.ecommerce.screens.main;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.Helpers;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Organization;
import com.renronor.ecommerce.network.models.PartnerAccount;
import com.renronor.ecommerce.network.models.ShipToList;
import com.renronor.ecommerce.network.request.UserSettingsRequest;
import com.renronor.ecommerce.network.request.VersionRequest;
import com.renronor.ecommerce.network.response.VersionResponse;
import com.renronor.ecommerce.screens.cart.CartFragment;
import com.renronor.ecommerce.screens.categories.CategoriesActivity;
import com.renronor.ecommerce.screens.favorites.FavoritesFragment;
import com.renronor.ecommerce.screens.home.HomeFragment;
import com.renronor.ecommerce.screens.login.ChangePasswordActivity;
import com.renronor.ecommerce.screens.login.LoginActivity;
import com.renronor.ecommerce.screens.pastorders.PastOrdersFragment;
import com.renronor.ecommerce.screens.reorder.BuyAgainActivity;
import com.renronor.ecommerce.screens.walkthrough.WalkThroughActivity;
import com.renronor.ecommerce.view.ConfirmBottomSheetDialog;
import com.renronor.ecommerce.view.PickerBottomSheetDialog;

import app.account.ApiClient;
import app.account.CustomerViewModel;
import app.account.UserSettingsCallback;
import app.account.VersionCallback;
import app.state.FragmentState;
import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.ProductListManager;
import app.cart.store.UserSession;
import app.cart.ui.BaseActivity;
import app.main.nav.MainNavListener;
import app.main.nav.MainViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    public DrawerLayout drawerLayout;

    public ImageView ivOrgArrow, ivPartnerArrow;

    public View llOrgs, llSelectPartner, llClearFavs;

    public TextView tvOrg, tvPartnerAccount, tvUserName, changePasswordTxt, tvLoginLabel, tvVersion;

    public BottomNavigationView bnvMain;

    public ActionBarDrawerToggle drawerToggle;

    /**
     * selectedOrgIndex indexes organizations and orgNames. selectedPartnerIndex indexes
     * accountNumbers: 0 is the "Distributor" entry, and i points at partner i-1 of the selected
     * organisation's full partner list, with inactive accounts included.
     */
    public int selectedOrgIndex = 0, selectedPartnerIndex = 0;

    /**
     * Fragments are reused across tab switches; resetFragments sets all four to null so the next
     * showFragmentForItem call creates fresh instances.
     */
    public HomeFragment homeFragment;
    public PastOrdersFragment pastOrdersFragment;
    public FavoritesFragment favoritesFragment;
    public CartFragment cartFragment;

    public List<Organization> organizations;
    /**
     * accountNumbers holds "" followed by every partner account number of the current
     * organisation. partnerAccountNames and partnerAccountNumbers hold "Distributor" and ""
     * followed only by active accounts, and they feed the picker. The two sets are linked by
     * account number, not by position.
     */
    public List<String> partnerAccountNumbers, orgNames, accountNumbers, partnerAccountNames;

    public MainViewModel mainViewModel;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, because binding looks up views in
        // it.
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The lists are created once here because updateUserInfo, loadOrganizations and
        // loadPartnerAccounts clear and refill them instead of allocating new ones; only
        // organizations is later replaced with a copy.
        organizations = new ArrayList<>();
        orgNames = new ArrayList<>();
        accountNumbers = new ArrayList<>();
        partnerAccountNumbers = new ArrayList<>();
        partnerAccountNames = new ArrayList<>();

        // The version label is fixed text, not read from the package.
        tvVersion.setText(String.format("v%s", "1.2.3"));

        // A null tint list lets the navigation icons keep their own drawable colours instead of a
        // uniform tint.
        bnvMain.setItemIconTintList(null);
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        initToolbar();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.menu);
        }

        // The listener is installed before the first setSelectedItemId so the initial selection
        // reaches MainNavListener. pendingSelection lives in the ViewModel, which survives
        // configuration changes, so after a rotation the last tab is reselected; otherwise home is
        // chosen.
        bnvMain.setOnNavigationItemSelectedListener(new MainNavListener(this));
        Integer pendingSelection = mainViewModel.pendingSelection;
        if (pendingSelection != null){
            bnvMain.setSelectedItemId(pendingSelection);
        }else{
            bnvMain.setSelectedItemId(R.id.action_home);
        }

        // The toggle's own indicator is disabled so only the menu icon shows; the drawer is opened
        // by onOptionsItemSelected rather than by the toggle.
        drawerToggle =
                new ActionBarDrawerToggle(this, drawerLayout, R.string.close, R.string.close);

        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setHomeAsUpIndicator(R.drawable.menu);
        drawerToggle.syncState();
        // The walkthrough starts whenever the stored WELCOME_SHOWN value is "false" in any letter
        // case, which includes when it was never stored. FLAG_ACTIVITY_NO_HISTORY keeps it off the
        // back stack once the user leaves it.
        if (EncryptedPrefs.getString("WELCOME_SHOWN", "false").equalsIgnoreCase("false")) {
            Intent walkThroughIntent = new Intent(MainActivity.this, WalkThroughActivity.class);
            walkThroughIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(walkThroughIntent);
        }

        // Each login-state change refreshes the drawer through updateUserInfo. The two observers
        // below remove the loader shown for the organisation picker's settings request, on success
        // and on error alike.
        UserSession.getInstance().observeLoginState().observe(this, this::updateUserInfo);

        mainViewModel.userSettingsResult.observe(this, response -> removeLoaderView());

        mainViewModel.errorLiveData.observe(this, response -> {
            showMessageToastIfNotEmpty(response.errorMessage);
            removeLoaderView();
        });

        // The drawer stays hidden until handleVersionResponse lets the app continue; after a
        // mandatory-update response it is never made visible.
        drawerLayout.setVisibility(View.GONE);

        // The version request carries the repository's language and country ids plus the
        // configured site id. VersionCallback delivers the answer into versionResult, which is
        // observed below.
        CustomerViewModel apiClient = mainViewModel.repository8;
        VersionRequest versionRequest = new VersionRequest();
        versionRequest.setLanguageId(apiClient.languageId);
        versionRequest.setCountryId(apiClient.countryId);
        versionRequest.setSiteId(ConfigurationManager.getSiteId());
        apiClient.apiService.getVersion(versionRequest, ApiClient.headers)
                .enqueue(new VersionCallback(apiClient, mainViewModel.versionResult));

        mainViewModel.versionResult.observe(this,  this::handleVersionResponse);
    }

    @Override
    public void onResume() {
        super.onResume();

        // ontAccepted is a one-shot session flag. When it is set, the fragments and both pickers
        // are rebuilt once and the flag is cleared, so later resumes skip this work.
        if (UserSession.getInstance().ontAccepted) {
            resetFragments();
            loadOrganizations();
            loadPartnerAccounts();

            UserSession.getInstance().ontAccepted = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop delivers events only while the screen
        // is started; a sticky event posted while stopped arrives at the next registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies the session's organisation list and selects the last entry whose id, as a string,
     * matches the session org id ignoring case. If none matches, selectedOrgIndex keeps its
     * previous value. showOrganization then writes that organisation's id back into the session.
     */
    public final void loadOrganizations() {
        organizations = new ArrayList<>(UserSession.getInstance().getOrganizations());
        orgNames.clear();

        for (int i = 0; i < organizations.size(); i++) {
            Organization obj = organizations.get(i);
            if (String.valueOf(obj.getOrgId()).equalsIgnoreCase(UserSession.getInstance().getOrgId()))
                selectedOrgIndex = i;

            orgNames.add(obj.getOrgName());
        }

        showOrganization(selectedOrgIndex);
    }

    /**
     * Rebuilds the partner lists from the organisation matching the session org id. For example,
     * partners A (active), B (inactive) and C (active) give accountNumbers ["", A, B, C],
     * partnerAccountNumbers ["", A, C] and names ["Distributor", A's name, C's name]. With no
     * matching organisation, all three lists stay empty.
     */
    public final void loadPartnerAccounts() {
        organizations = new ArrayList<>(UserSession.getInstance().getOrganizations());

        partnerAccountNumbers.clear();
        partnerAccountNames.clear();
        accountNumbers.clear();

        if (!organizations.isEmpty()) {
            for (Organization obj : organizations) {
                if (String.valueOf(obj.getOrgId()).equalsIgnoreCase(UserSession.getInstance().getOrgId())) {
                    partnerAccountNames.add("Distributor");
                    partnerAccountNumbers.add("");

                    accountNumbers.add("");

                    if (obj.getPartnerAccountsList() != null && !obj.getPartnerAccountsList().isEmpty()) {
                        for (PartnerAccount subObj : obj.getPartnerAccountsList()) {
                            accountNumbers.add(subObj.getAccountNumber());

                            if (String.valueOf(subObj.getActive()).equalsIgnoreCase("true")) {
                                partnerAccountNames.add(subObj.getAccountName());
                                partnerAccountNumbers.add(subObj.getAccountNumber());
                            }
                        }
                    }
                }
            }

            // The partner row appears only on the home tab when a matching organisation filled the
            // lists. The arrow appears only when something besides "Distributor" can be picked.
            if (mainViewModel.pendingSelection == R.id.action_home && !partnerAccountNumbers.isEmpty()) {
                llSelectPartner.setVisibility(View.VISIBLE);
                if(partnerAccountNumbers.size() > 1) ivPartnerArrow.setVisibility(View.VISIBLE);
                else ivPartnerArrow.setVisibility(View.GONE);

                String partnerAccount = UserSession.getInstance().getPartnerAccount();
                if(!partnerAccount.equalsIgnoreCase("")) {
                    // The stored account is looked up in accountNumbers, so an inactive account
                    // still resolves; in the example above, a stored B gives index 2.
                    selectedPartnerIndex = accountNumbers.indexOf(partnerAccount);

                    // The stored partner account is no longer available, so fall back to the distributor
                    if (selectedPartnerIndex == -1) {
                        selectedPartnerIndex = 0;
                        UserSession.getInstance().partnerAccount = "";
                        EncryptedPrefs.putString("PARTNER_ACCOUNT", "");
                    }
                }else{
                    // An empty stored partner account means the Distributor entry.
                    selectedPartnerIndex = 0;
                }

                showPartnerAccount(selectedPartnerIndex);
            } else {
                llSelectPartner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The argument is an index into organizations and must be in range when the list is not empty.
     * The arrow shows only when there is more than one organisation to choose from.
     */
    public final void showOrganization(int selectedOrgId) {
        if (!organizations.isEmpty()) {
            if(organizations.size() > 1) ivOrgArrow.setVisibility(View.VISIBLE);
            else ivOrgArrow.setVisibility(View.GONE);

            llOrgs.setVisibility(View.VISIBLE);
            tvOrg.setText(organizations.get(selectedOrgId).getOrgName());
            UserSession.getInstance().setOrgId(organizations.get(selectedOrgId).getOrgId());
        } else
            llOrgs.setVisibility(View.GONE);
    }

    /**
     * The argument is a selectedPartnerIndex value, an index into accountNumbers. Index 0 shows
     * "Distributor"; index i reads partner i-1 from the full list of the organisation at
     * selectedOrgIndex, which lines up with accountNumbers shifted by its leading "". In the
     * example above, index 3 shows C.
     */
    public final void showPartnerAccount(int selectedOrgId) {
        if (!partnerAccountNumbers.isEmpty()) {
            tvPartnerAccount.setVisibility(View.VISIBLE);

            if(selectedOrgId == 0) {
                tvPartnerAccount.setText("Distributor");
            }else{
                PartnerAccount obj = organizations.get(selectedOrgIndex).getPartnerAccountsList().get(selectedOrgId - 1);
                tvPartnerAccount.setText(obj.getAccountName());
            }
        } else
            tvPartnerAccount.setVisibility(View.GONE);
    }

    /**
     * Both toolbar icons are made visible first, and each branch then hides what does not apply,
     * so an icon hidden for one tab never stays hidden on the next. The default branch serves home
     * and any unrecognised id.
     */
    public final void showFragmentForItem(int selectedItemId) {
        ImageView iv = findViewById(R.id.ivCart);

        if (iv != null)
            iv.setVisibility(View.VISIBLE);

        iv = findViewById(R.id.iv_search_toolbar);
        if (iv != null)
            iv.setVisibility(View.VISIBLE);

        switch (selectedItemId) {
            default:
                showTitle("Example Supplies, part of Sample Group");

                iv = findViewById(R.id.iv_search_toolbar);
                if (iv != null)
                    iv.setVisibility(View.GONE);

                llClearFavs.setVisibility(View.GONE);

                // On the home tab the partner lists are rebuilt only for a logged-in user; guests
                // get emptied lists so accounts from an earlier session do not carry over.
                if (UserSession.getInstance().isLoggedIn()) {
                    loadPartnerAccounts();
                } else {
                    llSelectPartner.setVisibility(View.GONE);

                    partnerAccountNumbers.clear();
                    partnerAccountNames.clear();
                    accountNumbers.clear();
                }

                if (homeFragment == null)
                    homeFragment = new HomeFragment();

                replaceFragment(homeFragment);

                break;

            case R.id.action_cart:
                showTitle("My Cart");

                hideCartIcon();
                llSelectPartner.setVisibility(View.GONE);
                llClearFavs.setVisibility(View.GONE);

                if (cartFragment == null)
                    cartFragment = new CartFragment();

                replaceFragment(cartFragment);
                break;

            case R.id.action_favourites:
                showTitle("My Favorites");
                llSelectPartner.setVisibility(View.GONE);
                // The clear-favourites row shows only when ProductListManager holds products.
                if (ProductListManager.getInstance().getProducts().isEmpty())
                    llClearFavs.setVisibility(View.GONE);
                else
                    llClearFavs.setVisibility(View.VISIBLE);

                if (favoritesFragment == null)
                    favoritesFragment = new FavoritesFragment();

                replaceFragment(favoritesFragment);
                break;

            case R.id.action_past_orders:
                showTitle("My Orders");
                llSelectPartner.setVisibility(View.GONE);
                llClearFavs.setVisibility(View.GONE);
                if (pastOrdersFragment == null)
                    pastOrdersFragment = new PastOrdersFragment();

                replaceFragment(pastOrdersFragment);
                break;

        }
    }

    /**
     * The sticky event is removed first so it is not delivered again at the next registration.
     * Each known name selects its tab, and any other name selects home.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentState fragmentState) {

        EventBus.getDefault().removeStickyEvent(fragmentState);

        switch (fragmentState.name) {
            case "HOME_FRAGMENT":
            default:
                bnvMain.setSelectedItemId(R.id.action_home);
                break;
            case "PAST_ORDER_FRAGMENT":
                bnvMain.setSelectedItemId(R.id.action_past_orders);
                break;
            case "FAVORITE_FRAGMENT":
                bnvMain.setSelectedItemId(R.id.action_favourites);
                break;
            case "CART_FRAGMENT":
                bnvMain.setSelectedItemId(R.id.action_cart);
                break;
        }
    }

    /**
     * One handler serves every clickable view and dispatches by view id. The drawer navigation
     * rows close the drawer before switching.
     */
    @OnClick
    public void onClickViews(View v) {
        switch (v.getId()) {
            case R.id.ll_select_org:
                // The picker is offered only with at least two organisations, and choosing the one
                // already selected changes nothing.
                if (organizations.size() > 1) {
                    showPickerSheet("Select your Organisation ", orgNames, selectedOrgIndex, new PickerBottomSheetDialog.PickerSelectionListener() {
                        @Override
                        public void onSelected(int selectedIndex) {
                            if (selectedOrgIndex != selectedIndex) {
                                selectedOrgIndex = selectedIndex;
                                clearAccountInfo();

                                UserSession.getInstance().setOrgId(organizations.get(selectedIndex).getOrgId());
                                // Ship-to and sold-to numbers are first taken from the first
                                // ship-to entry and then overwritten by each active entry. The
                                // last active entry therefore wins, and the first entry is used
                                // only when none is active.
                                if (organizations.get(selectedIndex).getShipToList() != null && !organizations.get(selectedIndex).getShipToList().isEmpty()) {
                                    UserSession.getInstance().setShipToNum(organizations.get(selectedIndex).getShipToList().get(0).getShipToAccountNum());
                                    UserSession.getInstance().setSoldToNum(organizations.get(selectedIndex).getShipToList().get(0).getSoldToAccountNumber());

                                    for (ShipToList shipToList : organizations.get(selectedIndex).getShipToList()) {
                                        if (String.valueOf(shipToList.getActive()).equalsIgnoreCase("true")) {
                                            UserSession.getInstance().setShipToNum(shipToList.getShipToAccountNum());
                                            UserSession.getInstance().setSoldToNum(shipToList.getSoldToAccountNumber());
                                        }
                                    }
                                }

                                // The stored partner account is cleared only when the new
                                // organisation has partner accounts; otherwise the previous value
                                // is kept.
                                if (organizations.get(selectedIndex).getPartnerAccountsList() != null && !organizations.get(selectedIndex).getPartnerAccountsList().isEmpty()) {
                                    UserSession.getInstance().partnerAccount = "";
                                    EncryptedPrefs.putString("PARTNER_ACCOUNT", "");
                                }

                                // The user-settings request is sent only when the configuration
                                // mapping asks for it; the loader shown here is removed by the
                                // observers set up in onCreate.
                                ConfigurationManager.ensureConfiguration();
                                if (ConfigurationManager.configuration.getMapping().isSettingsCallRequired()) {
                                    showLoader();

                                    CustomerViewModel apiClient = mainViewModel.repository8;
                                    UserSettingsRequest userSettingsRequest = new UserSettingsRequest();
                                    UserSession userSession = UserSession.getInstance();
                                    // The user id is read from preferences on first use
                                    if (userSession.userId == null) {
                                        // The request reads the new org id from the session, so
                                        // setOrgId above must run before this point.
                                        userSession.userId = EncryptedPrefs.getString("USER_ID", "");
                                    }
                                    userSettingsRequest.setUserId(userSession.userId);
                                    userSettingsRequest.setOrgId(UserSession.getInstance().getOrgId());
                                    userSettingsRequest.setLanguageId(apiClient.languageId);
                                    userSettingsRequest.setCountryId(apiClient.countryId);
                                    apiClient.apiService.getUserSettings(userSettingsRequest, ApiClient.headers)
                                            .enqueue(new UserSettingsCallback(apiClient, mainViewModel.userSettingsResult));
                                }

                                // These calls run after the session is updated: the header shows
                                // the new organisation, the partner lists are rebuilt for the new
                                // org id, and the fragments are recreated.
                                showOrganization(selectedOrgIndex);
                                loadPartnerAccounts();
                                resetFragments();
                            }
                        }
                    });
                }
                break;
            case R.id.ll_select_partner:
                // The partner picker needs at least one active account besides Distributor.
                // pickerIndex converts selectedPartnerIndex into a picker position through the
                // account number: index 3 (C) gives accountNumbers[3] = C, which is picker
                // position 2. When the current account is inactive, indexOf returns -1 and
                // Math.max falls back to 0, the Distributor entry.
                if (partnerAccountNames.size() > 1) {
                    int pickerIndex = Math.max(0, partnerAccountNumbers.indexOf(accountNumbers.get(selectedPartnerIndex)));
                    showPickerSheet("Select your Partner Account ", partnerAccountNames, pickerIndex, new PickerBottomSheetDialog.PickerSelectionListener() {
                        @Override
                        public void onSelected(int selectedIndex) {
                            int newSelectedIndex;
                            // This maps the other way, from picker position to account number to
                            // accountNumbers index. Picker 1 (A) gives 1, and picker 0 gives ""
                            // and so index 0, the first empty entry.
                            newSelectedIndex = accountNumbers.indexOf(partnerAccountNumbers.get(selectedIndex));

                            if (newSelectedIndex != selectedPartnerIndex) {
                                selectedPartnerIndex = newSelectedIndex;

                                // The picked account number goes into the session; choosing
                                // Distributor stores "".
                                UserSession.getInstance().setPartnerAccount(partnerAccountNumbers.get(selectedIndex));
                                showPartnerAccount(selectedPartnerIndex);
                            }
                        }
                    });
                }
                break;
            case R.id.ll_nav_home:
                drawerLayout.closeDrawer(Gravity.START);
                bnvMain.setSelectedItemId(R.id.action_home);
                break;
            case R.id.ll_nav_cart:
                drawerLayout.closeDrawer(Gravity.START);
                bnvMain.setSelectedItemId(R.id.action_cart);
                break;
            case R.id.ll_nav_quote:
                drawerLayout.closeDrawer(Gravity.START);
                openQuotes();
                break;
            case R.id.ll_nav_buy:
                drawerLayout.closeDrawer(Gravity.START);
                AppUtils.startActivityClearTop(this, BuyAgainActivity.class);
                break;
            case R.id.ll_nav_fav:
                drawerLayout.closeDrawer(Gravity.START);
                bnvMain.setSelectedItemId(R.id.action_favourites);
                break;
            case R.id.ll_nav_login:
                drawerLayout.closeDrawer(Gravity.START);

                // Logout happens only after confirmation. The right button resets the session and
                // rebuilds the fragments; the left button does nothing.
                if (UserSession.getInstance().isLoggedIn()) {
                    showConfirmSheet("Are you sure to logout ? ", "NO", "YES", new ConfirmBottomSheetDialog.ConfirmListener() {
                        @Override
                        public void onLeftClicked() {
                        }

                        @Override
                        public void onRightClicked() {
                            resetSession();
                            resetFragments();
                        }
                    });
                } else {
                    // Request code 901 is matched in onActivityResult to rebuild the fragments
                    // after the login screen returns.
                    startActivityForResult(new Intent(this, LoginActivity.class), 901);
                }
                break;
            case R.id.ll_nav_past:
                drawerLayout.closeDrawer(Gravity.START);
                bnvMain.setSelectedItemId(R.id.action_past_orders);
                break;
            case R.id.ll_nav_browse:
                drawerLayout.closeDrawer(Gravity.START);
                AppUtils.startActivityClearTop(this, CategoriesActivity.class);
                break;
            case R.id.change_Password_Txt:
                drawerLayout.closeDrawer(Gravity.START);
                AppUtils.startActivityClearTop(this, ChangePasswordActivity.class);
                break;
            case R.id.btn_del_favs:
                // Dropping the ProductListManager singleton discards the favourites it holds, and
                // the fragments are then rebuilt.
                ProductListManager.instance = null;
                resetFragments();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button opens the drawer. The method returns true for every item, so no
        // item falls through to default handling.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(Gravity.START);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The fragments are rebuilt after the login screen whatever resultCode it returns.
        if (requestCode == 901) {
            resetFragments();
        }
    }

    /**
     * When true, the header shows the first name, which is loaded from preferences on first use,
     * and both pickers are refreshed. When false, it shows "Guest!", hides the organisation and
     * partner rows and empties all their lists.
     */
    public void updateUserInfo(Boolean isLogin) {
        if (isLogin) {
            UserSession userSession = UserSession.getInstance();
            // The first name is read from preferences on first use
            if (userSession.firstName == null) {
                userSession.firstName = EncryptedPrefs.getString("FIRST_NAME", "");
            }
            tvUserName.setText(String.format("%s!", Helpers.lineText(userSession.firstName)));
            loadOrganizations();
            loadPartnerAccounts();
            tvLoginLabel.setText(getString(R.string.logout));
            changePasswordTxt.setVisibility(View.VISIBLE);
        } else {
            tvUserName.setText(String.format("%s!", "Guest"));
            llOrgs.setVisibility(View.GONE);
            organizations.clear();
            llSelectPartner.setVisibility(View.GONE);
            partnerAccountNumbers.clear();
            partnerAccountNames.clear();
            accountNumbers.clear();
            tvLoginLabel.setText(getString(R.string.login));
            changePasswordTxt.setVisibility(View.GONE);
        }
    }

    public final void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragmentContainer, fragment);
        ft.commit();
    }

    /**
     * pendingSelection is passed straight through as the current tab, so the visible tab is
     * recreated with new fragment instances.
     */
    public void resetFragments() {
        homeFragment = null;
        cartFragment = null;
        favoritesFragment = null;
        pastOrdersFragment = null;

        showFragmentForItem(mainViewModel.pendingSelection);
    }

    /**
     * Back is handled in this order: close an open drawer; on any other tab than home, let
     * clickOut handle an attached searchView, otherwise return to home; only on the home tab does
     * the default back behaviour run.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else if (mainViewModel.pendingSelection != R.id.action_home){
            if(searchView != null) {
                if(searchView.isAttachedToWindow()) {
                    clickOut(null);
                }else {
                    bnvMain.setSelectedItemId(R.id.action_home);
                }
            }else {
                bnvMain.setSelectedItemId(R.id.action_home);
            }
        }else
            super.onBackPressed();
    }

    /**
     * On the cart tab, a touch that starts outside the focused text field or image button clears
     * its focus. The event is still dispatched normally afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mainViewModel.pendingSelection == R.id.action_cart && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View cView = getCurrentFocus();
            if (cView instanceof EditText || cView instanceof ImageButton
            ) {
                Rect viewRect = new Rect();
                cView.getGlobalVisibleRect(viewRect);

                if (!viewRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    cView.clearFocus();
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * If a threshold fails to parse, it stays 0, which never triggers a dialog because the fixed
     * code 47 is above zero. If mandatory parses but preferred fails, the mandatory check still
     * applies. For example, mandatory "50" gives 47 < 50, a non-closable dialog, no intent routing
     * and a drawer that stays hidden. Mandatory "40" with preferred "48" shows a closable dialog,
     * then routes the intent and shows the drawer.
     */
    public void handleVersionResponse(VersionResponse versionResponse) {
        if (null != versionResponse) {
            int mandatoryAndriodVersion = 0;
            int prefAndriodVersion = 0;
            try {
                mandatoryAndriodVersion = Integer.parseInt(versionResponse.getMandatoryAndriodVersion());
                prefAndriodVersion = Integer.parseInt(versionResponse.getPreferredAndriodVersion());

            } catch (NumberFormatException e) {
            }
            int appVersionCode = 47;

            if (appVersionCode < mandatoryAndriodVersion) {
                showVersionDialog(versionResponse.getMandatoryAndriodVersionUpdateMessage(), false);
            } else if (appVersionCode < prefAndriodVersion) {
                showVersionDialog(versionResponse.getPreferredAndriodVersionUpdateMessage(), true);
                handleIntent(getIntent());
                drawerLayout.setVisibility(View.VISIBLE);
            } else {
                // The session-timeout notice is shown once and then cleared.
                if (UserSession.getInstance().sessionCleared) {
                    showSessionTimeout();
                    UserSession.getInstance().sessionCleared = false;
                }
                handleIntent(getIntent());
                drawerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When closable is false, any dismissal finishes the activity, including a back press, since
     * the dialog stays cancelable. Touches outside the dialog never dismiss it, and the close
     * button shows only when closable.
     */
    public void showVersionDialog(String message, boolean closable) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        final View dialogView = inflater.inflate(R.layout.dialog_version, null);


        ImageButton ibClose = dialogView.findViewById(R.id.ibClose);
        TextView tvMessage = dialogView.findViewById(R.id.tv_message);
        Button btnUpdate = dialogView.findViewById(R.id.btn_update);

        dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!closable) {
                    finish();
                }
            }
        });

        dialogBuilder.setView(dialogView);

        final AlertDialog dialog = dialogBuilder.create();

        tvMessage.setText(message);
        ibClose.setOnClickListener(view -> dialog.dismiss());

        // The update button opens the store app listing and falls back to the web listing when no
        // activity handles the market link. It then finishes the activity whether or not the
        // dialog was closable.
        btnUpdate.setOnClickListener(v -> {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.shop&hl=en"));
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(marketIntent);
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.shop&hl=en")));
            }
            dialog.dismiss();

            finish();
        });


        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (closable) {
            ibClose.setVisibility(View.VISIBLE);
        } else {
            ibClose.setVisibility(View.GONE);
        }

        dialog.show();
    }

    /**
     * The intent is checked in two independent passes: first a voice-search action, then an
     * ACTION_VIEW deep link.
     */
    public void handleIntent(Intent intent) {
        String query = null;

        if (intent.getAction() != null &&
                intent.getAction().equals("com.google.android.gms.actions.SEARCH_ACTION")) {
            // For a logged-in user, a voice search also fetches the ship-to list with the stored
            // app token.
            if (UserSession.getInstance().isLoggedIn()) {
                String appToken = EncryptedPrefs.getString("APP_TOKEN", "");
                mainViewModel.repository8.fetchShipTo(mainViewModel.shipToResult, appToken);
            }
            query = intent.getStringExtra(SearchManager.QUERY);
        }
        // Keywords are matched as case-sensitive substrings in this order, and the first match
        // wins; "cart and favorites" opens the cart. An empty query does nothing, and any other
        // text opens a product-list search.
        if (null != query) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SEARCH_TERM, AppUtils.truncate(query));
            firebaseAnalytics.logEvent("voice_search", params);
            if (query.contains("cart")) {
                bnvMain.setSelectedItemId(R.id.action_cart);
            } else if (query.contains("favorite") || query.contains("favourite")) {
                bnvMain.setSelectedItemId(R.id.action_favourites);
            } else if (query.contains("past") || query.contains("orders")) {
                bnvMain.setSelectedItemId(R.id.action_past_orders);
            } else if (query.contains("buy again") || query.contains("reorder")) {
                AppUtils.startActivityClearTop(this, BuyAgainActivity.class);
            } else if (query.contains("quote")) {
                openQuotes();
            } else if (!query.equals("")) {
                openProductList(query, false, -1);
            }
        }
        if (intent.getAction() != null) {
            // "/start" matches anywhere in the path, while the other paths must match exactly. Any
            // other path falls back to the "product" query parameter.
            if (intent.getAction().equals(Intent.ACTION_VIEW)) {

                if (intent.getData().getPath().contains("/start")) {
                    bnvMain.setSelectedItemId(R.id.action_home);
                } else if (intent.getData().getPath().equals("/home")) {
                    bnvMain.setSelectedItemId(R.id.action_home);
                } else if (intent.getData().getPath().equals("/mycart")) {
                    bnvMain.setSelectedItemId(R.id.action_cart);
                } else if (intent.getData().getPath().equals("/myfavorites")) {
                    bnvMain.setSelectedItemId(R.id.action_favourites);
                } else if (intent.getData().getPath().equals("/orders")) {
                    bnvMain.setSelectedItemId(R.id.action_past_orders);
                } else if (intent.getData().getPath().equals("/reorder")) {
                    AppUtils.startActivityClearTop(this, BuyAgainActivity.class);
                } else if (intent.getData().getPath().equals("/quotes")) {
                    openQuotes();
                } else {
                    query = intent.getData().getQueryParameter("product");
                    List<String> queryTerms = Arrays.asList("home", "cart", "favourite", "favorite", "order", "orders", "past", "buy", "quote");
                    // Only exact members of queryTerms enter the keyword branch. Inside it,
                    // "order" and "orders" open past orders, "past" opens buy-again, "quote" opens
                    // quotes and "buy" falls through to home. Any other non-null product value
                    // starts a product search, and a missing parameter does nothing.
                    if (queryTerms.contains(query)) {
                        if (query.contains("home")) {
                            bnvMain.setSelectedItemId(R.id.action_home);
                        } else if (query.contains("cart")) {
                            bnvMain.setSelectedItemId(R.id.action_cart);
                        } else if (query.contains("favourite") || query.contains("favorite")) {
                            bnvMain.setSelectedItemId(R.id.action_favourites);
                        } else if (query.contains("order")) {
                            bnvMain.setSelectedItemId(R.id.action_past_orders);
                        } else if (query.equals("past")) {
                            AppUtils.startActivityClearTop(this, BuyAgainActivity.class);
                        } else if (query.equals("quote")) {
                            openQuotes();
                        } else {
                            bnvMain.setSelectedItemId(R.id.action_home);
                        }
                    } else if (query != null) {
                        openProductList(query, false, -1);
                    }
                }
            }
        }

    }

    /**
     * A new intent rebuilds the fragments before being routed. The version check is not repeated.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resetFragments();
        handleIntent(intent);
    }
}
