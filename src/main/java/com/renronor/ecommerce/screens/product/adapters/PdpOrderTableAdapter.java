/*
 * Builds a product page's order table as a RecyclerView list whose entries are either title rows
 * or purchasable sub-product rows. Each sub-row shows its attribute table, selected unit of
 * measure, prices, quantity controls, and its add-to-cart, quote, market-source and blocking
 * panels. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the entry. Picking a unit calls selectUom, which stores the index
 * in the entry and rebinds that row; session flags are read once in the constructor and shared by
 * every bind.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.CustomSubProductRow;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.SubProductRow;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;
import com.renronor.ecommerce.view.UomPickBottomSheetDialog;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.product.listeners.item.AddToCartClickListener;
import app.product.listeners.item.AddToQuoteClickListener;
import app.product.listeners.item.QuantityFocusListener;
import app.product.listeners.item.UomPickClickListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each CustomSubProductRow supplies the header, cells and unit list for its row; the selected unit
 * index is stored in the entry itself, so it survives view recycling.
 */
public class PdpOrderTableAdapter extends SelectableListAdapter<CustomSubProductRow> {

    /**
     * Parent product whose id, name, supplier, thumbnail and flag are copied into the per-row
     * Product built for the cart.
     */
    public Product product;
    public Context context;
    public CartManager cartManager;
    public FirebaseAnalytics analytics;

    /**
     * When true, title rows span every column, which requires the RecyclerView to use a
     * StaggeredGridLayoutManager.
     */
    public boolean fullSpan;
    /**
     * Snapshot of the session taken at construction; a later login or account change is seen only
     * by a new adapter.
     */
    public boolean isLoggedIn, hasShipTo, hasPartnerAccount;
    /**
     * Minimum purchase quantity of the most recently bound sub-row, at least 1; every sub-row bind
     * overwrites it.
     */
    public int minQuantity;

