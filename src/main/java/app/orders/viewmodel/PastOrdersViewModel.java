/*
 * Holds state for a past-orders screen. It builds an app.account.PastOrdersViewModel helper that
 * shares the inherited errorLiveData, and keeps an initially empty LiveData for the response.
 */
package app.orders.viewmodel;

import android.app.Application;

import app.cart.ui.ErrorViewModel;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.response.PastOrdersResponse;

public class PastOrdersViewModel extends ErrorViewModel {

    public app.account.PastOrdersViewModel repository10;

    public MutableLiveData<PastOrdersResponse> pastOrders;

    public PastOrdersViewModel(Application application) {
        super(application);
        // The helper gets the same errorLiveData instance that this view model exposes.
        repository10 = new app.account.PastOrdersViewModel(getApplication(), errorLiveData);
        pastOrders = new MutableLiveData<>();
    }
}
