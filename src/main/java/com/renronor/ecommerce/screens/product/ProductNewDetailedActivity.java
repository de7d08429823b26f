/*
 * Shows a product's detail page, filling each section from data loaded through ProductViewModel
 * and keeping the bottom cart bar in step with CartManager. onCreate reads the Product extra and
 * asks the view model to resolve it by catalog number. The resulting product id triggers
 * onProductIdLoaded, which loads the summary, builds the lists and then subscribes to the section
 * LiveData. showSummary then requests texts, images, specifications and the order table, and each
 * show method fills its section and raises sectionCount. updateContentVisibility uses that counter
 * to choose between the scrolling content and the placeholder.
 */
package com.renronor.ecommerce.screens.product;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.Helpers;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.CustomSubProductRow;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.SubProductTable;
import com.renronor.ecommerce.network.response.product.ProductIdResponse;
import com.renronor.ecommerce.network.response.product.ProductImagesResponse;
import com.renronor.ecommerce.network.response.product.ProductOrderTableResponse;
import com.renronor.ecommerce.network.response.product.ProductSpecificationTableResponse;
import com.renronor.ecommerce.network.response.product.ProductSummaryResponse;
import com.renronor.ecommerce.network.response.product.ProductTextResponse;
import com.renronor.ecommerce.screens.product.adapters.PdpImagesAdapter;
import com.renronor.ecommerce.screens.product.adapters.PdpOrderTableAdapter;
import com.renronor.ecommerce.screens.product.adapters.PdpPictosAdapter;
import com.renronor.ecommerce.screens.product.adapters.PdpTextsAdapter;
import com.renronor.ecommerce.view.CustomMaxHeightRecyclerView;
import com.renronor.ecommerce.view.CustomNestedScrollView;

import app.cart.model.PriceTier;
import app.cart.store.CartManager;
import app.cart.store.CartState;
import app.cart.store.ConfigurationManager;
import app.cart.store.RecentProducts;
import app.cart.ui.BaseActivity;
import app.product.listeners.ProductTextDisplaySequenceComparator;
import app.product.viewmodel.ProductViewModel;
import app.util.AppUtils;
import app.product.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Adapters and list fields are shared between setUpRecyclerViews, which binds each list to its
 * adapter, and the show methods, which clear and refill the same list objects before notifying the
 * adapter, so the lists must never be replaced.
 */
public class ProductNewDetailedActivity extends BaseActivity {

    /**
     * Taken from the Product extra in onCreate and used as the key for the first load; the empty
     * default only stands until then.
     */
    public String catalogNumber = "";
    public FirebaseAnalytics firebaseAnalytics;
    public CartManager cartManager;
    public CartState sessionManager;
    /**
     * Passed in by the caller and updated in place as data arrives (name, supplier, thumbnail URL,
     * product id) before being handed to RecentProducts and analytics.
     */
    public Product productObj;
    public ProductViewModel viewModel;

    public PdpImagesAdapter imageAdapter;
    public PdpTextsAdapter textAdapter;
    public RecyclerView.LayoutManager imageLayoutManager, pictoLayoutManager, textLayoutManager, orderTableLayoutManager;
    public List<ProductImagesResponse> imageList;
    public PdpPictosAdapter pictoAdapter;
    public List<String> pictoList;
    public List<ProductTextResponse> textList;
    /**
     * Rows of the specification table, one list of cell strings per row; the first cell of each
     * row is rendered as a bold label.
     */
    public List<List<String>> technicalRows;

    /**
     * Flat list fed to the order table adapter: title-only entries for sub-product headings mixed
     * with entries that hold a product row.
     */
    public List<CustomSubProductRow> orderTableRowItems;
    public PdpOrderTableAdapter orderTableAdapter;



    /**
     * Starts at -1 as a "nothing shown" sentinel; each section that becomes visible adds one, so
     * after the first shown section the value is 0 or more and updateContentVisibility shows the
     * content.
     */
    public int sectionCount;
    /**
     * Set by showSummary when the summary has no usable title, so showOrderTable can take the
     * title from the first product row instead.
     */
    public boolean needsProductTitle;

    @BindView(R.id.nsvProductDetails)
    public CustomNestedScrollView nsvProductDetails;

