/*
 * Holds state for resetting a password: a CustomerViewModel that shares the inherited
 * errorLiveData, plus LiveData fields for the reset response and the user OTP response, which stay
 * empty until something sets them.
 */
package app.auth.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.response.GetUserOtpResponse;
import com.renronor.ecommerce.network.response.ResetPasswordResponse;

import app.account.CustomerViewModel;
import app.cart.ui.ErrorViewModel;

public class ResetPasswordViewModel extends ErrorViewModel {

    public CustomerViewModel repository5;
    public MutableLiveData<ResetPasswordResponse> resetPasswordResult = new MutableLiveData<>();
    public MutableLiveData<GetUserOtpResponse> getOtpResult = new MutableLiveData<>();

    public ResetPasswordViewModel(Application application) {
        super(application);
		 repository5 = new CustomerViewModel(getApplication(), errorLiveData);
    }
}
