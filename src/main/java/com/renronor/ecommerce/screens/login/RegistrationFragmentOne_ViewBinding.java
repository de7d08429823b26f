/*
 * Attaches RegistrationFragmentOne to its layout. The e-mail field is looked up by the etUserName
 * id, and both the back-to-login link and the send button forward their clicks to onClickEvents.
 * unbind may run once; it clears the field and detaches both listeners.
 */
package com.renronor.ecommerce.screens.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class RegistrationFragmentOne_ViewBinding implements Unbinder {
  public RegistrationFragmentOne target;

  public View backLoginView;

  public View sendView;

  public RegistrationFragmentOne_ViewBinding(final RegistrationFragmentOne target, View source) {
    this.target = target;

    View view;
    // The field named etEmailId is bound to the etUserName view; a missing view or one of the
    // wrong type throws here.
    target.etEmailId = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etEmailId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back_login, "method 'onClickEvents'");
    backLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
    // Both clickable views go to the same handler, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClickEvents'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationFragmentOne target = this.target;
    // A repeated unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmailId = null;

    this.backLoginView.setOnClickListener(null);
    this.backLoginView = null;
    this.sendView.setOnClickListener(null);
    this.sendView = null;
  }
}
