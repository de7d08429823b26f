package com.renronor.ecommerce.view.picker;

import androidx.recyclerview.widget.RecyclerView;

import app.product.viewmodel.ProductSearchViewModel;

import com.renronor.ecommerce.screens.product.ProductListActivity;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView,int dx,int dy){

        // Assumes this is a ProductListActivity.ProductScrollListener; any other subclass
        // fails here with ClassCastException.
        ProductListActivity.ProductScrollListener listener = (ProductListActivity.ProductScrollListener) this;
        ProductListActivity activity = listener.activity;
        ProductSearchViewModel viewModel = activity.viewModel;
        // Bottom of the list reached, no page loading and the last page came back full: advance
        // the page and request more products.
        if (!recyclerView.canScrollVertically(1) && !activity.isLoading
                && activity.products.size() >= viewModel.pageIndex + viewModel.rowCount) {
            activity.isLoading = true;
            // Moves the offset one page forward before loading, e.g. offset 20 with page size 20
            // becomes 40.
            viewModel.pageIndex += viewModel.rowCount;
            activity.productAdapter.showLoader = true;
            viewModel.search(activity.searchQuery, activity.searchType, activity.searchFilters);
        }
    }

}
