/*
 * Toggles a product's membership in the shared ProductListManager list and swaps the favourite
 * icon to match. The direction is fixed by isFavorite at construction, so a given listener always
 * removes or always adds. After either branch it asks the adapter to rebind the row.
 */
package app.favorites.ui;

import android.view.View;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.favorites.FavoritesListAdapter;

import app.cart.store.ProductListManager;

public class FavoriteToggleListener implements View.OnClickListener {

    public final FavoritesListAdapter adapter;
    public final boolean isFavorite;
    public final Product product;
    public final FavoritesListAdapter.RecommendationViewHolder holder;
    public final int position;

    public FavoriteToggleListener(FavoritesListAdapter adapter, boolean isFavorite, Product product,
                                  FavoritesListAdapter.RecommendationViewHolder holder, int position) {
        this.adapter = adapter;
        this.isFavorite = isFavorite;
        this.product = product;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (isFavorite) {
            ProductListManager manager = ProductListManager.getInstance();
            // Removal happens only when the product is present.
            if (manager.products.contains(product)) {
                manager.products.remove(product);
            }
            holder.btnFav.setImageResource(R.drawable.fav_white);
        } else {
            // Adds unconditionally, with no check for an existing entry.
            ProductListManager.getInstance().products.add(product);
            holder.btnFav.setImageResource(R.drawable.fav_blue);
        }
        // Rebinds the row at the position captured at construction.
        adapter.notifyItemChanged(position);
    }

}