    /** Tables */
    @BindView(R.id.tbl_specs)
    public TableLayout tblSpecs;
    @BindView(R.id.pdp_rv_order_table)
    public CustomMaxHeightRecyclerView rvOrderTable;

    /** Lists */
    @BindView(R.id.pdp_rv_images)
    public RecyclerView rvImages;
    @BindView(R.id.pdp_tl_images)
    public TabLayout tlImages;
    @BindView(R.id.pdp_rv_pictos)
    public RecyclerView rvPictos;
    @BindView(R.id.pdp_rv_texts)
    public RecyclerView rvTexts;

    /** Order table section**/
    @BindView(R.id.ll_pdp_orders)
    public View llOrders;
    @BindView(R.id.iv_pdp_order_toggle)
    public ImageView ivOrderToggle;
    @BindView(R.id.tv_blocked_msg)
    public TextView tvBlockedMsg;

    /** Specification section*/
    @BindView(R.id.ll_pdp_specs)
    public View llSpecs;
    @BindView(R.id.iv_pdp_specs_toggle)
    public ImageView ivSpecsToggle;

    /** Supplier section */
    @BindView(R.id.ll_pdp_supplier)
    public View llSupplier;
    @BindView(R.id.tv_pdp_supplier_et)
    public TextView tvSupplier;

    /** Texts section */
    @BindView(R.id.ll_pdp_texts)
    public View llTexts;
    @BindView(R.id.iv_pdp_texts_toggle)
    public ImageView ivTextsToggle;

    /**Pictos section*/
    @BindView(R.id.ll_pdp_pictos)
    public View llPictos;


