/*
 * End-to-end cart tests that start the launcher with startMain, and in most cases log in, before
 * filling the cart. The cart is filled either through the UI (addFromDetails: Home search, first
 * result, detail screen order table) or directly through CartManager (addQuoteGroup, item). Each
 * test then opens the cart tab and checks rows, totals, dialogs, toasts and what CartManager
 * holds. The group, rows, sheet, terms and poDialog helpers locate view holders and dialogs,
 * polling with waitUntil because binding and network replies are asynchronous. Every helper reads
 * the field main, so each test must assign it from startMain before calling any of them.
 */
package com.renronor.ecommerce.screens.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.network.models.QuoteLines;
import com.renronor.ecommerce.screens.cart.adapters.CartItemsGroupListAdapter;
import com.renronor.ecommerce.screens.cart.adapters.CartItemsListAdapter;
import com.renronor.ecommerce.screens.login.LoginActivity;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.product.ProductListActivity;
import com.renronor.ecommerce.screens.product.ProductNewDetailedActivity;
import com.renronor.ecommerce.screens.product.adapters.PdpOrderTableAdapter;
import com.renronor.ecommerce.view.ConfirmBottomSheetDialog;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.UserSession;


import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartTest extends ShopTest {
    MainActivity main;

    /** As a user adds: Home search, first result, its order table's first row: + taps, "Add to cart". */
    void addFromDetails(String query, int count) {
        // searchFromHome presses the search key on Home's bar and builds the ProductListActivity
        // that Home started.
        ProductListActivity list = searchFromHome(main, query).get();
        // Results come from the network; clicking before the first child exists would fail on a
        // null view.
        waitUntil("results", () -> list.rvProductList.getChildCount() > 0);
        list.rvProductList.getChildAt(0).performClick();
        // The explicit type argument is needed because T cannot be inferred from the chained get()
        // call.
        ProductNewDetailedActivity pdp = this.<ProductNewDetailedActivity>startNext(list).get();
        // Waits for both the visible order table and a bound sub-row, because row() returns null
        // until one is bound.
        waitUntil("order table", () -> pdp.llOrders.getVisibility() == View.VISIBLE && row(pdp) != null);
        PdpOrderTableAdapter.SubRowViewHolder row = row(pdp);
        // The row's count starts at zero, so count taps give that quantity: 2 taps give 2 units,
        // which k1 prices at ₹936.00 for a ₹468.00 unit.
        for (int i = 0; i < count; i++) {
            row.widget.btnAdd.performClick();
        }
        row.btnApply.performClick();
        assertEquals("Item(s) successfully added to cart!", toast());
    }

    /**
     * Returns the first SubRowViewHolder among the shown holders, skipping holders of other types,
     * or null when none is bound yet.
     */
    static PdpOrderTableAdapter.SubRowViewHolder row(ProductNewDetailedActivity pdp) {
        for (RecyclerView.ViewHolder h : holders(pdp.rvOrderTable)) {
            if (h instanceof PdpOrderTableAdapter.SubRowViewHolder) {
                return (PdpOrderTableAdapter.SubRowViewHolder) h;
            }
        }
        return null;
    }

    /** A quote group, as the quote screens put one (BaseActivity.mapQuoteLines, then putGroup). */
    void addQuoteGroup(String quoteId, String cat, String qty, String ontStatus) {
        QuoteLines line = new QuoteLines();
        line.setCatalogNumber(cat);
        line.setLineText("Quoted " + cat);
        line.setUom("RK");
        line.setRequestedQuantity(qty);
        line.setPrice("450.00");
        HashMap<CartItem, Integer> map = new HashMap<>();
        // Builds one QuoteLine priced 450.00 and lets the activity map it into cart items with the
        // quote id, date, reference and ONT status; k1 then prices the group at 3 × 450.00 =
        // ₹1,350.00.
        for (CartItem item : main.mapQuoteLines(List.of(line), quoteId, "2030-01-01", "REF-1", ontStatus)) {
            map.put(item, item.unitOfMeasure.getAvailableQuantity());
        }
        // The group is keyed by the quote id, which is what getGroupKeys later reports and what
        // the group's delete removes.
        CartManager.getInstance().putGroup(quoteId, map);
    }

    CartFragment openCart() {
        main.findViewById(R.id.action_cart).performClick();
        waitUntil("cart tab", () -> main.cartFragment != null && main.cartFragment.isResumed());
        CartFragment cart = main.cartFragment;
        // Either the item layout or the empty-cart placeholder ends the wait, so this also works
        // on an empty cart, as in k1's first check.
        waitUntil("cart shown", () -> cart.cartLayout.getVisibility() == View.VISIBLE
                || cart.lottiePlaceHolder.getVisibility() == View.VISIBLE);
        return cart;
    }

    /** The cart group at the given position, scrolled to as a user does. */
    CartItemsGroupListAdapter.CartGroupViewHolder group(CartFragment cart, int position) {
        // RecyclerView binds holders only for laid-out positions, so it scrolls first and then
        // waits until the holder at that position exists.
        cart.rvCartList.scrollToPosition(position);
        waitUntil("group " + position, () -> cart.rvCartList.findViewHolderForAdapterPosition(position) != null);
        return (CartItemsGroupListAdapter.CartGroupViewHolder) cart.rvCartList.findViewHolderForAdapterPosition(position);
    }

    /** The item rows of the cart group at the given position. */
    List<CartItemsListAdapter.CartListViewHolder> rows(CartFragment cart, int position) {
        // Each group holder has its own inner list; every holder in it is cast to a cart row, so
        // that list must hold only that row type.
        RecyclerView inner = group(cart, position).rvGroups;
        List<CartItemsListAdapter.CartListViewHolder> out = new ArrayList<>();
        for (RecyclerView.ViewHolder h : holders(inner)) {
            out.add((CartItemsListAdapter.CartListViewHolder) h);
        }
        return out;
    }

    ConfirmBottomSheetDialog sheet() {
        // The confirmation, error and guest-offer sheets all use the fragment tag
        // "confirm_btm_dialog", so this finds whichever was shown last.
        waitUntil("sheet", () -> main.getSupportFragmentManager().findFragmentByTag("confirm_btm_dialog") != null);
        return (ConfirmBottomSheetDialog) main.getSupportFragmentManager().findFragmentByTag("confirm_btm_dialog");
    }

    @Test
    public void k1ReviewShowsItemsAndSubtotal() {
        main = startMain();
        CartFragment cart = openCart();
        assertEquals(View.VISIBLE, cart.lottiePlaceHolder.getVisibility());
        main.findViewById(R.id.action_home).performClick();
        waitUntil("home", () -> main.findViewById(R.id.searchBar) != null);
        addFromDetails("NL-F10-S", 2);
        CartFragment guest = openCart();
        // As a guest the row must not show the ₹468.00 contract price; the message prints the
        // group's texts if it does.
        assertFalse(texts(group(guest, 0).itemView).toString(), texts(group(guest, 0).itemView).contains("₹468.00"));
        main.findViewById(R.id.action_home).performClick();
        login(USER, PASSWORD);
        addQuoteGroup("QT70001", "NL-T200-R", "3", "");
        CartFragment full = openCart();
        // standard row with contract and list price and its total, then the quote group; the bar
        assertTrue(texts(group(full, 0).itemView).containsAll(List.of("NL-F10-S", "₹468.00", "₹520.00", "₹936.00")));
        assertTrue(texts(group(full, 1).itemView).containsAll(List.of("QT70001", "NL-T200-R", "₹1,350.00")));
        // 5 items = 2 standard + 3 quoted; ₹2,286.00 = ₹936.00 + ₹1,350.00.
        assertEquals(List.of("5 Items", "₹2,286.00"), List.of(full.tvItemCount.getText().toString(), full.tvTotalPrice.getText().toString()));
    }

    @Test
    public void k2QuantityButtonsAndTypingUpdateTotals() {
        main = startMain();
        login(USER, PASSWORD);
        addFromDetails("NL-F10-S", 1);
        CartFragment cart = openCart();
        // Rows are looked up again before every action, because holders can be rebound after each
        // change.
        rows(cart, 0).get(0).widget.btnAdd.performClick();
        // Going from 1 to 2 units gives 2 × 468.00 = ₹936.00.
        waitUntil("plus", () -> texts(cart.getView()).containsAll(List.of("2", "₹936.00", "2 Items")));
        rows(cart, 0).get(0).widget.btnRemove.performClick();
        waitUntil("minus", () -> texts(cart.getView()).containsAll(List.of("1", "₹468.00", "1 Items")));
        type(rows(cart, 0).get(0), "5");
        // 5 × 468.00 = ₹2,340.00.
        waitUntil("typed", () -> texts(cart.getView()).containsAll(List.of("5", "₹2,340.00", "5 Items")));
    }

    /** Typing into a row's quantity field, then leaving it, as a user does. */
    void type(CartItemsListAdapter.CartListViewHolder row, String text) {
        row.mCount.requestFocus();
        row.mCount.setText(text);
        row.mCount.clearFocus();
        // Runs the work posted by the focus change, so callers can assert right after type
        // returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Rules of K2 (items added through CartManager as the order-table listener does): empty gives 1, 9999 at most, 0 removes. */
    @Test
    public void quantityBoundsEmptyGivesOneMaxIs9999ZeroRemoves() {
        main = startMain();
        CartItem item = item("NL-F10-S", "RK");
        // 9990 + 20 = 10010, which the cart caps at 9999.
        CartManager.getInstance().addItem(item, 9990);
        CartManager.getInstance().addItem(item, 20);
        assertEquals(9999, CartManager.getInstance().getItemCount(item));
        CartFragment cart = openCart();
        // Pressing + at the cap leaves the count at 9999.
        rows(cart, 0).get(0).widget.btnAdd.performClick();
        assertEquals(9999, CartManager.getInstance().getItemCount(item));
        // Clearing the field sets the count to 1 in both CartManager and the field.
        type(rows(cart, 0).get(0), "");
        assertEquals(1, CartManager.getInstance().getItemCount(item));
        assertEquals("1", rows(cart, 0).get(0).mCount.getText().toString());
        // Pressing minus at 1 removes the row; the cart is then empty, so the placeholder shows.
        rows(cart, 0).get(0).widget.btnRemove.performClick();
        waitUntil("removed by minus", () -> cart.lottiePlaceHolder.getVisibility() == View.VISIBLE);
        // Adding through CartManager while the cart is open must make the fragment show the row
        // again.
        CartManager.getInstance().addItem(item, 3);
        waitUntil("row back", () -> !rows(cart, 0).isEmpty());
        type(rows(cart, 0).get(0), "0");
        waitUntil("removed by 0", () -> CartManager.getInstance().getItems().isEmpty()
                && cart.lottiePlaceHolder.getVisibility() == View.VISIBLE);
    }

    static CartItem item(String cat, String uomCode) {
        // The item carries only a catalog number, a name, a UOM code and a list price of 10.00.
        com.renronor.ecommerce.network.models.Product p = new com.renronor.ecommerce.network.models.Product();
        p.catalogNumber = cat;
        p.productName = cat;
        com.renronor.ecommerce.network.models.UnitsOfMeasure uom = new com.renronor.ecommerce.network.models.UnitsOfMeasure();
        uom.setCode(uomCode);
        uom.setListPrice("10.00");
        return new CartItem(p, uom);
    }

    @Test
    public void k3RemoveRowQuoteGroupAndAllStandardItems() {
        main = startMain();
        login(USER, PASSWORD);
        addFromDetails("NL-F10-S", 1);
        addFromDetails("KS-F1000", 1);
        addQuoteGroup("QT70001", "NL-T200-R", "3", "");
        CartFragment cart = openCart();
        // Both standard items are in one group at position 0, one row each.
        waitUntil("two rows", () -> rows(cart, 0).size() == 2);
        rows(cart, 0).get(0).btnDel.performClick();
        waitUntil("row removed", () -> CartManager.getInstance().getItems().size() == 1 && rows(cart, 0).size() == 1);
        // Position 1 is the quote group; its delete removes the whole group and its key.
        group(cart, 1).btnDel.performClick();
        waitUntil("quote group removed", () -> CartManager.getInstance().getGroupKeys().isEmpty()
                && !texts(cart.getView()).contains("QT70001"));
        addQuoteGroup("QT70002", "NL-F10-S", "2", "");
        assertTrue(texts(group(cart, 1).itemView).contains("QT70002"));
        // Deleting group 0 removes every standard item, so the quote group moves up to position 0.
        group(cart, 0).btnDel.performClick();
        waitUntil("standard items removed", () -> CartManager.getInstance().getItems().isEmpty()
                && texts(group(cart, 0).itemView).contains("QT70002"));
        // Deleting the only line of a quote group removes the group too, which leaves the cart
        // empty.
        rows(cart, 0).get(0).btnDel.performClick();
        waitUntil("last quote line and its group removed", () -> CartManager.getInstance().getGroupKeys().isEmpty()
                && cart.lottiePlaceHolder.getVisibility() == View.VISIBLE);
    }

    @Test
    public void k4ChooseShipToAccountAndToggleAddress() {
        main = startMain();
        login(USER, PASSWORD);
        addFromDetails("NL-F10-S", 1);
        CartFragment cart = openCart();
        // The ship-to that login stored is shown first.
        assertEquals("100101", cart.tvAc.getText().toString());
        main.findViewById(R.id.ll_select_ac).performClick();
        // The picker lists 3 accounts; child 1 is the second one, 100102.
        waitUntil("picker", () -> main.pickerDialog != null && main.pickerDialog.rvValues != null
                && main.pickerDialog.rvValues.getChildCount() == 3);
        main.pickerDialog.rvValues.getChildAt(1).performClick();
        // Choosing an account reloads the cart, so the test waits for the item layout before
        // reading the new account and address.
        waitUntil("re-simulated", () -> cart.cartLayout.getVisibility() == View.VISIBLE);
        assertEquals("100102", cart.tvAc.getText().toString());
        assertTrue(cart.tvAddress.getText().toString().contains("QC Laboratory"));
        assertEquals("100102", UserSession.getInstance().getShipToNum());
        // The current visibility is captured so the toggle can be checked against it, whichever
        // state the address starts in.
        int shown = cart.tvAddress.getVisibility();
        main.findViewById(R.id.ll_shipTo_toggle).performClick();
        waitUntil("address toggled", () -> cart.tvAddress.getVisibility() != shown);
    }

    @Test
    public void k5AcceptOntTermsEnablesCheckout() {
        main = startMain();
        login(USER, PASSWORD);
        addFromDetails("ONT-FLO-104", 1);
        CartFragment cart = openCart();
        // The terms dialog appears because the cart holds an ONT item; terms() also completes the
        // page load, without which the accept button's section stays hidden.
        terms().findViewById(R.id.btn_accept).performClick();
        assertEquals("You have accepted Oxford Nanopore Technologies Terms & Conditions.", toast());
        assertEquals(View.VISIBLE, cart.cartMsgLayout.getVisibility());
        assertTrue(cart.cartLayout.isEnabled());
        assertTrue(UserSession.getInstance().isCartOnt());
        // After accepting, checkout must open the PO dialog; poDialog fails by timeout otherwise.
        poDialog(cart);
    }

    AlertDialog terms() {
        waitUntil("terms dialog", () -> main.termsDialog != null && main.termsDialog.isShowing());
        finishPageLoad(main.termsDialog);
        return main.termsDialog;
    }

    @Test
    public void declinedOntTermsRemoveOnlyOntItems() {
        main = startMain();
        login(USER, PASSWORD);
        addFromDetails("ONT-FLO-104", 1);
        addFromDetails("NL-F10-S", 1);
        CartFragment cart = openCart();
        // Declining removes only the ONT item, so the NL-F10-S row remains as the single row.
        terms().findViewById(R.id.btn_decline).performClick();
        assertTrue(toast().startsWith("You have declined Oxford Nanopore Technologies Terms & Conditions"));
        waitUntil("ONT item gone", () -> rows(cart, 0).size() == 1);
        assertEquals("NL-F10-S", CartManager.getInstance().getItems().get(0).product.catalogNumber);
        assertTrue(cart.cartLayout.isEnabled());
        assertFalse(UserSession.getInstance().isCartOnt());
    }

    /** The PO dialog after tapping Checkout, with its simulated totals. */
    AlertDialog poDialog(CartFragment cart) {
        // For a logged-in user checkout opens the PO AlertDialog; a guest gets the offer sheet
        // instead, as in k7.
        cart.cartLayout.performClick();
        waitUntil("PO dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void k6CheckoutPlacesOrderShownUnderPastOrders() {
        main = startMain();
        login(USER, PASSWORD);
        addFromDetails("NL-F10-S", 2);
        CartFragment cart = openCart();
        // Worked figures for the totals below: rebate 18.72 is 2 % of 936.00; 936.00 − 18.72 +
        // 150.00 = 1,067.28; 18 % of that is 192.11; and 1,067.28 + 192.11 = 1,259.39.
        AlertDialog dialog = poDialog(cart);
        // 936.00 less the organisation's rebate, plus the surcharge below 2500.00, plus 18 % tax
        assertEquals(List.of("Item Subtotal", "₹936.00", "Tax", "₹192.11", "Rebate", "₹18.72", "Surcharge", "₹150.00", "Total", "₹1,259.39"),
                texts(dialog.findViewById(R.id.ll_sim_info)));
        ((TextView) dialog.findViewById(R.id.et_po_no)).setText("PO-4711");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConfirmBottomSheetDialog done = sheet();
        waitUntil("order placed", () -> done.tvDescription != null);
        assertTrue(done.tvDescription.getText().toString(), done.tvDescription.getText().toString().startsWith("Thank you! Order"));
        // A successful order gives a blue sheet; a failed one gives a red sheet, as in the next
        // test.
        assertEquals(main.getColor(R.color.colorAppBlue), ((ColorDrawable) done.llParent.getBackground()).getColor());
        assertTrue(CartManager.getInstance().getItems().isEmpty());
        assertEquals(R.id.action_home, ((BottomNavigationView) main.findViewById(R.id.bnvMain)).getSelectedItemId());
        // The description reads "Thank you! Order <number> …", so splitting on spaces puts the
        // order number at index 3.
        String order = done.tvDescription.getText().toString().split(" ")[3];
        main.findViewById(R.id.action_past_orders).performClick();
        waitUntil("order listed", () -> main.pastOrdersFragment != null && main.pastOrdersFragment.getView() != null
                && texts(main.pastOrdersFragment.getView()).toString().contains(order));
    }

    @Test
    public void cancelledOrFailedSubmissionKeepsCart() {
        main = startMain();
        login(USER, PASSWORD);
        addFromDetails("NL-F10-S", 2);
        CartFragment cart = openCart();
        // Cancelling the PO dialog must re-enable checkout and keep the cart intact.
        poDialog(cart).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil("abandoned", () -> cart.cartLayout.isEnabled());
        AlertDialog dialog = poDialog(cart);
        ((TextView) dialog.findViewById(R.id.et_po_no)).setText("PO-0123456789-0123456789-0123456789X");
        // The PO number has 36 characters, one over the backend's limit of 35, so the order is
        // refused.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConfirmBottomSheetDialog failed = sheet();
        waitUntil("error sheet", () -> failed.tvDescription != null);
        assertTrue(failed.tvDescription.getText().toString().contains("The PO number can have at most 35 characters."));
        assertEquals(main.getColor(R.color.colorAppRed), ((ColorDrawable) failed.llParent.getBackground()).getColor());
        // A refused order keeps the first item's count of 2.
        assertEquals(2, CartManager.getInstance().getItemCount(CartManager.getInstance().getItems().get(0)));
        assertTrue(cart.cartLayout.isEnabled());
    }

    /**
     * The host's native runtime has no PdfDocument natives (even with native graphics the document
     * starts "closed"), so the test stands in for them; the app's code draws, writes and shares.
     */
    @Implements(PdfDocument.class)
    public static class HostPdf {
        @Implementation
        protected long nativeCreateDocument() {
            // A fixed handle; the other methods here ignore the handle they get back.
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long doc, int w, int h, int l, int t, int r, int b) {
            return 1;
        }

        @Implementation
        protected void nativeFinishPage(long doc) {
        }

        @Implementation
        protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws IOException {
            // Writes fixed bytes instead of a rendered document; the test only compares the
            // written file with what the provider reads back.
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }

        @Implementation
        protected void nativeClose(long doc) {
        }
    }

    @Test
    @Config(shadows = HostPdf.class)
    public void k7GuestEmailsOrderWithPdf() throws Exception {
        main = startMain();
        addFromDetails("NL-F10-S", 2);
        CartFragment cart = openCart();
        // A guest's checkout opens a sheet that offers an email order or a login, not the PO
        // dialog.
        cart.cartLayout.performClick();
        ConfirmBottomSheetDialog offer = sheet();
        waitUntil("offer", () -> offer.btnLeft != null);
        assertEquals("EMAIL ORDER", offer.btnLeft.getText().toString());
        offer.btnLeft.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Skips any activities started before the chooser.
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(main).getNextStartedActivity();
        }
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("orders@localhost", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail body lists each item as catalog, UOM and count.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("{Catalog: NL-F10-S, UOM: RK, Count: 2}"));
        Uri pdf = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.renronor.ecommerce.provider", pdf.getAuthority());
        // the attachment reads through the app's FileProvider from the file the app wrote
        File file = new File(main.getCacheDir(), "emailOrders/orderDetails.pdf");
        // The file under the cache directory and the stream opened through the provider must have
        // the same contents.
        assertEquals(new String(Files.readAllBytes(file.toPath())), new String(main.getContentResolver().openInputStream(pdf).readAllBytes()));
        // Emailing the order empties the cart and returns to the Home tab, as placing an order
        // does.
        assertTrue(CartManager.getInstance().getItems().isEmpty());
        assertEquals(R.id.action_home, ((BottomNavigationView) main.findViewById(R.id.bnvMain)).getSelectedItemId());
    }

    @Test
    public void k7GuestLogsInFromCartThenContinuesToOrder() {
        main = startMain();
        addFromDetails("NL-F10-S", 2);
        openCart().cartLayout.performClick();
        ConfirmBottomSheetDialog offer = sheet();
        waitUntil("offer", () -> offer.btnRight != null);
        offer.btnRight.performClick();
        // Login is started for a result; the test logs in through the view model instead of
        // driving LoginActivity, then delivers RESULT_OK as that screen would.
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        login(USER, PASSWORD);
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        // On the login result, main asks whether to continue to place the order.
        waitUntil("asked", () -> main.confirmDialog != null && main.confirmDialog.tvDescription != null
                && "Continue to place order?".equals(main.confirmDialog.tvDescription.getText().toString()));
        // Confirming leads straight to the PO dialog, which now opens because the user is logged
        // in.
        main.confirmDialog.btnRight.performClick();
        waitUntil("PO dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
