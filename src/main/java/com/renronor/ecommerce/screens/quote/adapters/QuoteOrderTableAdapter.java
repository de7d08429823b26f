/*
 * Shows the variants of one product as quote order rows. A row's title picks its kind: rows with a
 * title become header strips, and rows without one become variant rows. A variant row shows
 * catalog number, prices, a unit choice, and either quantity controls with an apply button or a
 * blocking notice. Binding it builds a Product and CartItem for the row's selected unit and hands
 * them, with this adapter and the position, to the unit picker and apply listeners. A new unit
 * choice comes back through setSelectedUom, which stores the index and rebinds only that row.
 */
package com.renronor.ecommerce.screens.quote.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.CustomSubProductRow;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.SubProductRow;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;
import com.renronor.ecommerce.view.UomPickBottomSheetDialog;

import app.cart.model.CartItem;
import app.cart.store.CartCountManager;
import app.cart.store.CartState;
import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.quote.listener.OrderAddToQuoteClickListener;
import app.quote.listener.OrderRowFocusListener;
import app.quote.listener.UomPickListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class QuoteOrderTableAdapter extends SelectableListAdapter<CustomSubProductRow> {

    public Context context;

    // model product data
    public Product product;

    // Product position in the list
    public int productPosition;

    // Boolean for full span
    public boolean fullSpan;

    /**
     * Both come from getInstance in the constructor and are only stored here.
     */
    public CartCountManager currencyManager;
    public CartState pricingManager;


    /**
     * items is then set to the caller's list itself, so the adapter reads that list on each bind.
     */
    public QuoteOrderTableAdapter(List<CustomSubProductRow> subProductRowList, Product product, int productPosition, Context context, boolean fullSpan) {
        super(subProductRowList);
        this.items = subProductRowList;
        this.product = product;
        this.productPosition = productPosition;
        this.context = context;
        this.fullSpan = fullSpan;
        pricingManager = CartState.getInstance();
        currencyManager = CartCountManager.getInstance();
    }

    // Subtable row item
    public class SubProductTableHolder extends BaseViewHolder {

        @BindView(R.id.tv_subProd_title)
        public TextView tvTitle;


        public SubProductTableHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated field from itemView; a layout without
            // tv_subProd_title makes it throw.
            ButterKnife.bind(this, itemView);
        }
    }

    // Quote Cart Item Row
    public class SubRowViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.tv_catalog_no)
        public TextView tvCatalog;

        @BindView(R.id.tv_price_original)
        public TextView lPrice;

        @BindView(R.id.tv_price_discounted)
        public TextView cPrice;

        @BindView(R.id.ll_uom_bg)
        public View llUomBg;

        @BindView(R.id.iv_uom_arrow)
        public ImageView uomArrow;

        @BindView(R.id.tv_uom_desc)
        public TextView tvUomDesc;

        /**
         * clQuantity is hidden and clBlock shown for blocked rows; mCount is watched by
         * OrderRowFocusListener and btnApply goes to OrderAddToQuoteClickListener.
         */
        @BindView(R.id.cl_quantity)
        public View clQuantity;


        @BindView(R.id.widget)
        public ItemCountSelectorWidget widget;

        @BindView(R.id.tv_count)
        public EditText mCount;

        @BindView(R.id.btn_update)
        public Button btnApply;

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

    @Override
    public int getItemViewType(int position) {
        // Title presence alone picks the type: a non-null title, even an empty one, gives 0 and
        // null gives 1.
        if (items.get(position).getTitle() == null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // Type 0 is a sub product title strip, anything else is a variant row
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_order_table_strip, parent, false);
            return new SubProductTableHolder(view);
        }

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_order_strip, parent, false);
        return new SubRowViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        // Replaced on every bind with the current position, so a recycled view reports the row it
        // now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));

        if (baseViewHolder.getItemViewType() == 0) {
            SubProductTableHolder thisHolder = (SubProductTableHolder) baseViewHolder;

            // With fullSpan set, the list must use StaggeredGridLayoutManager or this cast throws;
            // the header then spans every column.
            if (fullSpan) {
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) thisHolder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }
            thisHolder.tvTitle.setText(Helpers.fromHtml(Helpers.displayText(items.get(position).getTitle())));
        } else {
            SubRowViewHolder thisHolder = (SubRowViewHolder) baseViewHolder;
            SubProductRow rowData = items.get(position).getSubProductRow();

            if (rowData != null) {
                int c;
                String subProdTitle = null;
                // c is 8 dp in pixels, rounded to nearest: density 2.0 gives 16.5, cast to 16;
                // density 1.5 gives 12.5, cast to 12.
                c = (int) ((8 * context.getResources().getDisplayMetrics().density) + 0.5f);
                // Each bind starts the widget from zero rather than the count left by the row this
                // view showed before.
                thisHolder.widget.setCount(0);

                //Title
                ArrayList<String> colCellValues = new ArrayList<>();
                // A non-null colCell list supplies the title from its first cell, which also
                // becomes subProdTitle for UomPickListener; a null list falls back to the
                // description and leaves subProdTitle null.
                if (rowData.getColCell() != null)
                    colCellValues.addAll(rowData.getColCell());
                else
                    thisHolder.tvTitle.setText(Helpers.fromHtml(rowData.getDescription()));

                if (colCellValues.size() > 0) {
                    thisHolder.tvTitle.setText(Helpers.fromHtml(colCellValues.get(0)));
                    subProdTitle = colCellValues.get(0);
                }


                //Uom Reference
                UnitsOfMeasure uomRef = items.get(position).getUnitsOfMeasureList().get(items.get(position).getSelectedPos());
                // uomRef above is the unit at the row's selectedPos and drives prices and the cart
                // item; an empty unit list or an out-of-range selectedPos throws. Picking another
                // unit stores the new index and rebinds this row.
                final UomPickBottomSheetDialog.UomSelectionListener uomSelectionListener = selectedPos -> setSelectedUom(position, selectedPos);
                String lPrice = uomRef.getListPrice();
                String cPrice = uomRef.getContractPrice();

                //Uom Bg
                if (items.get(position).getUnitsOfMeasureList().size() > 1) {
                    thisHolder.uomArrow.setVisibility(View.VISIBLE);
                    thisHolder.llUomBg.setBackground(context.getResources().getDrawable(R.drawable.bg_border_grey, context.getTheme()));
                    thisHolder.llUomBg.setPadding(c, c, c, c);
                } else {
                    thisHolder.uomArrow.setVisibility(View.GONE);
                    thisHolder.llUomBg.setBackgroundColor(context.getResources().getColor(R.color.white, context.getTheme()));
                    thisHolder.llUomBg.setPadding(0, c, 0, c);

                }


                //Setting Prices
                if (!String.valueOf(cPrice).equalsIgnoreCase("null") && Helpers.parsePrice(lPrice) != Helpers.parsePrice(cPrice)) {
                    // Reached when a contract price exists and parses to a different value. For
                    // example, with list 10.00 and contract 8.00, 10.00 is struck through beside
                    // 8.00. If the list price parses to 0, it is hidden.
                    if (Helpers.parsePrice(lPrice) == 0) {
                        thisHolder.lPrice.setVisibility(View.GONE);
                    } else {
                        thisHolder.lPrice.setVisibility(View.VISIBLE);
                    }
                    thisHolder.lPrice.setText(AppUtils.styleStrikethroughPrice(ConfigurationManager.formatPrice(String.valueOf(lPrice), true)));
                    thisHolder.cPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(String.valueOf(cPrice), true)));
                } else {
                    // Here cPrice is null, the text "null" in any case, or equal in value to
                    // lPrice, so the list price alone fills the main price slot.
                    thisHolder.lPrice.setVisibility(View.GONE);
                    thisHolder.cPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(String.valueOf(lPrice), true)));
                }

                //Setting Catalog Number
                thisHolder.tvCatalog.setText(rowData.getCatalogNumber());

                //Setting Uom Description
                thisHolder.tvUomDesc.setText(Helpers.displayText(uomRef.getDescription()));

                // Setting the quantity widget - Start
                Product product = new Product();
                // The cart product mixes the row's catalog number and description with the parent
                // product's id, name, supplier, thumbnail and one flag, plus all of the row's
                // units.
                product.catalogNumber = rowData.getCatalogNumber();
                product.productId = this.product.productId;
                product.productName = this.product.productName;
                product.supplierName = this.product.supplierName;
                product.productThumbnailURL = this.product.productThumbnailURL;
                product.productDescription = rowData.getDescription();
                product.oxfordNanoporeProduct = this.product.oxfordNanoporeProduct;

                product.unitsOfMeasure = items.get(position).getUnitsOfMeasureList();

                // Built fresh on each bind from the selected unit, so the listeners below always
                // get the current unit.
                CartItem cartItem = new CartItem(product, uomRef);
                thisHolder.llUomBg.setOnClickListener(new UomPickListener(this, position, product, uomSelectionListener, cartItem, subProdTitle));
                //Increment Quantity Trigger
                thisHolder.widget.setIncrementCallBack((quantity) -> quantity <= 9999);
                //Decrement Quantity Trigger
                thisHolder.widget.setDecrementCallBack((quantity) -> quantity >= 0);
                //Manual Quantity Input
                thisHolder.mCount.setOnFocusChangeListener(new OrderRowFocusListener(this, thisHolder));
                thisHolder.btnApply.setOnClickListener(new OrderAddToQuoteClickListener(this, thisHolder, cartItem, uomRef, position));

                //Checking if product has market source
                if (String.valueOf(rowData.getMarketSource()).equalsIgnoreCase("true")) {
                    thisHolder.clMarketSource.setVisibility(View.VISIBLE);
                } else {
                    thisHolder.clMarketSource.setVisibility(View.GONE);
                }

                //Setting Blocked UI
                if (!String.valueOf(rowData.getBlockingRuleType()).equalsIgnoreCase("null")) {
                    thisHolder.clBlock.setVisibility(View.VISIBLE);
                    thisHolder.clQuantity.setVisibility(View.GONE);
                    thisHolder.tvBlock1.setText(Helpers.fromHtml(rowData.getBlockingRuleDescription()));
                    thisHolder.tvBlock2.setText(Helpers.fromHtml(rowData.getTemperatureSensitiveMsg()));

                    //Setting Blocked Restriction Icon
                    String blockIconUrl = rowData.getBlockingRuleIcon().startsWith("https://") ? rowData.getBlockingRuleIcon() : String.format("https://%s%s", ConfigurationManager.getSiteId(), rowData.getBlockingRuleIcon());
                    Glide.with(context).load(Helpers.imageUrl(blockIconUrl, false))
                            .apply(new RequestOptions().fitCenter())
                            .placeholder(R.drawable.placeholder)
                            .into(thisHolder.ivBlock);

                } else {
                    // Both visibilities are set in each branch because a recycled view may come
                    // from a blocked row.
                    thisHolder.clBlock.setVisibility(View.GONE);
                    thisHolder.clQuantity.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * productPosition here is the row index, not the field of the same name. Rebinding the row
     * refreshes its unit, prices and cart item; the other rows keep their quantities.
     */
    public void setSelectedUom(int productPosition, int uomPos) {
        items.get(productPosition).setSelectedPos(uomPos);
        notifyItemChanged(productPosition);
    }


}
