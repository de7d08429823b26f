/*
 * Connects the five views of a product list row holder (the image, the title, the original and
 * discounted price texts and the favourite button) to the views with matching ids in the row. A
 * missing view, or one of another type, fails with an error naming the field. unbind clears the
 * holder's references and its own target, so a second call throws IllegalStateException.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class ProductListAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
  public ProductListAdapter.ProductListViewHolder target;

  public ProductListAdapter$ProductListViewHolder_ViewBinding(ProductListAdapter.ProductListViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
    target.tvPriceDiscounted = Utils.findRequiredViewAsType(source, R.id.tv_price_discounted, "field 'tvPriceDiscounted'", TextView.class);
    target.btnFav = Utils.findRequiredViewAsType(source, R.id.btn_fav, "field 'btnFav'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.ProductListViewHolder target = this.target;
    // Target is cleared before the fields, which is what makes a repeat unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvPriceOriginal = null;
    target.tvPriceDiscounted = null;
    target.btnFav = null;
  }
}
