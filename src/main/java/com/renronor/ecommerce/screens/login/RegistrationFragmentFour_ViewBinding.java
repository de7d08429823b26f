/*
 * Connects a RegistrationFragmentFour to its inflated layout. The constructor looks up each
 * required view in the source view and assigns it to the fragment's fields, then sends clicks on
 * the privacy row, the terms row and the proceed button to the fragment's onClickEvents. The three
 * clickable views are also kept in this object so unbind can detach their listeners later. unbind
 * may run once after construction: it clears the fragment's view fields and the listeners, and a
 * second call throws.
 */
package com.renronor.ecommerce.screens.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.renronor.ecommerce.R;

public class RegistrationFragmentFour_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; null means unbind has already run.
   */
  public RegistrationFragmentFour target;

  /**
   * Kept only so unbind can remove this row's click listener, since the fragment has no field for
   * it.
   */
  public View privacyView;

  public View termsView;

  public View proceedView;

  public RegistrationFragmentFour_ViewBinding(final RegistrationFragmentFour target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type, and the quoted
    // text names the field in that failure.
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.companyNameLayout, "field 'companyLayout'", TextInputLayout.class);
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cb_terms, "field 'cbTerms'", CheckBox.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etSuiteNo = Utils.findRequiredViewAsType(source, R.id.etSuiteNo, "field 'etSuiteNo'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", EditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.etZipCode, "field 'etZipCode'", EditText.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    // The three clickable views share one handler, and onClickEvents tells them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onClickEvents'");
    privacyView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a double tap on proceed reaches onClickEvents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terms, "method 'onClickEvents'");
    termsView = view;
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
    // Copying target to a local and nulling the field before any clearing makes a repeated unbind
    // fail at once instead of touching the views twice.
    RegistrationFragmentFour target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyLayout = null;
    target.cbPrivacy = null;
    target.cbTerms = null;
    target.etCompanyName = null;
    target.etAddress = null;
    target.etSuiteNo = null;
    target.etCity = null;
    target.etState = null;
    target.etZipCode = null;
    target.etOtp = null;
    target.tvPrivacy = null;
    target.tvTerms = null;

    // Removing the listeners stops the detached views from keeping the fragment reachable through
    // the anonymous listener classes.
    this.privacyView.setOnClickListener(null);
    this.privacyView = null;
    this.termsView.setOnClickListener(null);
    this.termsView = null;
    this.proceedView.setOnClickListener(null);
    this.proceedView = null;
  }
}
