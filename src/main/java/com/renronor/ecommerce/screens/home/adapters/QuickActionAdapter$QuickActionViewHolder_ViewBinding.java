/*
 * Connects a QuickActionViewHolder to its inflated item view. The constructor finds the animation
 * view and the title by id and stores them in the holder. unbind nulls both fields and throws if
 * it is called again.
 */
package com.renronor.ecommerce.screens.home.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class QuickActionAdapter$QuickActionViewHolder_ViewBinding implements Unbinder {
  public QuickActionAdapter.QuickActionViewHolder target;

  public QuickActionAdapter$QuickActionViewHolder_ViewBinding(
      QuickActionAdapter.QuickActionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if action_anim is missing or is not a LottieAnimationView.
    target.actionView = Utils.findRequiredViewAsType(source, R.id.action_anim, "field 'actionView'", LottieAnimationView.class);
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'actionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickActionAdapter.QuickActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of nulling fields twice.
    this.target = null;

    target.actionView = null;
    target.actionTitle = null;
  }
}
