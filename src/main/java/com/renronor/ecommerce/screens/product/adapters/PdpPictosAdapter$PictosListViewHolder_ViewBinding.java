/*
 * Binds the image view of one pictogram row from its inflated layout by id, and unbind later
 * releases it.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class PdpPictosAdapter$PictosListViewHolder_ViewBinding implements Unbinder {
  public PdpPictosAdapter.PictosListViewHolder target;

  public PdpPictosAdapter$PictosListViewHolder_ViewBinding(PdpPictosAdapter.PictosListViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PdpPictosAdapter.PictosListViewHolder target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
