/*
 * Loads a single past order for a screen. fetchSinglePastOrder passes the account id, the order id
 * and this view model's singlePastOrder LiveData to a helper. The constructor builds that helper
 * with the inherited errorLiveData.
 */
package app.orders.viewmodel;

import android.app.Application;

import app.account.PastOrdersViewModel;
import app.cart.ui.ErrorViewModel;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.response.SinglePastOrderResponse;

public class SinglePastOrderViewModel extends ErrorViewModel {

    public PastOrdersViewModel repository9;

    public MutableLiveData<SinglePastOrderResponse> singlePastOrder;

    public SinglePastOrderViewModel(Application application) {
        super(application);
        repository9 = new PastOrdersViewModel(getApplication(), errorLiveData);
        singlePastOrder = new MutableLiveData<>();
    }

    public void fetchSinglePastOrder(String accountId, String orderId){
        // Nothing is returned here. Callers observe singlePastOrder, which is the object handed to
        // the helper.
        repository9.fetchSinglePastOrder(singlePastOrder, accountId, orderId);
    }
}
