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

import m.b_2;
import m.j0.a;
import m.j0.e_2;
import m.j0.g_2;
import m.j0.i_2;
import m.j0.m_2;
import m.j0.n;

/**
 * Each method maps to a path relative to the service's base address. Each one takes a headers map
 * supplied per call, so callers must build the headers for every request.
 */
public interface ApiService {

    @m_2("auth")
    b_2<LoginResponse> login(@a LoginRequest request, @i_2 Map<String, String> headers);

    @m_2("version")
    b_2<VersionResponse> getVersion(@a VersionRequest request, @i_2 Map<String, String> headers);

    /**
     * Sends headers only, with no request object.
     */
    @e_2("logout")
    b_2<LogoutResponse> logout(@i_2 Map<String, String> headers);

    @m_2("registration/user")
    b_2<RegistrationResponse> registerUser(@a RegistrationRequest request, @i_2 Map<String, String> headers);

    @m_2("password/forgotPassword/resetPassword")
    b_2<ResetPasswordResponse> resetPassword(@a ResetPasswordRequest resetPasswordRequest, @i_2 Map<String, String> headers);

    @m_2("password/update")
    b_2<ChangePasswordResponse> changePassword(@a ChangePasswordRequest request, @i_2 Map<String, String> headers);

    @m_2("settings/user")
    b_2<UserSettingsResponse> getUserSettings(@a UserSettingsRequest request, @i_2 Map<String, String> headers);

    /**
     * Shares GetOtpRequest with requestOtp below, but uses a different path and parses a different
     * response type.
     */
    @m_2("otp/user/getOtp")
    b_2<GetUserOtpResponse> requestUserOtp(@a GetOtpRequest request, @i_2 Map<String, String> headers);

    @m_2("otp/getOtp")
    b_2<GetOtpResponse> requestOtp(@a GetOtpRequest request, @i_2 Map<String, String> headers);

    /**
     * Sends headers only, with no request object.
     */
    @m_2("user/shipto/list")
    b_2<ShiptoResponse> getShipToList(@i_2 Map<String, String> headers);

    @m_2("ont/termsConditions")
    b_2<OntTermsResponse> getOntTerms(@a OntTermsRequest request, @i_2 Map<String, String> headers);

    @m_2("pricing")
    b_2<PricingResponse> getPricing(@a PricingRequest request, @i_2 Map<String, String> headers);

    @m_2("search/autocomplete")
    b_2<SearchAutoResponse> autocompleteSearch(@a SearchAutoRequest request, @i_2 Map<String, String> headers);

    @m_2("search/products")
    b_2<SearchProductResponse> searchProducts(@a SearchProductRequest request, @i_2 Map<String, String> headers);

    /**
     * Summary, specification, images and text all take the same ProductServicesRequest.
     */
    @m_2("product/summary")
    b_2<ProductSummaryResponse> getProductSummary(@a ProductServicesRequest request, @i_2 Map<String, String> headers);

    @m_2("product/specification")
    b_2<ProductSpecificationTableResponse> getProductSpecification(@a ProductServicesRequest request, @i_2 Map<String, String> headers);

    @m_2("product/id")
    b_2<ProductIdResponse> getProductId(@a ProductIdRequest request, @i_2 Map<String, String> headers);

    @m_2("product/ordertable")
    b_2<ProductOrderTableResponse> getProductOrderTable(@a ProductOrderTableRequest request, @i_2 Map<String, String> headers);

    /**
     * The reply is parsed as a list, not a single response object. The same holds for
     * getProductText.
     */
    @m_2("product/images")
    b_2<List<ProductImagesResponse>> getProductImages(@a ProductServicesRequest request, @i_2 Map<String, String> headers);

    @m_2("product/text")
    b_2<List<ProductTextResponse>> getProductText(@a ProductServicesRequest request, @i_2 Map<String, String> headers);

    /**
     * The path "quote" is shared by createQuote, submitQuote and deleteQuote. Only the annotation
     * decides which call is made.
     */
    @m_2("quote")
    b_2<QuoteCreateResponse> createQuote(@a QuoteCreateRequest request, @i_2 Map<String, String> headers);

    @n("quote")
    b_2<QuoteSubmitResponse> submitQuote(@a QuoteSubmitRequest request, @i_2 Map<String, String> headers);

    /**
     * The method and body flag are spelled out because this call sends QuoteDeleteRequest as its
     * body under DELETE.
     */
    @g_2(method = "DELETE", path = "quote", hasBody = true)
    b_2<QuoteDeleteResponse> deleteQuote(@a QuoteDeleteRequest request, @i_2 Map<String, String> headers);

    @m_2("quote/view")
    b_2<QuoteViewResponse> viewQuote(@a QuoteViewRequest request, @i_2 Map<String, String> headers);

    /**
     * Simulation and submission take separate request and response types.
     */
    @m_2("order/simulation")
    b_2<CartSimulationResponse> simulateOrder(@a CartSimulationRequest request, @i_2 Map<String, String> headers);

    /**
     * The path is "submitorder" as one word, unlike the "order/..." paths, and it must match the
     * server exactly.
     */
    @m_2("submitorder")
    b_2<CartResponse> submitOrder(@a SubmitOrderRequest request, @i_2 Map<String, String> headers);

    @m_2("myquote/search")
    b_2<MyQuoteSearchResponse> searchMyQuotes(@a MyQuoteSearchRequest request, @i_2 Map<String, String> headers);

    @m_2("order/orderstatus")
    b_2<PastOrdersResponse> getPastOrders(@a PastOrdersRequest request, @i_2 Map<String, String> headers);

    @m_2("order/soloview")
    b_2<SinglePastOrderResponse> getSinglePastOrder(@a SinglePastOrderRequest request, @i_2 Map<String, String> headers);
}
