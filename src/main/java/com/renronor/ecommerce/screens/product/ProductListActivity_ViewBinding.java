package com.renronor.ecommerce.screens.product;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import d.c.b_2;
import d.c.c_2;

/**
 * Binds ProductListActivity's list, placeholder and filter button; placeholderLottieView is kept
 * as a plain View.
 */
public class ProductListActivity_ViewBinding implements Unbinder {

    public ProductListActivity target;

    public View filterView;

    public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
        this.target = target;

        View view;
        target.rvProductList = c_2.c(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
        target.placeholderLottieView = c_2.b(source, R.id.lottiePlaceHolder, "field 'placeholderLottieView'");
        view = c_2.b(source, R.id.ib_filter, "field 'filter' and method 'onClickFilter'");
        c_2.a(view, R.id.ib_filter, "field 'filter'", ImageButton.class);
        filterView = view;
        // Taps on ib_filter go to onClickFilter with the tapped view.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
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

        // The listener is removed so filterView no longer holds the activity.
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
