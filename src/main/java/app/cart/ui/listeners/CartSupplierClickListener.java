/*
 * Click handler on a cart row that opens the product list for that row's supplier when the product
 * has a non-empty supplier name.
 */
package app.cart.ui.listeners;

import android.content.Context;
import android.view.View;

import com.renronor.ecommerce.screens.cart.adapters.CartItemsListAdapter;
import com.renronor.ecommerce.screens.main.MainActivity;

import app.cart.ui.BaseActivity;
import app.cart.ui.BaseViewHolder;

public class CartSupplierClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final int position;
    public final CartItemsListAdapter adapter;

    public CartSupplierClickListener(CartItemsListAdapter adapter, int position, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Null and empty supplier names both do nothing; the name is read from the adapter list at
        // click time, not at construction.
        if (adapter.items.get(position).product.supplierName != null) {
            if (adapter.items.get(position).product.supplierName.length() > 0) {
                Context context = this.viewHolder.itemView.getContext();
                // The view's context is cast to MainActivity, so the row must be shown inside that
                // activity or the cast throws ClassCastException.
                BaseActivity activity = (MainActivity) context;
                activity.openProductList(adapter.items.get(position).product.supplierName, false, -1);
            }
        }

    }
}
