/*
 * Adds the quantity typed into a quote-order row to the quantity already stored for that product,
 * then refreshes the row. The adapter's productPosition picks which of its two managers takes the
 * update. A positive count is added to the stored quantity, the sum is capped, and the product's
 * unit price is written as a two-decimal label or name. A toast on the hosting BaseActivity
 * confirms the add. A count of zero only shows a reminder toast and changes nothing.
 */
package app.quote.listener;

import android.content.Context;
import android.view.View;

import app.cart.model.CartItem;
import app.cart.store.CartCountManager;
import app.cart.store.CartState;
import app.cart.ui.BaseActivity;

import app.util.Helpers;

import com.renronor.ecommerce.network.models.UnitsOfMeasure;
import com.renronor.ecommerce.screens.quote.adapters.QuoteOrderTableAdapter;

/**
 * Every field is captured when the row is bound, so a click acts on that product, unit of measure
 * and adapter position.
 */
public class OrderAddToQuoteClickListener implements View.OnClickListener  {

    public final QuoteOrderTableAdapter orderAdapter;
    public final QuoteOrderTableAdapter.SubRowViewHolder holder;
    public final CartItem product;
    public final UnitsOfMeasure measure;
    public final int position;

    public OrderAddToQuoteClickListener(QuoteOrderTableAdapter orderAdapter, QuoteOrderTableAdapter.SubRowViewHolder holder, CartItem product,
                                        UnitsOfMeasure measure, int position) {
        this.orderAdapter = orderAdapter;
        this.holder = holder;
        this.product = product;
        this.measure = measure;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The widget count is read again inside each branch, so what gets added is the value at
        // click time.
        if(holder.widget.getCount() > 0) {
            // Focus is dropped from the row's input before the managers are updated.
            holder.widget.clearFocus();
            // A productPosition of -1 (cart mode) sends the update to pricingManager (CartState);
            // any other value sends it to currencyManager (CartCountManager). Both branches run
            // the same steps.
            if (orderAdapter.productPosition == -1) {
                CartState manager = orderAdapter.pricingManager;
                int count = holder.widget.getCount();
                if (count > 0 && product != null) {
                    // Example: 9990 already stored plus a count of 20 gives 10010, which is stored
                    // as 9999.
                    int total = manager.getQuantity(product) + count;
                    // the stored quantity is capped at 9999; setQuantity also stores the unit
                    // price label and republishes the totals
                    manager.setQuantity(product, total <= 9999 ? total : 9999);
                }
                // The label is set even when product is null. String.format uses the default
                // locale, so a unit price of 12.5 becomes "12.50" and the decimal separator
                // follows the locale.
                orderAdapter.pricingManager.setLabel(product, String.format("%.2f", Helpers.unitPrice(this.measure)));
            } else {
                CartCountManager manager = orderAdapter.currencyManager;
                int count = holder.widget.getCount();
                if (count > 0 && product != null) {
                    int total = manager.getQuantity(product) + count;
                    // the stored quantity is capped at 9999
                    manager.setQuantity(product, total <= 9999 ? total : 9999);
                }
                orderAdapter.currencyManager.setName(product, String.format("%.2f", Helpers.unitPrice(this.measure)));
            }
            // The cast throws ClassCastException unless the adapter's context is a BaseActivity.
            Context context = orderAdapter.context;
            ((BaseActivity) context).showMessageToast("Item(s) successfully added to quote!");
            // Only this row is rebound, so it shows the manager's new state.
            orderAdapter.notifyItemChanged(position);
        } else {
            Context context = orderAdapter.context;
            ((BaseActivity) context).showMessageToast("You should add minimum one item into the quote! ");
        }
    }
}
