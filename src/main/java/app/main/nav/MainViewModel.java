/*
 * Keeps state for the main screen: the selected tab id, a CustomerViewModel sharing the inherited
 * errorLiveData, and LiveData fields for the user settings, version and ship-to responses.
 */
package app.main.nav;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.response.ShiptoResponse;
import com.renronor.ecommerce.network.response.UserSettingsResponse;
import com.renronor.ecommerce.network.response.VersionResponse;

import app.account.CustomerViewModel;
import app.cart.ui.ErrorViewModel;

public class MainViewModel extends ErrorViewModel {

	/**
	 * Null until a tab is chosen; MainNavListener stores the selected menu item id here before it
	 * shows that tab's fragment.
	 */
	public Integer pendingSelection = null;

	public CustomerViewModel repository8;
	public MutableLiveData<UserSettingsResponse> userSettingsResult = new MutableLiveData<>();
	public MutableLiveData<VersionResponse> versionResult = new MutableLiveData<>();
	public MutableLiveData<ShiptoResponse> shipToResult = new MutableLiveData<>();

	public MainViewModel(Application application){
		super(application);
		repository8 = new CustomerViewModel(getApplication(), errorLiveData);
	}
}
