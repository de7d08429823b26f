/*
 * Shows the order-table rows a customer can pick from for one product so they can be added to a
 * quote. onCreate reads the product from the intent and ties the quote-count footer to one of two
 * shared cart stores, chosen by the QUOTE_TAB extra. It then starts a chain of view-model loads:
 * loadProduct by catalog number, onProductIdLoaded passes the id to loadSummary, the summary
 * observer calls loadOrderTable, and onOrderTableLoaded fills the subProductRows list the adapter
 * reads. All observers are registered before the first load, and the row list exists before the
 * adapter that holds it.
 */
package com.renronor.ecommerce.screens.quote;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.CustomSubProductRow;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.SubProductTable;
import com.renronor.ecommerce.network.response.product.ProductIdResponse;
import com.renronor.ecommerce.network.response.product.ProductOrderTableResponse;
import com.renronor.ecommerce.screens.quote.adapters.QuoteOrderTableAdapter;

import app.cart.store.CartCountManager;
import app.cart.store.CartState;
import app.cart.store.RecentProducts;
import app.cart.ui.BaseActivity;
import app.product.viewmodel.ProductViewModel;
import app.product.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QuoteChooseItemActivity extends BaseActivity {
    /**
     * Shared with the adapter, which receives this same list; it is cleared and refilled in place
     * and never replaced, so the adapter keeps seeing the current rows.
     */
    public List<CustomSubProductRow> subProductRows;
    public RecyclerView.LayoutManager layoutManager;
    public QuoteOrderTableAdapter adapter;
    public ProductViewModel productViewModel;
    /**
     * catalogNumber is copied from the intent's product; productId is set only once the id
     * response arrives.
     */
    public String catalogNumber, productId;
    public boolean isTablet;
    @BindView(R.id.lottiePlaceHolder)
    public View placeholderLottieView;
    @BindView(R.id.rv_catalogs)
    public RecyclerView rvCatalogs;
    @BindView(R.id.quoteLayout)
    public View quoteLayout;
    @BindView(R.id.tvItemCount)
    public TextView tvItemCount;
    @BindView(R.id.tv_blocked_msg)
    public TextView tvBlockedMsg;

    /**
     * -1 when the intent has no QUOTE_TAB extra; it selects which cart store drives the footer and
     * is also handed to the adapter.
     */
    public int quoteTab;
    public CartCountManager quoteCartModel;
    public CartState quoteItemsViewModel;
    public Product product;

    /**
     * On each finger-down, clears focus from a focused text field or image button when the touch
     * lands outside its visible bounds, so tapping elsewhere ends editing; the event is still
     * passed to super, so the tapped view handles it normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText || v instanceof ImageButton) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_uoms);
        ButterKnife.bind(this);
        product = (Product) getIntent().getSerializableExtra("get_product");
        // Everything below reads fields of product, so without it the screen closes before any
        // view is wired.
        if (product == null) {
            finish();
            return;
        }
        quoteTab = getIntent().getIntExtra("QUOTE_TAB", -1);
        subProductRows = new ArrayList<>();
        setupHomeToolbar();
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        showSubtitle("Choose Catalog For");
        showTitle(product.productName);
        ImageView IVSearchTB = findViewById(R.id.iv_search_toolbar);
        if(IVSearchTB!=null) {
            IVSearchTB.setVisibility(View.GONE);
        }
        hideFilterButton();
        RecentProducts.getInstance().add(product);
        isTablet = getResources().getBoolean(R.bool.isTablet);
        // With no QUOTE_TAB extra the footer follows CartState; any other value uses
        // CartCountManager. Both branches show the footer only for a positive count: 3 items shows
        // it with the count text, and 0 hides it.
        if (quoteTab == -1) {
            quoteItemsViewModel = CartState.getInstance();
            quoteItemsViewModel.observeItemCount().observe(this, o -> {
                if (o > 0) {
                    quoteLayout.setVisibility(View.VISIBLE);
                } else {
                    quoteLayout.setVisibility(View.GONE);
                }
                tvItemCount.setText(getString(R.string.no_quote_items, o));
            });
            quoteItemsViewModel.observeTotalPrice().observe(this, o -> { });
        } else {
            quoteCartModel = CartCountManager.getInstance();
            // Create the quantity holder on first use and fill it
            if (quoteCartModel.totalQuantity == null) {
                quoteCartModel.totalQuantity = new MutableLiveData<>();
                quoteCartModel.updateTotalQuantity();
            }
            quoteCartModel.totalQuantity.observe(this, o -> {
                if (o > 0) {
                    quoteLayout.setVisibility(View.VISIBLE);
                } else {
                    quoteLayout.setVisibility(View.GONE);
                }
                tvItemCount.setText(getString(R.string.no_quote_items, o));
            });
            // Create the price holder on first use and fill it
            if (quoteCartModel.totalPrice == null) {
                quoteCartModel.totalPrice = new MutableLiveData<>();
                quoteCartModel.updateTotalPrice();
            }
            quoteCartModel.totalPrice.observe(this, o -> { });
        }
        catalogNumber = product.catalogNumber;
        // Scoped to this activity, so the view model and its live data outlive a rotation and the
        // observers below attach to the same instances.
        productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        showLoader();
        productViewModel.productIdLiveData.observe(this, this::onProductIdLoaded);
        adapter = new QuoteOrderTableAdapter(subProductRows, product, quoteTab, this, isTablet);
        rvCatalogs.setAdapter(adapter);
        // Converts 2dp to pixels, rounding to nearest: at density 3.0, 3*2+0.5 = 6.5 truncates to
        // 6 px.
        int spacing = (int) (getResources().getDisplayMetrics().density * 2f + 0.5f);
        rvCatalogs.addItemDecoration(new SpacingItemDecoration(0, 0, spacing,
                spacing));
        // Tablets get two staggered columns with the spacing value on all four sides; phones get a
        // single vertical list.
        if (isTablet) {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rvCatalogs.addItemDecoration(new SpacingItemDecoration(spacing, spacing, spacing,
                    spacing));
        } else {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvCatalogs.addItemDecoration(new SpacingItemDecoration(0, 0, spacing,
                    spacing));
        }
        rvCatalogs.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
        // The summary itself is not read here; its arrival only triggers loadOrderTable, whose
        // result reaches onOrderTableLoaded.
        productViewModel.summaryLiveData.observe(this, productSummaryResponse -> productViewModel.loadOrderTable());
        productViewModel.orderTableLiveData.observe(this, this::onOrderTableLoaded);
        // Without a catalog number the load chain never starts, so the placeholder replaces the
        // loader at once.
        if (catalogNumber != null) {
            productViewModel.loadProduct(catalogNumber);
        } else {
            placeholderLottieView.setVisibility(View.VISIBLE);
            removeLoaderView();
        }
        // A load failure only hides the loader; the list stays as it was.
        productViewModel.errorLiveData.observe(this, errorResponse -> removeLoaderView());
    }

    /**
     * Removes its own observer first so a later emission of productIdLiveData cannot start a
     * second summary and order-table load, then passes the id on to loadSummary.
     */
    public void onProductIdLoaded(ProductIdResponse productIdResponse) {
        productViewModel.productIdLiveData.removeObservers(this);
        productId = productIdResponse.getProductId();
        productViewModel.loadSummary(productId);
    }


    /**
     * Get list of all
     * headers and rows. and show this as Table at the time of list creation.
     */
    public void onOrderTableLoaded(ProductOrderTableResponse orderTableResponse) {
        if (orderTableResponse != null) {
            // Cleared first so a repeated result replaces the rows instead of appending
            // duplicates.
            subProductRows.clear();
            // Flat format: one row list with one header set, grouped into display rows.
            if (orderTableResponse.getProductRows() != null) {
                List<CustomSubProductRow> customSubProductRows = groupSubProductRows(orderTableResponse.getProductRows(), orderTableResponse.getHeaders());
                subProductRows.addAll(customSubProductRows);
                adapter.notifyDataSetChanged();
            } else if (orderTableResponse.getSubProductTable() != null) {
                for (SubProductTable subProductTable : orderTableResponse.getSubProductTable()) {
                    CustomSubProductRow customHeader = new CustomSubProductRow();
                    customHeader.setTitle(subProductTable.getTitle());
                    subProductRows.add(customHeader);

                    List<CustomSubProductRow> customSubProductRows = groupSubProductRows(subProductTable.getSubProductRows(), subProductTable.getHeader());
                    subProductRows.addAll(customSubProductRows);
                }
                adapter.notifyDataSetChanged();
            }
            else if(orderTableResponse.getProductBlockedMessage()!=null){
                tvBlockedMsg.setVisibility(View.VISIBLE);
                tvBlockedMsg.setText(orderTableResponse.getProductBlockedMessage());
            }
            else {
                placeholderLottieView.setVisibility(View.VISIBLE);
                removeLoaderView();
            }
            removeLoaderView();
            subProductRows.size();
        } else {
            placeholderLottieView.setVisibility(View.VISIBLE);
            removeLoaderView();
        }
        removeLoaderView();
    }

}
