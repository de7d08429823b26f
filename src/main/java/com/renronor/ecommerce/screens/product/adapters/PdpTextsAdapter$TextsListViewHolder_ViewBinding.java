/*
 * Binds the bullet container and the text view of a product text row by id; unbind clears both
 * references.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class PdpTextsAdapter$TextsListViewHolder_ViewBinding implements Unbinder {
  public PdpTextsAdapter.TextsListViewHolder target;

  public PdpTextsAdapter$TextsListViewHolder_ViewBinding(PdpTextsAdapter.TextsListViewHolder target,
      View source) {
    this.target = target;

    target.llTexts = Utils.findRequiredViewAsType(source, R.id.ll_pdp_texts, "field 'llTexts'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    PdpTextsAdapter.TextsListViewHolder target = this.target;
    // A repeated unbind throws because the first call nulled target; after that check the fields
    // are cleared so the holder no longer refers to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTexts = null;
    target.tvText = null;
  }
}
