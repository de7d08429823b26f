package com.renronor.ecommerce.screens.quote;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import d.c.b_2;
import d.c.c_2;

/**
 * Binds the views of QuoteChooseItemActivity and releases them on unbind.
 */
public class QuoteChooseItemActivity_ViewBinding implements Unbinder {
  public QuoteChooseItemActivity target;

  public View quoteLayoutView;

  public QuoteChooseItemActivity_ViewBinding(final QuoteChooseItemActivity target, View source) {
    this.target = target;

    View view;
    target.placeholderLottieView = c_2.b(source, R.id.lottiePlaceHolder, "field 'placeholderLottieView'");
    target.rvCatalogs = c_2.c(source, R.id.rv_catalogs, "field 'rvCatalogs'", RecyclerView.class);
    view = c_2.b(source, R.id.quoteLayout, "field 'quoteLayout' and method 'onClickEvent'");
    target.quoteLayout = view;
    quoteLayoutView = view;
    // Tapping the quote bar opens QuoteAddActivity and finishes this screen.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.openActivityClearTask(QuoteAddActivity.class);
        target.finish();
      }
    });
    target.tvItemCount = c_2.c(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    c_2.c(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvBlockedMsg = c_2.c(source, R.id.tv_blocked_msg, "field 'tvBlockedMsg'", TextView.class);
  }

  @Override
  public void a() {
    QuoteChooseItemActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholderLottieView = null;
    target.rvCatalogs = null;
    target.quoteLayout = null;
    target.tvItemCount = null;
    target.tvBlockedMsg = null;

    // Detached because the anonymous listener captures target. This way the view no longer keeps
    // the activity reachable.
    quoteLayoutView.setOnClickListener(null);
    quoteLayoutView = null;
  }
}
