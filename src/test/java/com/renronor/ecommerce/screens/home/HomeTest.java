/*
 * Robolectric tests of the Home tab: keyword suggestions and their delay, search history, quick
 * action tiles, featured categories and the recently viewed strip. Static helpers drive the view
 * tree by shown text. tap finds a visible view whose text begins with the given words, scrolling a
 * RecyclerView row by row if needed, then clicks its nearest clickable ancestor. idleFor advances
 * the main looper's clock so that delayed work runs without real waiting. backToMain replays the
 * pause and resume that the launcher gets when the screen above it closes, through the
 * mainController that startMain sets up in ShopTest.
 */
package com.renronor.ecommerce.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.network.models.SearchTerm;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.product.ProductListActivity;

import app.cart.store.ProductListManager;
import app.cart.store.SearchHistory;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

public class HomeTest extends ShopTest {

    /** Taps the clickable view that holds the shown text under the root (a list is scrolled to it). */
    public static void tap(View root, String text) {
        // Idles first so that pending layout is done before searching.
        idleFor(20);
        View view = find(root, text);
        // Runs only when root is a RecyclerView and the text is missing. It scrolls to positions
        // 0, 1, 2 and so on, and stops at the first scroll that brings the text on screen or after
        // the last item.
        for (int i = 0; view == null && root instanceof RecyclerView && i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
            ((RecyclerView) root).scrollToPosition(i);
            idleFor(20);
            view = find(root, text);
        }
        // The failure message lists every text under root, which shows what was on screen instead.
        assertTrue("no view shows " + text + " in " + texts(root), view != null);
        // Some ancestor must be clickable; a title inside a row climbs to the row itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the click's posted work run before the caller checks its effect.
        idleFor(20);
    }

