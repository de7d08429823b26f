/*
 * Robolectric tests that drive MainActivity the way a user would: the update dialogs, bottom tabs,
 * drawer, organisation and partner pickers, favourites, cart badge, links, voice searches, lost
 * connection and expired sessions. Each test starts the activity through launch or the inherited
 * startMain, after setting any backend behaviour it needs. Time never passes on its own here, so
 * helpers advance the paused main looper with idle. tap, openDrawer and frames step the drawer's
 * slide by hand, and sheet and pick reach bottom sheets by their fragment tags.
 */
package com.renronor.ecommerce.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.ProductListManager;
import app.cart.store.UserSession;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;
import com.renronor.ecommerce.screens.categories.CategoriesActivity;
import com.renronor.ecommerce.screens.login.LoginActivity;
import com.renronor.ecommerce.screens.product.ProductListActivity;
import com.renronor.ecommerce.screens.quote.QuoteActivity;
import com.renronor.ecommerce.screens.reorder.BuyAgainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

public class MainScreenTest extends ShopTest {

    /**
     * Stores the welcome flag before the activity is built, so it is already in place when the
     * activity starts; setup() then takes the activity through create, start and resume.
     */
    private ActivityController<MainActivity> launch(Intent intent) {
        EncryptedPrefs.putString("WELCOME_SHOWN", "true");
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task that falls
     * due in that window, such as delayed posts and animation steps.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.title)).getText().toString();
    }

    /**
     * Returns the id of the selected bottom navigation item, so tests compare it with the
     * R.id.action_* menu ids.
     */
    private static int tab(MainActivity main) {
        return main.bnvMain.getSelectedItemId();
    }

    /**
     * The visibility assertion makes a click on a hidden view fail the test instead of firing
     * anyway. The 300 ms idle lets the click's posted work run. frames then finishes any drawer
     * slide the click started, for example the close after tapping a drawer row, before the caller
     * checks isDrawerOpen.
     */
    private void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle(300);
        DrawerLayout drawer = view.getRootView().findViewById(R.id.drawerLayout);
        if (drawer != null) {
            frames(drawer);
        }
    }

    /** Opens the drawer with the toolbar's menu icon. */
    private void openDrawer(MainActivity main) {
        // The toolbar's navigation button is an ImageButton child, so every ImageButton child of
        // the toolbar gets clicked.
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The click only starts the slide; frames runs it to the end so that the assertion sees a
        // fully open drawer.
        frames(main.drawerLayout);
        assertTrue("drawer open", main.drawerLayout.isDrawerOpen(Gravity.START));
    }

    /** Runs the drawer's slide as frames would (the host draws no frames). */
    private void frames(DrawerLayout drawer) {
        // 40 steps of 16 ms cover 640 ms of looper time, and each computeScroll call moves the
        // drawer's scroller one step, as a drawing pass would.
        for (int i = 0; i < 40; i++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    /**
     * Waits until a fragment with the tag exists, then idles 500 ms so its dialog is created and
     * shown before callers use getDialog(). The cast to T is unchecked, so a wrong type fails only
     * where the result is used.
     */
    private <T extends DialogFragment> T sheet(MainActivity main, String tag) {
        waitUntil(tag, () -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        idle(500);
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Picks a row of the picker sheet. */
    private void pick(MainActivity main, int row) {
        DialogFragment picker = sheet(main, "btm_picker");
        RecyclerView rows = picker.getDialog().findViewById(R.id.rv_values);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so row
        // must be visible in the sheet or this line throws.
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle(500);
    }

    @Test
    public void m1StartPassesVersionCheckOnHomeTab() {
        MainActivity main = startMain();
        assertEquals(R.id.action_home, tab(main));
        assertEquals("Example Supplies, part of Sample Group", title(main));
        assertEquals("Guest!", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        // Having no dialog at all and having a dialog that is not showing both count as a passed
        // version check.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void m1MandatoryUpdateBlocksPreferredUpdateCloses() {
        // With this policy the update is mandatory: the close button is gone, the main content is
        // hidden, and cancelling the dialog finishes the activity.
        backend.setVersionPolicy("50", "50");
        MainActivity blocked = launch(new Intent()).get();
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ibClose).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_message)).getText().toString().startsWith("This version"));
        assertEquals(View.GONE, blocked.drawerLayout.getVisibility());
        // Cancelling is the only way out of a mandatory update, and the activity must then finish
        // rather than stay usable.
        dialog.cancel();
        idle(100);
        assertTrue(blocked.isFinishing());

        // A policy with a different first value makes the update optional: content stays visible
        // and closing the dialog leaves the home tab in place.
        backend.setVersionPolicy("40", "50");
        // Clears the latest-dialog record, so the wait below cannot be satisfied by the dialog
        // left over from the first launch.
        ShadowDialog.reset();
        MainActivity main = launch(new Intent()).get();
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, main.drawerLayout.getVisibility());
        tap(dialog.findViewById(R.id.ibClose));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertEquals(R.id.action_home, tab(main));
    }

    @Test
    public void m1UpdateOpensStorePage() {
        backend.setVersionPolicy("40", "50");
        MainActivity main = launch(new Intent()).get();
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_update));
        // The update button must start an ACTION_VIEW intent for the store details page and then
        // finish the activity.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id="));
        assertTrue(main.isFinishing());
    }

    @Test
    public void m2TabsSwitchByBottomNavAndDrawer() {
        MainActivity main = startMain();
        tap(main.bnvMain.findViewById(R.id.action_cart));
        assertEquals("My Cart", title(main));
        tap(main.bnvMain.findViewById(R.id.action_favourites));
        assertEquals("My Favorites", title(main));
        tap(main.bnvMain.findViewById(R.id.action_past_orders));
        assertEquals("My Orders", title(main));
        assertEquals(R.id.action_past_orders, tab(main));
        openDrawer(main);
        // A drawer row must also move the bottom navigation selection, which is why the tab is
        // checked as well as the title.
        tap(main.findViewById(R.id.ll_nav_cart));
        assertEquals("My Cart", title(main));
        assertEquals(R.id.action_cart, tab(main));
        tap(main.bnvMain.findViewById(R.id.action_home));
        assertEquals(R.id.action_home, tab(main));
    }

    @Test
    public void m3DrawerOpensAreasAndBackClosesIt() {
        MainActivity main = startMain();
        openDrawer(main);
        // With the drawer open, back closes the drawer instead of finishing the activity. The
        // close is animated, so frames has to run before the check.
        main.onBackPressed();
        frames(main.drawerLayout);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());

        openDrawer(main);
        // A drawer row first closes the drawer and then starts its screen, and each such screen is
        // checked by its type.
        tap(main.findViewById(R.id.ll_nav_browse));
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(startNext(main).get() instanceof CategoriesActivity);
        openDrawer(main);
        tap(main.findViewById(R.id.ll_nav_buy));
        assertTrue(startNext(main).get() instanceof BuyAgainActivity);
        openDrawer(main);
        tap(main.findViewById(R.id.ll_nav_quote));
        assertTrue(startNext(main).get() instanceof QuoteActivity);
    }

    @Test
    public void m4SwitchOrganisationResetsAccountsAndTabs() {
        // Organisation data comes with a signed-in session, so the test logs in before starting.
        login(USER, PASSWORD);
        MainActivity main = startMain();
        TextView org = main.findViewById(R.id.tv_org);
        assertEquals("Acme Life Sciences Pvt Ltd", org.getText().toString());
        // A reference to the current home fragment is kept so that an identity check can show it
        // was replaced after the switch.
        Object home = main.homeFragment;
        openDrawer(main);
        tap(main.findViewById(R.id.ll_select_org));
        // Picking row 1 chooses the second organisation. This must update the label and the
        // session's organisation, sold-to and ship-to values together.
        pick(main, 1);
        assertEquals("Acme Diagnostics LLP", org.getText().toString());
        assertEquals("ORG-1002", UserSession.getInstance().getOrgId());
        assertEquals("200201", UserSession.getInstance().getSoldToNum());
        assertTrue(UserSession.getInstance().getShipToNum().startsWith("1002"));
        assertTrue(main.homeFragment != home);
        // Waits for the loader to clear, so the settings request started by the switch has
        // finished before the test ends.
        waitUntil("settings reply", () -> main.loaderView == null);
    }

    @Test
    public void m5PartnerAccountRefusesQuotes() {
        login(USER, PASSWORD);
        MainActivity main = startMain();
        TextView partner = main.findViewById(R.id.tv_partner_account);
        assertEquals("Distributor", partner.getText().toString());
        openDrawer(main);
        tap(main.findViewById(R.id.ll_select_partner));
        // Picking row 1 enters partner account mode, and in that mode quotes are refused with a
        // toast.
        pick(main, 1);
        assertEquals("Kaveri Scientific Distributors", partner.getText().toString());
        assertEquals("P300201", UserSession.getInstance().getPartnerAccount());
        tap(main.findViewById(R.id.ll_nav_quote));
        assertEquals("Quotes module is not allowed in Partner account mode!", toast());
        // A null next intent shows that the refused quote row launched nothing.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);

        openDrawer(main);
        tap(main.findViewById(R.id.ll_select_partner));
        // Row 0 returns to the own account, and after that the quote row opens QuoteActivity
        // again.
        pick(main, 0);
        assertEquals("Distributor", partner.getText().toString());
        tap(main.findViewById(R.id.ll_nav_quote));
        assertTrue(startNext(main).get() instanceof QuoteActivity);
    }

    @Test
    public void m6ClearFavouritesEmptiesList() {
        // Puts one product into the product list store before start, so the favourites tab opens
        // with a row that the clear button can remove.
        Product product = new Product();
        product.productId = "P1001";
        product.productName = "Pipette tips";
        product.unitsOfMeasure = Collections.singletonList(new UnitsOfMeasure());
        ProductListManager.getInstance().products.add(product);
        MainActivity main = startMain();
        tap(main.bnvMain.findViewById(R.id.action_favourites));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_favorites).getVisibility());
        tap(main.findViewById(R.id.btn_del_favs));
        // Clearing must empty the store itself, not only the list, and then swap the clear row for
        // the placeholder animation.
        assertTrue(ProductListManager.getInstance().getProducts().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.ll_clear_favs).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lottiePlaceHolder).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void m7CartBadgeCountsUnitsAndOpensCart() {
        ActivityController<MainActivity> controller = launch(new Intent());
        MainActivity main = controller.get();
        // A visible drawer layout marks a passed version check in these tests, because a mandatory
        // update hides it.
        waitUntil("version check", () -> main.drawerLayout.getVisibility() == View.VISIBLE);
        ImageView cart = main.findViewById(R.id.ivCart);
        Bitmap empty = badge(cart);
        // The same item is added each time, so the unit count rises to 7, 7+92=99, 100 and then
        // 150. The badges at 100 and 150 must match, since both show 99+.
        CartItem item = new CartItem(new Product(), new UnitsOfMeasure());
        CartManager.getInstance().addItem(item, 7);
        idle(100);
        Bitmap seven = badge(cart);
        CartManager.getInstance().addItem(item, 92);
        idle(100);
        Bitmap ninetyNine = badge(cart);
        CartManager.getInstance().addItem(item, 1);
        idle(100);
        Bitmap hundred = badge(cart);
        CartManager.getInstance().addItem(item, 50);
        idle(100);
        assertFalse(seven.sameAs(empty));
        assertFalse(ninetyNine.sameAs(seven));
        assertFalse(hundred.sameAs(ninetyNine));
        assertTrue("99+ above 99", badge(cart).sameAs(hundred));

        // Tapping the cart icon switches to the cart tab and also starts MainActivity again.
        // newIntent hands that intent to the running instance, and the cart tab must stay selected
        // after it.
        tap(cart);
        assertEquals(R.id.action_cart, tab(main));
        assertEquals("My Cart", title(main));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        controller.newIntent(next);
        idle(500);
        assertEquals(R.id.action_cart, tab(main));
    }

    private static Bitmap badge(ImageView cart) {
        // Assumes the cart icon's drawable is a BitmapDrawable; any other drawable type makes this
        // cast throw.
        return ((BitmapDrawable) cart.getDrawable()).getBitmap();
    }

    /** As the system does: the link or query resolves to the launcher activity, which gets it. */
    private MainActivity open(Intent intent) {
        // The package manager must resolve the intent to MainActivity through the manifest's
        // filters before the activity is launched with that intent.
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        MainActivity main = launch(intent).get();
        waitUntil("version check", () -> main.drawerLayout.getVisibility() == View.VISIBLE);
        return main;
    }

    private static Intent link(String url) {
        // Adds the BROWSABLE category, as a browser does, so that filters which require it match.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    private static Intent voice(String query) {
        // Builds the voice search action with the spoken phrase in the SearchManager.QUERY extra.
        return new Intent("com.google.android.gms.actions.SEARCH_ACTION").putExtra(SearchManager.QUERY, query);
    }

    @Test
    public void m8LinksAndVoiceOpenMatchingScreen() {
        assertEquals(R.id.action_cart, tab(open(link("http://localhost/mycart"))));
        assertEquals(R.id.action_favourites, tab(open(link("https://localhost/myfavorites"))));
        assertTrue(startNext(open(link("http://localhost/reorder"))).get() instanceof BuyAgainActivity);
        // Sends a link to a running instance through newIntent, instead of through a fresh launch.
        ActivityController<MainActivity> running = launch(new Intent());
        waitUntil("version check", () -> running.get().drawerLayout.getVisibility() == View.VISIBLE);
        running.newIntent(link("http://localhost/orders"));
        idle(500);
        assertEquals(R.id.action_past_orders, tab(running.get()));
        // A product link starts ProductListActivity, and its search query must be the link's
        // product parameter.
        ProductListActivity results = (ProductListActivity) startNext(open(link("https://localhost/p?product=gloves"))).get();
        waitUntil("product results", () -> !results.products.isEmpty());
        assertEquals("gloves", results.searchQuery);

        // The voice cases run signed in. A phrase about past orders selects the orders tab, and
        // any other phrase is passed on as a search keyword in the started intent.
        login(USER, PASSWORD);
        assertEquals(R.id.action_past_orders, tab(open(voice("show my past orders"))));
        MainActivity main = open(voice("nitrile gloves"));
        assertEquals("nitrile gloves", shadowOf(main).getNextStartedActivity().getStringExtra("search_keyword"));
    }

    @Test
    public void m9LostConnectionBlocksThenReturnsHome() {
        MainActivity main = startMain();
        tap(main.bnvMain.findViewById(R.id.action_cart));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored later in the test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Removing the active network and sending the sticky connectivity broadcast simulates
        // losing the connection; the idle lets the activity's receiver react.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline != null && offline.isShowing());
        assertTrue(texts(offline.getWindow().getDecorView()).contains("No internet connection"));
        // Back must not dismiss the offline dialog, so it has to still be showing afterwards.
        offline.onBackPressed();
        assertTrue(offline.isShowing());

        shadowOf(cm).setActiveNetworkInfo(network);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Once the network is restored and announced, the dialog closes and the activity goes back
        // to the home tab, even though the cart tab was selected.
        waitUntil("reconnect", () -> !offline.isShowing());
        assertEquals(R.id.action_home, tab(main));
    }

    @Test
    public void m10ExpiredSessionOffersGuestOrLogin() {
        login(USER, PASSWORD);
        MainActivity main = startMain();
        // Sessions expire on the backend after start, so the next request made by opening the
        // orders tab meets an expired session.
        backend.expireSessions();
        tap(main.bnvMain.findViewById(R.id.action_past_orders));
        DialogFragment sheet = sheet(main, "confirm_btm_dialog");
        Dialog dialog = sheet.getDialog();
        assertEquals("Your session has timed out! \nPlease login or continue as a guest user.",
                ((TextView) dialog.findViewById(R.id.txt)).getText().toString());
        // On expiry the app has already dropped to guest mode, before the user answers the sheet.
        assertEquals("Guest!", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // The right-hand button of the confirmation sheet leads to the login screen.
        tap(dialog.findViewById(R.id.btn_right));
        assertTrue(startNext(main).get() instanceof LoginActivity);
    }
}
