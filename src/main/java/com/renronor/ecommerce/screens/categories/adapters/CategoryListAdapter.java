/*
 * Shows a list of SearchTerm values as single-text rows in a RecyclerView. onCreateViewHolder
 * inflates the strip layout into a ProductListViewHolder, whose ButterKnife binding fills
 * tvProduct. onBindViewHolder then sets that view's text to the term's suggestedTerm and wires a
 * click listener for the row's position.
 */
package com.renronor.ecommerce.screens.categories.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.SearchTerm;

import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;

import java.util.List;

/**
 * Adapter for SearchTerm rows. Every position uses the same holder and layout, whatever
 * viewType is.
 */
public class CategoryListAdapter extends SelectableListAdapter<SearchTerm> {

  public CategoryListAdapter (List<SearchTerm> items) {
    super(items);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = new ProductListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_strip, parent, false));
    return viewHolder;
  }

  @Override
  public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {

    BaseViewHolder baseHolder = (BaseViewHolder) holder;
    // The listener is replaced on every bind, so a recycled row reports the position it was last
    // bound to.
    baseHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
    ProductListViewHolder productListViewHolder = (ProductListViewHolder) baseHolder;
    SearchTerm suggestion = items.get(position);
    productListViewHolder.tvProduct.setText(suggestion.suggestedTerm);
  }

  public class ProductListViewHolder extends BaseViewHolder {
    @BindView(R.id.tvProduct)
    public TextView tvProduct;

    public ProductListViewHolder (View view) {
      super(view);
      // Must run before onBindViewHolder reads tvProduct, which stays null until this binding
      // fills it.
      ButterKnife.bind(this, view);
    }
  }

}
