/*
 * Handles the add-to-cart tap on a reorder list row. When the row's count widget holds a positive
 * number, the add is logged to analytics and the item at the bound position is added to the
 * adapter's cart manager with that count. A toast confirms it; a count of zero shows a reminder
 * instead and adds nothing. Either way the row is rebound afterwards.
 */
package app.reorder.viewmodel;

import android.content.Context;
import android.view.View;

import app.cart.ui.BaseActivity;
import app.cart.ui.BaseViewHolder;

import app.util.Helpers;

import com.renronor.ecommerce.screens.reorder.ReorderListAdapter;

public class ReorderAddToCartClickListener implements View.OnClickListener {

    public final ReorderListAdapter adapter;
    public final ReorderListAdapter.ReorderListViewHolder holder;
    public final int position;
    public final BaseViewHolder viewModel;

    public ReorderAddToCartClickListener(ReorderListAdapter adapter, ReorderListAdapter.ReorderListViewHolder holder, int position, BaseViewHolder viewModel) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if(holder.widget.getCount() > 0) {
            // The analytics event is logged before the cart is changed, with the same item and
            // count that addItem receives.
            Helpers.logAddToCart(adapter.analytics, adapter.items.get(position), holder.widget.getCount(), false);
            adapter.cartManager.addItem(adapter.items.get(position), holder.widget.getCount());
            // The cast throws ClassCastException unless the item view's context is a BaseActivity.
            Context context = viewModel.itemView.getContext();
            ((BaseActivity) context).showMessageToast("Items successfully added to cart!");
        } else {
            // This cast can also throw ClassCastException unless the item view's context is a
            // BaseActivity.
            Context context = viewModel.itemView.getContext();
            ((BaseActivity) context).showMessageToast("You should add minimum one item into the cart! ");
        }
        // The row is rebound in both branches, including a rejected tap with zero items.
        adapter.notifyItemChanged(position);
    }
}
