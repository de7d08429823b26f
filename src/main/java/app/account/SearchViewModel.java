/*
 * Adds no members of its own to ApiClient; the constructor only forwards the application and the
 * shared error LiveData.
 */
package app.account;

import android.app.Application;

import com.renronor.ecommerce.network.response.ErrorResponse;

import androidx.lifecycle.MutableLiveData;

public class SearchViewModel extends ApiClient {

    public SearchViewModel(Application application, MutableLiveData<ErrorResponse> callback) {
        super(application, callback);
    }

}
