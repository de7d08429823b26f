/*
 * Assigns the fragment's tab bar and category list from its inflated view by id and expected
 * class, and nulls both on unbind.
 */
package com.renronor.ecommerce.screens.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renronor.ecommerce.R;

public class CategoriesFragment_ViewBinding implements Unbinder {
  public CategoriesFragment target;

  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    this.target = target;

    target.tabCategories = Utils.findRequiredViewAsType(source, R.id.tab_categories, "field 'tabCategories'", TabLayout.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoriesFragment target = this.target;
    // Unbind works only once: target is nulled next, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCategories = null;
    target.rvCategories = null;
  }
}
