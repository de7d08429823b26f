/*
 * Holds state for registration: a CustomerViewModel built with the application and the inherited
 * errorLiveData, and two LiveData fields that observers watch, one for the registration response
 * and one for the OTP response.
 */
package app.auth.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.response.GetOtpResponse;
import com.renronor.ecommerce.network.response.RegistrationResponse;

import app.account.CustomerViewModel;
import app.cart.ui.ErrorViewModel;

public class RegistrationViewModel extends ErrorViewModel {

    public CustomerViewModel repository7;
    public MutableLiveData<RegistrationResponse> registrationResult = new MutableLiveData<>();
    public MutableLiveData<GetOtpResponse> getOtpResult = new MutableLiveData<>();

    public RegistrationViewModel(Application application) {
        super(application);
		repository7 = new CustomerViewModel(getApplication(), errorLiveData);
    }

}
