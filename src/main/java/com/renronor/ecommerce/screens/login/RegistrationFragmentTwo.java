/*
 * Second registration step: it collects first and last name, phone and password, shows the e-mail
 * from step 1 as read-only, and opens step 3 when every check passes. onActivityCreated takes the
 * shared registration request from the arguments. Proceed copies the trimmed inputs into that
 * request before validating, and validation stops at the first failing rule with one toast for it.
 */
package com.renronor.ecommerce.screens.login;

import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.request.RegistrationRequest;

import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;

import java.util.regex.Pattern;

public class RegistrationFragmentTwo extends BaseFragment {
    @BindView(R.id.etFirstName)
    public EditText etFirstName;

    @BindView(R.id.etLastName)
    public EditText etLastName;

    @BindView(R.id.etPhone)
    public EditText etPhone;

    @BindView(R.id.etUserName)
    public EditText etEmail;

    @BindView(R.id.etPassword)
    public EditText etPassword;

    /**
     * Trimmed values from the most recent proceed tap.
     */
    public String firstName = "";
    public String lastName = "";
    public String phone = "";
    public String password = "";
    public RegistrationRequest request;
    public Context context;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getContext();

        // Removing the key listener keeps the pre-filled e-mail from being typed over while it is
        // still displayed.
        etEmail.setKeyListener(null);

        Bundle bundle = getArguments();
        if (bundle != null) {
            request = (RegistrationRequest) bundle.getSerializable("REG_REQ");
            if(request != null) {
                etEmail.setText(request.getEmail());
            }
        }
        // Masks the password as it is typed.
        etPassword.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_registration_two, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @OnClick({R.id.btn_proceed})
    public void onClickEvents(View v) {

        switch (v.getId()) {
            case R.id.btn_proceed:
                firstName = String.valueOf(etFirstName.getText()).trim();
                lastName = String.valueOf(etLastName.getText()).trim();
                phone = String.valueOf(etPhone.getText()).trim();
                // The password is trimmed too, so leading or trailing spaces never become part of
                // it; for example, " Abcdef1! " becomes "Abcdef1!".
                password = String.valueOf(etPassword.getText()).trim();

                // These values are written before validation, so the request holds them even when
                // a check below fails.
                request.setFirstName(firstName);
                request.setLastName(lastName);
                request.setPhoneNumber(phone);
                request.setPassword(password);

                // Despite its name, this flag also covers the name and phone checks; any failing
                // check clears it and blocks step 3.
                boolean passwordChecked = true;
                // First name, last name and phone are checked in that order, one toast at a time,
                // before any password rule runs.
                if(firstName.length()<1)
                {
                    passwordChecked = false;
                    ((BaseActivity) context).showMessageToastIfNotEmpty("First Name is required");

                }
                else if(lastName.length()<1)
                {
                    passwordChecked = false;
                    ((BaseActivity) context).showMessageToastIfNotEmpty("Last Name is required");

                }
                else if(phone.length()<1)
                {
                    passwordChecked = false;
                    ((BaseActivity) context).showMessageToastIfNotEmpty("Phone Number is required");

                }
                else {
                    BaseActivity activity = (BaseActivity) context;
                    // Password rules: length, upper and lower case, digit, symbol, allowed characters
                    Pattern allowedCharacters = Pattern.compile("^([a-zA-Z0-9!@#$&]*)$");
                    // Requires at least four non-whitespace characters and at least one character
                    // from the bracketed set. The 8-character check runs first, so the length part
                    // never decides the outcome.
                    Pattern symbol = Pattern.compile("^(?=.*[!@#-$%^&+_=?~^])(?=\\S+$).{4,}$");
                    Pattern upperCase = Pattern.compile("[A-Z]");
                    Pattern lowerCase = Pattern.compile("[a-z]");
                    Pattern digit = Pattern.compile("[0-9]");
                    // Only the first failure is reported. "abcdefgh" fails the case rule,
                    // "Abcdefgh" fails the digit rule and "Abcdefg1" fails the symbol rule.
                    // "Abcdef1%" passes the symbol rule but fails the allowed-characters rule, and
                    // "Abcdef1!" passes every rule.
                    if (password.length() < 8) {
                        passwordChecked = false;
                        activity.showMessageToastIfNotEmpty("Password must be a minimum of 8 characters");
                    } else if (!(lowerCase.matcher(password).find() && upperCase.matcher(password).find())) {
                        passwordChecked = false;
                        activity.showMessageToastIfNotEmpty("Password must contain an uppercase and a lowercase character");
                    } else if (!digit.matcher(password).find()) {
                        passwordChecked = false;
                        activity.showMessageToastIfNotEmpty("Password must contain a number");
                    } else if (!symbol.matcher(password).matches()) {
                        passwordChecked = false;
                        activity.showMessageToastIfNotEmpty("Password must contain one of these symbols !, @, #, $ or &");
                    } else if (!allowedCharacters.matcher(password).matches()) {
                        passwordChecked = false;
                        activity.showMessageToastIfNotEmpty("Allowable characters are letters, numbers, !, @, #, $ and &");
                    }
                }

                // Only a run with no failed check moves on, carrying the request with the new
                // fields.
                if (passwordChecked){
                    ((RegistrationActivity) context).showStep(3, request);
                }
                break;
        }
    }
}
