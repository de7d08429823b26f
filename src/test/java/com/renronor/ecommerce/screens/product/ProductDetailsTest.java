/*
 * Robolectric tests for the product details screen. openDetails reaches it by searching from Home,
 * tapping the first result and waiting until the orders section, spec table, text and image lists
 * have all loaded. The tests cover folding sections, adding order table rows to the cart or to a
 * quote, the supplier link, the media items that open WebViewActivity, minimum quantities, the
 * unit picker and blocked products. at and row scroll a list, then run the looper before asking
 * for a holder, because only laid-out rows have one.
 */
package com.renronor.ecommerce.screens.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.product.adapters.PdpOrderTableAdapter;
import com.renronor.ecommerce.screens.quote.QuoteAddActivity;
import com.renronor.ecommerce.screens.webview.WebViewActivity;
import com.renronor.ecommerce.view.UomPickBottomSheetDialog;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.RecentProducts;

import org.junit.Test;

import java.time.Duration;

public class ProductDetailsTest extends ShopTest {

    /** Searches from Home as a user does, taps the first result and waits for every section. */
    private ProductNewDetailedActivity openDetails(String query) {
        // The session is a guest one unless the test logs in before calling this helper, and the
        // visibility of the quote link depends on that.
        MainActivity main = startMain();
        ProductListActivity list = searchFromHome(main, query).get();
        waitUntil("results", () -> list.rvProductList.getChildCount() > 0);
        list.rvProductList.getChildAt(0).performClick();
        ProductNewDetailedActivity pdp = this.<ProductNewDetailedActivity>startNext(list).get();
        // Waits for all four sections, so each test starts from a fully bound screen.
        waitUntil("details", () -> pdp.llOrders.getVisibility() == View.VISIBLE && pdp.tblSpecs.getChildCount() > 0
                && pdp.textAdapter.getItemCount() > 0 && pdp.imageAdapter.getItemCount() > 0);
        return pdp;
    }

    private static RecyclerView.ViewHolder at(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Running the looper lets the layout pass triggered by the scroll happen, so that the
        // holder exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static PdpOrderTableAdapter.SubRowViewHolder row(ProductNewDetailedActivity pdp, int position) {
        // Assumes that the given position of the order table binds a SubRowViewHolder; any other
        // holder makes the cast throw.
        return (PdpOrderTableAdapter.SubRowViewHolder) at(pdp.rvOrderTable, position);
    }

    private static void animate() {
        // Gives fold animations and other delayed UI work 500 ms of looper time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void p1DetailsShowEverySectionAndFold() {
        ProductNewDetailedActivity pdp = openDetails("NL-T200-B");
        assertTrue(texts(pdp.toolbarView).contains("Universal pipette tips 200 µl"));
        assertEquals("Northfield Labware", pdp.tvSupplier.getText().toString());
        assertEquals(2, pdp.pictoAdapter.getItemCount());
        assertEquals(5, pdp.imageAdapter.getItemCount());
        assertEquals(5, pdp.tlImages.getTabCount());
        assertEquals(2, pdp.textAdapter.getItemCount());
        assertEquals(7, pdp.tblSpecs.getChildCount());
        assertEquals(2, pdp.orderTableAdapter.getItemCount());
        assertEquals(View.VISIBLE, pdp.nsvProductDetails.getVisibility());
        // Opening the details must put this product at the head of the recent products list.
        assertEquals("P1001", RecentProducts.getInstance().getRecentProducts().get(0).productId);

        // Each toggle press flips the section. Visibility is checked only after animate, because
        // it changes when the animation ends: the first press hides the table and the second shows
        // it again.
        pdp.findViewById(R.id.ll_specs_toggle).performClick();
        animate();
        assertEquals(View.GONE, pdp.tblSpecs.getVisibility());
        pdp.findViewById(R.id.ll_specs_toggle).performClick();
        animate();
        assertEquals(View.VISIBLE, pdp.tblSpecs.getVisibility());
        pdp.nsvProductDetails.scrollTo(0, pdp.llOrders.getTop());
        pdp.findViewById(R.id.ll_orders_toggle).performClick();
        animate();
        assertEquals(View.GONE, pdp.rvOrderTable.getVisibility());
    }

