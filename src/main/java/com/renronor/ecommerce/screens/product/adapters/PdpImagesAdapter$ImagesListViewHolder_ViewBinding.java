/*
 * Fills the image holder's ivImage from the row view when the holder is created. unbind clears
 * that field once, and any later call throws IllegalStateException because holder is then null.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class PdpImagesAdapter$ImagesListViewHolder_ViewBinding implements Unbinder {
  public PdpImagesAdapter.ImagesListViewHolder holder;

  public PdpImagesAdapter$ImagesListViewHolder_ViewBinding(PdpImagesAdapter.ImagesListViewHolder holder,
      View source) {
    this.holder = holder;

    // Requires an ImageView with id iv_image in the inflated strip row.
    holder.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PdpImagesAdapter.ImagesListViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivImage = null;
  }
}
