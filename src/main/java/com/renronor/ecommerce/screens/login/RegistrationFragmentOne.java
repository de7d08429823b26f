/*
 * First registration step: it takes an e-mail address, requests a one-time code for it, and on
 * success moves the activity to step 2 with the address added to the registration request.
 * onActivityCreated reads the request passed in the arguments and subscribes to the view model's
 * OTP result and error streams. The send button validates the address, shows a loader and enqueues
 * the network call, handing the callback the observed getOtpResult. onGetOtpResponse then removes
 * the loader and reads the first error entry as a status code and message.
 */
package com.renronor.ecommerce.screens.login;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.request.GetOtpRequest;
import com.renronor.ecommerce.network.request.RegistrationRequest;
import com.renronor.ecommerce.network.response.GetOtpResponse;

import app.cart.store.ConfigurationManager;
import app.account.ApiClient;
import app.account.CustomerViewModel;
import app.account.GetOtpCallback;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.auth.viewmodel.RegistrationViewModel;

import java.util.ArrayList;
import java.util.List;

public class RegistrationFragmentOne extends BaseFragment {

    @BindView(R.id.etUserName)
    public EditText etEmailId;

    public Context context;
    /**
     * Last address sent, kept so onGetOtpResponse can copy it into regRequest once the server
     * confirms.
     */
    public String email = "";
    public RegistrationViewModel registrationViewModel;
    /**
     * Shared between the registration steps through the REG_REQ argument; it stays null when no
     * arguments were passed.
     */
    public RegistrationRequest regRequest;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getContext();

        Bundle bundle = getArguments();
        if (bundle != null) {
            regRequest = (RegistrationRequest) bundle.getSerializable("REG_REQ");
        }

        registrationViewModel = ViewModelProviders.of(this).get(RegistrationViewModel.class);

        // A result kept from before the screen was recreated was handled then.
        GetOtpResponse handled = registrationViewModel.getOtpResult.getValue();
        registrationViewModel.getOtpResult.observe(this, response -> {
            // The check is by reference, so only a response object posted after this observer was
            // attached opens step 2, and recreation does not replay the toast and step change.
            if (response != handled)
                onGetOtpResponse(response);
        });
        // A failed request closes the loader and shows its message.
        registrationViewModel.errorLiveData.observe(this, error -> {
            ((BaseActivity) context).removeLoaderView();
            ((BaseActivity) context).showMessageToastIfNotEmpty(error.errorMessage);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_registration_one, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @OnClick({R.id.tv_back_login, R.id.btn_send})
    public void onClickEvents(View v) {

        switch (v.getId()) {
            case R.id.tv_back_login:
                ((BaseActivity) context).finish();
                break;
            case R.id.btn_send:
                // Trimming keeps surrounding spaces from failing the address pattern.
                email = String.valueOf(etEmailId.getText()).trim();

                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // onGetOtpResponse or the error observer removes this loader.
                    ((BaseActivity) context).showLoader();

                    // Request an OTP for the entered e-mail address
                    CustomerViewModel repository = registrationViewModel.repository;
                    GetOtpRequest otpRequest = new GetOtpRequest();
                    otpRequest.setEmail(email);
                    // The same address fills both the e-mail and the login field of the request.
                    otpRequest.setLogin(email);
                    otpRequest.setOtpType("Email");
                    otpRequest.setSiteId(ConfigurationManager.getSiteId());
                    otpRequest.setLanguageId(repository.languageId);
                    otpRequest.setCountryId(repository.countryId);
                    // The callback gets the repository and getOtpResult, the LiveData observed in
                    // onActivityCreated, which is how its result reaches onGetOtpResponse.
                    repository.apiService.requestOtp(otpRequest, ApiClient.defaultHeaders).enqueue(new GetOtpCallback(repository, registrationViewModel.getOtpResult));
                } else {
                    ((BaseActivity) context).showMessageToastIfNotEmpty(getString(R.string.invalid_email));
                }
                break;
        }
    }

    // Get OTP response
    public void onGetOtpResponse(GetOtpResponse getOtpResponse) {
        ((BaseActivity) context).removeLoaderView();
        // The error map carries the status as its key and the message as its value. Only the first
        // key is read, and an empty map does nothing beyond removing the loader.
        List<String> responseCode = new ArrayList<>(getOtpResponse.getError().keySet());
        if (!responseCode.isEmpty()) {
            String errorMessage = getOtpResponse.getError().get(responseCode.get(0));
            String response_code = String.valueOf(responseCode.get(0));

            // Only the key "200" counts as success. For example, {"200": "Code sent"} toasts "Code
            // sent" and opens step 2, while {"400": "Bad address"} only toasts its message.
            if (response_code.equalsIgnoreCase("200")) {
                ((BaseActivity) context).showMessageToast(errorMessage);
                // The confirmed address is written into the shared request before the request is
                // handed to step 2.
                regRequest.setEmail(email);
                ((RegistrationActivity) context).showStep(2, regRequest);
            } else {
                ((BaseActivity) context).showMessageToastIfNotEmpty(errorMessage);
            }
        }
    }
}