    @Test
    public void p2AddToCartResetsRowAndShowsCartBar() {
        ProductNewDetailedActivity pdp = openDetails("NL-T200-B");
        PdpOrderTableAdapter.SubRowViewHolder b = row(pdp, 0);
        // For a guest, the request quote link on the row is hidden.
        assertEquals(View.GONE, b.tvRequestQuote.getVisibility());
        b.mCount.setText("3");
        b.btnApply.performClick();
        animate();
        assertEquals("Item(s) successfully added to cart!", toast());
        assertEquals(3, CartManager.getInstance().getItemCount(CartManager.getInstance().getItems().get(0)));
        // After the add, the row's quantity field is reset to 0, and the cart bar shows the new
        // total of 3 items.
        assertEquals("0", row(pdp, 0).mCount.getText().toString());
        assertEquals(View.VISIBLE, pdp.cartLayout.getVisibility());
        assertEquals("3 Items", pdp.tvItemCount.getText().toString());
    }

    @Test
    public void p3RequestQuoteOpensQuoteEditorWithItem() {
        login(USER, PASSWORD);
        ProductNewDetailedActivity pdp = openDetails("NL-T200-B");
        PdpOrderTableAdapter.SubRowViewHolder b = row(pdp, 0);
        // When signed in, the same row offers a quote request, which adds the entered quantity of
        // 2 to a quote and opens the quote editor.
        assertEquals(View.VISIBLE, b.tvRequestQuote.getVisibility());
        b.mCount.setText("2");
        b.tvRequestQuote.performClick();
        assertEquals("Item(s) successfully added to quote!", toast());
        QuoteAddActivity quote = this.<QuoteAddActivity>startNext(pdp).get();
        waitUntil("quote items", () -> quote.rvItems.getChildCount() > 0);
        assertTrue(texts(quote.rvItems).toString(), texts(quote.rvItems).contains("NL-T200-B"));
    }

    @Test
    public void p4SupplierOpensSupplierResults() {
        ProductNewDetailedActivity pdp = openDetails("NL-T200-B");
        pdp.tvSupplier.performClick();
        ProductListActivity list = this.<ProductListActivity>startNext(pdp).get();
        waitUntil("supplier results", () -> list.products.size() > 0);
        // Every result must belong to the tapped supplier, not just the first one.
        for (com.renronor.ecommerce.network.models.Product p : list.products) {
            assertEquals("Northfield Labware", p.supplierName);
        }
    }

