package app.account;

import android.app.Application;

import com.renronor.ecommerce.network.request.product.ProductServicesRequest;
import com.renronor.ecommerce.network.response.ErrorResponse;

import androidx.lifecycle.MutableLiveData;

/**
 * Product view model
 */
public class ProductViewModel extends ApiClient {

    /**
     * Created once per view model and reused by every product call. productId stays null until it
     * is assigned; catalogNumber is set by loadProduct.
     */
    public ProductServicesRequest servicesRequest;
    public String productId;
    public String catalogNumber;

    public ProductViewModel(Application application, MutableLiveData<ErrorResponse> callback) {
        super(application, callback);
        servicesRequest = new ProductServicesRequest();
    }

}
