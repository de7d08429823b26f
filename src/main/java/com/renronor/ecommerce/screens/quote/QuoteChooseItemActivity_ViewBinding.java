/*
 * Connects QuoteChooseItemActivity's bound fields to views in the inflated layout and clears them
 * again on unbind; ButterKnife.bind in the activity builds it. Each lookup throws if the layout
 * lacks the id, so a missing view fails at bind time rather than later.
 */
package com.renronor.ecommerce.screens.quote;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class QuoteChooseItemActivity_ViewBinding implements Unbinder {
  public QuoteChooseItemActivity target;

  public View quoteLayoutView;

  public QuoteChooseItemActivity_ViewBinding(final QuoteChooseItemActivity target, View source) {
    this.target = target;

    View view;
    target.placeholderLottieView = Utils.findRequiredView(source, R.id.lottiePlaceHolder, "field 'placeholderLottieView'");
    target.rvCatalogs = Utils.findRequiredViewAsType(source, R.id.rv_catalogs, "field 'rvCatalogs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.quoteLayout, "field 'quoteLayout' and method 'onClickEvent'");
    target.quoteLayout = view;
    quoteLayoutView = view;
    // Tapping the quote footer opens QuoteAddActivity as a fresh task and closes this screen; the
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openActivityClearTask(QuoteAddActivity.class);
        target.finish();
      }
    });
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    // Looked up only so the layout must contain it; no field keeps it.
    Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvBlockedMsg = Utils.findRequiredViewAsType(source, R.id.tv_blocked_msg, "field 'tvBlockedMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    QuoteChooseItemActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholderLottieView = null;
    target.rvCatalogs = null;
    target.quoteLayout = null;
    target.tvItemCount = null;
    target.tvBlockedMsg = null;

    quoteLayoutView.setOnClickListener(null);
    quoteLayoutView = null;
  }
}