    public static View find(View view, String text) {
        // A hidden view ends the search of its whole subtree, so text in GONE or INVISIBLE parents
        // is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // the text may be followed by more (a count, a transparent line under product titles)
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // For text "Gloves", the shown text "Gloves" or "Gloves (12)" matches, since '(' is not a
        // letter or digit, but "Gloves2" does not. Views that are not TextViews count as "", so an
        // empty text matches the first visible view.
        if (shown.startsWith(text) && (shown.length() == text.length() || !Character.isLetterOrDigit(shown.charAt(text.length())))) {
            return view;
        }
        // Depth first in child order: the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void idleFor(long ms) {
        // Runs every task due within ms on the paused main looper, so a delay such as the 800 ms
        // suggestion wait is crossed exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Back to the launcher from the screen above it: the system pauses and resumes it. */
    void backToMain() {
        backToMain(null);
    }

    /** As above, handing it a new intent in between (an activity started for itself). */
    void backToMain(Intent newIntent) {
        // The new intent is delivered while the activity is paused, then it resumes, in the same
        // order the system uses.
        mainController.pause();
        if (newIntent != null) {
            mainController.newIntent(newIntent);
        }
        mainController.resume();
        idleFor(20);
    }

    /** Dexter's screen asks for the permissions and the user allows them; the scanner opens. */
    public static Activity allowScanner(Activity from, UnaryOperator<Activity> next) {
        // The first call gives the screen that asks for permissions; after the grant, the second
        // call gives the screen that opens next.
        Activity dexter = next.apply(from);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Both permissions must be asked for, camera first.
        assertEquals("[android.permission.CAMERA, android.permission.WRITE_EXTERNAL_STORAGE]",
                Arrays.toString(request.requestedPermissions));
        shadowOf(dexter.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as granted.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        idleFor(20);
        return next.apply(from);
    }

    static List<String> rows(HomeFragment home) {
        // Includes the fixed rows "Scan bar code" and "Clear history" that surround the history or
        // suggestions.
        List<String> out = new ArrayList<>();
        for (SearchTerm term : home.searchAdapter.items) {
            out.add(term.suggestedTerm);
        }
        return out;
    }

    static HomeFragment home(MainActivity main) {
        // The cast holds only while the Home tab owns fragmentContainer.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void h1KeywordSearchSuggestsThenOpensResults() {
        MainActivity main = startMain();
        MaterialSearchBar bar = main.findViewById(R.id.searchBar);
        bar.performClick();
        bar.getSearchEditText().setText("nl-");
        // "nl-" has three characters, and 800 ms crosses the suggestion delay.
        idleFor(800);
        waitUntil("suggestions", () -> find(bar, "NL-T200-R – Tips 200 µl, racked") != null);
        tap(bar, "NL-T200-R – Tips 200 µl, racked");
        ProductListActivity list = this.<ProductListActivity>startNext(main).get();
        waitUntil("results", () -> !list.products.isEmpty());
        assertEquals("NL-T200-R", ((TextView) list.findViewById(R.id.title)).getText().toString());
        // The extra underscores come from the line under the title. The history keeps the chosen
        // code, not the typed "nl-".
        assertEquals("[Universal pipette tips 200 µl ____________________________]", texts(list.rvProductList).toString());
        assertEquals("NL-T200-R", SearchHistory.getInstance().terms.get(0));
    }

    @Test
    public void h1SuggestionsOnlyFromThreeCharactersAfter800ms() {
        MainActivity main = startMain();
        MaterialSearchBar bar = main.findViewById(R.id.searchBar);
        bar.performClick();
        bar.getSearchEditText().setText("pi");
        // Two characters never fetch suggestions, even after 1000 ms.
        idleFor(1000);
        assertEquals(Arrays.asList("Scan bar code", "Clear history"), rows(home(main)));
        bar.getSearchEditText().setText("pip");
        // Three characters at 799 ms still show only the fixed rows; one more millisecond reaches
        // 800 and the suggestions arrive.
        idleFor(799);
        assertEquals(Arrays.asList("Scan bar code", "Clear history"), rows(home(main)));
        idleFor(1);
        waitUntil("suggestions", () -> rows(home(main)).contains("Pipettes"));
    }

    @Test
    public void h2PastTermSearchedAgainThenHistoryCleared() {
        MainActivity main = startMain();
        MaterialSearchBar bar = main.findViewById(R.id.searchBar);
        bar.performClick();
        bar.getSearchEditText().setText("gloves");
        // The keyboard search action records the term and starts the results screen.
        bar.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Consumes that start so that the next startNext sees the later one.
        startNext(main);
        backToMain();
        bar.performClick();
        tap(bar, "gloves");
        ProductListActivity list = this.<ProductListActivity>startNext(main).get();
        waitUntil("results", () -> !list.products.isEmpty());
        assertEquals("gloves", ((TextView) list.findViewById(R.id.title)).getText().toString());
        backToMain();
        bar.performClick();
        tap(bar, "Clear history");
        assertEquals(Arrays.asList("Scan bar code", "Clear history"), rows(home(main)));
        assertTrue(SearchHistory.getInstance().terms.isEmpty());
    }

    @Test
    public void h2HistoryKeepsTheTenNewestTerms() {
        MainActivity main = startMain();
        MaterialSearchBar bar = main.findViewById(R.id.searchBar);
        bar.performClick();
        // Eleven searches, term1 to term11, each recorded through the search action.
        for (int i = 1; i <= 11; i++) {
            bar.getSearchEditText().setText("term" + i);
            bar.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // Emptying the field brings the history rows back.
        bar.findViewById(R.id.mt_clear).performClick();
        List<String> rows = rows(home(main));
        // 12 rows are Scan, ten terms and Clear. Newest first, index k holds term(12 - k), so
        // index 10 is term2 and term1 has been dropped.
        assertEquals(12, rows.size());
        assertEquals(Arrays.asList("Scan bar code", "term11", "term10"), rows.subList(0, 3));
        assertEquals(Arrays.asList("term2", "Clear history"), rows.subList(10, 12));
    }

    /** The launcher activity gets the intent it started for itself; its title is returned. */
    String reopened(MainActivity main) {
        // The tile starts MainActivity itself; the intent is handed back through backToMain to
        // switch tabs.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        backToMain(intent);
        return ((TextView) main.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void h3QuickActionsOpenTheirScreens() {
        MainActivity main = startMain();
        BottomNavigationView nav = main.findViewById(R.id.bnvMain);
        RecyclerView tiles = main.findViewById(R.id.rvQuickActions);
        // Waits until the first tile's animation has loaded, so the tiles are bound before
        // tapping.
        waitUntil("tile animation", () -> ((LottieAnimationView) tiles.getChildAt(0).findViewById(R.id.action_anim)).getComposition() != null);
        tap(tiles, "My Cart");
        assertEquals("My Cart", reopened(main));
        assertEquals(R.id.action_cart, nav.getSelectedItemId());
        // Back returns to the Home tab. The tiles list is looked up again each time because the
        // view may have been rebuilt.
        main.onBackPressed();
        idleFor(20);
        tap(main.findViewById(R.id.rvQuickActions), "My Favorites");
        assertEquals("My Favorites", reopened(main));
        assertEquals(R.id.action_favourites, nav.getSelectedItemId());
        main.onBackPressed();
        idleFor(20);
        tap(main.findViewById(R.id.rvQuickActions), "Buy Again");
        // Buy Again opens its own screen with that title.
        assertEquals("Buy Again", ((TextView) startNext(main).get().findViewById(R.id.title)).getText().toString());
        tap(main.findViewById(R.id.rvQuickActions), "My Quotes");
        // Only the class of the started intent is checked; that screen is not built.
        assertEquals("com.renronor.ecommerce.screens.quote.QuoteActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main.findViewById(R.id.rvQuickActions), "Scan Barcode");
        assertEquals("com.renronor.ecommerce.screens.barcode.BarcodeActivity", allowScanner(main, a -> startNext(a).get()).getClass().getName());
    }

    @Test
    public void h4FeaturedCategoryOpensResultsAndViewAllTheList() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.rvFeaturedCategories), "Gloves");
        ProductListActivity list = this.<ProductListActivity>startNext(main).get();
        waitUntil("results", () -> !list.products.isEmpty());
        assertEquals("Gloves", ((TextView) list.findViewById(R.id.title)).getText().toString());
        // "View all" is searched from the window's root view.
        tap(main.findViewById(R.id.llViewAll).getRootView(), "View all");
        Activity categories = startNext(main).get();
        assertTrue(texts(categories.getWindow().getDecorView()).contains("Browse Categories"));
    }

    @Test
    public void h5RecentlyViewedOpensTogglesAndClears() {
        MainActivity main = startMain();
        // The strip stays hidden until something has been viewed.
        assertEquals(View.GONE, main.findViewById(R.id.ll_recent).getVisibility());
        ProductListActivity list = searchFromHome(main, "nitrile").get();
        waitUntil("results", () -> !list.products.isEmpty());
        // The name is taken from the first result, so the test does not depend on one fixed
        // product.
        String name = list.products.get(0).productName;
        tap(list.rvProductList, name);
        Activity viewed = startNext(list).get();
        waitUntil("details", () -> name.equals(((TextView) viewed.findViewById(R.id.title)).getText().toString()));
        backToMain();
        RecyclerView recent = main.findViewById(R.id.rvRecommendations);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_recent).getVisibility());
        tap(recent, name);
        Activity detail = startNext(main).get();
        waitUntil("details again", () -> name.equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
        backToMain();
        // The heart on the first recently viewed row saves that product to favourites.
        recent.findViewById(R.id.btn_fav).performClick();
        assertEquals(name, ProductListManager.getInstance().products.iterator().next().productName);
        // Clear hides the strip. It stays hidden after another pause and resume, and the name is
        // gone from the whole drawer layout.
        tap(main.findViewById(R.id.ll_recent), "Clear");
        assertEquals(View.GONE, main.findViewById(R.id.ll_recent).getVisibility());
        backToMain();
        assertEquals(View.GONE, main.findViewById(R.id.ll_recent).getVisibility());
        assertFalse(texts(main.findViewById(R.id.drawerLayout)).contains(name));
    }
}
