/*
 * Shows the favourite products held by ProductListManager in a grid, or a placeholder view when
 * there are none. onCreateView inflates and binds the layout. onActivityCreated builds the
 * adapter, picks the column count and attaches the adapter. onResume reloads the list so changes
 * made on other screens appear when the screen returns.
 */
package com.renronor.ecommerce.screens.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;

import app.cart.store.ProductListManager;
import app.cart.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavoritesFragment extends BaseFragment {

  public FavoritesListAdapter adapter;

  @BindView(R.id.rv_favorites)
  public RecyclerView rvFavorites;
  @BindView(R.id.lottiePlaceHolder)
  public View placeholderLottieView;

  @Override
  public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_favorites, container, false);
    ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onActivityCreated (Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    List<Product> favorites = ProductListManager.getInstance().getProducts();
    // fullWidth is passed as true, so every cell stretches to its grid column's width.
    adapter = new FavoritesListAdapter(favorites, true, getResources().getBoolean(R.bool.isTablet));

    // An empty list shows only the placeholder; one or more favourites show only the grid.
    if (favorites.size() > 0) {
      placeholderLottieView.setVisibility(View.GONE);
      rvFavorites.setVisibility(View.VISIBLE);
    } else {
      placeholderLottieView.setVisibility(View.VISIBLE);
      rvFavorites.setVisibility(View.GONE);
    }

    // Set LayoutManager for RecyclerView
    GridLayoutManager layoutManager;
    // The isTablet resource picks three columns on tablets and two otherwise.
    if (getResources().getBoolean(R.bool.isTablet)) {
      layoutManager = new GridLayoutManager(getActivity(), 3);
    } else {
      layoutManager = new GridLayoutManager(getActivity(), 2);
    }
    rvFavorites.setLayoutManager(layoutManager);

    ((SimpleItemAnimator) Objects.requireNonNull(rvFavorites.getItemAnimator())).setSupportsChangeAnimations(false);

    // Assign Adapter to RecyclerView
    rvFavorites.setAdapter(adapter);
    adapter.notifyDataSetChanged();

  }

  @Override
  public void onResume () {
    super.onResume();
    // onActivityCreated runs before the first onResume, so adapter is already set here.
    FavoritesListAdapter favoritesAdapter = adapter;
    List<Product> favorites = ProductListManager.getInstance().getProducts();
    // The adapter gets a copy, so later changes to the manager's list do not reach it until the
    // next resume.
    favoritesAdapter.items = new ArrayList<>(favorites);
    // Favourites may have been added or cleared on another screen since the last refresh.
    placeholderLottieView.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    rvFavorites.setVisibility(favorites.isEmpty() ? View.GONE : View.VISIBLE);
    favoritesAdapter.notifyDataSetChanged();
    favoritesAdapter.notifyDataSetChanged();
    adapter.notifyDataSetChanged();
  }
}
