/*
 * Adds nothing to ApiClient; the cart, simulation and pricing callbacks take this type, and
 * constructing it runs ApiClient's full setup.
 */
package app.account;

import android.app.Application;

import com.renronor.ecommerce.network.response.ErrorResponse;

import androidx.lifecycle.MutableLiveData;

public class ApiClientBase extends ApiClient {

    public ApiClientBase(Application application, MutableLiveData<ErrorResponse> callback) {
        super(application, callback);
    }
}
