/*
 * Shows the details of one past order. A sticky SapOrders event is delivered on the main thread
 * once the activity registers with EventBus. It fills the header (total, status, tracking number,
 * title and subtitle) and asks SinglePastOrderViewModel to fetch the full order. The view model's
 * singlePastOrder live data then drives showOrder, which fills the addresses and the item list and
 * makes the scroll view visible. Separately, the cart manager's live data feeds updateCartSummary
 * for the bottom cart bar. The views come from ButterKnife, so bind must run in onCreate before
 * any of these callbacks touch them.
 */
package com.renronor.ecommerce.screens.pastorders;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.SapOrders;
import com.renronor.ecommerce.network.models.TransItems;
import com.renronor.ecommerce.network.response.SinglePastOrderResponse;
import com.renronor.ecommerce.screens.pastorders.adapters.PastOrderItemAdapter;

import app.cart.model.PriceTier;
import app.cart.store.CartManager;
import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseActivity;
import app.orders.viewmodel.SinglePastOrderViewModel;
import app.product.SpacingItemDecoration;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PastOrderActivity extends BaseActivity {

  /**
   * Recreated on every showOrder call that has an item list.
   */
  public PastOrderItemAdapter itemAdapter;
  /**
   * Replaced by a copy of the response's item list when an order arrives, and the adapter is given
   * this copy rather than the response's own list.
   */
  public List<TransItems> transItems;
  /**
   * Obtained through ViewModelProviders, so the same instance and its live data survive
   * configuration changes of this activity.
   */
  public SinglePastOrderViewModel orderViewModel;
  @BindView(R.id.scrollView)
  public View scrollView;
  @BindView(R.id.tv_order_status_et)
  public TextView orderStatus;
  @BindView(R.id.tv_total_price_et)
  public TextView totalPrice;
  @BindView(R.id.tv_po_no_et)
  public TextView poNo;
  @BindView(R.id.tv_web_track_et)
  public TextView webTrack;

  @BindView(R.id.tv_ship_to)
  public TextView tvShipTo;
  @BindView(R.id.tv_ship_add_1)
  public TextView shipAdd1;
  @BindView(R.id.tv_ship_add_2)
  public TextView shipAdd2;
  @BindView(R.id.tv_ship_add_3)
  public TextView shipAdd3;
  @BindView(R.id.tv_ship_add_4)
  public TextView shipAdd4;
  @BindView(R.id.tv_ship_add_5)
  public TextView shipAdd5;

  @BindView(R.id.tv_sold_to)
  public TextView tvSoldTo;

  @BindView(R.id.tv_no_ship_address)
  public TextView tvNoShipAddress;

  @BindView(R.id.tv_no_sold_address)
  public TextView tvNoSoldAddress;

  @BindView(R.id.tv_sold_add_1)
  public TextView soldAdd1;
  @BindView(R.id.tv_sold_add_2)
  public TextView soldAdd2;
  @BindView(R.id.tv_sold_add_3)
  public TextView soldAdd3;
  @BindView(R.id.tv_sold_add_4)
  public TextView soldAdd4;
  @BindView(R.id.tv_sold_add_5)
  public TextView soldAdd5;
  @BindView(R.id.tv_item_count_et)
  public TextView itemCount;

  @BindView(R.id.rv_order_items)
  public RecyclerView rvOrderItems;

  @BindView(R.id.ll_bottom)
  public View llBottom;

  @BindView(R.id.cartLayout)
  public View cartLayout;

  @BindView(R.id.ll_btm_cart)
  public View cartItemLayout;

  @BindView(R.id.tvTotalPrice)
  public TextView tvTotalPrice;

  @BindView(R.id.tvItemCount)
  public TextView tvItemCount;

  /**
   * The shared instance from CartManager.getInstance(); its live data drives the bottom cart bar.
   */
  public CartManager cartManager;

  /**
   * Remove focus of controls when clicked at outside
   * */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only the initial press is checked, so moves and releases pass through untouched.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();

      if ((v instanceof EditText) || (v instanceof ImageButton)) {
        Rect outRect = new Rect();
        // getGlobalVisibleRect fills in screen coordinates, which match getRawX and getRawY, so
        // the hit test works wherever the view sits in the hierarchy.
        v.getGlobalVisibleRect(outRect);
        if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
          v.clearFocus();
        }
      }
    }
    // The event is always passed on, so clearing focus never swallows the touch.
    return super.dispatchTouchEvent( ev );
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_past_order);
    ButterKnife.bind(this);
    // The loader is shown and the scroll view hidden until an order or an error arrives through
    // the observers below.
    showLoader();
    setupHomeToolbar();
    showTitle("");
    showSubtitle("");
    hideFilterButton();
    scrollView.setVisibility(View.GONE);
    cartManager = CartManager.getInstance();
    // The view model must exist before EventBus registration, because registering delivers the
    // sticky event at once and onEvent calls fetchSinglePastOrder on it.
    orderViewModel = ViewModelProviders.of(this).get(SinglePastOrderViewModel.class);
    transItems = new ArrayList<>();
    // Observing with this activity as the lifecycle owner stops the updates once it is destroyed.
    cartManager.getLiveData().observe(PastOrderActivity.this, this::updateCartSummary);
    orderViewModel.singlePastOrder.observe(this, pastOrder -> {
      // errorCode is compared as text, so a numeric 401 and the string "401" both match; the
      // response is still passed to showOrder after the timeout prompt.
      if (String.valueOf(pastOrder.errorCode).equalsIgnoreCase("401")) {
        showSessionTimeout();
      }
      showOrder(pastOrder);
      clearTransientViews();
    });

    // On an error only the transient views are cleared, so the scroll view stays hidden unless an
    // earlier order was already shown.
    orderViewModel.errorLiveData.observe(this, errorResponse -> {
      clearTransientViews();
    });
    // Registered once per screen, so the sticky order is not fetched again (and the typed
    // quantities reset) each time the screen returns to the front.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    // Pairs with the register call in onCreate; without it EventBus would keep delivering to, and
    // referencing, the destroyed activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Being sticky, the last posted SapOrders arrives on registration even if it was posted before
   * this activity started, and MAIN keeps the view updates on the UI thread.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(final SapOrders sapOrders) {
    sapOrders.isCached();
    // The order number is sent only when it parses as a positive long; "ABC", "0" or "-7" send
    // null, leaving the web tracking number to identify the order. A parse failure is swallowed
    // and leaves order at 0.
    if (sapOrders.getOrderNumber() != null) {
      long order = 0;
      try {
        order = Long.parseLong(sapOrders.getOrderNumber());
      } catch (NumberFormatException nfe) {
      }
      if (order > 0) {
        orderViewModel.fetchSinglePastOrder(sapOrders.getOrderNumber(), sapOrders.
            getWebTrackingNumber());

      } else {
        orderViewModel.fetchSinglePastOrder(null, sapOrders.
            getWebTrackingNumber());
      }

    }else{
      orderViewModel.fetchSinglePastOrder(null, sapOrders.getWebTrackingNumber());
    }
    // The total is reduced to its last plain number: commas are removed, then each match of digits
    // with optional decimals overwrites priceStr. "USD 1,234.50" becomes "1234.50". If nothing
    // matches, the comma-free text is formatted as is.
    String priceStr = sapOrders.getTotal();
    priceStr = priceStr.replaceAll(",", "");
    Pattern pattern = Pattern.compile("(\\d+(?:\\.\\d+)?)");
    Matcher matcher = pattern.matcher(priceStr);
    while (matcher.find()) {
      priceStr = matcher.group();
    }
    CharSequence formatString = AppUtils.
        styleSmallPrefix(ConfigurationManager.formatPrice(priceStr, true));
    totalPrice.setText(formatString);

    orderStatus.setText(Helpers.displayText(sapOrders.getOrderStatus()));
    webTrack.setText(Helpers.displayText(sapOrders.getWebTrackingNumber()));
    showTitle(Helpers.displayDate(sapOrders.getOrderDate()));
    // The subtitle follows the same rule as the fetch above: it shows a positive order number, and
    // otherwise the order status.
    if (sapOrders.getOrderNumber() != null) {
      long order = 0;
      try {
        order = Long.parseLong(sapOrders.getOrderNumber());
      } catch (NumberFormatException nfe) {

      }
      if (order > 0) {
        showSubtitle(Helpers.displayText(sapOrders.getOrderNumber()));
      } else {
        showSubtitle(Helpers
            .displayText(sapOrders.getOrderStatus()));
      }

    } else {
      showSubtitle(Helpers
          .displayText(sapOrders.getOrderStatus()));
    }
  }

  /**
   * Fills the screen from the fetched response. A missing header leaves the address views as they
   * were, and a missing item list changes only the count label.
   */
  public final void showOrder(SinglePastOrderResponse pastOrder) {
    scrollView.setVisibility(View.VISIBLE);
    if (pastOrder.getTransHeader() != null) {
      poNo.setText(Helpers.displayText(pastOrder.getTransHeader().getPoNumber()));
      tvShipTo.setText(Helpers.lineText(pastOrder.getTransHeader().getShipToAddress().
          getShipTo()));
      shipAdd1.setText(Helpers.lineText(pastOrder.getTransHeader().getShipToAddress().
          getAddress1()));
      shipAdd2.setText(Helpers.lineText(pastOrder.getTransHeader().getShipToAddress().
          getAddress2()));
      shipAdd3.setText(Helpers.lineText(pastOrder.getTransHeader().getShipToAddress().
          getAddress3()));
      shipAdd4.setText(Helpers.lineText(pastOrder.getTransHeader().getShipToAddress().
          getAddress4()));
      shipAdd5.setText(Helpers.lineText(pastOrder.getTransHeader().getShipToAddress().
          getAddress5()));
      tvSoldTo.setText(Helpers.lineText(pastOrder.getTransHeader().getSoldToAddress().
          getSoldTo()));
      soldAdd1.setText(Helpers.lineText(pastOrder.getTransHeader().getSoldToAddress().
          getAddress1()));
      soldAdd2.setText(Helpers.lineText(pastOrder.getTransHeader().getSoldToAddress().
          getAddress2()));
      soldAdd3.setText(Helpers.lineText(pastOrder.getTransHeader().getSoldToAddress().
          getAddress3()));
      soldAdd4.setText(Helpers.lineText(pastOrder.getTransHeader().getSoldToAddress().
          getAddress4()));
      soldAdd5.setText(Helpers.lineText(pastOrder.getTransHeader().getSoldToAddress().
          getAddress5()));
    }

    if (pastOrder.getTransItems() != null) {
      transItems = new ArrayList<>(pastOrder.
          getTransItems());
      // For example, three items give "Items(3)".
      itemCount.setText(String.format("Items(%d)", transItems.size()));
      itemAdapter = new PastOrderItemAdapter(this, transItems);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
          false);
      rvOrderItems.setLayoutManager(layoutManager);
      rvOrderItems.setAdapter(itemAdapter);
      // The decoration is added only once, so repeated showOrder calls do not stack extra 24-unit
      // bottom spacing.
      if (rvOrderItems.getItemDecorationCount() == 0) {
        rvOrderItems.addItemDecoration(
            new SpacingItemDecoration(0, 0, 0, 24));
      }
      ((SimpleItemAnimator) Objects.requireNonNull(rvOrderItems.getItemAnimator())).setSupportsChangeAnimations(false);
      itemAdapter.notifyDataSetChanged();
      // An empty list hides both the list and the bottom area, while the count label still reads
      // "Items(0)".
      if (transItems.size() > 0) {
        rvOrderItems.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
      } else {
        rvOrderItems.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
      }
    } else {
      itemCount.setText("No Items to show");
    }

    // Whether an address exists is judged from the text already shown in the five address views,
    // not from the response; tvShipTo is left out, so a ship-to name alone still shows the
    // no-address label.
    StringBuilder shipAdd = new StringBuilder();
    shipAdd.append(shipAdd1.getText().toString());
    shipAdd.append(shipAdd2.getText().toString());
    shipAdd.append(shipAdd3.getText().toString());
    shipAdd.append(shipAdd4.getText().toString());
    shipAdd.append(shipAdd5.getText().toString());

    if (shipAdd.toString().length() > 0) {
      tvNoShipAddress.setVisibility(View.GONE);
    } else {
      tvNoShipAddress.setVisibility(View.VISIBLE);
    }

    // The sold-to block uses the same test as the ship-to block, again leaving out the tvSoldTo
    // name line.
    StringBuilder soldAdd = new StringBuilder();
    soldAdd.append(soldAdd1.getText().toString());
    soldAdd.append(soldAdd2.getText().toString());
    soldAdd.append(soldAdd3.getText().toString());
    soldAdd.append(soldAdd4.getText().toString());
    soldAdd.append(soldAdd5.getText().toString());
    if (soldAdd.toString().length() > 0) {
      tvNoSoldAddress.setVisibility(View.GONE);
    } else {
      tvNoSoldAddress.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Refreshes the bottom cart bar from the cart's current PriceTier. A minQuantity above zero
   * shows the bar, maxQuantity fills the item-count string and discountRate fills the price.
   */
  public void updateCartSummary(PriceTier tier) {
    // The total price is hidden on every update, although its text is still refreshed below.
    tvTotalPrice.setVisibility(View.GONE);
    if (tier.minQuantity > 0) {
      cartLayout.setVisibility(View.VISIBLE);
      cartItemLayout.setVisibility(View.VISIBLE);
    } else {
      cartLayout.setVisibility(View.GONE);
      cartItemLayout.setVisibility(View.GONE);
    }
    tvItemCount.setText(getString(R.string.no_of_items, tier.maxQuantity));
    // discountRate is first formatted to two decimals, so 12.5 becomes "12.50" before the price
    // formatting and the styling are applied.
    tvTotalPrice.setText(
        AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(
            String.format("%.2f", tier.discountRate), true)));

  }
}
