/*
 * Builds an order-simulation request from the shared CartManager cart and the UserSession account
 * data, then sends it and reports the reply through simulationResult. The constructor creates one
 * ApiClientBase and gives it the errorLiveData inherited from ErrorViewModel. simulateCart reads
 * the cart and session at the moment it is called. It enqueues the call and returns before any
 * reply arrives. CartSimulationCallback gets both the client and simulationResult, so observers of
 * that LiveData receive the outcome later.
 */
package app.cart.simulation;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.models.QuoteLineRequest;
import com.renronor.ecommerce.network.models.QuoteLines;
import com.renronor.ecommerce.network.models.QuoteRequest;
import com.renronor.ecommerce.network.request.CartSimulationRequest;
import com.renronor.ecommerce.network.request.CatalogAndQuantity;
import com.renronor.ecommerce.network.request.CatalogNumbersAndQuantity;
import com.renronor.ecommerce.network.response.CartResponse;
import com.renronor.ecommerce.network.response.CartSimulationResponse;
import com.renronor.ecommerce.network.response.OntTermsResponse;
import com.renronor.ecommerce.network.response.PricingResponse;

import app.account.ApiClient;
import app.account.ApiClientBase;
import app.account.CartSimulationCallback;
import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.UserSession;
import app.cart.ui.ErrorViewModel;

import java.util.ArrayList;

public class CartViewModel extends ErrorViewModel {

    /**
     * Supplies apiService, languageId and countryId to simulateCart; built once per view model
     * instance.
     */
    public ApiClientBase repository2;
    public MutableLiveData<CartResponse> cartResult;
    public MutableLiveData<CartSimulationResponse> simulationResult;
    public MutableLiveData<PricingResponse> pricingResult;
    public MutableLiveData<OntTermsResponse> ontTermsResult;

    public CartViewModel(Application application) {
        super(application);

        // Shares the inherited errorLiveData with the client, so the client and this view model
        // hold the same error LiveData.
        repository2 = new ApiClientBase(getApplication(), errorLiveData);

        cartResult = new MutableLiveData<>();
        simulationResult = new MutableLiveData<>();
        pricingResult = new MutableLiveData<>();

        ontTermsResult = new MutableLiveData<>();
    }


    /**
     * exemptTax only decides whether quote groups are added; catalog lines and request-level flags
     * are filled the same way either way. With false, quoteRequests stays an empty list and is
     * still set on the request.
     */
    public void simulateCart(boolean exemptTax) {
        CartManager cartManager = CartManager.getInstance();
        CartSimulationRequest request = new CartSimulationRequest();
        ArrayList<CatalogAndQuantity> catalogItems = new ArrayList<>();
        ArrayList<QuoteRequest> quoteRequests = new ArrayList<>();
        // Saved quotes are sent only when requested
        if (exemptTax) {
            // Iterates a copy of the group keys, so the loop walks a snapshot rather than the
            // manager's own collection; each key becomes one QuoteRequest.
            for (String quoteNumber : new ArrayList<>(cartManager.getGroupKeys())) {
                QuoteRequest quoteRequest = new QuoteRequest();
                quoteRequest.setQuoteNumber(quoteNumber);
                quoteRequest.setValidToDate(cartManager.getFirstItemName(quoteNumber));
                quoteRequest.setCustomerQuoteReferenceId(cartManager.getFirstItemSku(quoteNumber));
                QuoteLineRequest quoteLineRequest = new QuoteLineRequest();
                ArrayList<QuoteLines> quoteLines = new ArrayList<>();
                // Each item in the group adds its stored quoteLines object, one line per item in
                // the group's order.
                for (CartItem item : cartManager.getItemsInGroup(quoteNumber)) {
                    quoteLines.add(item.quoteLines);
                }
                quoteLineRequest.setQuoteLines(quoteLines);
                quoteRequest.setQuoteLineRequest(quoteLineRequest);
                quoteRequests.add(quoteRequest);
            }
        }
        // Set even when empty, so the request carries an empty list rather than no quote list.
        request.setQuoteRequest(quoteRequests);
        CatalogNumbersAndQuantity catalogNumbersAndQuantity = new CatalogNumbersAndQuantity();
        // Iterates a snapshot of the cart. Each cart item becomes one catalog entry.
        for (CartItem item : new ArrayList<>(cartManager.getItems())) {
            CatalogAndQuantity catalogAndQuantity = new CatalogAndQuantity();
            catalogAndQuantity.setCatalogNumber(item.product.catalogNumber);
            catalogAndQuantity.setUom(item.unitOfMeasure.getCode());
            // Quantity comes from the manager's count for this item, not from a field on the item.
            catalogAndQuantity.setQuantity(CartManager.getInstance().getItemCount(item));
            // Every entry is sent with price "0" and marked tax exempt, whatever exemptTax is.
            catalogAndQuantity.setPrice("0");
            catalogAndQuantity.setTaxExempt(true);
            catalogItems.add(catalogAndQuantity);
        }
        catalogNumbersAndQuantity.setCatalogAndQuantity(catalogItems);
        request.setCatalogNumbersAndQuantity(catalogNumbersAndQuantity);
        request.setFullContents(true);
        request.setOrderContents(true);
        request.setTaxExempt(true);
        // Account identifiers are read from the UserSession singleton at call time, so they
        // reflect whoever is signed in now.
        request.setOrgId(UserSession.getInstance().getOrgId());
        request.setShipToAccountId(UserSession.getInstance().getShipToNum());
        request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
        request.setLanguageId(repository2.languageId);
        request.setCountryId(repository2.countryId);
        // Asynchronous: each call enqueues a new request, and nothing here cancels an earlier one
        // still in flight.
        repository2.apiService.simulateOrder(request, ApiClient.headers)
                .enqueue(new CartSimulationCallback(repository2, simulationResult));
    }

}
