package com.renronor.ecommerce.screens.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.s.c.y;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;

import app.cart.store.ProductListManager;
import app.cart.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows the stored favorite products in a grid, or a placeholder when there are none.
 */
public class FavoritesFragment extends BaseFragment {

  public FavoritesListAdapter adapter;

  @BindView(R.id.rv_favorites)
  public RecyclerView rvFavorites;
  @BindView(R.id.lottiePlaceHolder)
  public View placeholderLottieView;

  @Override
  public View N (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_favorites, container, false);
    ButterKnife.b(this, root);
    return root;
  }

  @Override
  public void E (Bundle savedInstanceState) {
    E = true;
    List<Product> favorites = ProductListManager.getInstance().getProducts();
    // Passing true for fullWidth makes each card stretch to its grid column.
    adapter = new FavoritesListAdapter(favorites, true, t().getBoolean(R.bool.isTablet));

    // Exactly one of the placeholder and the list is visible. An empty list shows only the
    // placeholder.
    if (favorites.size() > 0) {
      placeholderLottieView.setVisibility(View.GONE);
      rvFavorites.setVisibility(View.VISIBLE);
    } else {
      placeholderLottieView.setVisibility(View.VISIBLE);
      rvFavorites.setVisibility(View.GONE);
    }

    // Set LayoutManager for RecyclerView
    GridLayoutManager layoutManager;
    // Tablets use 3 columns and phones use 2.
    if (t().getBoolean(R.bool.isTablet)) {
      layoutManager = new GridLayoutManager(f(), 3);
    } else {
      layoutManager = new GridLayoutManager(f(), 2);
    }
    rvFavorites.setLayoutManager(layoutManager);

    ((y) Objects.requireNonNull(rvFavorites.getItemAnimator())).g = false;

    // Assign Adapter to RecyclerView
    rvFavorites.setAdapter(adapter);
    adapter.b.a();

  }

  @Override
  public void a0 () {
    E = true;
    FavoritesListAdapter favoritesAdapter = adapter;
    List<Product> favorites = ProductListManager.getInstance().getProducts();
    // The adapter gets a copy, so later edits to the stored list show only after the next refresh.
    favoritesAdapter.items = new ArrayList<>(favorites);
    favoritesAdapter.b.a();
    favoritesAdapter.b.a();
    adapter.b.a();
  }
}
