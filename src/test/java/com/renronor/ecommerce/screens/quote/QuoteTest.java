/*
 * Robolectric tests of the quotes module. They cover listing quotes per status tab and period,
 * searching, creating and editing drafts, adding quote lines to the cart, deleting and submitting
 * drafts, and refusing access to guests, to partner mode and to a session without a ship-to. The
 * helpers find views by their visible text, tap them, and poll with waitUntil until an expected
 * text or toast appears. Bottom sheets are reached through the fragment manager by tag, because
 * they live in their own windows. Adding an item runs the chain editor → product list → choose
 * screen, and backToEditor then restarts the paused editor controller with the intent the choose
 * screen sends.
 */
package com.renronor.ecommerce.screens.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.store.CartManager;
import app.cart.store.UserSession;
import app.cart.ui.BaseActivity;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.product.ProductListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class QuoteTest extends ShopTest {

    /**
     * Launcher activity, set by openQuotes and by the refusal tests, from whose drawer the quotes
     * screen is opened.
     */
    private MainActivity main;

    /** Launcher, login, drawer "My Quotes": the quotes screen with its Active tab loaded. */
    private QuoteActivity openQuotes() {
        main = startMain();
        login(USER, PASSWORD);
        main.findViewById(R.id.ll_nav_quote).performClick();
        QuoteActivity quotes = this.<QuoteActivity>startNext(main).get();
        // QT70001 appearing shows that the Active tab has loaded.
        waitFor(quotes, "QT70001");
        return quotes;
    }

    /** Logs in and waits for the end of the login chain (ship-tos, then settings). */
    private void showTab(QuoteActivity quotes, int tab, String expect) {
        // Taps the tab at the given index and waits until the expected text appears anywhere in
        // the window.
        quotes.tlTabs.getTabAt(tab).view.performClick();
        waitFor(quotes, expect);
    }

    private void waitFor(Activity activity, String text) {
        // Searches the whole decor view again on each poll, so rows bound after the call are still
        // found.
        waitUntil(text, () -> find(activity.getWindow().getDecorView(), text) != null);
    }

    /** The first shown text view under root whose text is exactly the given one. */
    private static TextView find(View root, String text) {
        // Invisible or gone views are skipped together with all their children, so text on hidden
        // tabs or rows never matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The regex drops trailing whitespace followed by underscores before comparing, so
        // "Universal pipette tips 200 µl ____" matches "Universal pipette tips 200 µl"; the search
        // is depth-first in child order.
        if (root instanceof TextView && ((TextView) root).getText().toString().replaceFirst("\\s+_+$", "").equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void tap(Activity activity, String text) {
        waitFor(activity, text);
        find(activity.getWindow().getDecorView(), text).performClick();
        // A condition that holds at once, used as a settle step after the click.
        waitUntil("idle", () -> true);
    }

    /** Taps the table row (not a cell with its own action) that shows the text. */
    private void tapRow(QuoteActivity quotes, String text) {
        waitFor(quotes, text);
        ((View) find(quotes.findViewById(R.id.fl_quotes), text).getParent()).performClick();
        waitUntil("idle", () -> true);
    }

    /** The list row (direct child of a RecyclerView) that shows the text. */
    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static View row(View root, String text) {
        View v = find(root, text);
        // Climbs from the matched view until its parent is a RecyclerView, so the text must lie
        // inside a list row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view of the bottom sheet shown under the tag. */
    private View sheet(BaseActivity activity, String tag) {
        // Waits until a fragment is registered under the tag; its dialog's decor view is searched
        // separately because it is not under the activity's window.
        waitUntil(tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Picks an entry of the open picker sheet. */
    private void pick(BaseActivity activity, String entry) {
        row(sheet(activity, "btm_picker"), entry).performClick();
        waitUntil("idle", () -> true);
    }

    private void waitForToast(String text) {
        // Matches only a prefix, because messages such as the draft ones go on to carry a quote
        // number.
        waitUntil("toast " + text, () -> toast().startsWith(text));
    }

    /** Q4 from the editor: search, pick the product and one catalog row, quantity, "Add". */
    private QuoteChooseItemActivity addItem(ActivityController<QuoteAddActivity> editorController, String query,
                                            String product, String catalogNo, int quantity) {
        // Opens the item search from the editor, submits the query with the keyboard's search
        // action, and follows the started product list.
        QuoteAddActivity editor = editorController.get();
        tap(editor, "Add");
        View bar = editor.searchView.findViewById(R.id.searchBar);
        bar.performClick();
        EditText input = ((com.mancj.materialsearchbar.MaterialSearchBar) bar).getSearchEditText();
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ProductListActivity list = this.<ProductListActivity>startNext(editor).get();
        // The editor is paused and stopped as the list covers it, so backToEditor can later
        // restart and resume it.
        editorController.pause().stop();
        waitFor(list, product);
        row(list, product).performClick();
        QuoteChooseItemActivity choose = this.<QuoteChooseItemActivity>startNext(list).get();
        waitFor(choose, catalogNo);
        View catalogRow = row(choose, catalogNo);
        EditText count = catalogRow.findViewById(R.id.tv_count);
        count.requestFocus();
        count.setText(String.valueOf(quantity));
        // Only the "Add" inside this catalog row is clicked, not one in another row.
        find(catalogRow, "Add").performClick();
        waitUntil("idle", () -> true);
        return choose;
    }

    /** The quote bar of the choose screen brings the editor back to the front. */
    private void backToEditor(QuoteChooseItemActivity choose, ActivityController<QuoteAddActivity> editor) {
        choose.quoteLayout.performClick();
        // The quote bar must start the editor; its intent is handed to the existing controller
        // through newIntent before the restart.
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(QuoteAddActivity.class.getName(), next.getComponent().getClassName());
        editor.newIntent(next).restart().resume();
    }

    @Test
    public void q1ShowsQuotesPerTabAndPeriod() {
        QuoteActivity quotes = openQuotes();
        assertNotNull(find(quotes.findViewById(R.id.fl_quotes), "QT70002"));
        // WQ50003 must not be shown on the Active tab.
        assertNull(find(quotes.findViewById(R.id.fl_quotes), "WQ50003"));
        showTab(quotes, 1, "WQ50003");
        showTab(quotes, 2, "WQ50005");
        // Tab 3 is empty for the default period; switching the period to "All Available" brings
        // QT70003 and QT70004.
        showTab(quotes, 3, "No quotes found.");
        quotes.llDays.performClick();
        pick(quotes, "All Available");
        waitFor(quotes, "QT70003");
        assertNotNull(find(quotes.findViewById(R.id.fl_quotes), "QT70004"));
        showTab(quotes, 0, "QT70001");
        quotes.llOrgs.performClick();
        // Choosing an organisation must show QT70005 and hide QT70001.
        pick(quotes, "Acme Diagnostics LLP");
        waitFor(quotes, "QT70005");
        assertNull(find(quotes.findViewById(R.id.fl_quotes), "QT70001"));
    }

    @Test
    public void q1ExpiredSessionShowsTimeout() {
        QuoteActivity quotes = openQuotes();
        // After the sessions expire, the next tab load must show the confirm sheet offering to
        // continue as guest.
        backend.expireSessions();
        quotes.tlTabs.getTabAt(1).view.performClick();
        assertNotNull(find(sheet(quotes, "confirm_btm_dialog"), "Continue as Guest"));
    }

    @Test
    public void q2SearchesByReference() {
        QuoteActivity quotes = openQuotes();
        quotes.llSearch.performClick();
        pick(quotes, "Reference Name");
        // The text field inside the appcompat SearchView, found by that library's id.
        EditText input = quotes.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        input.setText("balances");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching the reference "balances" keeps QT70002 and drops QT70001; the catalog-number
        // search below must give the reverse.
        waitUntil("by reference", () -> find(quotes.findViewById(R.id.fl_quotes), "QT70001") == null
                && find(quotes.findViewById(R.id.fl_quotes), "QT70002") != null);
        quotes.llSearch.performClick();
        pick(quotes, "Catalog Number");
        input.setText("SL-NIT-M");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("by catalog number", () -> find(quotes.findViewById(R.id.fl_quotes), "QT70001") != null
                && find(quotes.findViewById(R.id.fl_quotes), "QT70002") == null);
    }

    @Test
    public void q3CreatesDraftWithOntItemAfterTerms() {
        QuoteActivity quotes = openQuotes();
        quotes.btnNewQuote.performClick();
        // Keeps the controller rather than the activity, so addItem and backToEditor can drive its
        // lifecycle.
        ActivityController<QuoteAddActivity> editor = startNext(quotes);
        backToEditor(addItem(editor, "ONT-FLO-104", "Nanopore flow cell R10.4.1", "ONT-FLO-104", 2), editor);
        waitFor(editor.get(), "ONT-FLO-104");
        editor.get().findViewById(R.id.ll_select_ac).performClick();
        // Picker entries join the account number and the address with a newline.
        pick(editor.get(), "100102\n43 ITPL Main Road, Whitefield, Bengaluru, Karnataka, 560066");
        assertEquals("100102", editor.get().tvAc.getText().toString());
        editor.get().etRef.setText("Sequencing run");
        editor.get().etComments.setText("Two flow cells");
        ((EditText) editor.get().rvItems.findViewById(R.id.et_total_expected)).setText("70000");
        tap(editor.get(), "Save as Draft");
        // Saving a draft first shows the terms dialog; accepting it lets the save go ahead.
        waitUntil("terms", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog terms = ShadowDialog.getLatestDialog();
        // Lets the terms page finish loading before Accept is tapped.
        finishPageLoad(terms);
        terms.findViewById(R.id.btn_accept).performClick();
        waitForToast("Draft quote WQ");
        assertTrue(editor.get().isFinishing());
        // The new draft appears as WQ50010 on tab 1; when reopened it keeps its reference and
        // account, with the total shown as "70000.00" and the quantity as "2".
        showTab(quotes, 1, "WQ50010");
        tapRow(quotes, "WQ50010");
        QuoteAddActivity draft = this.<QuoteAddActivity>startNext(quotes).get();
        waitFor(draft, "ONT-FLO-104");
        assertEquals("Sequencing run", draft.etRef.getText().toString());
        assertEquals("100102", draft.tvAc.getText().toString());
        assertEquals("70000.00", ((EditText) draft.rvItems.findViewById(R.id.et_total_expected)).getText().toString());
        assertEquals("2", ((EditText) draft.rvItems.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void q4AddsChosenCatalogRowToNewQuote() {
        QuoteActivity quotes = openQuotes();
        quotes.btnNewQuote.performClick();
        ActivityController<QuoteAddActivity> editor = startNext(quotes);
        QuoteChooseItemActivity choose = addItem(editor, "Erlenmeyer", "Erlenmeyer flasks, narrow neck", "CG-ERL-500", 3);
        assertEquals("Item(s) successfully added to quote!", toast());
        assertEquals(View.VISIBLE, choose.quoteLayout.getVisibility());
        // The actual text is passed as the failure message, so a mismatch shows what was
        // displayed.
        assertTrue(choose.tvItemCount.getText().toString(), choose.tvItemCount.getText().toString().contains("3"));
        backToEditor(choose, editor);
        waitFor(editor.get(), "CG-ERL-500");
    }

    @Test
    public void q4UnitChangeKeepsOtherRowsQuantities() {
        QuoteActivity quotes = openQuotes();
        quotes.btnNewQuote.performClick();
        QuoteChooseItemActivity choose = addItem(startNext(quotes), "NL-T200-B", "Universal pipette tips 200 µl", "NL-T200-R", 5);
        EditText count = row(choose, "NL-T200-R").findViewById(R.id.tv_count);
        count.setText("7");
        // Changing the unit of the NL-T200-B row must leave the 7 just typed in the NL-T200-R row
        // unchanged.
        row(choose, "NL-T200-B").findViewById(R.id.ll_uom_bg).performClick();
        row(sheet(choose, "uom_dialog"), "Case of 10 packs").performClick();
        waitFor(choose, "Case of 10 packs");
        assertEquals("7", ((EditText) row(choose, "NL-T200-R").findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void q5EditsDraftAndAsksBeforeLeaving() {
        QuoteActivity quotes = openQuotes();
        showTab(quotes, 1, "WQ50003");
        tapRow(quotes, "WQ50003");
        QuoteAddActivity editor = this.<QuoteAddActivity>startNext(quotes).get();
        waitFor(editor, "CG-ERL-500");
        assertEquals("Glassware refresh", editor.etRef.getText().toString());
        editor.etRef.setText("Glassware refresh 2");
        // Going back after an edit must ask first; "NO" keeps the editor open, and "Update Draft"
        // then saves and closes it.
        editor.onBackPressed();
        View confirm = sheet(editor, "confirm_btm_dialog");
        assertNotNull(find(confirm, "Exit without saving changes ? "));
        find(confirm, "NO").performClick();
        assertFalse(editor.isFinishing());
        tap(editor, "Update Draft");
        waitForToast("Draft quote WQ50003 updated");
        assertTrue(editor.isFinishing());
    }

    @Test
    public void q5RequotesExpiredQuoteAsNewDraft() {
        QuoteActivity quotes = openQuotes();
        showTab(quotes, 3, "No quotes found.");
        quotes.llDays.performClick();
        pick(quotes, "All Available");
        tapRow(quotes, "QT70003");
        // An expired quote opens in the editor and is saved as a new draft, WQ50010.
        QuoteAddActivity editor = this.<QuoteAddActivity>startNext(quotes).get();
        waitFor(editor, "SL-NIT-L");
        tap(editor, "Save as Draft");
        waitForToast("Draft quote WQ50010 saved");
    }

    @Test
    public void q6AddsChosenLinesOfActiveQuoteToCart() {
        QuoteActivity quotes = openQuotes();
        tapRow(quotes, "QT70001");
        QuoteDetailsActivity details = this.<QuoteDetailsActivity>startNext(quotes).get();
        waitFor(details, "SL-NIT-M");
        assertTrue(details.tvShipAddress.getText().toString().startsWith("100101"));
        // Ticks the SL-NIT-M line; after adding, the cart group keyed by the quote number must
        // hold 2 items.
        row(details, "SL-NIT-M").findViewById(R.id.ll_cb).performClick();
        details.btnAdd.performClick();
        waitForToast("Quote Items successfully added to cart!");
        // The cart toast must also end with the terms-acceptance sentence.
        assertTrue(toast(), toast().endsWith("You have accepted Oxford Nanopore Technologies Terms & Conditions."));
        assertEquals(2, CartManager.getInstance().getItemsInGroup("QT70001").size());
    }

    @Test
    public void q6RequestedQuoteLinesCannotBeChosen() {
        QuoteActivity quotes = openQuotes();
        showTab(quotes, 2, "WQ50005");
        tapRow(quotes, "WQ50005");
        QuoteDetailsActivity details = this.<QuoteDetailsActivity>startNext(quotes).get();
        waitFor(details, "OB-T75-V");
        // For a requested quote, both the line checkbox and the add button are hidden.
        assertEquals(View.GONE, row(details, "OB-T75-V").findViewById(R.id.cb_quote_line).getVisibility());
        assertEquals(View.GONE, details.btnAdd.getVisibility());
    }

    @Test
    public void q7AddsWholeActiveQuoteToCart() {
        QuoteActivity quotes = openQuotes();
        View row = (View) find(quotes.findViewById(R.id.fl_quotes), "QT70002").getParent();
        // The row's own "Add to Cart" cell adds the whole quote; its cart group must then hold 2
        // items.
        find(row, "Add to Cart").performClick();
        waitForToast("Quote Items successfully added to cart!");
        assertEquals(2, CartManager.getInstance().getItemsInGroup("QT70002").size());
    }

    @Test
    public void q8DeletesDraft() {
        QuoteActivity quotes = openQuotes();
        showTab(quotes, 1, "WQ50003");
        find((View) find(quotes.findViewById(R.id.fl_quotes), "WQ50003").getParent(), "Delete").performClick();
        waitForToast("Quote WQ50003 has been deleted.");
        // After deletion the list reloads: WQ50004 is shown and WQ50003 is gone.
        waitUntil("reloaded", () -> find(quotes.findViewById(R.id.fl_quotes), "WQ50004") != null
                && find(quotes.findViewById(R.id.fl_quotes), "WQ50003") == null);
    }

    @Test
    public void q9SubmitsDraftAfterTerms() {
        QuoteActivity quotes = openQuotes();
        showTab(quotes, 1, "WQ50003");
        find((View) find(quotes.findViewById(R.id.fl_quotes), "WQ50003").getParent(), "Submit").performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        // Submitting opens the terms dialog; ll_terms is tapped before proceeding, and the draft
        // then appears on tab 2.
        terms.findViewById(R.id.ll_terms).performClick();
        terms.findViewById(R.id.btn_proceed).performClick();
        waitForToast("Quote WQ50003 has been submitted.");
        showTab(quotes, 2, "WQ50003");
    }

    @Test
    public void quotesRefusedInPartnerModeAndWithoutLogin() {
        main = startMain();
        main.findViewById(R.id.ll_nav_quote).performClick();
        QuoteActivity guest = this.<QuoteActivity>startNext(main).get();
        // A guest gets the no_login placeholder instead of quotes.
        assertEquals(main.getString(R.string.no_login), guest.tvPlaceholder1.getText().toString());
        login(USER, PASSWORD);
        main.findViewById(R.id.ll_select_partner).performClick();
        pick(main, "Kaveri Scientific Distributors");
        main.findViewById(R.id.ll_nav_quote).performClick();
        assertEquals("Quotes module is not allowed in Partner account mode!", toast());
        // In partner mode the drawer entry shows a toast and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** No account has an organisation without ship-tos, so the session loses its ship-to here. */
    @Test
    public void quotesRefusedWithoutShipTo() {
        main = startMain();
        login(USER, PASSWORD);
        // An empty ship-to number must give the no_sapno placeholder and hide the new-quote
        // button.
        UserSession.getInstance().setShipToNum("");
        main.findViewById(R.id.ll_nav_quote).performClick();
        QuoteActivity quotes = this.<QuoteActivity>startNext(main).get();
        assertEquals(main.getString(R.string.no_sapno), quotes.tvPlaceholder1.getText().toString());
        assertEquals(View.GONE, quotes.btnNewQuote.getVisibility());
    }
}
