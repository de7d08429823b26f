/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation. Each method builds a Call for one relative path: the request object is
 * serialized as the body, and the caller's map is sent as the request headers. This interface adds
 * no headers and no base URL, so callers supply every header an endpoint needs. Paths resolve
 * against the base URL of the Retrofit instance that creates the service.
 */
package app.api;

import com.renronor.ecommerce.network.request.CartSimulationRequest;
import com.renronor.ecommerce.network.request.ChangePasswordRequest;
import com.renronor.ecommerce.network.request.GetOtpRequest;
import com.renronor.ecommerce.network.request.LoginRequest;
import com.renronor.ecommerce.network.request.OntTermsRequest;
import com.renronor.ecommerce.network.request.PastOrdersRequest;
import com.renronor.ecommerce.network.request.PricingRequest;
import com.renronor.ecommerce.network.request.RegistrationRequest;
import com.renronor.ecommerce.network.request.ResetPasswordRequest;
import com.renronor.ecommerce.network.request.SearchAutoRequest;
import com.renronor.ecommerce.network.request.SearchProductRequest;
import com.renronor.ecommerce.network.request.SinglePastOrderRequest;
import com.renronor.ecommerce.network.request.SubmitOrderRequest;
import com.renronor.ecommerce.network.request.UserSettingsRequest;
import com.renronor.ecommerce.network.request.VersionRequest;
import com.renronor.ecommerce.network.request.product.ProductIdRequest;
import com.renronor.ecommerce.network.request.product.ProductOrderTableRequest;
import com.renronor.ecommerce.network.request.product.ProductServicesRequest;
import com.renronor.ecommerce.network.request.quote.MyQuoteSearchRequest;
import com.renronor.ecommerce.network.request.quote.QuoteCreateRequest;
import com.renronor.ecommerce.network.request.quote.QuoteDeleteRequest;
import com.renronor.ecommerce.network.request.quote.QuoteSubmitRequest;
import com.renronor.ecommerce.network.request.quote.QuoteViewRequest;
import com.renronor.ecommerce.network.response.CartResponse;
import com.renronor.ecommerce.network.response.CartSimulationResponse;
import com.renronor.ecommerce.network.response.ChangePasswordResponse;
import com.renronor.ecommerce.network.response.GetOtpResponse;
import com.renronor.ecommerce.network.response.GetUserOtpResponse;
import com.renronor.ecommerce.network.response.LoginResponse;
import com.renronor.ecommerce.network.response.LogoutResponse;
import com.renronor.ecommerce.network.response.OntTermsResponse;
import com.renronor.ecommerce.network.response.PastOrdersResponse;
import com.renronor.ecommerce.network.response.PricingResponse;
import com.renronor.ecommerce.network.response.RegistrationResponse;
import com.renronor.ecommerce.network.response.ResetPasswordResponse;
import com.renronor.ecommerce.network.response.SearchAutoResponse;
import com.renronor.ecommerce.network.response.SearchProductResponse;
import com.renronor.ecommerce.network.response.ShiptoResponse;
import com.renronor.ecommerce.network.response.SinglePastOrderResponse;
import com.renronor.ecommerce.network.response.UserSettingsResponse;
import com.renronor.ecommerce.network.response.VersionResponse;
import com.renronor.ecommerce.network.response.product.ProductIdResponse;
import com.renronor.ecommerce.network.response.product.ProductImagesResponse;
import com.renronor.ecommerce.network.response.product.ProductOrderTableResponse;
import com.renronor.ecommerce.network.response.product.ProductSpecificationTableResponse;
import com.renronor.ecommerce.network.response.product.ProductSummaryResponse;
import com.renronor.ecommerce.network.response.product.ProductTextResponse;
import com.renronor.ecommerce.network.response.quote.MyQuoteSearchResponse;
import com.renronor.ecommerce.network.response.quote.QuoteCreateResponse;
import com.renronor.ecommerce.network.response.quote.QuoteDeleteResponse;
import com.renronor.ecommerce.network.response.quote.QuoteSubmitResponse;
import com.renronor.ecommerce.network.response.quote.QuoteViewResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Each returned Call runs once, either through execute on the calling thread or through enqueue
 * with a callback. Running the same request again needs clone() on the Call.
 */
public interface ApiService {

    /**
     * Retrofit rejects a null header map with an IllegalArgumentException when the call is built.
     * Callers with no headers to send must pass an empty map, here and in every other method of
     * this interface.
     */
    @POST("auth")
    Call<LoginResponse> login(@Body LoginRequest request, @HeaderMap Map<String, String> headers);

    @POST("version")
    Call<VersionResponse> getVersion(@Body VersionRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Logout is a GET with no body and a fixed path, so the header map is the only input that
     * differs from one call to the next.
     */
    @GET("logout")
    Call<LogoutResponse> logout(@HeaderMap Map<String, String> headers);

    @POST("registration/user")
    Call<RegistrationResponse> registerUser(@Body RegistrationRequest request, @HeaderMap Map<String, String> headers);

    @POST("password/forgotPassword/resetPassword")
    Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest resetPasswordRequest, @HeaderMap Map<String, String> headers);

