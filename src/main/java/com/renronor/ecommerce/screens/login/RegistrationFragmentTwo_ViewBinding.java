/*
 * Binds RegistrationFragmentTwo to its layout. Five EditText fields are looked up by id and
 * assigned to the fragment, and the proceed button forwards its clicks to onClickEvents. unbind
 * may run once; it clears those fields and detaches the button's listener.
 */
package com.renronor.ecommerce.screens.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class RegistrationFragmentTwo_ViewBinding implements Unbinder {
  public RegistrationFragmentTwo target;

  public View proceedView;

  public RegistrationFragmentTwo_ViewBinding(final RegistrationFragmentTwo target, View source) {
    this.target = target;

    View view;
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // The fragment's etEmail field is bound to the etUserName view, the same id that step 1 uses
    // for its e-mail field.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onClickEvents'");
    proceedView = view;
    // Debouncing drops a repeated click while one is still pending, so validation and navigation
    // run once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationFragmentTwo target = this.target;
    // Nulling target before clearing anything makes a second call throw rather than clear the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etPassword = null;

    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
