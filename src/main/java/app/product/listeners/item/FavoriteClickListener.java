/*
 * Adds a product to or removes it from the shared ProductListManager favorites from a product-list
 * row's favorite button. It swaps the button icon to match and refreshes the row. isFavorite is
 * fixed at construction, so every click on one listener instance takes the same branch.
 */
package app.product.listeners.item;

import android.view.View;

import app.cart.store.ProductListManager;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.product.adapters.ProductListAdapter;

public class FavoriteClickListener implements View.OnClickListener {

    public final ProductListAdapter adapter;
    public final boolean isFavorite;
    public final Product product;
    public final ProductListAdapter.ProductListViewHolder holder;
    public final int position;

    public FavoriteClickListener(ProductListAdapter adapter, boolean isFavorite, Product product, ProductListAdapter.ProductListViewHolder holder, int position) {
        this.adapter = adapter;
        this.isFavorite = isFavorite;
        this.product = product;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (isFavorite) {
            ProductListManager p = ProductListManager.getInstance();
            // The contains check means remove is called only when the product is present.
            if (p.products.contains(product)) {
                p.products.remove(product);
            }
            holder.btnFav.setImageResource(R.drawable.fav_white);
        } else {
            ProductListManager p = ProductListManager.getInstance();
            // No membership check is made before adding.
            p.products.add(product);
            holder.btnFav.setImageResource(R.drawable.fav_blue);
        }
        adapter.notifyItemChanged(position);
    }
}