    /**
     * Images section
     */
    @BindView(R.id.ll_pdp_images)
    public View llImages;

    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.tvItemCount)
    public TextView tvItemCount;

    @BindView(R.id.ll_btm_cart)
    public View cartItemLayout;

    @BindView(R.id.cartLayout)
    public View cartLayout;

    @BindView(R.id.include5)
    public View toolbarView;

    @BindView(R.id.lottiePlaceHolder)
    public View placeholderLottieView;

    /**
     * Read from a boolean resource in onCreate; it switches the order table to two columns and
     * changes how specification columns are sized.
     */
    public boolean isTablet;

    /**
     * Collections and singletons are created before the extra is checked, so a finished activity
     * never leaves them null; the loader stays up until an error, the order table or
     * updateContentVisibility removes it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details_new);
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setupCenteredTitle();
        imageList = new ArrayList<>();
        pictoList = new ArrayList<>();
        textList = new ArrayList<>();
        technicalRows = new ArrayList<>();

        orderTableRowItems = new ArrayList<>();
        cartManager = CartManager.getInstance();
        sessionManager = CartState.getInstance();

        // Must be read before setUpRecyclerViews runs, because the order table layout and item
        // spacing depend on it.
        this.isTablet = getResources().getBoolean(R.bool.isTablet);

        // Without a Product extra there is nothing to load, so the screen closes at once and
        // nothing further in onCreate runs.
        if ((productObj = (Product) getIntent().getSerializableExtra("get_product")) == null) {
            // Something went horribly wrong
            finish();
            return;
        }

        // Reset to the sentinel so that until a section is shown, updateContentVisibility keeps
        // the placeholder visible.
        sectionCount = -1;

        this.catalogNumber = productObj.catalogNumber;

        viewModel = ViewModelProviders.of(this).get(ProductViewModel.class);

        showLoader();

        // The ll_ont_title view is only made visible when the flag is set and an action bar
        // exists; otherwise it keeps the visibility it has in the layout.
        boolean ontProduct = productObj.oxfordNanoporeProduct;
        if (getSupportActionBar() != null) {
            View title = findViewById(R.id.ll_ont_title);
            if (ontProduct) {
                title.setVisibility(View.VISIBLE);
            }
        }

        // Cart count and price are observed for the whole life of the screen; each new PriceTier
        // from CartManager is passed to updateCart.
        sessionManager.observeItemCount();
        sessionManager.observeTotalPrice();
        cartManager.getLiveData().observe(this, this::updateCart);


        // With a null catalog number no load starts, so productIdLiveData never fires and the
        // screen stays on the loader until an error arrives; when it does fire, onProductIdLoaded
        // continues the chain.
        if (catalogNumber != null) {
            viewModel.loadProduct(catalogNumber);
        }

        // Call with a Product ID
        viewModel.productIdLiveData.observe(this, this::onProductIdLoaded);

        // On any view model error the loader is removed and, since no section will be counted, the
        // placeholder is shown when sectionCount is still -1.
        viewModel.errorLiveData.observe(this, er -> {
            removeLoaderView();
            updateContentVisibility();
        });
    }

    /**
     * Chooses between the scroll view and the placeholder using only the sentinel, then always
     * removes the loader; for example sectionCount 0 (one section shown) displays the content.
     */
    public final void updateContentVisibility() {
        if (sectionCount == -1) {
            nsvProductDetails.setVisibility(View.GONE);
            placeholderLottieView.setVisibility(View.VISIBLE);


        } else {
            // Show all views
            nsvProductDetails.setVisibility(View.VISIBLE);
            placeholderLottieView.setVisibility(View.GONE);
        }

        removeLoaderView();
    }

    /**
     * Subscribes the show methods to their LiveData; it relies on setUpRecyclerViews having run
     * first, because showSummary, showTexts, showImages and showOrderTable all notify adapters
     * that are created there.
     */
    public final void observeViewModel() {

        viewModel.textsLiveData.observe(this, this::showTexts);

        viewModel.imagesLiveData.observe(this, this::showImages);

        viewModel.specificationTableLiveData.observe(this, this::showSpecifications);

        viewModel.orderTableLiveData.observe(this, this::showOrderTable);

        // Observed without updating the screen
        viewModel.accessoryTableLiveData.observe(this, productAccessoryTableResponse -> {
        });

        // These subscriptions keep the table and info LiveData observed while the screen is alive,
        // even though the results are not drawn.
        viewModel.complementaryTableLiveData.observe(this, productComplementaryTableResponse -> {
        });

        viewModel.servicesTableLiveData.observe(this, productServicesTableResponse -> {
        });

        viewModel.relatedInfoLiveData.observe(this, productRelatedInfoResponse -> {
        });

        viewModel.chemicalSubstanceLiveData.observe(this, productChemicalSubstanceResponse -> {
        });

        viewModel.chemicalSpecificationLiveData.observe(this, productChemicalSpecificationResponse -> {
        });

        // Subscribed last; showSummary is what starts the loads for texts, images, specifications
        // and the order table.
        viewModel.summaryLiveData.observe(this, this::showSummary);
    }

    /**
     * Binds each list field to its adapter and layout manager; called once from onProductIdLoaded,
     * before any data arrives, so the early notify calls just draw empty lists.
     */
    public final void setUpRecyclerViews() {

        /** Setup images section **/
        imageAdapter = new PdpImagesAdapter(imageList, this);
        rvImages.setLayoutManager(imageLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rvImages.setAdapter(imageAdapter);

        // Attach the snap helper to the image list
        new PagerSnapHelper().attachToRecyclerView(rvImages);
        // Notify the adapter's observers that the data changed
        imageAdapter.notifyDataSetChanged();

        // Keeps the dot tabs in step with the swiped image: after each scroll the first visible
        // position selects the tab at the same index, which works because showImages adds exactly
        // one tab per image.
        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visiblePosition = ((LinearLayoutManager) imageLayoutManager).findFirstVisibleItemPosition();
                if (visiblePosition != RecyclerView.NO_POSITION) {
                    // requireNonNull throws if the tab count has fallen behind the image count,
                    // since getTabAt returns null for an index past the last tab.
                    Objects.requireNonNull(tlImages.getTabAt(visiblePosition)).select();
                }
            }
        });


        /** Setup pictos section **/
        pictoAdapter = new PdpPictosAdapter(pictoList, this);
        // A staggered grid with a span count of 1 and horizontal orientation lays the pictograms
        // out in a single scrolling row.
        rvPictos.setLayoutManager(pictoLayoutManager = new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL));
        rvPictos.setAdapter(pictoAdapter);
        pictoAdapter.notifyDataSetChanged();

        /** Setup text section **/
        textAdapter = new PdpTextsAdapter(textList, this);
        rvTexts.setLayoutManager(textLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rvTexts.setAdapter(textAdapter);
        textAdapter.notifyDataSetChanged();

        /** Setup order table section **/
        orderTableAdapter = new PdpOrderTableAdapter(orderTableRowItems, productObj, this, isTablet);
        // The adapter gets the product and the tablet flag, so it is built after productObj is
        // known; change animations are turned off because rows are refreshed with
        // notifyDataSetChanged.
        rvOrderTable.setAdapter(orderTableAdapter);
        // Disable change animations to avoid flicker
        ((SimpleItemAnimator) Objects.requireNonNull(rvOrderTable.getItemAnimator())).setSupportsChangeAnimations(false);



        // One dp in pixels, rounded; for example a density of 2.75 gives 2.75 + 0.5 = 3.25,
        // truncated to 3 px.
        int decorationPadding = (int) (getResources().getDisplayMetrics().density * 1 + 0.5f);
        // Tablets show the order table in two vertical columns with spacing on all four sides of
        // each item.
        if (isTablet) {
            orderTableLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
            rvOrderTable.addItemDecoration(new SpacingItemDecoration(decorationPadding, decorationPadding, decorationPadding, decorationPadding));
        } else {
            orderTableLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // Phones use a single column with spacing only on the last two sides given to
            // SpacingItemDecoration.
            rvOrderTable.addItemDecoration(new SpacingItemDecoration(0, 0, decorationPadding, decorationPadding));

        }
        rvOrderTable.setLayoutManager(orderTableLayoutManager);


        orderTableAdapter.notifyDataSetChanged();
    }

    /**
     * A non-null summary fills the title, supplier and pictograms and then starts the remaining
     * section loads; a null summary logs the same analytics event and shows the placeholder, and
     * no further sections are loaded.
     */
    public void showSummary(ProductSummaryResponse summary) {
        if (summary != null) {
            // Show main content, hide placeholder
            placeholderLottieView.setVisibility(View.GONE);
            nsvProductDetails.setVisibility(View.VISIBLE);

            if (summary.getPageSummary() != null) {


                // A null or empty title defers the title to showOrderTable; only a real title is
                // shown, stored on the product and recorded as a recent product.
                if (summary.getPageSummary().getTitle() == null || summary.getPageSummary().getTitle().equalsIgnoreCase("")) {
                    needsProductTitle = true;
                } else {
                    showTitle(summary.getPageSummary().getTitle());
                    productObj.productName = summary.getPageSummary().getTitle();
                    RecentProducts.getInstance().add(productObj);
                    needsProductTitle = false;
                }

                // A vendor counts as a section and is kept on the product, because tapping the
                // supplier text opens a product list by supplierName.
                if (summary.getPageSummary().getVendor() != null) {
                    productObj.supplierName = summary.getPageSummary().getVendor();
                    llSupplier.setVisibility(View.VISIBLE);
                    sectionCount++;
                    tvSupplier.setText(summary.getPageSummary().getVendor());
                } else {
                    llSupplier.setVisibility(View.GONE);
                }


                // Caps the order table height before the table rows arrive, so the list scrolls
                // inside the page rather than growing past the screen.
                updateOrderTableHeight();

                // Pictograms count as a section only when the list is present; an empty list still
                // counts, since only null is checked.
                if (summary.getPageSummary().getPictos() != null) {
                    llPictos.setVisibility(View.VISIBLE);
                    sectionCount++;
                    pictoList.clear();
                    pictoList.addAll(summary.getPageSummary().getPictos());
                }
                // Notified whether or not pictograms were set, so an absent list leaves the row
                // drawing whatever pictoList already held.
                pictoAdapter.notifyDataSetChanged();
            }


            // Fire the analytics event for PageSummary request
            Helpers.logViewItem(firebaseAnalytics, productObj);

            // These loads start only after a successful summary, and their results come back
            // through the observers set in observeViewModel.
            viewModel.loadTexts();
            viewModel.loadImages();
            viewModel.loadSpecificationTable();
            viewModel.loadOrderTable();

        } else {
            // Fire the analytics event for PageSummary request, but fail
            Helpers.logViewItem(firebaseAnalytics, productObj);
            // Show placeholder screen
            placeholderLottieView.setVisibility(View.VISIBLE);
            nsvProductDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Null input is ignored; otherwise the list is replaced, ordered by
     * ProductTextDisplaySequenceComparator and counted as a section only when it ends up
     * non-empty.
     */
    public void showTexts(List<ProductTextResponse> texts) {
        if (texts != null) {
            textList.clear();
            textList.addAll(texts);
            // Sorting happens on textList after the copy, so the adapter's list, not the delivered
            // one, is put in display order.
            Collections.sort(textList, new ProductTextDisplaySequenceComparator(this));
            if (textList.size() > 0) {
                llTexts.setVisibility(View.VISIBLE);
                sectionCount++;
            } else {
                llTexts.setVisibility(View.GONE);
            }
            textAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sizes the carousel to a third of the screen height, places primary images first, adds one
     * indicator tab per image and, if the product has no thumbnail yet, builds one from the first
     * image.
     */
    public void showImages(List<ProductImagesResponse> images) {
        if (images != null) {
            llImages.setVisibility(View.VISIBLE);
            imageList.clear();
            if (images.size() > 0) {
                // 250 px is used only when the window service is unavailable; otherwise a 2400 px
                // tall display gives 2400 / 3 = 800 px.
                int displayHeight = 250;
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    Display display = wm.getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);
                    displayHeight = (displayMetrics.heightPixels / 3);
                }

                // Modify layout height
                ViewGroup.LayoutParams params = rvImages.getLayoutParams();
                params.height = displayHeight;
                rvImages.setLayoutParams(params);

                // Tabs are rebuilt from scratch so their count matches the new image list, which
                // the scroll listener depends on.
                tlImages.removeAllTabs();
                for (ProductImagesResponse pi : images) {
                    // Each "primary image" is inserted at index 0, so if several exist the last
                    // one met ends up first; other images keep their delivered order after them.
                    if (pi.getImageType().equalsIgnoreCase("primary image")) {
                        imageList.add(0, pi);
                    } else {
                        imageList.add(pi);
                    }

                    // The tabs serve only as page indicators, so their touchables are disabled
                    // below and selection comes only from scrolling.
                    tlImages.addTab(tlImages.newTab());
                }

                // Disable all TabItem taps
                for (View v : tlImages.getTouchables()) {
                    v.setEnabled(false);
                }

                // With a single image there is nothing to page through, so the indicator is
                // hidden.
                if (imageList.size() > 1) {
                    tlImages.setVisibility(View.VISIBLE);
                } else {
                    tlImages.setVisibility(View.GONE);
                }
                imageAdapter.notifyDataSetChanged();
                sectionCount++;
                // A thumbnail is built only when the first image is neither a video nor a 360
                // image; the product is recorded as recent either way once its thumbnail was
                // missing.
                if (productObj.productThumbnailURL == null) {
                    if (!(String.valueOf(imageList.get(0).getImageType()).equalsIgnoreCase("video")
                            || String.valueOf(imageList.get(0).getImageType()).equalsIgnoreCase("360 image"))) {
                        // Build the thumbnail URL from the first image
                        productObj.productThumbnailURL = String.format("https://%s%s", ConfigurationManager.getSiteId(),
                                Helpers.imageUrl(imageList.get(0).getUrl(), true));
                    }
                    // Recording here updates the recent entry with whatever thumbnail could be
                    // derived from the image list.
                    RecentProducts.getInstance().add(productObj);
                }
            } else {
                llImages.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the table by hand from nested string lists: one TableRow per row with alternating
     * background, one TextView per cell, widths computed from the screen width, and the first cell
     * styled as a bold label.
     */
    public void showSpecifications(ProductSpecificationTableResponse spec) {
        if (spec != null) {
            technicalRows.clear();
            // Old rows are removed first so a repeated delivery replaces the table instead of
            // appending to it.
            tblSpecs.removeAllViews();
            if (spec.getSpecificationTableInfo() != null) {
                llSpecs.setVisibility(View.VISIBLE);

                // Rows with fewer cells than this cutoff are spread to fit the screen; rows at or
                // above it use a fixed third of the width and can run wider than the screen.
                final int GRID_COLUMNS_COUNT_CUTOFF = isTablet ? 6 : 4;
                technicalRows.addAll(spec.getSpecificationTableInfo());

                for (int i = 0; i < technicalRows.size(); i++) {
                    List<String> rowValues = technicalRows.get(i);
                    int dynamicGridColumns = rowValues.size();
                    TableRow row = new TableRow(this);
                    // The weight sum equals the cell count, although cell widths below are set
                    // explicitly in pixels.
                    row.setWeightSum(dynamicGridColumns);
                    row.setGravity(Gravity.CENTER);
                    TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Even rows are white and odd rows fine grey, giving the striped look; row 0
                    // is white.
                    if (i % 2 == 0) {
                        row.setBackgroundColor(getResources().getColor(R.color.white, getTheme()));
                    } else {
                        row.setBackgroundColor(getResources().getColor(R.color.colorFineGrey, getTheme()));
                    }
                    row.setLayoutParams(tableRowParams);

                    for (int cell = 0; cell < rowValues.size(); cell++) {
                        String data = rowValues.get(cell);
                        // Each TextView placed in the row represents a single cell in specifications table
                        TextView textView = new TextView(this);
                        // The usable width is the screen width minus 32 dp; for example 1080 px at
                        // density 2.75 gives 1080 - 88 = 992 px to share.
                        TableRow.LayoutParams textViewParams;
                        // Evenly divide the total space available to fit the table row
                        if (dynamicGridColumns < GRID_COLUMNS_COUNT_CUTOFF) {
                            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                            int columnWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                            if (isTablet) {
                                if (wm != null) {
                                    Display display = wm.getDefaultDisplay();
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    display.getMetrics(displayMetrics);
                                    // Subtract 16dp of padding on either side
                                    columnWidth = (displayMetrics.widthPixels - (int) (32 * displayMetrics.density + 0.5f)) / 4;
                                }
                                textViewParams = new TableRow.LayoutParams(columnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            } else {
                                // On phones a short row splits the usable width evenly, for
                                // example 992 / 3 = 330 px per cell for three cells; tablets
                                // always divide by 4, leaving space free in rows of fewer than
                                // four cells.
                                if (wm != null) {
                                    Display display = wm.getDefaultDisplay();
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    display.getMetrics(displayMetrics);
                                    // Subtract 16dp of padding on either side
                                    columnWidth = (displayMetrics.widthPixels - (int) (32 * displayMetrics.density + 0.5f)) / dynamicGridColumns;
                                }
                                textViewParams = new TableRow.LayoutParams(columnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            }
                        } else {
                            // Wide rows use a third of the usable width per cell, so five cells at
                            // 330 px take 1650 px and the table extends past a 1080 px screen.
                            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                            int columnWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                            if (wm != null) {
                                Display display = wm.getDefaultDisplay();
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                display.getMetrics(displayMetrics);
                                // Subtract 16dp of padding on either side
                                columnWidth = (displayMetrics.widthPixels - (int) (32 * displayMetrics.density + 0.5f)) / 3;
                            }
                            textViewParams = new TableRow.LayoutParams(columnWidth, ViewGroup.LayoutParams.MATCH_PARENT);

                        }

                        textView.setLayoutParams(textViewParams);

                        if (cell == 0) {
                            // First series in a rows in specification table is a label, which should be rendered bold
                            textView.setTextAppearance(R.style.TextTitleBold);
                            textView.setTypeface(ResourcesCompat.getFont(this, R.font.averta_bold));
                        } else {
                            textView.setTextAppearance(R.style.TextBase);
                            textView.setTypeface(ResourcesCompat.getFont(this, R.font.averta));
                        }
                        textView.setText(Helpers.fromHtml(data));
                        textView.setLineSpacing(0, 1.3f);

                        // Eight dp of padding on every side, rounded to pixels the same way as
                        // elsewhere: 8 × 2.75 + 0.5 = 22.5, truncated to 22 px.
                        int px = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
                        textView.setPadding(px, px, px, px);
                        row.addView(textView);
                    } // Cell iteration
                    // Inserting at index i keeps rows in list order because the table was emptied
                    // above.
                    tblSpecs.addView(row, i);
                } // Row iteration
                llSpecs.setVisibility(View.VISIBLE);
                sectionCount++;
            } else {
                llSpecs.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles three shapes of response: a single set of product rows, several titled sub-product
     * tables, or only a blocked message; the loader is removed and visibility is updated even when
     * the response is null.
     */
    public void showOrderTable(ProductOrderTableResponse orderTable) {
        if (orderTable != null) {
            // Do not retain old rows
            orderTableRowItems.clear();
            List<CustomSubProductRow> newRowItems;
            // Product rows take precedence; sub-product tables are used only when there are none,
            // and the blocked message only when neither exists.
            if (orderTable.getProductRows() != null) {
                // A single table of product rows
                newRowItems = groupSubProductRows(orderTable.getProductRows(), orderTable.getHeaders());
                orderTableRowItems.addAll(newRowItems);
                orderTableAdapter.notifyDataSetChanged();
            } else if (orderTable.getSubProductTable() != null) {
                // One titled table per sub product
                for (SubProductTable subProductTable : orderTable.getSubProductTable()) {
                    // A row holding only a title acts as the heading of each sub-product block;
                    // such rows have no product row, which the title fallback below skips over.
                    CustomSubProductRow subProductRow = new CustomSubProductRow();
                    subProductRow.setTitle(subProductTable.getTitle());
                    orderTableRowItems.add(subProductRow);
                    newRowItems = groupSubProductRows(subProductTable.getSubProductRows(),
                            subProductTable.getHeader());
                    orderTableRowItems.addAll(newRowItems);
                }
                orderTableAdapter.notifyDataSetChanged();
            } else if (orderTable.getProductBlockedMessage() != null) {
                // The blocked message shows the order section on its own and counts as a section
                // here, because the rows list stays empty and the block below does not run.
                llOrders.setVisibility(View.VISIBLE);
                tvBlockedMsg.setText(orderTable.getProductBlockedMessage());
                tvBlockedMsg.setVisibility(View.VISIBLE);
                sectionCount++;
            }

            // Removed here as well as in updateContentVisibility, so the loader goes away even
            // while other sections are still loading.
            removeLoaderView();

            // The order section is shown and counted only when there is at least one row,
            // including title-only rows.
            if (orderTableRowItems.size() > 0) {
                // Falls back to the first product row's description for the title when the summary
                // gave none.
                if (needsProductTitle) {
                    // Uses the description of the first entry that carries a product row, skipping
                    // heading entries, then stops.
                    for (CustomSubProductRow rowItem : orderTableRowItems) {
                        if (rowItem.getSubProductRow() != null) {
                            showTitle(rowItem.getSubProductRow().getDescription());
                            productObj.productName = rowItem.getSubProductRow().getDescription();
                            RecentProducts.getInstance().add(productObj);
                            break;
                        }
                    }
                }

                llOrders.setVisibility(View.VISIBLE);
                sectionCount++;
            }
        }

        // Runs for every delivery, null included, so a screen whose only load failed still ends on
        // the placeholder.
        updateContentVisibility();
    }


    /**
     * Limits the order list to the screen height below the toolbar; if the toolbar has not been
     * laid out yet its height is 0 and the full screen height is used.
     */
    public final void updateOrderTableHeight() {

        // Get total current screen height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        height -= toolbarView.getHeight();
        // Limit the order table to the screen height below the toolbar
        int maxHeight = height;

        int finalHeight = maxHeight;
        // setMaxHeight is posted to the list's message queue so it is applied on a later pass
        // rather than during the current call.
        rvOrderTable.post(new Runnable() {
            @Override
            public void run() {
                rvOrderTable.setMaxHeight(finalHeight);
            }
        });
    }

    /**
     * Removes focus from a focused text field or image button when a press starts outside the area
     * it shows on screen, then always lets normal dispatch continue.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText || v instanceof ImageButton) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw coordinates are screen-based, matching the global visible rectangle of the
                // focused view.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Cart header is always updated
     */
    public void updateCart(PriceTier priceTier) {
        // The price view is hidden here but its text is still set below; the cart bar is shown
        // only when the tier's minQuantity is above zero.
        tvTotalPrice.setVisibility(View.GONE);

        if (priceTier.minQuantity > 0) {
            cartLayout.setVisibility(View.VISIBLE);
            cartItemLayout.setVisibility(View.VISIBLE);
        } else {
            cartLayout.setVisibility(View.GONE);
            cartItemLayout.setVisibility(View.GONE);
        }

        // The item count comes from maxQuantity and the price text from discountRate formatted to
        // two decimals, for example 12.5 becomes "12.50" before ConfigurationManager.formatPrice.
        tvItemCount.setText(getString(R.string.no_of_items, priceTier.maxQuantity));
        tvTotalPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(String.format("%.2f",
                (priceTier.discountRate)), true)));
    }

    /**
     * One handler for the supplier link, the three section toggles and the cart bar; each toggle
     * collapses a visible view or re-shows and expands a hidden one, turning its arrow to match.
     */
    @OnClick(value = {R.id.tv_pdp_supplier_et, R.id.ll_specs_toggle, R.id.ll_orders_toggle, R.id.ll_texts_toggle,R.id.cartLayout})
    public void onClickEvents(View view) {
        switch(view.getId()) {
            case R.id.tv_pdp_supplier_et:
                // The supplier list opens only when the supplier text is non-empty, which
                // showSummary sets only when a vendor exists.
                if (tvSupplier.length() > 0) {
                    openProductList(productObj.supplierName, false, -1);
                }
                break;

            case R.id.ll_specs_toggle:
                if (tblSpecs.getVisibility() == View.VISIBLE) {
                    Helpers.collapse(tblSpecs);
                    Helpers.foldArrow(ivSpecsToggle);
                } else {
                    tblSpecs.setVisibility(View.VISIBLE);
                    Helpers.expand(tblSpecs);
                    Helpers.unfoldArrow(ivSpecsToggle);

                }
                break;
            case R.id.ll_orders_toggle:
                // With order rows present the toggle acts on the list; otherwise it acts on the
                // blocked message, which is the only order content in that case.
                if (orderTableRowItems.size() > 0) {
                    if (rvOrderTable.getVisibility() == View.VISIBLE) {
                        Helpers.collapse(rvOrderTable);
                        Helpers.foldArrow(ivOrderToggle);
                    } else {
                        rvOrderTable.setVisibility(View.VISIBLE);
                        Helpers.expand(rvOrderTable);
                        Helpers.unfoldArrow(ivOrderToggle);
                    }
                } else {
                    if (tvBlockedMsg.getVisibility() == View.VISIBLE) {
                        Helpers.collapse(tvBlockedMsg);
                        Helpers.foldArrow(ivOrderToggle);
                    } else {
                        tvBlockedMsg.setVisibility(View.VISIBLE);
                        Helpers.expand(tvBlockedMsg);
                        Helpers.unfoldArrow(ivOrderToggle);

                    }
                }
                break;
            case R.id.ll_texts_toggle:
                if (rvTexts.getVisibility() == View.VISIBLE) {
                    Helpers.collapse(rvTexts);
                    Helpers.foldArrow(ivTextsToggle);
                } else {
                    rvTexts.setVisibility(View.VISIBLE);
                    Helpers.expand(rvTexts);
                    Helpers.unfoldArrow(ivTextsToggle);
                }
                break;
            case R.id.cartLayout:
                openCart();
                break;
        }
    }

    /**
     * Runs once per screen: the observer is removed first so a later id update cannot load the
     * summary or build the lists a second time.
     */
    public void onProductIdLoaded(ProductIdResponse productId) {
        viewModel.productIdLiveData.removeObservers(this);

        // The summary is always requested with the id from the response, while an id the product
        // already carries is kept on productObj.
        viewModel.loadSummary(productId.getProductId());
        // Keep an already known product id
        if (productObj.productId == null) {
            productObj.productId = productId.getProductId();
        }
        // Lists must exist before observeViewModel, since its handlers notify these adapters as
        // soon as data is delivered.
        setUpRecyclerViews();
        observeViewModel();
    }
}
