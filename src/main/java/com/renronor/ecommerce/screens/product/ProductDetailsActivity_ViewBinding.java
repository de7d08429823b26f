/*
 * Binds the product detail views and click handlers to a ProductDetailsActivity. Most views are
 * stored in the activity's fields, while a few are only checked to exist. cartLayout and llUom get
 * debounced click listeners that open the cart and the unit-of-measure picker. unbind clears
 * stored views and both listeners.
 */
package com.renronor.ecommerce.screens.product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  public ProductDetailsActivity target;

  /**
   * Kept so unbind can remove the cart click listener.
   */
  public View cartLayoutView;

  /**
   * Kept so unbind can remove the unit-of-measure click listener.
   */
  public View uomView;

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description_et, "field 'description'", TextView.class);
    target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
    target.tvPriceDiscounted = Utils.findRequiredViewAsType(source, R.id.tv_price_discounted, "field 'tvPriceDiscounted'", TextView.class);
    target.seller = Utils.findRequiredViewAsType(source, R.id.tv_seller_et, "field 'seller'", TextView.class);
    // These views are checked for presence and type but not stored, so the layout must still
    // contain them or binding throws.
    Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onCartLayout'");
    cartLayoutView = view;
    // The debouncing listener ignores further clicks until the next frame, so a quick double tap
    // opens the cart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openCart();
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'image'", ImageView.class);
    target.ivUomArrow = Utils.findRequiredViewAsType(source, R.id.iv_uom_arrow, "field 'ivUomArrow'", ImageView.class);
    target.widget = Utils.findRequiredViewAsType(source, R.id.wg_count, "field 'widget'", ItemCountSelectorWidget.class);
    Utils.findRequiredViewAsType(source, R.id.nsvProductDetails, "field 'nsvProductDetails'", NestedScrollView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.tvUom = Utils.findRequiredViewAsType(source, R.id.tvUom, "field 'tvUom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUom, "method 'onUom'");
    uomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The unit-of-measure picker only makes sense when there is a choice
        if (target.product.unitsOfMeasure.size() > 1) {
          // Passes the current product and selectedItem; the other two arguments are null.
          target.showUomPicker(target.product, null, target.selectedItem, null);
        }
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Calling unbind twice throws here.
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

    // Listeners are removed so the views no longer hold the activity through them.
    cartLayoutView.setOnClickListener(null);
    cartLayoutView = null;
    uomView.setOnClickListener(null);
    uomView = null;
  }
}
