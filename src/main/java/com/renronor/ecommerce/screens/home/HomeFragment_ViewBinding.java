/*
 * Fills HomeFragment's bound view fields from the inflated layout by id. It also wires the
 * llViewAll view to open CategoriesActivity with the activities above it cleared. unbind nulls
 * those fields and detaches the click listener.
 */
package com.renronor.ecommerce.screens.home;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.screens.categories.CategoriesActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.cart.ui.BaseActivity;
import app.util.AppUtils;

public class HomeFragment_ViewBinding implements Unbinder {

 public HomeFragment target;

 /**
  * Kept so unbind can remove the click listener set on it.
  */
 public View llViewAllView;

 public HomeFragment_ViewBinding (final HomeFragment target, View source) {
  this.target = target;

  View view;
  target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", MaterialSearchBar.class);
  target.rvFeaturedCategories = Utils.findRequiredViewAsType(source, R.id.rvFeaturedCategories, "field 'rvFeaturedCategories'", RecyclerView.class);
  target.rvQuickActions = Utils.findRequiredViewAsType(source, R.id.rvQuickActions, "field 'rvQuickActions'", RecyclerView.class);
  target.rvRecommendations = Utils.findRequiredViewAsType(source, R.id.rvRecommendations, "field 'rvRecommendations'", RecyclerView.class);
  target.llRecent = Utils.findRequiredView(source, R.id.ll_recent, "field 'llRecent'");
  target.cvSearchContainer = Utils.findRequiredViewAsType(source, R.id.mt_container, "field 'cvSearchContainer'", CardView.class);
  target.tvClearRecent = Utils.findRequiredViewAsType(source, R.id.tv_clear_recent, "field 'tvClearRecent'", TextView.class);
  // Only a listener is attached to this view; no fragment field receives it.
  view = Utils.findRequiredView(source, R.id.llViewAll, "method 'onViewAll'");
  llViewAllView = view;
  // DebouncingOnClickListener ignores further taps that arrive in quick succession, so a double
  // tap starts the activity once.
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View clicked) {
    BaseActivity baseActivity = (BaseActivity) target.getActivity();
    // A null activity throws NullPointerException before any start call.
    if (baseActivity == null) {
     throw null;
    }
    AppUtils.startActivityClearTop(baseActivity, CategoriesActivity.class);
   }
  });
 }

 @Override
 public void unbind() {
  HomeFragment target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.searchBar = null;
  target.rvFeaturedCategories = null;
  target.rvQuickActions = null;
  target.rvRecommendations = null;
  target.llRecent = null;
  target.cvSearchContainer = null;
  target.tvClearRecent = null;

  // Detaching the listener drops its reference to the fragment target captured in the constructor.
  llViewAllView.setOnClickListener(null);
  llViewAllView = null;
 }
}
