/*
 * Opens the product detail screen for the favourites row that was clicked.
 */
package app.favorites.ui;

import android.content.Context;
import android.view.View;

import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.favorites.FavoritesListAdapter;

import app.cart.ui.BaseActivity;
import app.cart.ui.BaseViewHolder;

public class FavoriteClickListener implements View.OnClickListener {

    public final FavoritesListAdapter adapter;
    public final BaseViewHolder holder;
    public final int position;

    public FavoriteClickListener(FavoritesListAdapter adapter, BaseViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row's context is cast to BaseActivity, so the list must be hosted in one. The
        // position was fixed when the listener was built, and the adapter item at that index is
        // cast to Product.
        Context context = holder.itemView.getContext();
        ((BaseActivity)context).openProductDetail((Product) adapter.items.get(position));
    }
}
