/*
 * Takes a login id and requests a one-time code by email for it through the view model's
 * repository. The request's callback delivers its response to getOtpResult, which this fragment
 * observes with onOtpReceived. On success, the host ForgotPasswordActivity moves on to its reset
 * step. The error observer closes the loader and shows the message.
 */
package com.renronor.ecommerce.screens.login;

import android.content.Context;
import android.os.Bundle;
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
import com.renronor.ecommerce.network.response.GetUserOtpResponse;

import app.cart.store.ConfigurationManager;
import app.account.ApiClient;
import app.account.CustomerViewModel;
import app.account.UserOtpCallback;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.auth.viewmodel.ResetPasswordViewModel;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fragment to get a reset password token.
 */
public class ForgotPasswordFragment extends BaseFragment
{
	@BindView(R.id.etUserName)
	public EditText etLoginId;

	/**
	 * Trimmed id from the last send press. It is kept so it can be passed to showStep when the
	 * code arrives.
	 */
	public String loginId = "";

	public ResetPasswordViewModel viewModel;

	public Context context;

	/**
	 * Passes onOtpReceived as the handler for getOtpResult. A failed request closes the loader and
	 * shows its message.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		context = getContext();

		viewModel = ViewModelProviders.of(this).get(ResetPasswordViewModel.class);
		// A result kept from before the screen was recreated was handled then.
		GetUserOtpResponse handled = viewModel.getOtpResult.getValue();
		viewModel.getOtpResult.observe(this, response -> {
			// This is an identity check: any response other than the object held when the observer
			// was set up is handled.
			if (response != handled)
				onOtpReceived(response);
		});
		viewModel.errorLiveData.observe(this, error -> {
			((BaseActivity) context).removeLoaderView();
			((BaseActivity) context).showMessageToastIfNotEmpty(error.errorMessage);
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
		ButterKnife.bind(this, view);

		return view;
	}

	@OnClick
	public void onClickEvents(View view)
	{
		switch (view.getId()) {
			case R.id.btn_send:
				loginId = String.valueOf(etLoginId.getText()).trim();

				// An id that is empty after trimming shows the invalid user message and sends
				// nothing.
				if (loginId.length() > 0) {
					((BaseActivity) context).showLoader();
					CustomerViewModel repository = viewModel.repository;
					GetOtpRequest request = new GetOtpRequest();
					request.setEmail(loginId);
					// The same text is sent as both the email and the login.
					request.setLogin(loginId);
					request.setOtpType("Email");
					request.setSiteId(ConfigurationManager.getSiteId());
					request.setLanguageId(repository.languageId);
					request.setCountryId(repository.countryId);
					repository.apiService.requestUserOtp(request, ApiClient.headers).enqueue(new UserOtpCallback(repository, viewModel.getOtpResult));
				}
				else {
					((BaseActivity) context).showMessageToastIfNotEmpty(getString(R.string.invalid_user));
				}
				break;

            case R.id.tv_back_login:
                ((BaseActivity) context).finish();
                break;
		}
	}

	/**
	 * Reads the first key of the response's error map. "200" shows its message and opens step 2
	 * with loginId; any other key shows its value if that is not empty. An empty map only removes
	 * the loader. The context must be a ForgotPasswordActivity for the step change to work.
	 */
	public void onOtpReceived(GetUserOtpResponse response)
	{
		String toastMsg;
		((BaseActivity) context).removeLoaderView();
		Map<String, String> errorList = response.getError();
		ArrayList<String> keyList = new ArrayList<>(errorList.keySet());

		if (!keyList.isEmpty())
		{
			toastMsg  = errorList.get(keyList.get(0));

			if (String.valueOf(keyList.get(0)).equalsIgnoreCase("200")) {
				((BaseActivity) context).showMessageToast(toastMsg);
				((ForgotPasswordActivity) context).showStep(2, loginId);
			}
			else
				((BaseActivity) context).showMessageToastIfNotEmpty(toastMsg);
		}
	}
}
