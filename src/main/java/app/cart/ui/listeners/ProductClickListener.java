/*
 * Item-click callback for the grouped cart list that opens product detail for the tapped cart item
 * when its product has a catalog number.
 */
package app.cart.ui.listeners;

import android.content.Context;

import com.renronor.ecommerce.screens.cart.adapters.CartItemsGroupListAdapter;

import app.cart.model.CartItem;
import app.cart.ui.BaseActivity;
import app.cart.ui.SelectableListAdapter;

/**
 * Implements the raw listener type, so onItemClick receives Object and casts it; any item that is
 * not a CartItem throws ClassCastException.
 */
public class ProductClickListener implements SelectableListAdapter.ItemSelectedListener {

    public final CartItemsGroupListAdapter adapter;

    public ProductClickListener(CartItemsGroupListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(Object object) {
        CartItem item = (CartItem) object;
        if (item.product.catalogNumber != null) {
            Context context = this.adapter.context;
            // The adapter's context must be a BaseActivity or this cast throws.
            BaseActivity activity = (BaseActivity) context;
            activity.openProductDetail(item.product);
        }

    }

}
