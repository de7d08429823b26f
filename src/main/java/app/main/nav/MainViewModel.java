package app.main.nav;

import android.app.Application;

import c.o.o;

import com.renronor.ecommerce.network.response.ShiptoResponse;
import com.renronor.ecommerce.network.response.UserSettingsResponse;
import com.renronor.ecommerce.network.response.VersionResponse;

import app.account.CustomerViewModel;
import app.cart.ui.ErrorViewModel;

public class MainViewModel extends ErrorViewModel {

	/**
	 * Null means no selection is waiting. A boxed Integer keeps that state apart from every real
	 * index, including 0.
	 */
	public Integer pendingSelection = null;

	public CustomerViewModel repository8;
	public o<UserSettingsResponse> userSettingsResult = new o<>();
	public o<VersionResponse> versionResult = new o<>();
	public o<ShiptoResponse> shipToResult = new o<>();

	public MainViewModel(Application application){
		super(application);
		repository8 = new CustomerViewModel(this.application, errorLiveData);
	}
}
