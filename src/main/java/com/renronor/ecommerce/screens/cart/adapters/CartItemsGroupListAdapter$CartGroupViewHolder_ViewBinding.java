/*
 * Fills a cart group row holder's delete button, nested item list and quote id text from the row
 * view, and clears them in unbind. Lookups throw if an id is absent, and unbind throws on a second
 * call because target is nulled on the first.
 */
package com.renronor.ecommerce.screens.cart.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class CartItemsGroupListAdapter$CartGroupViewHolder_ViewBinding implements Unbinder {
  public CartItemsGroupListAdapter.CartGroupViewHolder target;

  public CartItemsGroupListAdapter$CartGroupViewHolder_ViewBinding(
      CartItemsGroupListAdapter.CartGroupViewHolder target, View source) {
    this.target = target;

    // The found view is cast to the given class, so changing the widget type in the layout fails
    // here rather than later.
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", ImageButton.class);
    target.rvGroups = Utils.findRequiredViewAsType(source, R.id.rv_cart_groups, "field 'rvGroups'", RecyclerView.class);
    target.tvQuoteId = Utils.findRequiredViewAsType(source, R.id.tv_quote_id, "field 'tvQuoteId'", TextView.class);
  }

  @Override
  public void unbind() {
    CartItemsGroupListAdapter.CartGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDel = null;
    target.rvGroups = null;
    target.tvQuoteId = null;
  }
}
