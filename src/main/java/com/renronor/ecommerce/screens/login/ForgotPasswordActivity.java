package com.renronor.ecommerce.screens.login;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renronor.ecommerce.R;

import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseActivity;

import java.util.Calendar;

/**
 * Forgot Password Activity to perform forgot password function.
 */
public class ForgotPasswordActivity extends BaseActivity
{
    @BindView(R.id.minimal_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.ivFlag)
    public ImageView ivFlag;

    @BindView(R.id.tvCountry)
    public TextView tvCountry;

    @BindView(R.id.textView2)
    public TextView tvCopyright;

    /**
     * Current step number. It matches the count of back stack entries added by showStep.
     */
    public int stackDepth;

    public int copyrightYear;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Only the start of a press is checked. Raw screen coordinates are compared with the
        // field's global visible rect.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY()))
                {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is always passed on, so the tapped view still gets it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed()
    {
        // For example, on step 2 a back press gives 1 and pops back to the login id step; on step
        // 1 it gives 0 and the screen closes.
        stackDepth--;
        if (stackDepth < 1) {
            super.onBackPressed();
        }
        else {
            getSupportFragmentManager().popBackStack();

            // The title is set again after the pop.
            if (stackDepth == 2)
                showTitle("Forgot Password");
            else
                showTitle("Forgot Password");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!getResources().getBoolean(R.bool.isTablet))
            setTheme(R.style.AppTheme);
        else
            sizeDialogWindow(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        setupToolbar(toolbar);
        showTitle("Forgot Password");
        tvCountry.setText(ConfigurationManager.getCountryName());
        String countryCode1 = ConfigurationManager.getCountryId();

        switch (countryCode1)
        {
            case "IND": ivFlag.setImageResource(R.drawable.ind); break;
            case "DEU": ivFlag.setImageResource(R.drawable.deu); break;
            case "USA": ivFlag.setImageResource(R.drawable.us); break;
            case "GBR": ivFlag.setImageResource(R.drawable.uk); break;
        }

        // Overwritten either by showStep(1, null) or by the restored back stack count below.
        stackDepth = 1;

        Calendar cal = Calendar.getInstance();
        copyrightYear = cal.get(Calendar.YEAR);
        tvCopyright.setText(new StringBuilder("© ").append(copyrightYear).append(getString(R.string.copyright)).toString());

        // Opens on the login-id entry step, with no email yet. A recreated screen keeps the steps
        // that the fragment manager restores, one back stack entry each.
        if (savedInstanceState == null)
            showStep(1, null);
        else
            stackDepth = getSupportFragmentManager().getBackStackEntryCount();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                // Returns true only when the back press left the screen.
                return stackDepth < 1;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Makes stepCount the current step. A value of 2 shows ResetPasswordFragment with the email;
     * any other value shows ForgotPasswordFragment.
     */
    public void showStep(int stepCount, String email) {
        stackDepth = stepCount;
        Fragment fragment;

        if (stepCount == 2) {
            fragment = new ResetPasswordFragment();
            Bundle bundle = new Bundle();
            // The email is passed in the fragment's arguments under the key "EMAIL_ID".
            bundle.putString("EMAIL_ID", email);
            fragment.setArguments(bundle);
        }
        else
            fragment = new ForgotPasswordFragment();

        if (stackDepth == 2)
            showTitle("Forgot Password");
        else
            showTitle("Forgot Password");

        // The fragment is added on top rather than replacing the one below, so popping it brings
        // the previous step back into view.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_view, fragment).addToBackStack(null).commit();
    }
}
