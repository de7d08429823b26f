/*
 * Opens the detail screen for a tapped past order unless its status reads "Cancelled" in any
 * letter case, in which case only a toast is shown. The order travels to the new screen as a
 * sticky EventBus event, not as an Intent extra.
 */
package app.pastorders.adapters;

import android.content.Intent;
import android.view.View;

import com.renronor.ecommerce.network.models.SapOrders;
import com.renronor.ecommerce.screens.pastorders.PastOrderActivity;

import app.cart.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class OrderClickListener implements View.OnClickListener {

	public final PastOrdersAdapter adapter;
	public final SapOrders order;

	public OrderClickListener(PastOrdersAdapter adapter, SapOrders order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		if (!String.valueOf(order.getOrderStatus()).equalsIgnoreCase("Cancelled")) {
			Intent intent = new Intent(adapter.context, PastOrderActivity.class);
			// Posted before startActivity, so the sticky event is already held when the new
			// activity subscribes.
			EventBus.getDefault().postSticky(order);
			adapter.context.startActivity(intent);
		} else {
			((BaseActivity) adapter.context)
					.showMessageToast("Selected order has been cancelled, no details available!");
		}
	}

}
