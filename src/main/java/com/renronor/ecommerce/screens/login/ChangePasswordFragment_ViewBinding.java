/*
 * Binds the three password fields by id and attaches a click listener to the update button that
 * calls onClickEvents. unbind clears the fields and detaches the listener.
 */
package com.renronor.ecommerce.screens.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  public ChangePasswordFragment target;

  /**
   * Kept so unbind can remove the listener it was given.
   */
  public View btnUpdate;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
    target.etPasswordNew = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPasswordNew'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.etPasswordConfirm, "field 'etPasswordConfirm'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClickEvents'");
    btnUpdate = view;
    // The debouncing listener drops a click that follows another before it is re-enabled, so a
    // fast double tap calls onClickEvents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvents(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etOldPassword = null;
    target.etPasswordNew = null;
    target.etPasswordConfirm = null;

    // The listener holds the fragment, so removing it releases the fragment from the button.
    btnUpdate.setOnClickListener(null);
    btnUpdate = null;
  }
}
