/*
 * Handles the add-to-quote button in an order-table row. Any positive count is stored as the
 * item's quantity in the shared CartState singleton. A toast confirms it, the row is refreshed,
 * and QuoteAddActivity opens through openActivityClearTask. A count of zero or less only shows a
 * toast.
 */
package app.product.listeners.item;

import android.view.View;

import app.cart.model.CartItem;
import app.cart.store.CartState;
import app.cart.ui.BaseActivity;

import com.renronor.ecommerce.screens.product.adapters.PdpOrderTableAdapter;
import com.renronor.ecommerce.screens.quote.QuoteAddActivity;

public class AddToQuoteClickListener implements View.OnClickListener {

    public final PdpOrderTableAdapter adapter;
    public final PdpOrderTableAdapter.SubRowViewHolder holder;
    public final CartItem item;
    public final int position;

    public AddToQuoteClickListener(PdpOrderTableAdapter adapter, PdpOrderTableAdapter.SubRowViewHolder holder, CartItem cartItem, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = cartItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.widget.getCount() > 0) {
            holder.widget.clearFocus();
            // No product minimum is checked here, unlike the cart listener. A count of 1 passes
            // even when the product's minimumQuantity is higher.
            CartState.getInstance().setQuantity(item, holder.widget.getCount());
            BaseActivity base = (BaseActivity) adapter.context;
            base.showMessageToast("Item(s) successfully added to quote!");
            adapter.notifyItemChanged(position);
            // The toast and the row refresh are issued before navigation starts.
            base.openActivityClearTask(QuoteAddActivity.class);
        } else {
            BaseActivity base = (BaseActivity) adapter.context;
            base.showMessageToast("You should add minimum one item into the quote! ");
        }
    }
}
