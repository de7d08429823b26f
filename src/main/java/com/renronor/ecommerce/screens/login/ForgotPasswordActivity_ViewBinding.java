package com.renronor.ecommerce.screens.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  public ForgotPasswordActivity target;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type, and the message names the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.minimal_toolbar, "field 'toolbar'", Toolbar.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tvCopyright'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) {
      // Unbinding twice fails here, since the first call cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.ivFlag = null;
    target.tvCountry = null;
    target.tvCopyright = null;
  }
}
