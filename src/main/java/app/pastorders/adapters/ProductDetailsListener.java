/*
 * Opens the product detail view for the product captured at construction when its row is tapped.
 * The row's context is cast to BaseActivity, so it must be one.
 */
package app.pastorders.adapters;

import android.view.View;

import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.pastorders.adapters.PastOrderItemAdapter;

import app.cart.ui.BaseActivity;
import app.cart.ui.BaseViewHolder;

public class ProductDetailsListener implements View.OnClickListener {

	public final BaseViewHolder holder;
	public final Product product;

	public ProductDetailsListener(PastOrderItemAdapter adapter,
								  BaseViewHolder holder,
								  Product product) {
		this.holder = holder;
		this.product = product;
	}

	@Override
	public void onClick(View view) {
		((BaseActivity) holder.itemView.getContext()).openProductDetail(product);
	}

}
