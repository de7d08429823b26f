/*
 * Shows the sign-in screen, checks that both fields are filled, and passes the trimmed credentials
 * to LoginViewModel. The view model answers through three LiveData streams observed in onCreate. A
 * login result only updates the toasts and the button, a ship-to result leads to onLoginSuccess
 * and MainActivity, and errors go to onLoginError. The login button is disabled for each attempt.
 * It is enabled again on empty input, on a login result, on an error with no session, and in
 * onResume. Forgot-password opens a native screen for the IND country id and a configured web page
 * for any other id.
 */
package com.renronor.ecommerce.screens.login;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;
import com.renronor.ecommerce.screens.main.MainActivity;

import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;
import app.auth.viewmodel.LoginViewModel;
import app.cart.ui.BaseActivity;
import app.util.AppUtils;

import java.util.Calendar;

/**
 * Activity to login to the App
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.etUserName)
    public EditText etUserName;
    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.btnLogin)
    public Button btnLogin;
    @BindView(R.id.ivFlag)
    public ImageView ivFlag;
    @BindView(R.id.tvCountry)
    public TextView tvCountry;
    @BindView(R.id.textView2)
    public TextView tvCopyright;
    /**
     * Created in onCreate and scoped to this activity, so its LiveData outlives a rotation and the
     * observers below attach to the same instance again.
     */
    public LoginViewModel loginViewModel;
    public int copyrightYear;
    public FirebaseAnalytics analytics;
    /**
     * Trimmed user name from the last submitted attempt. It stays null until the button is first
     * pressed with both fields filled, and in that case onLoginSuccess logs no login id.
     */
    public String userName;

    /**
     * On a press that lands outside the focused text field's visible screen area, drops the focus
     * and hides the keyboard. For example, a field spanning x 0–500 and y 100–180 with a touch at
     * (250, 400) loses focus. The event still goes to super, so the touched view handles it as
     * normal.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be chosen before super.onCreate and setContentView, because views
        // inflated afterwards take their styling from it. Tablets keep their own theme and get a
        // dialog-sized window instead.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setTheme(R.style.AppTheme);
        } else {
            sizeDialogWindow(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView, because the bound fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        analytics = FirebaseAnalytics.getInstance(this);
        btnLogin.setEnabled(true);
        etPassword.setTransformationMethod(new PasswordTransformationMethod());

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // A login result is not the end of the flow. It only swaps in a fetching-data toast and
        // frees the button, while navigation waits for the ship-to result.
        loginViewModel.loginResult.observe(this, loginResponseRes -> {
            clearTransientViews();
            showCookieToast(getString(R.string.fetching_data));
            btnLogin.setEnabled(true);
        });

        loginViewModel.shipToResult.observe(this, this::onLoginSuccess);
        loginViewModel.errorLiveData.observe(this, this::onLoginError);

        tvCountry.setText(ConfigurationManager.getCountryName());
        String countryId = ConfigurationManager.getCountryId();
        // Only the four listed ids set a flag; any other id leaves the layout's image. The id must
        // not be null, since a switch on a null String throws NullPointerException.
        switch (countryId) {
            case "USA":
                ivFlag.setImageResource(R.drawable.us);
                break;

            case "GBR":
                ivFlag.setImageResource(R.drawable.uk);
                break;

            case "DEU":
                ivFlag.setImageResource(R.drawable.deu);
                break;

            case "IND":
                ivFlag.setImageResource(R.drawable.ind);
                break;
        }

        copyrightYear = Calendar.getInstance().get(Calendar.YEAR);
        tvCopyright.setText(new StringBuilder().append("© ").append(copyrightYear).append(getString(R.string.copyright)).toString());

        btnLogin.setOnClickListener(view -> {
            LoginActivity activity = LoginActivity.this;
            // Disabled first so that repeated taps while a request is pending send nothing more. A
            // branch below or a later observer enables it again.
            activity.btnLogin.setEnabled(false);
            // Emptiness is tested on the raw text, so a field holding only spaces passes here and
            // is then sent as an empty string after trim.
            if (TextUtils.isEmpty(activity.etUserName.getText()) || TextUtils.isEmpty(activity.etPassword.getText())) {
                activity.showMessageToastIfNotEmpty("Please enter all the fields!");
                activity.btnLogin.setEnabled(true);
            } else {
                activity.showCookieToast(activity.getString(R.string.logging_in));
                AppUtils.hideKeyboard(activity);
                // Kept only for the analytics event in onLoginSuccess.
                activity.userName = String.valueOf(activity.etUserName.getText()).trim();
                activity.loginViewModel.login(String.valueOf(activity.etUserName.getText()).trim(), String.valueOf(activity.etPassword.getText()).trim());
            }
        });
    }

    @OnClick
    public void onForgotPassword() {
        // The comparison ignores case. ensureConfiguration runs before the configuration field is
        // read, so that its mapping can be used.
        if (ConfigurationManager.getCountryId().equalsIgnoreCase("IND")) {
            AppUtils.startActivityClearTop(this, ForgotPasswordActivity.class);
        } else {
            ConfigurationManager.ensureConfiguration();
            openWebView(ConfigurationManager.configuration.getMapping().getForgotPasswordUrl());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enabled again on every return, so a button left disabled by an abandoned attempt (for
        // example after leaving for the reset page) can be pressed again.
        btnLogin.setEnabled(true);
    }

    /**
     * Logs a "login" event and carries the login id only when a user name was captured. It
     * then closes this screen and opens MainActivity on a cleared task.
     */
    public void onLoginSuccess(ShiptoResponse shiptoResponse) {
        Bundle bundle = new Bundle();
        if (userName != null) {
            bundle.putString("login_id", AppUtils.truncate(userName));
        }
        analytics.logEvent("login", bundle);
        clearTransientViews();
        finish();
        openActivityClearTask(MainActivity.class);
    }

    public void onLoginError(ErrorResponse errorResponse) {
        showMessageToastIfNotEmpty(errorResponse.errorMessage);
        // Error code -5 adds a locked-account message after the server's own message and starts
        // the forgot-password flow straight away.
        if (errorResponse.errorCode == -5) {
            showMessageToast("Your account has been locked!\nTry resetting your password.");
            onForgotPassword();
        }
        // An error can still arrive when a session is already open; in that case the user goes to
        // MainActivity as on success. Otherwise the button is freed for another try.
        if (UserSession.getInstance().isLoggedIn()) {
            finish();
            openActivityClearTask(MainActivity.class);
        } else {
            btnLogin.setEnabled(true);
        }
    }
}
