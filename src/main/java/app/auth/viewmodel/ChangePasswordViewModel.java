package app.auth.viewmodel;

import android.app.Application;

import c.o.o;

import com.renronor.ecommerce.network.response.ChangePasswordResponse;

import app.account.CustomerViewModel;
import app.cart.ui.ErrorViewModel;

public class ChangePasswordViewModel extends ErrorViewModel {

	public CustomerViewModel repository4;
	public o<ChangePasswordResponse> changePasswordResult = new o<>();


   public ChangePasswordViewModel(Application application){
    super(application);
	 // Receives the inherited errorLiveData instead of its own. It is passed after super() has
	 // already run.
	 repository4 = new CustomerViewModel(this.application, errorLiveData);
   }

}
