/*
 * Binds a SearchViewHolder to a source view by finding the view with id tvSearchTerm as a
 * TextView. unbind fulfils ButterKnife's Unbinder contract.
 */
package com.renronor.ecommerce.screens.home.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class SearchViewAdapter2$SearchViewHolder_ViewBinding implements Unbinder {
  public SearchViewAdapter2$SearchViewHolder target;

  public SearchViewAdapter2$SearchViewHolder_ViewBinding(SearchViewAdapter2$SearchViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if tvSearchTerm is missing or is not a TextView.
    TextView tvSearchTerm = Utils.findRequiredViewAsType(source, R.id.tvSearchTerm, "field 'tvSearchTerm'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
