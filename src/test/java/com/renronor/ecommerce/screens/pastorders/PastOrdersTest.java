/*
 * Robolectric tests for the orders tab of MainActivity, the single-order screen, reordering a line
 * from an order, and the Buy Again list. openOrders opens the tab and waits until the fragment
 * shows either the placeholder or list rows. row finds an order's adapter position in
 * displayedOrders, where null entries are date headers, and scrolls to it. openOrder signs in,
 * taps a row and returns the started order screen once its lines are bound.
 */
package com.renronor.ecommerce.screens.pastorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import app.cart.store.CartManager;
import app.pastorders.adapters.PastOrdersAdapter;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.pastorders.adapters.PastOrderItemAdapter;
import com.renronor.ecommerce.screens.reorder.BuyAgainActivity;
import com.renronor.ecommerce.screens.reorder.ReorderListAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


public class PastOrdersTest extends ShopTest {

    /**
     * Waits in two stages: first until the fragment's view exists, then until either outcome is
     * shown, so the helper returns for guests and for signed-in users alike.
     */
    private PastOrdersFragment openOrders(MainActivity main) {
        main.findViewById(R.id.action_past_orders).performClick();
        waitUntil("orders tab", () -> main.pastOrdersFragment != null && main.pastOrdersFragment.getView() != null);
        PastOrdersFragment f = main.pastOrdersFragment;
        waitUntil("orders shown", () -> f.placeholderLottieView.getVisibility() == View.VISIBLE
                || f.rvPastOrdersList.getChildCount() > 0);
        return f;
    }

    /** Scrolls the list to the order's row, as a user would. */
    private PastOrdersAdapter.OrderViewHolder row(PastOrdersFragment f, String number) {
        // The index into displayedOrders is also the adapter position, and null entries are header
        // slots, which the null check skips.
        for (int i = 0; i < f.displayedOrders.size(); i++) {
            if (f.displayedOrders.get(i) != null && number.equals(f.displayedOrders.get(i).getOrderNumber())) {
                // Copies the index into a local that the lambda below can capture.
                int at = i;
                // The row is scrolled into view first, because findViewHolderForAdapterPosition
                // returns null for rows that are not laid out.
                f.rvPastOrdersList.scrollToPosition(at);
                waitUntil("row " + number, () -> f.rvPastOrdersList.findViewHolderForAdapterPosition(at) != null);
                PastOrdersAdapter.OrderViewHolder row =
                        (PastOrdersAdapter.OrderViewHolder) f.rvPastOrdersList.findViewHolderForAdapterPosition(at);
                // Confirms that the holder at that position really shows the requested order.
                assertEquals(number, row.orderNumberView.getText().toString());
                return row;
            }
        }
        // Fails the test when no listed order has this number.
        throw new AssertionError("no order " + number);
    }