    @POST("password/update")
    Call<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest request, @HeaderMap Map<String, String> headers);

    @POST("settings/user")
    Call<UserSettingsResponse> getUserSettings(@Body UserSettingsRequest request, @HeaderMap Map<String, String> headers);

    /**
     * requestUserOtp and requestOtp send the same GetOtpRequest type to different paths and
     * convert the replies into different response types. Swapping the two calls changes both the
     * endpoint and the reply shape the converter expects.
     */
    @POST("otp/user/getOtp")
    Call<GetUserOtpResponse> requestUserOtp(@Body GetOtpRequest request, @HeaderMap Map<String, String> headers);

    @POST("otp/getOtp")
    Call<GetOtpResponse> requestOtp(@Body GetOtpRequest request, @HeaderMap Map<String, String> headers);

    @POST("user/shipto/list")
    Call<ShiptoResponse> getShipToList(@HeaderMap Map<String, String> headers);

    @POST("ont/termsConditions")
    Call<OntTermsResponse> getOntTerms(@Body OntTermsRequest request, @HeaderMap Map<String, String> headers);

    @POST("pricing")
    Call<PricingResponse> getPricing(@Body PricingRequest request, @HeaderMap Map<String, String> headers);

    @POST("search/autocomplete")
    Call<SearchAutoResponse> autocompleteSearch(@Body SearchAutoRequest request, @HeaderMap Map<String, String> headers);

    @POST("search/products")
    Call<SearchProductResponse> searchProducts(@Body SearchProductRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Summary, specification, images and text all take ProductServicesRequest, so one request
     * object built for a product can be passed to all four calls.
     */
    @POST("product/summary")
    Call<ProductSummaryResponse> getProductSummary(@Body ProductServicesRequest request, @HeaderMap Map<String, String> headers);

    @POST("product/specification")
    Call<ProductSpecificationTableResponse> getProductSpecification(@Body ProductServicesRequest request, @HeaderMap Map<String, String> headers);

    @POST("product/id")
    Call<ProductIdResponse> getProductId(@Body ProductIdRequest request, @HeaderMap Map<String, String> headers);

    @POST("product/ordertable")
    Call<ProductOrderTableResponse> getProductOrderTable(@Body ProductOrderTableRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Images and text are converted into a List, so these endpoints must answer with an array in
     * whatever format the Retrofit converter reads. A single-object reply fails conversion for the
     * call.
     */
    @POST("product/images")
    Call<List<ProductImagesResponse>> getProductImages(@Body ProductServicesRequest request, @HeaderMap Map<String, String> headers);

    @POST("product/text")
    Call<List<ProductTextResponse>> getProductText(@Body ProductServicesRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Create, submit and delete share the path quote and differ only in HTTP verb: POST, PUT and
     * DELETE. The verb annotation alone chooses which server operation a quote request reaches.
     */
    @POST("quote")
    Call<QuoteCreateResponse> createQuote(@Body QuoteCreateRequest request, @HeaderMap Map<String, String> headers);

    @PUT("quote")
    Call<QuoteSubmitResponse> submitQuote(@Body QuoteSubmitRequest request, @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", path = "quote", hasBody = true)
    Call<QuoteDeleteResponse> deleteQuote(@Body QuoteDeleteRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Viewing a quote uses POST rather than GET so that its lookup fields can travel in the
     * request body.
     */
    @POST("quote/view")
    Call<QuoteViewResponse> viewQuote(@Body QuoteViewRequest request, @HeaderMap Map<String, String> headers);

    @POST("order/simulation")
    Call<CartSimulationResponse> simulateOrder(@Body CartSimulationRequest request, @HeaderMap Map<String, String> headers);

    @POST("submitorder")
    Call<CartResponse> submitOrder(@Body SubmitOrderRequest request, @HeaderMap Map<String, String> headers);

    @POST("myquote/search")
    Call<MyQuoteSearchResponse> searchMyQuotes(@Body MyQuoteSearchRequest request, @HeaderMap Map<String, String> headers);

    /**
     * getPastOrders posts a PastOrdersRequest to order/orderstatus and gets a PastOrdersResponse
     * back. getSinglePastOrder posts a SinglePastOrderRequest to order/soloview. Both share the
     * order/ prefix with simulateOrder, while submitOrder uses the top-level path submitorder.
     */
    @POST("order/orderstatus")
    Call<PastOrdersResponse> getPastOrders(@Body PastOrdersRequest request, @HeaderMap Map<String, String> headers);

    @POST("order/soloview")
    Call<SinglePastOrderResponse> getSinglePastOrder(@Body SinglePastOrderRequest request, @HeaderMap Map<String, String> headers);
}
