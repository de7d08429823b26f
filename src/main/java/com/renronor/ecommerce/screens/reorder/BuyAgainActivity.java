/*
 * Shows a "Buy Again" list built from the user's past orders. onCreate wires the views, the cart
 * summary observer and the list adapter, then requests past orders. When they arrive,
 * queueOrderDetails asks the view model for each order's details, and each detail response reaches
 * onOrderDetailsLoaded, which turns its line items into CartItem rows and skips repeats by catalog
 * number and unit. The rows live in reorderItems, a list shared with ReorderListAdapter.
 * addedCatalogKeys records which rows exist and decides, in updateEmptyState, whether the list or
 * the placeholder animation shows, while loadedOrderCount counts detail responses that had items.
 */
package com.renronor.ecommerce.screens.reorder;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.SapOrders;
import com.renronor.ecommerce.network.models.TransItems;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;
import com.renronor.ecommerce.network.response.SinglePastOrderResponse;

import app.cart.model.CartItem;
import app.cart.model.PriceTier;
import app.cart.store.CartManager;
import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseActivity;
import app.cart.ui.SelectableListAdapter;
import app.reorder.viewmodel.ReorderViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class BuyAgainActivity extends BaseActivity {

    @BindView(R.id.rv_reorder_list)
    public RecyclerView rvReorderList;
    @BindView(R.id.lottiePlaceHolder)
    public View placeholderLottieView;
    @BindView(R.id.cartLayout)
    public View cartLayout;
    @BindView(R.id.ll_btm_cart)
    public View cartItemLayout;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.tvItemCount)
    public TextView tvItemCount;
    public ReorderListAdapter reorderAdapter;
    public RecyclerView.LayoutManager layoutManager;
    public CartManager cartManager;
    public ReorderViewModel viewModel;
    public List<SapOrders> pastOrders;
    /**
     * Keys already shown, one per row, made of the catalog number plus the upper-cased unit code,
     * or the catalog number alone; used both to skip repeats and, by its size, to choose between
     * list and placeholder.
     */
    public List<String> addedCatalogKeys;
    /**
     * Same list object the adapter reads, so rows appended here appear after notifyDataSetChanged.
     */
    public List<CartItem> reorderItems;
    /**
     * Number of detail responses with at least one line item handled since the last
     * queueOrderDetails call; while it is zero no rows have been shown yet, which is when the
     * loader gets removed.
     */
    public AtomicInteger loadedOrderCount;

    /**
     * On a finger press, clears focus from a focused EditText or ImageButton when the press lands
     * outside its visible bounds, such as tapping away from a quantity field; the event is then
     * dispatched as usual, so the tapped view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText || v instanceof ImageButton) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_again);

        ButterKnife.bind(this);

        cartManager = CartManager.getInstance();

        // The loader is taken down by removeLoaderView when the first detail response with items
        // arrives.
        showLoader();

        setupHomeToolbar();
        showTitle("Buy Again");

        pastOrders = new ArrayList<>();
        addedCatalogKeys = new ArrayList<>();
        reorderItems = new ArrayList<>();
        loadedOrderCount = new AtomicInteger();

        viewModel = ViewModelProviders.of(this).get(ReorderViewModel.class);

        // Every cart change refreshes the bottom cart bar through updateCartSummary.
        cartManager.getLiveData().observe(BuyAgainActivity.this, this::updateCartSummary);

        reorderAdapter = new ReorderListAdapter(reorderItems, BuyAgainActivity.this);
        // Tablets get a two-column grid; other devices get a single vertical list.
        if (getResources().getBoolean(R.bool.isTablet)) {
            layoutManager = new GridLayoutManager(this, 2);
        } else {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        }
        // After the manager is set, change animations are switched off so refreshed rows redraw
        // without a cross-fade; requireNonNull throws if the list has no item animator.
        rvReorderList.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(rvReorderList.getItemAnimator())).setSupportsChangeAnimations(false);

        // Tapping a row opens product details only for items that carry a catalog number.
        reorderAdapter.itemClickListener = new SelectableListAdapter.ItemSelectedListener<CartItem>() {
            @Override
            public void onItemClick(CartItem data) {
                Product product = data.product;
                if (product.catalogNumber != null)
                    openProductDetail(product);
            }
        };
        rvReorderList.setAdapter(reorderAdapter);
        reorderAdapter.notifyDataSetChanged();

        // Handles the past orders result: a 401 error code shows the session timeout, then any
        // returned orders replace the current ones and are queued for details, or the empty state
        // shows when there are none.
        viewModel.pastOrdersResult.observe(BuyAgainActivity.this, sapOrdersResponse -> {
            if (String.valueOf(sapOrdersResponse.errorCode).equalsIgnoreCase("401")) {
                showSessionTimeout();
            }

            if (sapOrdersResponse.getSapOrders() != null) {
                // Orders are replaced, so a second emission does not add to the earlier list.
                pastOrders.clear();
                pastOrders.addAll(sapOrdersResponse.getSapOrders());
            }

            if (pastOrders.size() > 0) {
                queueOrderDetails(pastOrders);
            } else {
                updateEmptyState();
            }
        });
        // Passes pastOrdersResult, whose observer is already in place above, to the fetch.
        viewModel.repository.fetchPastOrders(viewModel.pastOrdersResult, "true", String.valueOf(10));

        // On an error, the empty state is refreshed when no orders are known, or when
        // loadedOrderCount is one less than the order count; with 4 orders that is after 3 detail
        // responses with items. The message then goes to showMessageToastIfNotEmpty.
        viewModel.errorLiveData.observe(BuyAgainActivity.this, errorResponse -> {
            if (pastOrders.size() > 0) {
                if (loadedOrderCount.get() == pastOrders.size() - 1) {
                    updateEmptyState();
                }
            } else {
                updateEmptyState();
            }
            showMessageToastIfNotEmpty(errorResponse.errorMessage);
        });

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Resets the response counter and requests details once per order. The observer is attached
     * only if none is present, so a second past orders emission does not cause each detail
     * response to be handled twice.
     */
    public final void queueOrderDetails(List<SapOrders> pastOrders) {
        loadedOrderCount.set(0);

        if (!viewModel.singlePastOrderResult.hasObservers()) {
            viewModel.singlePastOrderResult.observe(BuyAgainActivity.this, this::onOrderDetailsLoaded);
        }


        for (SapOrders order : pastOrders) {

            // A numeric order number above zero is sent as the order number; a null, non-numeric,
            // zero or negative one sends null with only the web tracking number. For example
            // "4501" is sent as is, while "AB12" fails parsing, stays 0 and sends null.
            if (order.getOrderNumber() != null) {
                long orderNumber = 0;
                try {
                    orderNumber = Long.parseLong(order.getOrderNumber());
                } catch (NumberFormatException e) {
                    //found text, ignore
                }
                if (orderNumber > 0) {
                    viewModel.loadPastOrders(order.getOrderNumber(), order.getWebTrackingNumber());
                } else {
                    viewModel.loadPastOrders(null, order.getWebTrackingNumber());
                }
            } else {
                viewModel.loadPastOrders(null, order.getWebTrackingNumber());
            }


        }

    }

    /**
     * Turns one order's line items into reorder rows. Only responses with a non-empty item list
     * count: the first such response removes the loader, and each one adds new rows and then
     * increments loadedOrderCount. A response with no items leaves the counter unchanged, and if
     * no response with items has been handled yet, the empty state shows.
     */
    public void onOrderDetailsLoaded(SinglePastOrderResponse singlePastOrderResponse) {
        if (singlePastOrderResponse.getTransItems() != null && !singlePastOrderResponse.getTransItems().isEmpty()) {

            if (loadedOrderCount.get() == 0) {
                removeLoaderView();
            }

            for (TransItems transItems : singlePastOrderResponse.getTransItems()) {
                if (transItems != null) {
                    // Each line item becomes a product whose name and description both come from
                    // the item description, with its unit price and one unit of measure.
                    Product product = new Product();
                    product.productName = transItems.getDescription();
                    product.productDescription = transItems.getDescription();
                    product.catalogNumber = transItems.getCatalogNumber();
                    product.technicalArticleNumber = transItems.getMaterialNumber();
                    product.formattedContractPrice = transItems.getUnitPrice();
                    product.oxfordNanoporeProduct = transItems.getOxfordNanoporeProduct();

                    UnitsOfMeasure unitOfMeasure = new UnitsOfMeasure();
                    unitOfMeasure.setCode(transItems.getUom());

                    // Quantity is parsed as a decimal and truncated, so "3.0" gives 3 and "2.7"
                    // gives 2; a non-numeric value leaves 0, which skips the unit rewrite below.
                    int qty = 0;
                    try {
                        qty = (int) Double.parseDouble(transItems.getQuantity());
                    } catch (NumberFormatException e) {
                        //do nothing
                    }
                    String uomString = transItems.getEuQty();
                    // If the EU quantity starts with the whole ordered quantity, it is rewritten per
                    // single unit. For example, qty 5 and "5 EA" give "1 EA", while "50 EA" is kept.
                    // A null EU quantity becomes "null" inside valueOf, never matches, and stays null.
                    if (qty != 0 && String.valueOf(transItems.getEuQty()).matches(qty + "(\\D.*)?")) {
                        uomString = "1" + uomString.replaceFirst(String.valueOf(qty), "");
                    }

                    unitOfMeasure.setDescription(uomString);

                    ArrayList<UnitsOfMeasure> unitsOfMeasures = new ArrayList<>();
                    product.unitsOfMeasure = unitsOfMeasures;
                    // The product's unit list holds only this one unit, the same object later
                    // passed to the CartItem.
                    unitsOfMeasures.add(0, unitOfMeasure);
                    String addedKey;
                    // The key joins catalog number and upper-cased unit code, so "C100" in "ea"
                    // and in "EA" share the key "C100EA", while "C100" in "CS" makes a second row;
                    // with no unit code the catalog number alone is used.
                    if (transItems.getUom() != null) {
                        addedKey = transItems.getCatalogNumber() + transItems.getUom().toUpperCase();
                    } else {
                        addedKey = transItems.getCatalogNumber();
                    }
                    // filter duplicates
                    if (!addedCatalogKeys.contains(addedKey)) {
                        addedCatalogKeys.add(addedKey);
                        CartItem reorderItem = new CartItem(product, unitOfMeasure);

                        // Appending to the shared list and notifying makes the row appear at once;
                        // rows keep arrival order across orders.
                        reorderItems.add(reorderItem);
                        reorderAdapter.notifyDataSetChanged();
                    }

                }

            }
            // Shows the list as soon as any key exists.
            updateEmptyState();

            if (loadedOrderCount.get() >= 10) {
                updateEmptyState();
            }
            loadedOrderCount.getAndIncrement();


        }

        if (loadedOrderCount.get() == 0) {
            updateEmptyState();
        }
    }

    /**
     * Updates the bottom cart bar from the cart's PriceTier: a minQuantity above zero shows both
     * cart views, otherwise both hide. The item count text uses maxQuantity, and the total uses
     * discountRate formatted to two decimals, so 12.5 becomes "12.50" before formatPrice. The
     * total view is hidden on each call, yet its text is still refreshed.
     */
    public void updateCartSummary(PriceTier cartSummary) {
        tvTotalPrice.setVisibility(View.GONE);
        if (cartSummary.minQuantity > 0) {
            cartLayout.setVisibility(View.VISIBLE);
            cartItemLayout.setVisibility(View.VISIBLE);
        } else {
            cartLayout.setVisibility(View.GONE);
            cartItemLayout.setVisibility(View.GONE);
        }
        tvItemCount.setText(getString(R.string.no_of_items, cartSummary.maxQuantity));
        tvTotalPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager
                .formatPrice(String.format("%.2f", cartSummary.discountRate), true)));
    }

    /**
     * Shows the list when at least one row key exists and the placeholder animation otherwise,
     * then calls clearTransientViews; it can run several times per load and gives the same result
     * for the same keys.
     */
    public final void updateEmptyState() {
        if (addedCatalogKeys.size() > 0) {
            placeholderLottieView.setVisibility(View.GONE);
            rvReorderList.setVisibility(View.VISIBLE);
        } else {
            placeholderLottieView.setVisibility(View.VISIBLE);
            rvReorderList.setVisibility(View.GONE);
        }
        clearTransientViews();
    }

}
