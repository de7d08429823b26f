package e.k.a.picker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.product.viewmodel.ProductSearchViewModel;

import com.renronor.ecommerce.screens.product.ProductListActivity;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {


    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(){
        super();
        this.layoutManager = layoutManager;
    }



    @Override
    public void onScrolled(RecyclerView recyclerView,int dx,int dy){

        // Bottom of the list reached: advance the page and request more products.
        if (!recyclerView.canScrollVertically(1)) {
            // Assumes this is a ProductListActivity.ProductScrollListener; any other subclass
            // fails here with ClassCastException.
            ProductListActivity.ProductScrollListener listener = (ProductListActivity.ProductScrollListener) this;
            ProductListActivity activity = listener.this$0;
            ProductSearchViewModel viewModel = activity.viewModel;
            // Moves the offset one page forward before loading, e.g. offset 20 with page size 20
            // becomes 40.
            viewModel.offset += viewModel.pageSize;
            int size = activity.products.size();
            // The loading footer is shown only once at least a full page is listed.
            if (size >= activity.viewModel.pageSize) {
                activity.listAdapter.loadingMore = true;
            }
            activity.viewModel.loadProducts(activity.searchQuery, activity.searchFilters, activity.sortOrder);
        }
    }

}
