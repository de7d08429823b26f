package app.auth.viewmodel;

import android.app.Application;

import c.o.o;

import com.renronor.ecommerce.network.request.LoginRequest;
import com.renronor.ecommerce.network.response.LoginResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;

import app.account.ApiDefaults;
import app.account.CustomerViewModel;
import app.account.LoginCallback;
import app.cart.ui.ErrorViewModel;

public class LoginViewModel extends ErrorViewModel {

	public CustomerViewModel repository6;
	/**
	 * Login and ship-to responses have separate holders, and both are handed to the login
	 * callback.
	 */
	public o<LoginResponse> loginResult = new o<>();
	public o<ShiptoResponse> shipToResult = new o<>();

   public LoginViewModel(Application application){
    super(application);
	repository6 = new CustomerViewModel(this.application, errorLiveData);
   }

	public void login(String username, String password) {
		LoginRequest request = new LoginRequest(username, password);
		// Language and country ids come from the repository, not from the caller.
		request.setLanguageId(repository6.languageId);
		request.setCountryId(repository6.countryId);
		// The callback also gets the username.
		repository6.api.login(request, ApiDefaults.headers)
				.S(new LoginCallback(repository6, username, loginResult, shipToResult));
	}

}
