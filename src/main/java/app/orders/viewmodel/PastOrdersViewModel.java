package app.orders.viewmodel;

import android.app.Application;

import app.account.OrdersRepository;
import app.cart.ui.ErrorViewModel;

import c.o.o;

import com.renronor.ecommerce.network.response.PastOrdersResponse;

public class PastOrdersViewModel extends ErrorViewModel {

    public OrdersRepository repository10;

    public o<PastOrdersResponse> pastOrders;

    public PastOrdersViewModel(Application application) {
        super(application);
        // Built after super(application), so the inherited application and errorLiveData fields
        // are already set when passed in.
        repository10 = new OrdersRepository(this.application, errorLiveData);
        pastOrders = new o<>();
    }
}
