/*
 * Handles the results of a password reset and of the sign-in that follows it. onActivityCreated
 * reads the e-mail from the arguments, masks both password fields, and subscribes to the reset,
 * login, ship-to and error streams of two view models, with both error streams going to onError. A
 * successful reset starts a login with the stored e-mail and password. A login result only
 * replaces the transient views with a fetching-data toast. A ship-to result logs a login analytics
 * event, finishes this activity and opens MainActivity.
 */
package com.renronor.ecommerce.screens.login;

import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.LoginResponse;
import com.renronor.ecommerce.network.response.ResetPasswordResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;
import com.renronor.ecommerce.screens.main.MainActivity;

import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.auth.viewmodel.LoginViewModel;
import app.auth.viewmodel.ResetPasswordViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordFragment extends BaseFragment {
    @BindView(R.id.etPasswordConfirm)
    public EditText etPasswordConfirm;
    @BindView(R.id.etPassword)
    public EditText etPasswordNew;
    @BindView(R.id.etOtp)
    public EditText etOtp;

    public Context context;
    /**
     * Set from the EMAIL_ID argument; Bundle.getString leaves it null when the key is absent, and
     * onShipToResponse checks for that.
     */
    public String email = "";
    /**
     * Sent together with the e-mail to login after a successful reset.
     */
    public String password = "";
    public String passwordConfirm = "";
    public String otp = "";

    public ResetPasswordViewModel resetPasswordViewModel;
    public LoginViewModel loginViewModel;
    public FirebaseAnalytics analytics;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getContext();
        // The analytics instance needs a context, so it is created here once the fragment is
        // attached.
        analytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = getArguments();
        if (bundle != null) {
            email = bundle.getString("EMAIL_ID");
        }

        etPasswordNew.setTransformationMethod(new PasswordTransformationMethod());
        etPasswordConfirm.setTransformationMethod(new PasswordTransformationMethod());

        // ViewModel
        resetPasswordViewModel = ViewModelProviders.of(this).get(ResetPasswordViewModel.class);
        // Both view models are scoped to this fragment, so they survive configuration changes
        // together with their last results.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        // Reset Response
        resetPasswordViewModel.resetPasswordResult.observe(this, this::onResetPasswordResponse);
        // Login Response
        loginViewModel.loginResult.observe(this, this::onLoginResponse);
        // Shipping Response
        loginViewModel.shipToResult.observe(this, this::onShipToResponse);
        // A failed reset or login closes the loader and shows its message.
        resetPasswordViewModel.errorLiveData.observe(this, this::onError);
        // A failure from either view model ends in onError, which removes the loader the request
        // showed.
        loginViewModel.errorLiveData.observe(this, this::onError);
    }

    /**
     * Shared by the error streams of both view models; it removes the loader before showing the
     * error message.
     */
    public void onError(ErrorResponse error) {
        ((BaseActivity) context).removeLoaderView();
        ((BaseActivity) context).showMessageToastIfNotEmpty(error.errorMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_reset_password, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    // Reset response
    public void onResetPasswordResponse(ResetPasswordResponse resetPasswordResponse) {
        ((BaseActivity) context).removeLoaderView();
        // The first key of the error map is the status and its value is the message; an empty map
        // only removes the loader.
        List<String> responseCode = new ArrayList<>(resetPasswordResponse.getError().keySet());
        if (!responseCode.isEmpty()) {
            String errorMessage = resetPasswordResponse.getError().get(responseCode.get(0));
            String response_code = String.valueOf(responseCode.get(0));

            // Only status "200" leads to login. For example, {"200": "Password updated"} shows
            // that message and a logging-in toast, then calls login; any other code only shows its
            // message.
            if (response_code.equalsIgnoreCase("200")) {
                ((BaseActivity) context).showMessageToast(errorMessage);
                ((BaseActivity) context).showCookieToast(getString(R.string.logging_in));
                // Whatever happens after the login is handled by the login, ship-to and error
                // observers registered in onActivityCreated.
                loginViewModel.login(email, password);
            } else {
                ((BaseActivity) context).showMessageToastIfNotEmpty(errorMessage);
            }
        }
    }

    // Login response
    public void onLoginResponse(LoginResponse loginResponse) {

        ((BaseActivity) context).clearTransientViews();
        ((BaseActivity) context).showCookieToast(getString(R.string.fetching_data));
    }

    // Ship to response
    public void onShipToResponse(ShiptoResponse shiptoResponse) {
        Bundle bundle = new Bundle();
        // When EMAIL_ID was missing, email is null and the event is logged without a login_id
        // entry.
        if (email != null) {
            bundle.putString("login_id", AppUtils.truncate(email));
        }
        analytics.logEvent("login", bundle);

        ((BaseActivity) context).clearTransientViews();
        ((BaseActivity) context).finish();
        ((BaseActivity) context).openActivityClearTask(MainActivity.class);
    }
}
