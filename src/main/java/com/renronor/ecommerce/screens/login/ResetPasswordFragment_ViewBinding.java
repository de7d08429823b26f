package com.renronor.ecommerce.screens.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import c.o.o;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.request.ResetPasswordRequest;
import com.renronor.ecommerce.network.response.ResetPasswordResponse;

import d.c.b_2;
import d.c.c_2;

import app.account.ApiClient;
import app.account.ApiConstants;
import app.account.ResetPasswordCallback;
import app.auth.viewmodel.ResetPasswordViewModel;
import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseActivity;
import app.util.AppUtils;

/**
 * Binds the reset-password fragment's views and wires the update button to build and send the
 * reset request. unbind may run only once per binding.
 */
public class ResetPasswordFragment_ViewBinding implements Unbinder {
  public ResetPasswordFragment target;

  public View viewUpdate;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.etOtp = c_2.c(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.etPasswordNew = c_2.c(source, R.id.etPassword, "field 'etPasswordNew'", EditText.class);
    target.etPasswordConfirm = c_2.c(source, R.id.etPasswordConfirm, "field 'etPasswordConfirm'", EditText.class);
    view = c_2.b(source, R.id.btn_update, "method 'onClickEvents'");
    viewUpdate = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        // Validates the entered passwords and sends the reset request
        if (v.getId() == R.id.btn_update) {
          // Inputs are trimmed before validation, so leading and trailing spaces never reach the
          // request; " abc1 " is sent as "abc1".
          target.newPassword = String.valueOf(target.etPasswordNew.getText()).trim();
          target.confirmPassword = String.valueOf(target.etPasswordConfirm.getText()).trim();
          target.otp = String.valueOf(target.etOtp.getText()).trim();
          Context context = target.context;
          AppUtils.hideKeyboard(context);
          // The context must be a BaseActivity or this cast throws. The request is sent only when
          // both passwords pass validatePasswords.
          if (((BaseActivity) context).validatePasswords(target.newPassword, target.confirmPassword)) {
            ((BaseActivity) target.context).showLoader();
            ResetPasswordViewModel viewModel = target.viewModel;
            String email = target.email;
            String newPassword = target.newPassword;
            String otp = target.otp;
            ApiClient apiClient = viewModel.apiClient;
            o<ResetPasswordResponse> resetPasswordLiveData = viewModel.resetPasswordLiveData;
            ResetPasswordRequest request = new ResetPasswordRequest();
            request.setEmail(email);
            // The same email value fills both the email and the login fields of the request.
            request.setLogin(email);
            request.setNewPassword(newPassword);
            request.setOtp(otp);
            request.setOtpType("Email");
            request.setSiteId(ConfigurationManager.getSiteId());
            request.setLanguageId(apiClient.languageId);
            request.setCountryId(apiClient.countryId);
            // The call is asynchronous and its result goes to resetPasswordLiveData through the
            // callback. The loader shown above is not hidden in this method.
            apiClient.apiService.resetPassword(request, ApiConstants.HEADERS)
                .enqueue(new ResetPasswordCallback(apiClient, resetPasswordLiveData));
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOtp = null;
    target.etPasswordNew = null;
    target.etPasswordConfirm = null;

    // Clearing the listener drops the anonymous listener, which holds a reference to the fragment.
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
