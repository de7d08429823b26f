/*
 * Sets up state for a password change: the constructor builds a CustomerViewModel from the
 * application and the inherited errorLiveData, and changePasswordResult holds the latest
 * ChangePasswordResponse for observers.
 */
package app.auth.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.response.ChangePasswordResponse;

import app.account.CustomerViewModel;
import app.cart.ui.ErrorViewModel;

public class ChangePasswordViewModel extends ErrorViewModel {

	public CustomerViewModel repository4;
	public MutableLiveData<ChangePasswordResponse> changePasswordResult = new MutableLiveData<>();


   public ChangePasswordViewModel(Application application){
    super(application);
	 repository4 = new CustomerViewModel(getApplication(), errorLiveData);
   }

}
