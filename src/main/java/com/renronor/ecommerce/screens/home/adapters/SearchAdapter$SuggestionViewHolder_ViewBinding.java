/*
 * Connects a SearchAdapter.SuggestionViewHolder to one suggestion row. The constructor finds the
 * text, icon, loader animation and clickable container by id. unbind nulls all four fields, and
 * after the first call target is null, so a second call throws.
 */
package com.renronor.ecommerce.screens.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class SearchAdapter$SuggestionViewHolder_ViewBinding implements Unbinder {
  public SearchAdapter.SuggestionViewHolder target;

  public SearchAdapter$SuggestionViewHolder_ViewBinding(SearchAdapter.SuggestionViewHolder target,
      View source) {
    this.target = target;

    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tvSuggestion, "field 'tvSuggestion'", TextView.class);
    target.ivSuggestion = Utils.findRequiredViewAsType(source, R.id.ivSuggestion, "field 'ivSuggestion'", ImageView.class);
    // The loader's view id is lv_search_loader, while its field is named lvLoader.
    target.lvLoader = Utils.findRequiredViewAsType(source, R.id.lv_search_loader, "field 'lvLoader'", LottieAnimationView.class);
    // findRequiredView only checks that the view exists, because holderView is a plain View.
    target.holderView = Utils.findRequiredView(source, R.id.item_view, "field 'holderView'");
  }

  @Override
  public void unbind() {
    SearchAdapter.SuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated call stops at the check
    // above.
    this.target = null;

    target.tvSuggestion = null;
    target.ivSuggestion = null;
    target.lvLoader = null;
    target.holderView = null;
  }
}
