/*
 * Looks up each required view in the inflated layout, stores it on the activity, and installs the
 * click handlers for close, register and forgot password. The three clickable views are also kept
 * in fields so unbind can detach their listeners. unbind nulls the target before clearing the
 * activity's fields.
 */
package com.renronor.ecommerce.screens.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.cart.store.ConfigurationManager;
import app.util.AppUtils;

/**
 * Connects LoginActivity's fields and click handlers to the inflated layout. unbind() undoes this
 * exactly once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * A null target is how unbind detects that the bindings were already cleared.
     */
    public LoginActivity target;

    public View closeButton;
    public View registerLabel;
    public View forgotPasswordLabel;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type; the quoted
        // text names the field in that error.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
        target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tvCopyright'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ibClose, "method 'onClose'");
        closeButton = view;
        // A debouncing listener ignores a further click that arrives before the current one has
        // been handled, so a double tap does not close or navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegisterLabel, "method 'onRegister'");
        registerLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Registration follows the same rule as forgot-password. The IND country id opens
                // the native RegistrationActivity, and any other id loads the configured
                // registration URL after ensureConfiguration.
                if (ConfigurationManager.getCountryId().equalsIgnoreCase("IND")) {
                    AppUtils.startActivityClearTop(target, RegistrationActivity.class);
                } else {
                    ConfigurationManager.ensureConfiguration();
                    target.openWebView(ConfigurationManager.configuration.getMapping().getUserRegistrationUrl());
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onForgotPassword'");
        forgotPasswordLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgotPassword();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.ivFlag = null;
        target.tvCountry = null;
        target.tvCopyright = null;

        // Listeners are removed so these views no longer hold the anonymous classes that reference
        // the activity.
        closeButton.setOnClickListener(null);
        closeButton = null;
        registerLabel.setOnClickListener(null);
        registerLabel = null;
        forgotPasswordLabel.setOnClickListener(null);
        forgotPasswordLabel = null;
    }
}
