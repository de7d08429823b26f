/*
 * Collects the current, new and confirm passwords, checks the new pair through the host activity
 * and sends a change request through the view model's repository. The request's callback delivers
 * its result to changePasswordResult, which onPasswordChanged observes. onPasswordChanged closes
 * the loader and reads the response's error map: a first key of "200" means success. Otherwise it
 * pulls out a code and a message, and a code of "401" brings up the session timeout. The context
 * is cast to BaseActivity throughout, so the fragment must be hosted by one.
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
import butterknife.OnClick;

import app.util.Helpers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.request.ChangePasswordRequest;
import com.renronor.ecommerce.network.response.ChangePasswordResponse;

import app.cart.store.UserSession;
import app.account.ApiClient;
import app.account.ChangePasswordCallback;
import app.account.CustomerViewModel;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.auth.viewmodel.ChangePasswordViewModel;

import java.util.ArrayList;
import java.util.Map;

/**
 * Password Change Fragment launched from change password activity.
 */
public class ChangePasswordFragment extends BaseFragment
{
    @BindView(R.id.etOldPassword)
    public EditText etOldPassword;

    @BindView(R.id.etPassword)
    public EditText etPasswordNew;

    @BindView(R.id.etPasswordConfirm)
    public EditText etPasswordConfirm;

    /**
     * Trimmed inputs from the last update press. They start empty.
     */
    public String oldPassword = "", newPassword = "", confirmPassword = "";

    public ChangePasswordViewModel viewModel;

    /**
     * Set in onActivityCreated. The click and result handlers use it, so they rely on that having
     * run first.
     */
    public Context context;

    public FirebaseAnalytics firebaseAnalytics;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Masks all three password inputs and passes onPasswordChanged as the handler for
     * changePasswordResult. A failed request closes the loader and shows its message.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        context = getContext();

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        etOldPassword.setTransformationMethod(new PasswordTransformationMethod());
        etPasswordNew.setTransformationMethod(new PasswordTransformationMethod());
        etPasswordConfirm.setTransformationMethod(new PasswordTransformationMethod());

        viewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        viewModel.changePasswordResult.observe(this, this::onPasswordChanged);
        viewModel.errorLiveData.observe(this, error -> {
            ((BaseActivity) context).removeLoaderView();
            ((BaseActivity) context).showMessageToastIfNotEmpty(error.errorMessage);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Binds the three fields and the update button's click handler to the inflated view.
        ButterKnife.bind(this, view);

        return view;
    }

    public final void clearPasswordFields()
    {
        // Runs after a successful change so the entered passwords do not stay on screen.
        etOldPassword.setText("");
        etPasswordNew.setText("");
        etPasswordConfirm.setText("");
    }

    @OnClick
    public void onClickEvents(View view)
    {
        if (view.getId() == R.id.btn_update) {
            // Surrounding spaces are dropped from each input before it is checked or sent.
            oldPassword = String.valueOf(etOldPassword.getText()).trim();
            newPassword = String.valueOf(etPasswordNew.getText()).trim();
            confirmPassword = String.valueOf(etPasswordConfirm.getText()).trim();

            // Only the new password and its confirmation are checked here; the current password is
            // sent without a check.
            if (((BaseActivity) context).validatePassword(newPassword, confirmPassword)) {
                ((BaseActivity) context).showLoader();
                CustomerViewModel repository = viewModel.repository;
                ChangePasswordRequest request = new ChangePasswordRequest();
                request.setCurrentPassword(oldPassword);
                request.setPassword(newPassword);
                request.setLanguageId(repository.languageId);
                request.setCountryId(repository.countryId);
                // The call runs asynchronously. Its callback gets the repository and the result
                // LiveData that this fragment observes.
                repository.apiService.changePassword(request, ApiClient.headers).enqueue(new ChangePasswordCallback(repository, viewModel.changePasswordResult));
            }
        }
    }

    public void onPasswordChanged(ChangePasswordResponse response)
    {
        ((BaseActivity) context).removeLoaderView();
        String responseCode, toastMsg = "";

        Map<String, String> errorList = response.getError();
        // Keys are read in the map's own iteration order, and the code relies on the first key to
        // tell success from failure.
        ArrayList<String> keyList  = new ArrayList<>(errorList.keySet());

        if (!keyList.isEmpty())
        {
            if (keyList.get(0).equalsIgnoreCase("200"))
            {
                // On success, the value under "200" is the message shown.
                toastMsg = errorList.get(keyList.get(0));
                Helpers.logPasswordChanged(firebaseAnalytics, UserSession.getInstance().getEmail());
                ((BaseActivity) context).showMessageToast(toastMsg);
                clearPasswordFields();
            }
            else {
                // With two or more keys, the code is the value of the "errorCode" key and the
                // message comes from the other of the first two keys.
                if (keyList.size() > 1) {
                    if (keyList.get(0).equalsIgnoreCase("errorCode")) {
                        responseCode = String.valueOf(errorList.get(keyList.get(0)));
                        toastMsg = errorList.get(keyList.get(1));
                    }
                    else {
                        responseCode = String.valueOf(errorList.get(keyList.get(1)));
                        toastMsg = errorList.get(keyList.get(0));
                    }
                }
                else {
                    // With a single key, the key itself is the code. For example, an error map of
                    // {"401": "..."} gives code "401", which leads to the session timeout instead
                    // of a toast.
                    responseCode = String.valueOf(keyList.get(0));
                    toastMsg = errorList.get((keyList.get(0)));
                }

                // The comparison ignores case. Only code "401" leads to the session timeout; any
                // other code shows the message if it is not empty.
                if (responseCode.equalsIgnoreCase("401"))
                    ((BaseActivity) getActivity()).showSessionTimeout();
                else
                    ((BaseActivity)context).showMessageToastIfNotEmpty(toastMsg);
            }
        }
    }
}
