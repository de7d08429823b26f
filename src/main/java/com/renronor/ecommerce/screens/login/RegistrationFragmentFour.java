/*
 * Final registration step: collects company and address details and the emailed OTP, validates
 * them, and sends the RegistrationRequest to the registration API. The request, and the email and
 * password from earlier steps, come from the "REG_REQ" argument. Results flow through
 * fragment-scoped view models. A registration response whose first error key is "200" starts a
 * login with those credentials, and the login result updates the toasts. The ship-to result then
 * closes the host activity and opens MainActivity. Errors from either view model remove the loader
 * and show their message.
 */
package com.renronor.ecommerce.screens.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.Helpers;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.request.RegistrationRequest;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.LoginResponse;
import com.renronor.ecommerce.network.response.RegistrationResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;
import com.renronor.ecommerce.screens.main.MainActivity;

import app.account.ApiClient;
import app.account.CustomerViewModel;
import app.account.RegistrationCallback;
import app.cart.store.ConfigurationManager;
import app.auth.viewmodel.LoginViewModel;
import app.auth.viewmodel.RegistrationViewModel;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.util.UrlLinkMovementMethod;

import java.util.ArrayList;

public class RegistrationFragmentFour extends BaseFragment {

    @BindView(R.id.cb_terms)
    public CheckBox cbTerms;
    @BindView(R.id.cb_privacy)
    public CheckBox cbPrivacy;
    @BindView(R.id.tv_terms)
    public TextView tvTerms;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;
    @BindView(R.id.companyNameLayout)
    public TextInputLayout companyLayout;
    @BindView(R.id.etCompanyName)
    public EditText etCompanyName;
    @BindView(R.id.etAddress)
    public EditText etAddress;
    @BindView(R.id.etSuiteNo)
    public EditText etSuiteNo;
    @BindView(R.id.etCity)
    public EditText etCity;
    @BindView(R.id.etState)
    public EditText etState;
    @BindView(R.id.etZipCode)
    public EditText etZipCode;
    @BindView(R.id.etOtp)
    public EditText etOtp;
    /**
     * Credentials from earlier steps, reused for the automatic login after registration succeeds.
     * They stay empty when no request was passed.
     */
    public String email = "", password = "";
    /**
     * Trimmed form values from the last proceed tap.
     */
    public String companyName = "", address = "", suiteNo = "", city = "", state = "", zipCode = "", otp = "";
    /**
     * Comes from the fragment arguments and is changed in place by the click handlers. Those
     * handlers use it without a null check, so the fragment must be created with a "REG_REQ"
     * argument, as showStep does.
     */
    public RegistrationRequest request;
    /**
     * Set in onActivityCreated from getContext. Every cast to BaseActivity below assumes the host
     * is one.
     */
    public Context context;
    public RegistrationViewModel registrationViewModel;
    public LoginViewModel loginViewModel;
    public FirebaseAnalytics analytics;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The context field is assigned inside this call, before any handler below reads it.
        analytics = FirebaseAnalytics.getInstance(context = getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            request = (RegistrationRequest) bundle.getSerializable("REG_REQ");
        }

        if (request != null) {
            if (request.getPermanentAccount().equalsIgnoreCase("yes")) {
            }

            email = request.getEmail();
            password = request.getPassword();
        }

        // Both view models are scoped to this fragment, so they last as long as the fragment
        // rather than the activity.
        registrationViewModel = ViewModelProviders.of(this).get(RegistrationViewModel.class);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // A tap on the text that hits no link toggles the matching checkbox, while a link tap
        // opens its URL in the host's web view.
        tvPrivacy.setMovementMethod(UrlLinkMovementMethod.ofListener(new UrlLinkMovementMethod.UrlClickListener() {
            @Override
            public void onNonLinkTap() {
                cbPrivacy.toggle();
            }

            @Override
            public void onLinkClick(String url) {
                ((BaseActivity) context).openWebView(url);
            }
        }));

        tvTerms.setMovementMethod(UrlLinkMovementMethod.ofListener(new UrlLinkMovementMethod.UrlClickListener() {
            @Override
            public void onNonLinkTap() {
                cbTerms.toggle();
            }

            @Override
            public void onLinkClick(String url) {
                ((BaseActivity) context).openWebView(url);
            }
        }));

