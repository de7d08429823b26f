/*
 * Binds the product list, its placeholder animation view and the filter button of a
 * ProductListActivity. Debounced filter clicks are routed to onClickFilter. unbind clears the
 * bound fields and the listener, and calling it twice throws.
 */
package com.renronor.ecommerce.screens.product;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductListActivity_ViewBinding implements Unbinder {

    public ProductListActivity target;

    public View filterView;

    public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
        this.target = target;

        View view;
        target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
        target.placeholderLottieView = Utils.findRequiredView(source, R.id.lottiePlaceHolder, "field 'placeholderLottieView'");
        view = Utils.findRequiredView(source, R.id.ib_filter, "field 'filter' and method 'onClickFilter'");
        // The filter view is type-checked as an ImageButton but kept only as a plain View in
        // filterView.
        Utils.castView(view, R.id.ib_filter, "field 'filter'", ImageButton.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through to the activity's handler.
                target.onClickFilter(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ProductListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProductList = null;
        target.placeholderLottieView = null;

        // The listener is removed before the reference is dropped.
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