    public PdpOrderTableAdapter(List<CustomSubProductRow> items, Product product,
                                Context context, boolean fullSpan) {
        super(items);
        this.items = items;
        this.product = product;
        this.context = context;
        this.fullSpan = fullSpan;

        isLoggedIn = UserSession.getInstance().isLoggedIn();
        // An empty ship-to number or partner account counts as absent, so any non-empty value sets
        // the flag.
        hasShipTo = !UserSession.getInstance().getShipToNum().equalsIgnoreCase("");
        hasPartnerAccount = !UserSession.getInstance().getPartnerAccount().equalsIgnoreCase("");

        analytics = FirebaseAnalytics.getInstance(context);
        cartManager = CartManager.getInstance();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a purchasable sub-row: no title but a sub-product row. Any other entry,
        // including one with both or neither, is type 0 and renders as a title row.
        if (items.get(position).getTitle() == null && items.get(position).getSubProductRow() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the title strip into a SubProductTableHolder; every other type inflates
        // the sub-row strip into a SubRowViewHolder.
        if (viewType == 0) {
            return new SubProductTableHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.pdp_order_table_strip, parent, false));
        } else {
            return new SubRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.pdp_order_strip, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;

        // The click listener is rebuilt on every bind with the current position, so a recycled
        // holder reports the entry it now shows.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));

        if (viewHolder.getItemViewType() == 0) {
            SubProductTableHolder subProductTableHolder = (SubProductTableHolder) viewHolder;
            if (fullSpan) {
                // This cast depends on the StaggeredGridLayoutManager required by fullSpan; any
                // other layout manager would make it throw ClassCastException.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)
                        subProductTableHolder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }

            String title = items.get(position).getTitle();
            subProductTableHolder.tvTitle.setText((Helpers.fromHtml(Helpers.displayText(title))));
        } else {
            SubRowViewHolder subRowViewHolder = (SubRowViewHolder) viewHolder;
            SubProductRow subProductRow = items.get(position).getSubProductRow();
            if (subProductRow == null) return;

            // Converts 8dp to pixels: at density 2.0 this gives 16.5, truncated to 16; at 2.625 it
            // gives 21.5, truncated to 21. It is used as cell padding and as padding for the unit
            // box.
            int wdith = (int) (context.getResources().getDisplayMetrics().density * 8 + 0.5f);
            // The count resets to 0 on every bind, so a unit change clears its own row's quantity.
            subRowViewHolder.widget.setCount(0);

            List<String> cells = new ArrayList<>();
            if (subProductRow.getColCell() != null) {
                cells.addAll(subProductRow.getColCell());
            }

            subRowViewHolder.tblSubRows.removeAllViews();

            String productName = null;
            // Cell 0 holds the row's name: it becomes the title and productName, which is later
            // passed to the unit picker listener.
            if (cells.size() > 0) {
                subRowViewHolder.tvTitle.setText(Helpers.fromHtml(cells.get(0)));
                productName = cells.get(0);
            } else {
                subRowViewHolder.tvTitle.setText(Helpers.fromHtml(subProductRow.getDescription()));
            }

            List<String> headers = new ArrayList<>();
            if (items.get(position).getHeader() != null) {
                headers.addAll(items.get(position).getHeader().getColumnNames());
            }

            // Each cell from index 1 on is paired with the header column name at the same index,
            // so headers must hold at least as many names as there are cells. For example, cells
            // ["Kit", "10 mL"] with headers ["Name", "Size"] add one row, with Size on the left
            // and 10 mL on the right.
            for (int i = 1; i < cells.size(); i++) {
                String theKey = headers.get(i);
                String theValue = Helpers.displayText(cells.get(i));

                // 1) Create a tableRow and set its properties
                TableRow row = new TableRow(context);
                row.setWeightSum(2);
                row.setGravity(Gravity.CENTER);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                row.setLayoutParams(lp);

                // 2) Create a TextView and set its properties
                TextView tvLeft = new TextView(context);
                lp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
                tvLeft.setLayoutParams(lp);
                tvLeft.setGravity(Gravity.START);
                tvLeft.setTextAppearance(R.style.TextBlueDark);
                tvLeft.setTypeface(ResourcesCompat.getFont(context, R.font.averta_bold));
                tvLeft.setText(Helpers.fromHtml(theKey));
                tvLeft.setLineSpacing(0, 1.3f);
                tvLeft.setPadding(0, wdith, 0, wdith);

                row.addView(tvLeft);

                // 3) Add another TextView
                TextView tvRight = new TextView(context);
                tvRight.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f));
                tvRight.setGravity(Gravity.END);
                tvRight.setTextAppearance(R.style.TextBase);
                tvRight.setTypeface(ResourcesCompat.getFont(context, R.font.averta));
                tvRight.setText(Helpers.fromHtml(theValue));
                tvRight.setLineSpacing(0, 1.3f);
                tvRight.setPadding(0, wdith, 0, wdith);

                row.addView(tvRight);

                // 4) Add the tableRow to the sub-rows table, after the previous rows
                subRowViewHolder.tblSubRows.addView(row, i - 1);
            }

            // The entry's selected index picks the displayed unit; the unit list must be non-empty
            // and the index must be in range.
            UnitsOfMeasure uom = items.get(position).getUnitsOfMeasureList()
                    .get(items.get(position).getSelectedPos());

            // Picking a unit stores its index and rebinds this row.
            UomPickBottomSheetDialog.UomSelectionListener uomSelectionListener =
                    selectedPos -> selectUom(position, selectedPos);

            // With more than one unit the box looks pickable, with an arrow, a grey border and
            // padding on all sides; a single unit gives a plain white box with vertical padding
            // only.
            if (items.get(position).getUnitsOfMeasureList().size() > 1) {
                subRowViewHolder.uomArrow.setVisibility(View.VISIBLE);
                subRowViewHolder.llUomBg.setBackground(context.getResources().getDrawable(
                        R.drawable.bg_border_grey, context.getTheme()));
                subRowViewHolder.llUomBg.setPadding(wdith, wdith, wdith, wdith);
            } else {
                subRowViewHolder.uomArrow.setVisibility(View.GONE);
                subRowViewHolder.llUomBg.setBackgroundColor(context.getResources().getColor(
                        R.color.white, context.getTheme()));
                subRowViewHolder.llUomBg.setPadding(0, wdith, 0, wdith);
            }

