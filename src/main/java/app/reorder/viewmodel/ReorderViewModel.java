package app.reorder.viewmodel;

import android.app.Application;

import app.account.PastOrdersViewModel;
import app.cart.ui.ErrorViewModel;

import c.o.o;

import com.renronor.ecommerce.network.response.PastOrdersResponse;
import com.renronor.ecommerce.network.response.SinglePastOrderResponse;

/**
 * Handles past-order lookups. Nothing in this class fills pastOrdersResult.
 */
public class ReorderViewModel extends ErrorViewModel {

    public PastOrdersViewModel repository = new PastOrdersViewModel(application, errorLiveData);

    public o<PastOrdersResponse> pastOrdersResult = new o<>();
    public o<SinglePastOrderResponse> singlePastOrderResult = new o<>();

    public ReorderViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches a single past order by searchType and searchValue into singlePastOrderResult.
     */
    public void loadPastOrders(String searchType, String searchValue) {
        repository.fetchSinglePastOrder(singlePastOrderResult, searchType, searchValue);
    }
}
