package app.auth.viewmodel;

import android.app.Application;

import c.o.o;

import com.renronor.ecommerce.network.response.GetOtpResponse;
import com.renronor.ecommerce.network.response.RegistrationResponse;

import app.account.CustomerViewModel;
import app.cart.ui.ErrorViewModel;

public class RegistrationViewModel extends ErrorViewModel {

    public CustomerViewModel repository7;
    /**
     * Registration and OTP responses have separate holders, so an observer of one never receives
     * the other's response.
     */
    public o<RegistrationResponse> registrationResult = new o<>();
    public o<GetOtpResponse> getOtpResult = new o<>();

    public RegistrationViewModel(Application application) {
        super(application);
		repository7 = new CustomerViewModel(this.application, errorLiveData);
    }

}
