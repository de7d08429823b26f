package app.account;

import android.app.Application;

import com.renronor.ecommerce.network.request.product.ProductServicesRequest;
import com.renronor.ecommerce.network.response.ErrorResponse;

/**
 * Product view model
 */
public class ProductViewModel extends ApiClient {

    /**
     * Created once per view model and reused by every product call. productId stays null until it
     * is assigned.
     */
    public ProductServicesRequest servicesRequest;
    public String productId;

    public ProductViewModel(Application application, c.o.o<ErrorResponse> callback) {
        super(application, callback);
        servicesRequest = new ProductServicesRequest();
    }

}
