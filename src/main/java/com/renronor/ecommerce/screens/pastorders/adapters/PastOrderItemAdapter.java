/*
 * Binds each TransItems line of a past order to a row showing its description, catalog number,
 * status, latest shipment, quantity, unit price and optional quote. For each bind it builds a
 * Product with one UnitsOfMeasure, and a CartItem from them, for the row's listeners. It also
 * resets the quantity selector and attaches the focus, add-to-cart and product-details listeners.
 * Because holders are recycled, every view whose content depends on the item is set on both
 * branches of each check.
 */
package com.renronor.ecommerce.screens.pastorders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.Shipments;
import com.renronor.ecommerce.network.models.TransItems;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.SelectableListAdapter;
import app.pastorders.adapters.AddToCartListener;
import app.pastorders.adapters.PastOrderFocusListener;
import app.pastorders.adapters.ProductDetailsListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PastOrderItemAdapter extends SelectableListAdapter<TransItems> {

    /**
     * The list given to the constructor, and the one getItemCount measures.
     */
    public List<TransItems> items2;
    public FirebaseAnalytics analytics;
    public CartManager config;

    public PastOrderItemAdapter(Context context, List<TransItems> items) {
        super(items);
        items2 = items;
        // Analytics and the CartManager singleton are fetched once per adapter, not per row.
        analytics = FirebaseAnalytics.getInstance(context);
        config = CartManager.getInstance();
    }

    @Override
    public int getItemCount() {
        return items2.isEmpty() ? 0 : items2.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        PastOrderItemViewHolder viewHolder = (PastOrderItemViewHolder) baseViewHolder;
        // The row data is read from the list held by SelectableListAdapter.
        TransItems item = items.get(pos);

        // The Product is rebuilt on each bind from the order line, and description fills both the
        // name and the description.
        Product product = new Product();
        product.productName = item.getDescription();
        product.productDescription = item.getDescription();
        product.catalogNumber = item.getCatalogNumber();
        product.formattedContractPrice = item.getUnitPrice();
        product.technicalArticleNumber = item.getMaterialNumber();
        product.oxfordNanoporeProduct = item.getOxfordNanoporeProduct();

        final UnitsOfMeasure unitsOfMeasure = new UnitsOfMeasure();
        unitsOfMeasure.setCode(item.getUom());

        int num;
        try {
            // Quantity arrives as text and is truncated, so "2.000" gives 2, while unparseable
            // text gives 0.
            num = (int) Double.parseDouble(item.getQuantity());
        } catch (NumberFormatException e) {
            num = 0;
        }

        final String euQty = item.getEuQty();
        // When num is nonzero and euQty starts with num's digits, the first occurrence is replaced
        // to give a per-unit label; for example, num 2 and euQty "2 BOX" give "1 BOX". Otherwise
        // euQty is used unchanged.
        String uomDes = num != 0 ? ((String.valueOf(item.getEuQty()).startsWith(String.valueOf(num))) ? "1" + euQty.replaceFirst(String.valueOf(num), "") : euQty) : euQty;

        unitsOfMeasure.setDescription(uomDes);
        product.unitsOfMeasure = new ArrayList<>();
        product.unitsOfMeasure.add(0, unitsOfMeasure);

        // This single-unit cart item is what AddToCartListener receives for the row.
        final CartItem cartItem = new CartItem(product, unitsOfMeasure);

        viewHolder.productTitle.setText(item.getDescription());
        viewHolder.catalogNumber.setText(item.getCatalogNumber());

        // A null or empty status shows the bare label; otherwise the text is, for example, "Status
        // - Open".
        if (item.getStatus() == null || item.getStatus().equalsIgnoreCase(""))
            viewHolder.status.setText("Status");
        else
            viewHolder.status.setText(String.format("Status - %s", item.getStatus()));

        // Only the last shipment in the list is shown, and only if it is non-null.
        if (item.getShipments() != null && item.getShipments().size() > 0 && item.getShipments().get(item.getShipments().size() - 1) != null) {

            int qty;
            try {
                // Open quantity is truncated as with num; for example, "3.0" with status Shipped
                // yields "Qty 3  Shipped", while 0 or unparseable text shows the status alone.
                qty = (int) Double.parseDouble(((Shipments) item.getShipments().get(item.getShipments().size() - 1)).getFmtOpenQty());
            } catch (NumberFormatException e) {
                qty = 0;
            }

            if (qty != 0)
                viewHolder.statusDetail.setText(String.format("Qty %d  %s", qty, Helpers.displayText(((Shipments) item.getShipments().get(item.getShipments().size() - 1)).getStatus())));
            else
                viewHolder.statusDetail.setText(Helpers.displayText(((Shipments) item.getShipments().get(item.getShipments().size() - 1)).getStatus()));

            viewHolder.deliveryDate.setText(Helpers.displayText(((Shipments) item.getShipments().get(item.getShipments().size() - 1)).getEstDeliveryDate()));
        } else {
            // Without a usable shipment, both fields show a dash so recycled rows do not keep old
            // values.
            viewHolder.deliveryDate.setText("—");
            viewHolder.statusDetail.setText("—");
        }

        // For example, euQty "2 BOX" and uom "BX" display as "2 BOX(BX)".
        viewHolder.quantity.setText(String.format("%s(%s)", item.getEuQty(), item.getUom()));
        viewHolder.unitPrice.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(item.getUnitPrice(), true)));

        // String.valueOf turns a null quote number into "null", so a null, the literal "null" and
        // an empty quote number all hide the quote rows.
        if (item.getQuotation() != null && !String.valueOf(item.getQuotation().getQuoteNumber()).equalsIgnoreCase("null") && !String.valueOf(item.getQuotation().getQuoteNumber()).equalsIgnoreCase("")) {
            viewHolder.trQuote.setVisibility(View.VISIBLE);
            viewHolder.trQuoteVal.setVisibility(View.VISIBLE);

            viewHolder.quoteNumber.setText(item.getQuotation().getQuoteNumber());
            viewHolder.validTo.setText(item.getQuotation().getExpirationDate());
        } else {
            viewHolder.trQuote.setVisibility(View.GONE);
            viewHolder.trQuoteVal.setVisibility(View.GONE);
        }

        // Each bind resets the count to 0; the callbacks accept values up to 9999 when
        // incrementing and down to 0 when decrementing.
        viewHolder.widget.setCount(0);
        viewHolder.widget.setIncrementCallBack(param -> param <= 9999);
        viewHolder.widget.setDecrementCallBack(param -> param >= 0);

        viewHolder.mCount.setOnFocusChangeListener(new PastOrderFocusListener(this, viewHolder, baseViewHolder));
        // The position is captured at bind time together with this row's cart item.
        viewHolder.btnUpdate.setOnClickListener(new AddToCartListener(this, viewHolder, cartItem, baseViewHolder, pos));
        viewHolder.itemView.setOnClickListener(new ProductDetailsListener(this, baseViewHolder, product));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.past_order_single_item_row, parent, false);
        return new PastOrderItemViewHolder(v);
    }

    /**
     * The holder is an inner class, so each holder keeps a reference to its adapter. Five views
     * are bound by annotation and the rest by findViewById in the constructor.
     */
    public class PastOrderItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tr_quote)
        public TableRow trQuote;
        @BindView(R.id.tr_quote_val)
        public TableRow trQuoteVal;
        @BindView(R.id.widget)
        public ItemCountSelectorWidget widget;

        @BindView(R.id.tv_count)
        public EditText mCount;

        @BindView(R.id.btn_update)
        public Button btnUpdate;
        public TextView productTitle;
        public TextView catalogNumber;
        public TextView deliveryDate;
        public TextView quantity;
        public TextView unitPrice;
        public TextView totalCost;
        public TextView quoteNumber;
        public TextView validTo;
        public TextView status;
        public TextView statusDetail;

        public PastOrderItemViewHolder(View v) {
            super(v);
            // Annotation binding runs before the manual lookups, and both read from the same row
            // view.
            ButterKnife.bind(this, v);

            productTitle = v.findViewById(R.id.tv_product_title);
            catalogNumber = v.findViewById(R.id.tv_catalog_no_et);
            deliveryDate = v.findViewById(R.id.tv_delivery_date_et);
            quantity = v.findViewById(R.id.tv_quantity_et);
            unitPrice = v.findViewById(R.id.tv_unit_price_et);
            totalCost = v.findViewById(R.id.tv_total_cost);
            quoteNumber = v.findViewById(R.id.tv_quote_no_et);
            validTo = v.findViewById(R.id.tv_valid_to_et);
            status = v.findViewById(R.id.tv_status);
            statusDetail = v.findViewById(R.id.tv_status_et);

            // The total-cost view is hidden for every row, and onBindViewHolder never sets it.
            totalCost.setVisibility(View.GONE);
        }
    }
}
