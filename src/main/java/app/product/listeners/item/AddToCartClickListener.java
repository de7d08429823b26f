/*
 * Handles the add-to-cart button in a product order-table row. On click, the widget count is
 * checked against the product's minimum quantity. A count that meets it is logged to analytics,
 * added through the adapter's cartManager, confirmed with a toast, and the row is refreshed. A
 * lower count only shows a toast. The adapter's context must be a BaseActivity, or the casts
 * throw.
 */
package app.product.listeners.item;

import android.view.View;

import app.util.Helpers;

import app.cart.model.CartItem;
import app.cart.ui.BaseActivity;

import com.renronor.ecommerce.network.models.SubProductRow;
import com.renronor.ecommerce.screens.product.adapters.PdpOrderTableAdapter;

public class AddToCartClickListener implements View.OnClickListener {

    public final PdpOrderTableAdapter adapter;
    public final PdpOrderTableAdapter.SubRowViewHolder holder;
    public final CartItem item;
    public final int position;
    public final SubProductRow row;

    public AddToCartClickListener(PdpOrderTableAdapter adapter, PdpOrderTableAdapter.SubRowViewHolder holder, CartItem cartItem, int position, SubProductRow row) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = cartItem;
        this.position = position;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        // Counts below the row's minimum (set on the item's product at bind time) are refused. For
        // example, with a minimum of 5, a count of 4 only shows a message.
        if (holder.widget.getCount() >= item.product.minimumQuantity) {
            // Focus leaves the count field before the count is logged and added.
            holder.widget.clearFocus();
            Helpers.logAddToCart(adapter.analytics, item, holder.widget.getCount(), false);
            adapter.cartManager.addItem(item, holder.widget.getCount());
            BaseActivity base = (BaseActivity) adapter.context;
            base.showMessageToast("Item(s) successfully added to cart!");
            // Only this row is rebound, so its views pick up the new cart state.
            adapter.notifyItemChanged(position);
        } else {
            // The row's own minimum-purchase message wins over the generic one. The generic text
            // appears only when that message is null, so an empty string is still shown as the
            // toast.
            if(row.getMinPurchaseQtyMessage() != null) {
                BaseActivity base = (BaseActivity) adapter.context;
                base.showMessageToast(row.getMinPurchaseQtyMessage());
            }
            else{
                BaseActivity base = (BaseActivity) adapter.context;
                base.showMessageToast("You should add minimum one item into the cart! ");
            }

        }
    }
}
