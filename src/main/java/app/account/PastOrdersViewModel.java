package app.account;

import android.app.Application;

import app.cart.store.UserSession;

import com.renronor.ecommerce.network.request.PastOrdersRequest;
import com.renronor.ecommerce.network.request.SinglePastOrderRequest;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.PastOrdersResponse;
import com.renronor.ecommerce.network.response.SinglePastOrderResponse;

import j.h0;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Order history requests. Both calls read org and account numbers from UserSession when the method
 * runs, so they always follow whichever account is current at that moment.
 */
public class PastOrdersViewModel extends ApiClient {

    public PastOrdersViewModel(Application application, c.o.o<ErrorResponse> callback) {
        super(application, callback);
    }

    /**
     * ordersCreatedCustomDays and paginationNumOfRecReturn are passed through as strings, without
     * any checks.
     */
    public void fetchPastOrders(final c.o.o<PastOrdersResponse> liveData, final String ordersCreatedCustomDays, final String paginationNumOfRecReturn) {
        PastOrdersRequest request = new PastOrdersRequest();
        request.setOrgId(UserSession.getInstance().getOrgId());
        request.setShipToAccountId(UserSession.getInstance().getShipToNum());
        request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
        request.setOrdersCreatedCustomDays(ordersCreatedCustomDays);
        request.setPaginationNumOfRecReturn(paginationNumOfRecReturn);
        apiService.y(request, headers)
                .S(new m.d_2<PastOrdersResponse>() {
                    @Override
                    public void a(m.b_2<PastOrdersResponse> call, Throwable throwable) {
                        // A call failure here posts an empty PastOrdersResponse to liveData, not
                        // an error to callback. Observers must treat an empty response as the
                        // failure case.
                        PastOrdersResponse response = new PastOrdersResponse();
                        liveData.k(response);
                    }

                    @Override
                    public void b(m.b_2<PastOrdersResponse> call, m.b0<PastOrdersResponse> apiResponse) {
                        PastOrdersResponse object = apiResponse.b;
                        if (apiResponse.a()) {
                            liveData.k(object);
                        } else {
                            // A non-success reply is not reported as an error. Its error body is
                            // parsed as a PastOrdersResponse and posted to liveData like a normal
                            // result.
                            String json = null;
                            h0 errorBody = apiResponse.c;
                            if (errorBody != null) {
                                try {
                                    // If reading throws IOException, json stays null and the parse
                                    // below is still attempted.
                                    json = errorBody.e();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                Type type = new e.e.d.a0.a<PastOrdersResponse>() {
                                }.b;
                                PastOrdersResponse response = gson.b(json, type);
                                liveData.k(response);
                            } catch (Exception e) {
                                // Any exception from the parse turns into a default ErrorResponse
                                // on callback.
                                callback.k(new ErrorResponse());
                            }
                        }
                    }
                });
    }

    public void fetchSinglePastOrder(final c.o.o<SinglePastOrderResponse> liveData, final String orderNumber, final String webTrackingNumber) {
        SinglePastOrderRequest request = new SinglePastOrderRequest();
        request.setOrderNumber(orderNumber);
        request.setWebTrackingNumber(webTrackingNumber);
        request.setOrgId(UserSession.getInstance().getOrgId());
        request.setShipToAccountId(UserSession.getInstance().getShipToNum());
        request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
        apiService.g(request, headers)
                .S(new m.d_2<SinglePastOrderResponse>() {
                    @Override
                    public void a(m.b_2<SinglePastOrderResponse> call, Throwable throwable) {
                        // Unlike fetchPastOrders, a call failure goes to callback rather than
                        // liveData.
                        callback.k(new ErrorResponse());
                    }

                    @Override
                    public void b(m.b_2<SinglePastOrderResponse> call, m.b0<SinglePastOrderResponse> apiResponse) {
                        SinglePastOrderResponse object = apiResponse.b;
                        if (apiResponse.a()) {
                            liveData.k(object);
                        } else {
                            // Error bodies are handled as in fetchPastOrders, but parsed as a
                            // SinglePastOrderResponse.
                            String json = null;
                            h0 errorBody = apiResponse.c;
                            if (errorBody != null) {
                                try {
                                    json = errorBody.e();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                Type type = new e.e.d.a0.a<SinglePastOrderResponse>() {
                                }.b;
                                SinglePastOrderResponse response = gson.b(json, type);
                                liveData.k(response);
                            } catch (Exception e) {
                                callback.k(new ErrorResponse());
                            }
                        }
                    }
                });
    }
}
