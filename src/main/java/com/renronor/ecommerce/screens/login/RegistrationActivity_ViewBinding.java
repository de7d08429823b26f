package com.renronor.ecommerce.screens.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class RegistrationActivity_ViewBinding implements Unbinder {
    public RegistrationActivity target;

    public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.minimal_toolbar, "field 'toolbar'", Toolbar.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
        target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tvCopyright'", TextView.class);
    }

    @Override
    public void unbind() {
        RegistrationActivity target = this.target;
        // A second call finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivFlag = null;
        target.tvCountry = null;
        target.tvCopyright = null;
    }
}
