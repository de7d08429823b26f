/*
 * Android view model that owns an error LiveData and hands that same instance to the
 * CustomerViewModel it creates.
 */
package app.cart.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.response.ErrorResponse;

import app.account.CustomerViewModel;

public class ErrorViewModel extends AndroidViewModel
{

    public MutableLiveData<ErrorResponse> errorLiveData = new MutableLiveData<>();

    public CustomerViewModel repository;

    public ErrorViewModel(Application application) {
        super(application);
        // The field initializer has already run, so the repository receives the live errorLiveData
        // object, not null.
        repository = new CustomerViewModel(getApplication(), this.errorLiveData);
    }

}
