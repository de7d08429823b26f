package com.renronor.ecommerce.screens.home;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.screens.categories.CategoriesActivity;

import d.c.b_2;
import d.c.c_2;

import app.cart.ui.BaseActivity;
import app.util.AppUtils;

/**
 * Binds the home views and the "view all" click. Unbind detaches that click and throws if called
 * twice.
 */
public class HomeFragment_ViewBinding implements Unbinder {

 public HomeFragment target;

 /**
  * Kept so that unbind can remove the click listener.
  */
 public View llViewAllView;

 public HomeFragment_ViewBinding (final HomeFragment target, View source) {
  this.target = target;

  View view;
  target.searchBar = c_2.c(source, R.id.searchBar, "field 'searchBar'", MaterialSearchBar.class);
  target.rvFeaturedCategories = c_2.c(source, R.id.rvFeaturedCategories, "field 'rvFeaturedCategories'", RecyclerView.class);
  target.rvQuickActions = c_2.c(source, R.id.rvQuickActions, "field 'rvQuickActions'", RecyclerView.class);
  target.rvRecommendations = c_2.c(source, R.id.rvRecommendations, "field 'rvRecommendations'", RecyclerView.class);
  target.llRecent = c_2.b(source, R.id.ll_recent, "field 'llRecent'");
  target.cvSearchContainer = c_2.c(source, R.id.mt_container, "field 'cvSearchContainer'", CardView.class);
  target.tvClearRecent = c_2.c(source, R.id.tv_clear_recent, "field 'tvClearRecent'", TextView.class);
  // The click opens CategoriesActivity with clear-top.
  view = c_2.b(source, R.id.llViewAll, "method 'onViewAll'");
  llViewAllView = view;
  view.setOnClickListener(new b_2() {
   @Override
   public void a (View clicked) {
    AppUtils.identity(target.f());
    BaseActivity baseActivity = (BaseActivity) target.f();
    // throw null raises NullPointerException if the fragment has no activity at click time.
    if (baseActivity == null) {
     throw null;
    }
    AppUtils.startActivityClearTop(baseActivity, CategoriesActivity.class);
   }
  });
 }

 @Override
 public void a () {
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

  // The listener holds the fragment, so detaching it releases that reference.
  llViewAllView.setOnClickListener(null);
  llViewAllView = null;
 }
}
