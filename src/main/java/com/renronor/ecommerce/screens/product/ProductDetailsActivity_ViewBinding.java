package com.renronor.ecommerce.screens.product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

import d.c.b_2;
import d.c.c_2;

/**
 * Binds ProductDetailsActivity's views and click handlers; the clickable views are kept so unbind
 * can remove their listeners.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  public ProductDetailsActivity target;

  public View cartLayoutView;

  public View uomView;

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = c_2.c(source, R.id.tv_title, "field 'title'", TextView.class);
    target.description = c_2.c(source, R.id.tv_description_et, "field 'description'", TextView.class);
    target.tvPriceOriginal = c_2.c(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
    target.tvPriceDiscounted = c_2.c(source, R.id.tv_price_discounted, "field 'tvPriceDiscounted'", TextView.class);
    target.seller = c_2.c(source, R.id.tv_seller_et, "field 'seller'", TextView.class);
    c_2.c(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    c_2.c(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    view = c_2.b(source, R.id.cartLayout, "field 'cartLayout' and method 'onCartLayout'");
    cartLayoutView = view;
    // Any tap on cartLayout opens the cart.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.openCart();
      }
    });
    target.image = c_2.c(source, R.id.iv_image, "field 'image'", ImageView.class);
    target.ivUomArrow = c_2.c(source, R.id.iv_uom_arrow, "field 'ivUomArrow'", ImageView.class);
    target.widget = c_2.c(source, R.id.wg_count, "field 'widget'", ItemCountSelectorWidget.class);
    c_2.c(source, R.id.nsvProductDetails, "field 'nsvProductDetails'", NestedScrollView.class);
    target.btnAdd = c_2.c(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.tvUom = c_2.c(source, R.id.tvUom, "field 'tvUom'", TextView.class);
    view = c_2.b(source, R.id.llUom, "method 'onUom'");
    uomView = view;
    // Target fields are read at click time, so the picker sees the product and item from the
    // latest onEvent.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        // The unit-of-measure picker only makes sense when there is a choice
        if (target.product.unitsOfMeasure.size() > 1) {
          target.showUomPicker(target.product, null, target.selectedItem, null);
        }
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.tvPriceOriginal = null;
    target.tvPriceDiscounted = null;
    target.seller = null;
    target.image = null;
    target.ivUomArrow = null;
    target.widget = null;
    target.btnAdd = null;
    target.tvUom = null;

    // Dropping the listeners ends the views' references to the activity's handlers.
    cartLayoutView.setOnClickListener(null);
    cartLayoutView = null;
    uomView.setOnClickListener(null);
    uomView = null;
  }
}
