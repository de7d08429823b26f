/*
 * Connects the Buy Again screen's views to its fields. The constructor looks up each view by id,
 * stores it in the activity and attaches a debounced click handler on the cart layout that calls
 * openCart. unbind reverses this and can succeed only once.
 */
package com.renronor.ecommerce.screens.reorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class BuyAgainActivity_ViewBinding implements Unbinder {
    public BuyAgainActivity target;
    public View cartLayoutView;

    /**
     * Each lookup throws if the id is missing from the given view, and the quoted text names the
     * field in that error.
     */
    public BuyAgainActivity_ViewBinding(final BuyAgainActivity target, View view) {
        this.target = target;
        target.rvReorderList = Utils.findRequiredViewAsType(view, R.id.rv_reorder_list, "field 'rvReorderList'", RecyclerView.class);
        target.placeholderLottieView = Utils.findRequiredView(view, R.id.lottiePlaceHolder, "field 'placeholderLottieView'");
        View cartView = Utils.findRequiredView(view, R.id.cartLayout, "field 'cartLayout' and method 'onCartLayout'");
        target.cartLayout = cartView;
        // The cart view is also kept here so unbind can remove its click listener after the
        // activity's field is cleared.
        this.cartLayoutView = cartView;
        // Taps on the cart layout go through a debouncing listener to openCart.
        cartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openCart();
            }
        });
        target.cartItemLayout = Utils.findRequiredView(view, R.id.ll_btm_cart, "field 'cartItemLayout'");
        target.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvItemCount = Utils.findRequiredViewAsType(view, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyAgainActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvReorderList = null;
            target.placeholderLottieView = null;
            target.cartLayout = null;
            target.cartItemLayout = null;
            target.tvTotalPrice = null;
            target.tvItemCount = null;
            cartLayoutView.setOnClickListener(null);
            cartLayoutView = null;
        }
    }
}
