/*
 * Connects a reset-password fragment to its layout and handles its update button. The constructor
 * looks up the OTP, new-password and confirm-password fields and assigns them to the fragment. It
 * then attaches a click handler to the update button, which reads the three fields, checks the
 * passwords and sends a reset request built from the fragment's view model. The handler reads the
 * fragment's context, email and view model at click time, so these must be set before the button
 * is tapped. unbind clears the field references and the button listener, and it can run only once.
 */
package com.renronor.ecommerce.screens.login;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.request.ResetPasswordRequest;
import com.renronor.ecommerce.network.response.ResetPasswordResponse;

import app.account.ApiClient;
import app.account.CustomerViewModel;
import app.account.ResetPasswordCallback;
import app.auth.viewmodel.ResetPasswordViewModel;
import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseActivity;
import app.util.AppUtils;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  public ResetPasswordFragment target;

  /**
   * Kept only so that unbind can remove the click listener this constructor set.
   */
  public View viewUpdate;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // EditText, so a layout change fails when binding rather than on the first click.
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.etPasswordNew = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPasswordNew'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.etPasswordConfirm, "field 'etPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClickEvents'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Validates the entered passwords and sends the reset request
        if (v.getId() == R.id.btn_update) {
          // Each value is trimmed, so spaces typed at either end of a password or the OTP are
          // dropped before validation and before the request is sent.
          target.password = String.valueOf(target.etPasswordNew.getText()).trim();
          target.passwordConfirm = String.valueOf(target.etPasswordConfirm.getText()).trim();
          target.otp = String.valueOf(target.etOtp.getText()).trim();
          Context context = target.context;
          // The same context is cast to Activity here and to BaseActivity below, so both casts
          // have to hold for the handler to finish.
          AppUtils.hideKeyboard((Activity) context);
          // The context must be a BaseActivity or this cast throws. The request is sent only when
          // both passwords pass validatePassword.
          if (((BaseActivity) context).validatePassword(target.password, target.passwordConfirm)) {
            ((BaseActivity) target.context).showLoader();
            ResetPasswordViewModel viewModel = target.resetPasswordViewModel;
            String email = target.email;
            String newPassword = target.password;
            String otp = target.otp;
            CustomerViewModel apiClient = viewModel.repository;
            MutableLiveData<ResetPasswordResponse> resetPasswordLiveData = viewModel.resetPasswordResult;
            ResetPasswordRequest request = new ResetPasswordRequest();
            request.setEmail(email);
            // The fragment's email fills both the email and the login of the request, and the OTP
            // type is fixed to "Email".
            request.setLogin(email);
            request.setNewPassword(newPassword);
            request.setOtp(otp);
            request.setOtpType("Email");
            request.setSiteId(ConfigurationManager.getSiteId());
            // Language and country come from the view model's repository object, while the site id
            // comes from ConfigurationManager.
            request.setLanguageId(apiClient.languageId);
            request.setCountryId(apiClient.countryId);
            // The call is asynchronous and its result goes to resetPasswordResult through the
            // callback, an error to errorLiveData; the fragment's observers hide the loader.
            apiClient.apiService.resetPassword(request, ApiClient.defaultHeaders)
                .enqueue(new ResetPasswordCallback(apiClient, resetPasswordLiveData));
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // Checked before anything is cleared, so a second call fails without touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOtp = null;
    target.etPasswordNew = null;
    target.etPasswordConfirm = null;

    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
