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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;

import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseActivity;

import java.util.Calendar;

/**
 * Used to load the Change Password fragment.
 */
public class ChangePasswordActivity extends BaseActivity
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
     * Number of steps shown. It is set to 1 in onCreate and lowered by one on each back press.
     */
    public int stackDepth;

    public int copyrightYear;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Only the start of a press is checked, so a drag or release outside the field does not
        // close the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                // Raw coordinates are screen based, like the global visible rect, so the two
                // compare directly. A press inside the field keeps focus.
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY()))
                {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /*
        Since fragments are switched in the same activity, we keep a count of the history and only leave
        the activity once it runs out; otherwise the fragment back stack is popped.
    */
    @Override
    public void onBackPressed()
    {
        stackDepth--;
        // From the starting value of 1, the first back press gives 0 and the default back
        // behaviour runs.
        if (stackDepth < 1) {
            super.onBackPressed();
        }
        else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The theme is chosen before super.onCreate and setContentView, so the layout is inflated
        // with it.
        if (!getResources().getBoolean(R.bool.isTablet))
            setTheme(R.style.AppTheme);
        else
            sizeDialogWindow(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set.
        ButterKnife.bind(this);

        FirebaseAnalytics.getInstance(this);

        setupToolbar(toolbar);
        showTitle("Change Password");

        tvCountry.setText(ConfigurationManager.getCountryName());
        String countryCode1 = ConfigurationManager.getCountryId();

        // Any id other than these four leaves the flag image as the layout defines it.
        switch (countryCode1)
        {
            case "IND": ivFlag.setImageResource(R.drawable.ind); break;
            case "DEU": ivFlag.setImageResource(R.drawable.deu); break;
            case "USA": ivFlag.setImageResource(R.drawable.us);break;
            case "GBR": ivFlag.setImageResource(R.drawable.uk); break;
        }

        stackDepth = 1;

        Calendar cal = Calendar.getInstance();
        copyrightYear = cal.get(Calendar.YEAR);
        tvCopyright.setText(new StringBuilder("© ").append(copyrightYear).append(getString(R.string.copyright)).toString());

        // A recreated screen keeps the fragment that the fragment manager restores.
        if (savedInstanceState == null) {
            ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
            // The add is recorded on the back stack, so it counts as one entry for popBackStack.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_view, changePasswordFragment).addToBackStack(null).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                // Returns true only when the back press left the screen; after a pop it returns
                // false.
                return stackDepth < 1;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
