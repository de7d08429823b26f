/*
 * Holds the LiveData for past orders and delegates loading to a PastOrdersViewModel repository.
 * That repository shares this model's errorLiveData, so failures surface through ErrorViewModel.
 */
package app.reorder.viewmodel;

import android.app.Application;

import app.account.PastOrdersViewModel;
import app.cart.ui.ErrorViewModel;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.response.PastOrdersResponse;
import com.renronor.ecommerce.network.response.SinglePastOrderResponse;

public class ReorderViewModel extends ErrorViewModel {

    /**
     * Field initializers run after super(application), so getApplication() is already set here.
     */
    public PastOrdersViewModel repository = new PastOrdersViewModel(getApplication(), errorLiveData);

    public MutableLiveData<PastOrdersResponse> pastOrdersResult = new MutableLiveData<>();
    public MutableLiveData<SinglePastOrderResponse> singlePastOrderResult = new MutableLiveData<>();

    public ReorderViewModel(Application application) {
        super(application);
    }

    public void loadPastOrders(String searchType, String searchValue) {
        // The result is posted to singlePastOrderResult by the repository, using the given search
        // type and value.
        repository.fetchSinglePastOrder(singlePastOrderResult, searchType, searchValue);
    }
}
