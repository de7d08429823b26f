/*
 * Requests a customer's past orders and the detail of one past order. Each request is built from
 * the current UserSession account fields plus the caller's arguments, then enqueued through the
 * inherited apiService with the shared headers. Results go to the LiveData passed by the caller,
 * and error conditions go to the callback LiveData given to the constructor. An error status is
 * not treated as a failure on its own: the error body is parsed into the same response type and
 * posted to liveData if Gson accepts it. The two methods differ in how a transport failure is
 * reported.
 */
package app.account;

import android.app.Application;

import app.cart.store.UserSession;

import com.renronor.ecommerce.network.request.PastOrdersRequest;
import com.renronor.ecommerce.network.request.SinglePastOrderRequest;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.PastOrdersResponse;
import com.renronor.ecommerce.network.response.SinglePastOrderResponse;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class PastOrdersViewModel extends ApiClient {

    public PastOrdersViewModel(Application application, MutableLiveData<ErrorResponse> callback) {
        super(application, callback);
    }

    /**
     * ordersCreatedCustomDays and paginationNumOfRecReturn are passed as strings with no parsing
     * or range check. Org, ship-to, sold-to and partner account are read from UserSession at call
     * time, so the session must already hold the account before this is called.
     */
    public void fetchPastOrders(final MutableLiveData<PastOrdersResponse> liveData, final String ordersCreatedCustomDays, final String paginationNumOfRecReturn) {
        PastOrdersRequest request = new PastOrdersRequest();
        request.setOrgId(UserSession.getInstance().getOrgId());
        request.setShipToAccountId(UserSession.getInstance().getShipToNum());
        request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
        request.setOrdersCreatedCustomDays(ordersCreatedCustomDays);
        request.setPaginationNumOfRecReturn(paginationNumOfRecReturn);
        apiService.getPastOrders(request, headers)
                .enqueue(new Callback<PastOrdersResponse>() {
                    // A transport failure here is not sent to callback. Instead, observers of
                    // liveData get a freshly constructed, empty PastOrdersResponse and must tell
                    // it apart from real data themselves.
                    @Override
                    public void onFailure(Call<PastOrdersResponse> call, Throwable throwable) {
                        PastOrdersResponse response = new PastOrdersResponse();
                        liveData.setValue(response);
                    }

                    @Override
                    public void onResponse(Call<PastOrdersResponse> call, Response<PastOrdersResponse> apiResponse) {
                        // body() is read before the status check; for an error status Retrofit
                        // returns null here, so object is only used on the success branch.
                        PastOrdersResponse object = apiResponse.body();
                        if (apiResponse.isSuccessful()) {
                            liveData.setValue(object);
                        } else {
                            String json = null;
                            ResponseBody errorBody = apiResponse.errorBody();
                            if (errorBody != null) {
                                try {
                                    // If reading throws IOException, a default ErrorResponse goes
                                    // to callback and the parse below is not attempted.
                                    json = errorBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    callback.setValue(new ErrorResponse());
                                    return;
                                }
                            }
                            try {
                                Type type = new TypeToken<PastOrdersResponse>() {
                                }.getType();
                                // A parsed error payload is posted to liveData like a normal
                                // result; only a Gson exception reaches callback.
                                PastOrdersResponse response = gson.fromJson(json, type);
                                liveData.setValue(response);
                            } catch (Exception e) {
                                callback.setValue(new ErrorResponse());
                            }
                        }
                    }
                });
    }

    /**
     * Order number and web tracking number are copied onto the request as given, with no null or
     * empty check; the account fields come from UserSession as in fetchPastOrders.
     */
    public void fetchSinglePastOrder(final MutableLiveData<SinglePastOrderResponse> liveData, final String orderNumber, final String webTrackingNumber) {
        SinglePastOrderRequest request = new SinglePastOrderRequest();
        request.setOrderNumber(orderNumber);
        request.setWebTrackingNumber(webTrackingNumber);
        request.setOrgId(UserSession.getInstance().getOrgId());
        request.setShipToAccountId(UserSession.getInstance().getShipToNum());
        request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
        apiService.getSinglePastOrder(request, headers)
                .enqueue(new Callback<SinglePastOrderResponse>() {
                    @Override
                    public void onFailure(Call<SinglePastOrderResponse> call, Throwable throwable) {
                        // Unlike fetchPastOrders, a transport failure here is reported on callback
                        // and liveData gets nothing.
                        callback.setValue(new ErrorResponse());
                    }

                    @Override
                    public void onResponse(Call<SinglePastOrderResponse> call, Response<SinglePastOrderResponse> apiResponse) {
                        SinglePastOrderResponse object = apiResponse.body();
                        if (apiResponse.isSuccessful()) {
                            liveData.setValue(object);
                        } else {
                            String json = null;
                            ResponseBody errorBody = apiResponse.errorBody();
                            if (errorBody != null) {
                                try {
                                    // A failed read is only logged: json stays null and execution
                                    // falls through to the parse below.
                                    json = errorBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                Type type = new TypeToken<SinglePastOrderResponse>() {
                                }.getType();
                                // With json null, Gson returns null and liveData receives null.
                                // When the body does parse, the server's error payload is posted
                                // as if it were the order result.
                                SinglePastOrderResponse response = gson.fromJson(json, type);
                                liveData.setValue(response);
                            } catch (Exception e) {
                                callback.setValue(new ErrorResponse());
                            }
                        }
                    }
                });
    }
}
