/*
 * Binds RegistrationFragmentThree to its layout. Three checkboxes, the account number field and
 * the third option's label are looked up as typed views, and the three option rows plus the
 * proceed button forward their clicks to onClickEvents. The second row serves both as a fragment
 * field, so the fragment can hide it, and as a click target. unbind may run once; it clears the
 * fragment's fields and removes all four listeners.
 */
package com.renronor.ecommerce.screens.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class RegistrationFragmentThree_ViewBinding implements Unbinder {
  public RegistrationFragmentThree target;

  /**
   * The option rows are kept here so unbind can detach their listeners.
   */
  public View optionTwoView;

  public View optionOneView;

  public View optionThreeView;

  public View proceedView;

  public RegistrationFragmentThree_ViewBinding(final RegistrationFragmentThree target,
      View source) {
    this.target = target;

    View view;
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", CheckBox.class);
    // The second row is bound as a plain View because the fragment only changes its visibility;
    // the same reference also receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onClickEvents'");
    target.ll2 = view;
    optionTwoView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.etShipAcNo = Utils.findRequiredViewAsType(source, R.id.etShipAcNo, "field 'etShipAcNo'", EditText.class);
    // Rows one and three have no fragment field; they are looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClickEvents'");
    optionOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClickEvents'");
    optionThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onClickEvents'");
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationFragmentThree target = this.target;
    // Nulling target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    // Clearing ll2 here only drops the fragment's reference; its listener is removed below through
    // optionTwoView, which points at the same view.
    target.ll2 = null;
    target.tv3 = null;
    target.etShipAcNo = null;

    this.optionTwoView.setOnClickListener(null);
    this.optionTwoView = null;
    this.optionOneView.setOnClickListener(null);
    this.optionOneView = null;
    this.optionThreeView.setOnClickListener(null);
    this.optionThreeView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
