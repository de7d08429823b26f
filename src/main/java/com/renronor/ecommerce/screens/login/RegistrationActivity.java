/*
 * Runs a four-step sign-up flow. Each step is a fragment added on top of the last in the fl_view
 * container and pushed onto the back stack. The step field tracks the visible step: showStep sets
 * it and adds the fragment with a RegistrationRequest in its arguments, a back press lowers it and
 * pops one entry, and updateTitle maps it to the toolbar title. Touches outside a focused text
 * field hide the keyboard, and the header shows the configured country and the current year.
 */
package com.renronor.ecommerce.screens.login;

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
import com.renronor.ecommerce.network.request.RegistrationRequest;

import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseActivity;

import java.util.Calendar;

public class RegistrationActivity extends BaseActivity {

    @BindView(R.id.minimal_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ivFlag)
    public ImageView ivFlag;
    @BindView(R.id.tvCountry)
    public TextView tvCountry;
    @BindView(R.id.textView2)
    public TextView tvCopyright;
    /**
     * Current step, 1 to 4 while a form is visible. It drops to 0 when back is pressed on the
     * first step.
     */
    public int step;
    public int copyrightYear;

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
        // As on the login screen, the theme is set before super.onCreate so the inflated views use
        // it.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setTheme(R.style.AppTheme);
        } else {
            sizeDialogWindow(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        tvCountry.setText(ConfigurationManager.getCountryName());
        String countryId = ConfigurationManager.getCountryId();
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
        new RegistrationRequest();
        // A recreated screen gets its steps back from the fragment manager, one back stack entry
        // each.
        step = savedInstanceState == null ? 1 : getSupportFragmentManager().getBackStackEntryCount();
        copyrightYear = Calendar.getInstance().get(Calendar.YEAR);
        tvCopyright.setText(new StringBuilder().append("© ").append(copyrightYear).append(getString(R.string.copyright)).toString());
        // Registration starts at step one with a new, empty request.
        if (savedInstanceState == null)
            showStep(step, null);
        else
            updateTitle();
    }

    @Override
    public void onBackPressed() {
        // The step is lowered first. On step one it becomes 0 and the press goes to the default
        // handling. From step 3 it becomes 2, the top fragment is popped, and the title changes to
        // step two's.
        step--;
        if (step < 1) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
            updateTitle();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // The home button reuses the back handling. The return value is true only when the
            // step fell below 1; for example, going from step 2 to step 1 returns false.
            return step < 1;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fragments read the request from the "REG_REQ" argument; a null request is replaced with a
     * fresh one. For showStep(3, req) the step becomes 3, the title changes, and a third-step
     * fragment is added. Any step other than 2, 3 or 4 shows the first step.
     */
    public void showStep(int step, RegistrationRequest regRequest) {
        this.step = step;
        if (regRequest == null)
            regRequest = new RegistrationRequest();

        Fragment fragment;
        switch (this.step) {
            case 2:
                fragment = new RegistrationFragmentTwo();
                break;
            case 3:
                fragment = new RegistrationFragmentThree();
                break;
            case 4:
                fragment = new RegistrationFragmentFour();
                break;
            case 1:
            default:
                fragment = new RegistrationFragmentOne();
        }
        RegistrationRequest finalRegRequest = regRequest;
        updateTitle();
        Bundle bundle = new Bundle();
        bundle.putSerializable("REG_REQ", finalRegRequest);
        fragment.setArguments(bundle);

        // Fragments are added rather than replaced, so earlier steps stay underneath and a pop in
        // onBackPressed reveals the previous one. Each call adds exactly one back stack entry,
        // which the restored step count in onCreate relies on.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_view, fragment).addToBackStack(null).commit();
    }

    /**
     * Titles follow the step field; step 1 and any unexpected value use the first step's title.
     */
    public void updateTitle() {
        switch (step) {
            case 2:
                showTitle("Registration - Tell us about you");
                break;
            case 3:
                showTitle("Registration - Does your company currently buy from VWR?");
                break;
            case 4:
                showTitle("Registration - Tell us about your Organization");
                break;
            case 1:
            default:
                showTitle("Registration - Request OTP");
        }
    }
}
