/*
 * Binds the login id field by id and sends clicks on both the back-to-login text and the send
 * button to onClickEvents, which tells them apart by view id. unbind clears the field and detaches
 * both listeners.
 */
package com.renronor.ecommerce.screens.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  public ForgotPasswordFragment target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  public View tvBackLogin;

  public View btnSend;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    target.etLoginId = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etLoginId'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_login, "method 'onClickEvents'");
    tvBackLogin = view;
    // Debouncing drops a second click that comes before the listener is re-enabled, so a double
    // tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvents(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClickEvents'");
    btnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvents(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etLoginId = null;

    // Detaching the listeners releases the fragment that they call.
    tvBackLogin.setOnClickListener(null);
    tvBackLogin = null;
    btnSend.setOnClickListener(null);
    btnSend = null;
  }
}
