/*
 * Sends a login request and exposes its outcome through two LiveData fields. The CustomerViewModel
 * built in the constructor shares the inherited errorLiveData and supplies the API service,
 * language id and country id that login uses.
 */
package app.auth.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.request.LoginRequest;
import com.renronor.ecommerce.network.response.LoginResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;

import app.account.ApiClient;
import app.account.CustomerViewModel;
import app.account.LoginCallback;
import app.cart.ui.ErrorViewModel;

public class LoginViewModel extends ErrorViewModel {

	public CustomerViewModel repository6;
	public MutableLiveData<LoginResponse> loginResult = new MutableLiveData<>();
	public MutableLiveData<ShiptoResponse> shipToResult = new MutableLiveData<>();

   public LoginViewModel(Application application){
    super(application);
	repository6 = new CustomerViewModel(getApplication(), errorLiveData);
   }

	/**
	 * Returns as soon as the call is queued. LoginCallback is given the repository, the username
	 * and both LiveData fields, so any result arrives only through it, after this method has
	 * returned.
	 */
	public void login(String username, String password) {
		LoginRequest request = new LoginRequest(username, password);
		request.setLanguageId(repository6.languageId);
		request.setCountryId(repository6.countryId);
		repository6.apiService.login(request, ApiClient.defaultHeaders)
				.enqueue(new LoginCallback(repository6, username, loginResult, shipToResult));
	}

}
