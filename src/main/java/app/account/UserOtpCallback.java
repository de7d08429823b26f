package app.account;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.GetUserOtpResponse;

/**
 * A response is posted only for a success reply that has a body. A success reply with a null body
 * posts nothing to liveData or callback.
 */
public class UserOtpCallback implements m.d_2<GetUserOtpResponse> {
    public final CustomerViewModel viewModel;
    public final c.o.o liveData;

    public UserOtpCallback(CustomerViewModel viewModel, c.o.o liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(m.b_2<GetUserOtpResponse> call, Throwable throwable) {
        viewModel.callback.k(new ErrorResponse());
    }

    @Override
    public void b(m.b_2<GetUserOtpResponse> call, m.b0<GetUserOtpResponse> apiResponse) {
        GetUserOtpResponse object = apiResponse.b;
        if (apiResponse.a()) {

            if (object != null) {
                liveData.k(object);
            }

        } else {
            // Every non-success reply shows the invalid_login text with code -1, whatever the
            // server sent.
            viewModel.callback.k(new ErrorResponse(viewModel.application.getString(R.string.invalid_login), -1));
        }
    }
}