            // Prices are shown only to logged-in users; this check reads the session at bind time
            // rather than the cached isLoggedIn.
            if (UserSession.getInstance().isLoggedIn()) {
                String theListPrice = uom.getListPrice();
                String theContractPrice = uom.getContractPrice();
                // String.valueOf turns a null contract price into "null". So when the contract
                // price is missing, or parses equal to the list price, only the list price is
                // shown, with no strikethrough.
                if (String.valueOf(theContractPrice).equalsIgnoreCase("null") ||
                        Helpers.parsePrice(theListPrice) == Helpers.parsePrice(theContractPrice)) {
                    subRowViewHolder.lPrice.setVisibility(View.GONE);
                    subRowViewHolder.cPrice.setText(AppUtils.styleSmallPrefix(
                            ConfigurationManager.formatPrice(String.valueOf(theListPrice), true)));
                } else {
                    // Otherwise the list price is struck through above the contract price, unless
                    // it parses to 0, in which case it is hidden. For example, list 12.00 with
                    // contract 10.00 shows 12.00 struck out and 10.00 below it.
                    if (Helpers.parsePrice(theListPrice) == 0) {
                        subRowViewHolder.lPrice.setVisibility(View.GONE);
                    } else {
                        subRowViewHolder.lPrice.setVisibility(View.VISIBLE);
                    }

                    subRowViewHolder.lPrice.setText(AppUtils.styleStrikethroughPrice(ConfigurationManager.formatPrice(
                            String.valueOf(theListPrice), true)));
                    subRowViewHolder.cPrice.setText(AppUtils.styleSmallPrefix(
                            ConfigurationManager.formatPrice(String.valueOf(theContractPrice), true)));
                }

                // Whatever the promo flag's type, only a value that prints as true, in any case,
                // selects the sale-price label; null selects the plain price label.
                if (String.valueOf(uom.getPromoPriceUsed()).equalsIgnoreCase("true")) {
                    subRowViewHolder.tvPrice.setText(context.getString(R.string.sale_price));
                } else {
                    subRowViewHolder.tvPrice.setText(context.getString(R.string.price));
                }

                subRowViewHolder.trPrice.setVisibility(View.VISIBLE);
            } else {
                subRowViewHolder.trPrice.setVisibility(View.GONE);
            }

            subRowViewHolder.tvCatalogNo.setText(subProductRow.getCatalogNumber());
            subRowViewHolder.tvUomDesc.setText(Helpers.displayText(uom.getDescription()));

            // Defaults to 1; a non-numeric value keeps 1, and anything below 1 is raised to 1. So
            // "5" gives 5, while "0", "-3" and "abc" all give 1.
            minQuantity = 1;
            if (subProductRow.getMinPurchaseQty() != null) {
                try {
                    minQuantity = Integer.parseInt(subProductRow.getMinPurchaseQty());
                } catch (NumberFormatException e) {
                    // ignore
                }

                if (minQuantity < 1) {
                    minQuantity = 1;
                }
            }

            // A new Product per row combines the parent product's shared fields with this row's
            // catalog number, description, minimum quantity and unit list, so cart and quote
            // actions work on the sub-row.
            Product product = new Product();
            product.catalogNumber = subProductRow.getCatalogNumber();
            product.productId = this.product.productId;
            product.productName = this.product.productName;
            product.supplierName = this.product.supplierName;
            product.productThumbnailURL = this.product.productThumbnailURL;
            product.productDescription = subProductRow.getDescription();
            product.minimumQuantity = minQuantity;
            product.oxfordNanoporeProduct = this.product.oxfordNanoporeProduct;
            product.unitsOfMeasure = items.get(position).getUnitsOfMeasureList();

            final String finalName = productName;
            CartItem item = new CartItem(product, uom);
            subRowViewHolder.llUomBg.setOnClickListener(
                    new UomPickClickListener(this, position, product, uomSelectionListener, item, finalName));
            // The widget accepts an increment while the count is at most 9999 and a decrement
            // while it is at least 0.
            subRowViewHolder.widget.setIncrementCallBack(count -> count <= 9999);
            subRowViewHolder.widget.setDecrementCallBack(count -> count >= 0);
            // Each listener receives this adapter and holder; the apply and quote listeners also
            // get this bind's cart item and position.
            subRowViewHolder.mCount.setOnFocusChangeListener(new QuantityFocusListener(this, subRowViewHolder));
            subRowViewHolder.btnApply.setOnClickListener(new AddToCartClickListener(this,
                    subRowViewHolder, item, position, subProductRow));

