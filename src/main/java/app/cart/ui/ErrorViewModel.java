package app.cart.ui;

import android.app.Application;

import c.o.a;
import c.o.o;

import com.renronor.ecommerce.network.response.ErrorResponse;

import app.account.CustomerViewModel;

public class ErrorViewModel extends a
{

    public o<ErrorResponse> errorLiveData = new o<>();

    public CustomerViewModel repository;

    public ErrorViewModel(Application application) {
        super(application);
        // Field initialisers run before this body, so errorLiveData already exists when the
        // repository receives it.
        repository = new CustomerViewModel(this.b, this.errorLiveData);
    }

}
