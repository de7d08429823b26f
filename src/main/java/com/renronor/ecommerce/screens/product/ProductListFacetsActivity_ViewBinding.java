/*
 * Binds the toolbar, the facet title list and the clear-facets row of a ProductListFacetsActivity.
 * Debounced clicks on both the Apply button and the clear row go to onClickApply, which tells them
 * apart by view id. unbind clears the fields and both listeners, and a second call throws.
 */
package com.renronor.ecommerce.screens.product;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductListFacetsActivity_ViewBinding implements Unbinder {
  public ProductListFacetsActivity target;

  public View applyView;

  public View clearFacetsView;

  public ProductListFacetsActivity_ViewBinding(final ProductListFacetsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.filter_toolbar, "field 'toolbar'", Toolbar.class);
    target.rvFacets = Utils.findRequiredViewAsType(source, R.id.rv_facets, "field 'rvFacets'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClickApply'");
    // Apply is checked to be a Button but not stored on the activity; it is reachable only through
    // applyView.
    Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickApply(clickedView);
      }
    });
    // fl_facets must exist as a FrameLayout because showFacetContents places fragments into it,
    // but no field holds it.
    Utils.findRequiredViewAsType(source, R.id.fl_facets, "field 'flFacets'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_facets, "field 'llClearFacets' and method 'onClickApply'");
    // The same view is stored as llClearFacets, which onCreate shows or hides, and as
    // clearFacetsView for unbinding.
    target.llClearFacets = view;
    clearFacetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickApply(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProductListFacetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvFacets = null;
    target.llClearFacets = null;

    // Both listeners are removed so the views no longer reference the activity.
    applyView.setOnClickListener(null);
    applyView = null;
    clearFacetsView.setOnClickListener(null);
    clearFacetsView = null;
  }
}
