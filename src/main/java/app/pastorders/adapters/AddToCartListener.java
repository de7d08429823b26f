/*
 * Handles the add-to-cart tap on a past-order item row. A positive count from the row's widget is
 * logged to analytics and added to adapter.config; otherwise the user is told to pick at least one
 * item. Both branches show a toast through the row's context, which must be a BaseActivity for the
 * cast to succeed.
 */
package app.pastorders.adapters;

import android.view.View;

import app.util.Helpers;

import com.renronor.ecommerce.screens.pastorders.adapters.PastOrderItemAdapter;

import app.cart.model.CartItem;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseViewHolder;

public class AddToCartListener implements View.OnClickListener {

	public final PastOrderItemAdapter adapter;
	public final PastOrderItemAdapter.PastOrderItemViewHolder itemHolder;
	public final CartItem cartItem;
	public final BaseViewHolder viewHolder;
	public final int position;

	public AddToCartListener(PastOrderItemAdapter adapter,
							 PastOrderItemAdapter.PastOrderItemViewHolder itemHolder,
							 CartItem cartItem,
							 BaseViewHolder viewHolder,
							 int position) {
		this.adapter = adapter;
		this.itemHolder = itemHolder;
		this.cartItem = cartItem;
		this.viewHolder = viewHolder;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (itemHolder.widget.getCount() > 0) {
			Helpers.logAddToCart(adapter.analytics,
					cartItem,
					itemHolder.widget.getCount(),
					false);
			adapter.config.addItem(cartItem, itemHolder.widget.getCount());
			((BaseActivity) viewHolder.itemView.getContext())
					.showMessageToast("Items successfully added to cart!");
		} else {
			((BaseActivity) viewHolder.itemView.getContext()).showMessageToast(
					"You should add minimum one item into the cart! ");
		}
		// Requests a rebind of this row after either branch, using the position captured when the
		// listener was created.
		adapter.notifyItemChanged(position);

	}

}