        // The success path runs through these observers in turn: registration result, then login
        // result, then ship-to result.
        registrationViewModel.registrationResult.observe(this, this::onRegistrationResponse);
        loginViewModel.loginResult.observe(this, this::onLoginResponse);
        loginViewModel.shipToResult.observe(this, this::onShiptoResponse);
        // A failed registration or login closes the loader and shows its message.
        registrationViewModel.errorLiveData.observe(this, this::onError);
        loginViewModel.errorLiveData.observe(this, this::onError);
    }

    public void onError(ErrorResponse error) {
        ((BaseActivity) context).removeLoaderView();
        ((BaseActivity) context).showMessageToastIfNotEmpty(error.errorMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_four, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btn_proceed, R.id.ll_terms, R.id.ll_privacy})
    public void onClickEvents(View source) {
        switch (source.getId()) {
            case R.id.btn_proceed:
                // Terms must be ticked before any field is read. The privacy box is optional and
                // only recorded.
                if (cbTerms.isChecked()) {
                    companyName = String.valueOf(etCompanyName.getText()).trim();
                    address = String.valueOf(etAddress.getText()).trim();
                    suiteNo = String.valueOf(etSuiteNo.getText()).trim();
                    city = String.valueOf(etCity.getText()).trim();
                    state = String.valueOf(etState.getText()).trim();
                    zipCode = String.valueOf(etZipCode.getText()).trim();
                    otp = String.valueOf(etOtp.getText()).trim();

                    // Values are written into the request before validation, so after a failed
                    // check the request still holds what was typed.
                    request.setCompanyName(companyName);
                    request.setAddress1(address);
                    request.setAddress2(suiteNo);
                    request.setCity(city);
                    request.setState(state);
                    request.setZipcode(zipCode);
                    request.setCountry(ConfigurationManager.getCountryId());
                    request.setOtp(otp);
                    // The boxes can also be toggled through their texts, so both are read here.
                    request.setAcceptTerms(String.valueOf(cbTerms.isChecked()));
                    request.setEnhanceShopping(String.valueOf(cbPrivacy.isChecked()));

                    //Field Validation Section
                    boolean toProceed = false;
                    // Checks run in a fixed order and only the first missing value is reported;
                    // the suite number is never required. For example, a filled company name with
                    // an empty address shows only the address message.
                    if (companyName.length() < 1) {
                        ((BaseActivity) context).showMessageToastIfNotEmpty("Company Name is required");
                    } else if (address.length() < 1) {
                        ((BaseActivity) context).showMessageToastIfNotEmpty("Address is required");
                    } else if (city.length() < 1) {
                        ((BaseActivity) context).showMessageToastIfNotEmpty("City is required");
                    } else if (state.length() < 1) {
                        ((BaseActivity) context).showMessageToastIfNotEmpty("State is required");
                    } else if (zipCode.length() < 1) {
                        ((BaseActivity) context).showMessageToastIfNotEmpty("ZipCode is required");
                    } else if (otp.length() < 1) {
                        ((BaseActivity) context).showMessageToastIfNotEmpty("Please Enter the OTP received in the Email address you entered");
                    } else {
                        toProceed = true;
                    }

                    if (toProceed) {
                        RegistrationViewModel viewModel = registrationViewModel;
                        RegistrationRequest registrationRequest = request;
                        CustomerViewModel repository = viewModel.repository7;
                        MutableLiveData<RegistrationResponse> liveData = viewModel.registrationResult;
                        // Site, language and country ids are filled in just before sending. The
                        // source is "AT" when the isTablet resource is true and "AM" otherwise.
                        registrationRequest.setSiteId(ConfigurationManager.getSiteId());
                        if (repository.application.getResources().getBoolean(R.bool.isTablet))
                            registrationRequest.setSource("AT");
                        else
                            registrationRequest.setSource("AM");
                        registrationRequest.setLanguageId(repository.languageId);
                        registrationRequest.setCountryId(repository.countryId);
                        ((BaseActivity) context).showLoader();
                        // The call runs asynchronously. RegistrationCallback is given the
                        // repository and the registrationResult LiveData, whose observer here is
                        // onRegistrationResponse.
                        repository.apiService.registerUser(registrationRequest, ApiClient.headers)
                                .enqueue(new RegistrationCallback(repository, liveData));
                    }
                } else {
                    ((BaseActivity) context).showMessageToast("You need to accept our Terms!");
                }
                break;
            case R.id.ll_terms:
                cbTerms.toggle();
                // Tapping the row toggles the box and records the new value in the request at
                // once, as the text "true" or "false".
                request.setAcceptTerms(String.valueOf(cbTerms.isChecked()));
                break;
            case R.id.ll_privacy:
                cbPrivacy.toggle();
                request.setEnhanceShopping(String.valueOf(cbPrivacy.isChecked()));
                break;
        }
    }

    public void onRegistrationResponse(RegistrationResponse response) {
        ((BaseActivity) context).removeLoaderView();
        // The response's error map carries the outcome. An empty map returns without any message.
        // Otherwise only the first key of its key set is read, so with several keys the one used
        // depends on the map's order.
        ArrayList<String> errorCodes = new ArrayList<>(response.getError().keySet());
        if (errorCodes.isEmpty()) return;
        String errorMessage = response.getError().get(errorCodes.get(0));
        // Key "200" counts as success: the sign-up is logged, its message is shown, and a login
        // starts with the stored email and password.
        if (String.valueOf(errorCodes.get(0)).equalsIgnoreCase("200")) {
            Helpers.logSignUp(analytics, email);
            ((BaseActivity) context).showMessageToast(errorMessage);
            ((BaseActivity) context).showCookieToast(getString(R.string.logging_in));
            loginViewModel.login(email, password);
        } else {
            ((BaseActivity) context).showMessageToastIfNotEmpty(errorMessage);
        }
    }

    /**
     * Login alone does not navigate; the flow moves on once the ship-to result reaches
     * onShiptoResponse.
     */
    public void onLoginResponse(LoginResponse loginResponse) {
        ((BaseActivity) context).clearTransientViews();
        ((BaseActivity) context).showCookieToast(getString(R.string.fetching_data));
    }

    /**
     * Finishes the host activity and opens MainActivity through openActivityClearTask, which ends
     * the whole registration flow.
     */
    public void onShiptoResponse(ShiptoResponse shiptoResponse) {
        ((BaseActivity) context).clearTransientViews();
        ((BaseActivity) context).finish();
        ((BaseActivity) context).openActivityClearTask(MainActivity.class);
    }
}