    /** Orders tab, tap on the order's row: the order screen once its lines are shown. */
    private PastOrderActivity openOrder(String number) {
        // Guests see only the placeholder, so the helper signs in before opening the tab.
        login(USER, PASSWORD);
        MainActivity main = startMain();
        row(openOrders(main), number).itemView.performClick();
        PastOrderActivity order = this.<PastOrderActivity>startNext(main).get();
        waitUntil("order lines", () -> order.rvOrderItems.getChildCount() > 0);
        return order;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void o1OrdersTabListsOrdersUnderDateHeaders() {
        login(USER, PASSWORD);
        MainActivity main = startMain();
        PastOrdersFragment f = openOrders(main);
        assertEquals("My Orders", title(main));
        PastOrdersAdapter.OrderViewHolder open = row(f, "4500000101");
        assertEquals("Open", open.statusView.getText().toString());
        assertEquals("WT000101", open.trackingView.getText().toString());
        assertTrue(open.totalView.getText().length() > 0);
        assertEquals("Shipped", row(f, "4500000102").statusView.getText().toString());
        // one header slot before each day's run of orders, first one on top
        assertNull(f.displayedOrders.get(0));
        // Each order having its own header gives twice as many slots as orders, for example 4
        // orders give 8 slots. This holds only while no two orders in this data fall on the same
        // day.
        assertEquals(f.orders.size() * 2, f.displayedOrders.size());
    }

    @Test
    public void o2OneOrderShowsHeaderAddressesAndLines() {
        PastOrderActivity order = openOrder("4500000103");
        // The scroll view becomes visible only once the order has loaded, and the missing ship
        // address message must stay hidden when both addresses are present.
        assertEquals(View.VISIBLE, order.scrollView.getVisibility());
        assertEquals("Delivered", order.orderStatus.getText().toString());
        assertEquals("PO-ALS-2270", order.poNo.getText().toString());
        assertEquals("WT000103", order.webTrack.getText().toString());
        assertEquals("4500000103", ((TextView) order.findViewById(R.id.subTitle)).getText().toString());
        assertTrue(order.tvShipTo.getText().length() > 0 && order.tvSoldTo.getText().length() > 0);
        assertEquals(View.GONE, order.tvNoShipAddress.getVisibility());
        assertEquals("Items(2)", order.itemCount.getText().toString());
        String lines = texts(order.rvOrderItems).toString();
        assertTrue(lines, lines.contains("ONT-FLO-104") && lines.contains("QT70001") && lines.contains("HG-BEAD-5"));
    }

    @Test
    public void o3ReorderALineFromAnOrder() {
        PastOrderActivity order = openOrder("4500000101");
        PastOrderItemAdapter.PastOrderItemViewHolder line =
                (PastOrderItemAdapter.PastOrderItemViewHolder) holders(order.rvOrderItems).get(0);
        // Two presses of the row's add button set the quantity to 2 before the update button adds
        // it to the cart.
        line.widget.btnAdd.performClick();
        line.widget.btnAdd.performClick();
        line.btnUpdate.performClick();
        waitUntil("added", () -> order.cartItemLayout.getVisibility() == View.VISIBLE);
        assertEquals("Items successfully added to cart!", toast());
        assertEquals(2, CartManager.getInstance().getItemCount(CartManager.getInstance().getItems().get(0)));
        // The holder is fetched again after the add, so that the count is read from whatever now
        // shows position 0, which must be back at 0.
        PastOrderItemAdapter.PastOrderItemViewHolder reset =
                (PastOrderItemAdapter.PastOrderItemViewHolder) holders(order.rvOrderItems).get(0);
        assertEquals(0, reset.widget.getCount());
        // The cart bar opens MainActivity, where the cart lives.
        order.cartLayout.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void o4BuyAgainFromDrawerAddsARow() {
        login(USER, PASSWORD);
        MainActivity main = startMain();
        main.findViewById(R.id.ll_nav_buy).performClick();
        BuyAgainActivity buy = this.<BuyAgainActivity>startNext(main).get();
        // Rows can appear before all orders have loaded, so the wait also requires the loaded
        // order count to reach 6 before the rows are counted.
        waitUntil("rows", () -> buy.rvReorderList.getChildCount() > 0 && buy.loadedOrderCount.get() == 6);
        assertEquals("Buy Again", title(buy));
        // one row per catalog no. + unit over Asha's orders (13 lines, none repeated)
        assertEquals(13, buy.reorderItems.size());
        ReorderListAdapter.ReorderListViewHolder row =
                (ReorderListAdapter.ReorderListViewHolder) holders(buy.rvReorderList).get(0);
        // One press of the add button followed by update puts exactly one cart entry in place.
        row.widget.btnAdd.performClick();
        row.btnUpdate.performClick();
        waitUntil("added", () -> buy.cartItemLayout.getVisibility() == View.VISIBLE);
        assertEquals("Items successfully added to cart!", toast());
        assertEquals(1, CartManager.getInstance().getItems().size());
        buy.cartLayout.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestsSeeThePlaceholder() {
        PastOrdersFragment f = openOrders(startMain());
        assertEquals(View.VISIBLE, f.placeholderLottieView.getVisibility());
        assertEquals(View.GONE, f.rvPastOrdersList.getVisibility());
    }

    @Test
    public void cancelledOrderOnlyToasts() {
        login(USER, PASSWORD);
        MainActivity main = startMain();
        row(openOrders(main), "4500000104").itemView.performClick();
        assertEquals("Selected order has been cancelled, no details available!", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void zeroQuantityAddsNothing() {
        PastOrderActivity order = openOrder("4500000101");
        ((PastOrderItemAdapter.PastOrderItemViewHolder) holders(order.rvOrderItems).get(0)).btnUpdate.performClick();
        // The wait makes sure the toast has actually been shown before its text is read.
        waitUntil("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("You should add minimum one item into the cart! ", toast());
        assertTrue(CartManager.getInstance().getItems().isEmpty());
        assertEquals(View.GONE, order.cartItemLayout.getVisibility());
    }
}