            if (isLoggedIn) {
                // The quote link appears only for a logged-in user who has a ship-to number and no
                // partner account; in every other case it is hidden.
                if (hasShipTo && !hasPartnerAccount) {
                    subRowViewHolder.tvRequestQuote.setVisibility(View.VISIBLE);
                    subRowViewHolder.tvRequestQuote.setOnClickListener(
                            new AddToQuoteClickListener(this, subRowViewHolder, item, position));
                } else {
                    subRowViewHolder.tvRequestQuote.setVisibility(View.GONE);
                }
            } else {
                subRowViewHolder.tvRequestQuote.setVisibility(View.GONE);
            }

            if (String.valueOf(subProductRow.getMarketSource()).equalsIgnoreCase("true")) {
                subRowViewHolder.clMarketSource.setVisibility(View.VISIBLE);
            } else {
                subRowViewHolder.clMarketSource.setVisibility(View.GONE);
            }

            // A null rule type prints as "null", so any rule type that is present takes the
            // blocked branch.
            if (!String.valueOf(subProductRow.getBlockingRuleType()).equalsIgnoreCase("null")) {
                // blocked product: show the blocking rule instead of the quantity controls
                subRowViewHolder.clBlock.setVisibility(View.VISIBLE);
                subRowViewHolder.clQuantity.setVisibility(View.GONE);

                subRowViewHolder.tvBlock1.setText(Helpers.fromHtml(subProductRow.getBlockingRuleDescription()));
                subRowViewHolder.tvBlock2.setText(Helpers.fromHtml(subProductRow.getTemperatureSensitiveMsg()));

                String ruleIcon = subProductRow.getBlockingRuleIcon();
                if (!ruleIcon.startsWith("https://")) {
                    ruleIcon = String.format("https://%s%s", ConfigurationManager.getSiteId(), ruleIcon);
                }

                Glide.with(context).
                        load(Helpers.imageUrl(ruleIcon, false)).
                        apply(new RequestOptions().fitCenter()).
                        placeholder(R.drawable.placeholder).
                        into(subRowViewHolder.ivBlock);
            } else {
                // Both panels are set in either branch because a recycled holder may still show
                // the other state.
                subRowViewHolder.clBlock.setVisibility(View.GONE);
                subRowViewHolder.clQuantity.setVisibility(View.VISIBLE);
            }
        }
    }

    public class SubProductTableHolder extends BaseViewHolder {
        @BindView(R.id.tv_subProd_title)
        public TextView tvTitle;

        public SubProductTableHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SubRowViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_subRow_title)
        public TextView tvTitle;

        @BindView(R.id.tbl_subRow)
        public TableLayout tblSubRows;

        @BindView(R.id.tv_uom_cat_et)
        public TextView tvCatalogNo;

        @BindView(R.id.ll_uom_bg)
        public View llUomBg;

        @BindView(R.id.tv_uom_desc)
        public TextView tvUomDesc;

        @BindView(R.id.iv_uom_arrow)
        public ImageView uomArrow;

        @BindView(R.id.tv_uom_lPrice)
        public TextView lPrice;

        @BindView(R.id.tv_uom_cPrice)
        public TextView cPrice;

        @BindView(R.id.tr_price)
        public TableRow trPrice;

        @BindView(R.id.tv_uom_price)
        public TextView tvPrice;

        @BindView(R.id.widget)
        public ItemCountSelectorWidget widget;

        @BindView(R.id.tv_count)
        public EditText mCount;

        @BindView(R.id.btn_update)
        public Button btnApply;

        @BindView(R.id.tv_request_quote)
        public TextView tvRequestQuote;

        @BindView(R.id.cl_quantity)
        public View clQuantity;

        @BindView(R.id.cl_block)
        public View clBlock;

        @BindView(R.id.iv_block)
        public ImageView ivBlock;

        @BindView(R.id.tv_block1)
        public TextView tvBlock1;

        @BindView(R.id.tv_block2)
        public TextView tvBlock2;

        @BindView(R.id.cl_market_source)
        public View clMarketSource;

        public SubRowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the chosen unit index and refreshes that row alone, so the quantities typed in the
     * other rows stay.
     */
    public void selectUom(int position, int uom) {
        // The position must be in range and the index must fit the entry's unit list, because the
        // next bind reads the unit at this index.
        items.get(position).setSelectedPos(uom);
        notifyItemChanged(position);
    }
}