    @Test
    public void w1ThreeSixtyViewOpensWebPage() {
        ProductNewDetailedActivity pdp = openDetails("NL-T200-B");
        // The image item at index 4 opens a web page, which WebViewActivity loads into its web
        // view.
        at(pdp.rvImages, 4).itemView.performClick();
        WebViewActivity web = this.<WebViewActivity>startNext(pdp).get();
        assertTrue(texts(web.getWindow().getDecorView()).contains("Media Content"));
        assertEquals("https://localhost:8089/media/P1001/360.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void w2VideoPlaysInVideoView() {
        ProductNewDetailedActivity pdp = openDetails("NL-T200-B");
        // The image item at index 3 is a video. WebViewActivity plays it in the video view and
        // hides the web view.
        at(pdp.rvImages, 3).itemView.performClick();
        WebViewActivity web = this.<WebViewActivity>startNext(pdp).get();
        assertTrue(texts(web.getWindow().getDecorView()).contains("Media Content"));
        assertEquals(View.VISIBLE, web.videoView.getVisibility());
        assertEquals(View.GONE, web.webView.getVisibility());
        assertEquals("https://localhost:8089/media/P1001/video.mp4", shadowOf(web.videoView).getVideoURIString());
    }

    @Test
    public void minimumQuantityIsEnforced() {
        ProductNewDetailedActivity pdp = openDetails("NL-T200-B");
        // Row 0's quantity is still 0, which gives the minimum of one item refusal.
        row(pdp, 0).btnApply.performClick();
        assertEquals("You should add minimum one item into the cart! ", toast());
        PdpOrderTableAdapter.SubRowViewHolder r = row(pdp, 1);
        r.mCount.setText("4");
        // Row 1 has a minimum of 5 units, so 4 is refused with a toast while 5 is accepted.
        r.btnApply.performClick();
        assertEquals("The minimum purchase quantity of NL-T200-R is 5 × Rack of 96", toast());
        // Neither refused attempt may leave anything in the cart.
        assertTrue(CartManager.getInstance().getItems().isEmpty());
        r.mCount.setText("5");
        r.btnApply.performClick();
        assertEquals(5, CartManager.getInstance().getItemCount(CartManager.getInstance().getItems().get(0)));
    }

    @Test
    public void unitOfMeasureIsPickedWhenThereAreSeveral() {
        ProductNewDetailedActivity pdp = openDetails("NL-T200-B");
        // Row 1 has a single unit, so its arrow is hidden and tapping the unit area opens no
        // picker.
        assertEquals(View.GONE, row(pdp, 1).uomArrow.getVisibility());
        row(pdp, 1).llUomBg.performClick();
        assertTrue(pdp.getSupportFragmentManager().findFragmentByTag("uom_dialog") == null);
        // Row 1's quantity is set before the pick, so the test can later check that changing row
        // 0's unit leaves row 1's quantity alone.
        row(pdp, 1).mCount.setText("5");

        PdpOrderTableAdapter.SubRowViewHolder b = row(pdp, 0);
        assertEquals(View.VISIBLE, b.uomArrow.getVisibility());
        b.llUomBg.performClick();
        UomPickBottomSheetDialog sheet = (UomPickBottomSheetDialog) pdp.getSupportFragmentManager().findFragmentByTag("uom_dialog");
        // Running the looper lets the sheet's list lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sheet.rvUom.getChildCount());
        sheet.rvUom.getChildAt(1).performClick();
        animate();
        b = row(pdp, 0);
        // After picking the second unit, row 0 shows that unit's description, and the cart item
        // added from it carries that unit's code.
        assertEquals("Case of 10 packs", b.tvUomDesc.getText().toString());
        assertEquals("5", row(pdp, 1).mCount.getText().toString());
        b.mCount.setText("1");
        b.btnApply.performClick();
        CartItem item = CartManager.getInstance().getItems().get(0);
        assertEquals("CS", item.unitOfMeasure.getCode());
    }

    @Test
    public void blockedProductAndBlockedRowShowMessagesInsteadOfQuantity() {
        ProductNewDetailedActivity pdp = openDetails("BC-ACAN-500");
        assertEquals(View.VISIBLE, pdp.tvBlockedMsg.getVisibility());
        assertTrue(pdp.tvBlockedMsg.getText().toString().startsWith("Acetic anhydride is a controlled substance"));
        // A product that is blocked as a whole shows its message and has no order table rows at
        // all.
        assertEquals(0, pdp.orderTableAdapter.getItemCount());

        pdp = openDetails("BC-ETOH-25L");
        PdpOrderTableAdapter.SubRowViewHolder r = null;
        // Keeps the last row whose catalog number matches. If no row matches, r stays null and the
        // next assertion throws.
        for (int i = 0; i < pdp.orderTableAdapter.getItemCount(); i++) {
            if (row(pdp, i).tvCatalogNo.getText().toString().equals("BC-ETOH-25L")) r = row(pdp, i);
        }
        // A blocked row shows the block layout with its message in place of the quantity controls.
        assertEquals(View.VISIBLE, r.clBlock.getVisibility());
        assertEquals(View.GONE, r.clQuantity.getVisibility());
        assertTrue(r.tvBlock1.getText().toString().startsWith("Orders of 25 l drums"));
    }
}
