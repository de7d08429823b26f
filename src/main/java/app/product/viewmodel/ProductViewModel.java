/*
 * Drives the product detail screen through one shared repository, which holds catalogNumber,
 * languageId, countryId and servicesRequest. loadProduct turns a catalog number into a product id.
 * loadSummary writes that id and the common parameters into servicesRequest, and the texts, images
 * and specification loaders then send that same object, while loadOrderTable copies fields out of
 * it. Each call enqueues one asynchronous request whose callback posts into its own LiveData
 * field, so results can arrive in any order.
 */
package app.product.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.network.request.product.ProductIdRequest;
import com.renronor.ecommerce.network.request.product.ProductOrderTableRequest;
import com.renronor.ecommerce.network.response.product.ProductAccessoryTableResponse;
import com.renronor.ecommerce.network.response.product.ProductChemicalSpecificationResponse;
import com.renronor.ecommerce.network.response.product.ProductChemicalSubstanceResponse;
import com.renronor.ecommerce.network.response.product.ProductComplementaryTableResponse;
import com.renronor.ecommerce.network.response.product.ProductIdResponse;
import com.renronor.ecommerce.network.response.product.ProductImagesResponse;
import com.renronor.ecommerce.network.response.product.ProductOrderTableResponse;
import com.renronor.ecommerce.network.response.product.ProductRelatedInfoResponse;
import com.renronor.ecommerce.network.response.product.ProductServicesTableResponse;
import com.renronor.ecommerce.network.response.product.ProductSpecificationTableResponse;
import com.renronor.ecommerce.network.response.product.ProductSummaryResponse;
import com.renronor.ecommerce.network.response.product.ProductTextResponse;

import app.account.ApiClient;
import app.account.ProductIdCallback;
import app.account.ProductImagesCallback;
import app.account.ProductOrderTableCallback;
import app.account.ProductSpecificationTableCallback;
import app.account.ProductSummaryCallback;
import app.account.ProductTextCallback;
import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;
import app.cart.ui.ErrorViewModel;

import java.util.List;

/**
 * Loads a product's detail sections, each into its own field. Errors go to the holder inherited
 * from ErrorViewModel, which the repository also receives.
 */
public class ProductViewModel extends ErrorViewModel {

    /**
     * Shares its simple name with this class but lives in another package, hence the fully
     * qualified type; it carries the API service and the per-product request state.
     */
    public app.account.ProductViewModel repository;
    public MutableLiveData<ProductSummaryResponse> summaryLiveData;
    public MutableLiveData<List<ProductTextResponse>> textsLiveData;
    public MutableLiveData<List<ProductImagesResponse>> imagesLiveData;
    public MutableLiveData<ProductOrderTableResponse> orderTableLiveData;
    public MutableLiveData<ProductSpecificationTableResponse> specificationTableLiveData;
    public MutableLiveData<ProductAccessoryTableResponse> accessoryTableLiveData;
    public MutableLiveData<ProductComplementaryTableResponse> complementaryTableLiveData;
    public MutableLiveData<ProductServicesTableResponse> servicesTableLiveData;
    public MutableLiveData<ProductRelatedInfoResponse> relatedInfoLiveData;
    public MutableLiveData<ProductChemicalSubstanceResponse> chemicalSubstanceLiveData;
    public MutableLiveData<ProductChemicalSpecificationResponse> chemicalSpecificationLiveData;
    /**
     * Receives the result of the id lookup started by loadProduct.
     */
    public MutableLiveData<ProductIdResponse> productIdLiveData;
    /**
     * Held as text, not a boolean, and copied into servicesRequest only by loadSummary, so
     * changing it afterwards has no effect until loadSummary runs again; loadOrderTable reads the
     * copy in servicesRequest, not this field.
     */
    public String pricingRequired = "true";

    public ProductViewModel(Application application) {
        super(application);

        // The repository gets the inherited error holder, so its callbacks report into this view
        // model.
        repository = new app.account.ProductViewModel(getApplication(), errorLiveData);
        // Every holder is created up front, so observers can attach before any load has run.
        productIdLiveData = new MutableLiveData<>();
        summaryLiveData = new MutableLiveData<>();
        textsLiveData = new MutableLiveData<>();
        imagesLiveData = new MutableLiveData<>();
        orderTableLiveData = new MutableLiveData<>();
        specificationTableLiveData = new MutableLiveData<>();
        accessoryTableLiveData = new MutableLiveData<>();
        complementaryTableLiveData = new MutableLiveData<>();
        servicesTableLiveData = new MutableLiveData<>();
        relatedInfoLiveData = new MutableLiveData<>();
        chemicalSubstanceLiveData = new MutableLiveData<>();
        chemicalSpecificationLiveData = new MutableLiveData<>();
    }

    /**
     * Stores the catalog number on the repository before sending, so a later loadSummary can copy
     * it into servicesRequest.
     */
    public void loadProduct(String catalogNumber) {
        repository.catalogNumber = catalogNumber;
        ProductIdRequest request = new ProductIdRequest();
        request.setCatalogNumber(catalogNumber);
        request.setSiteId(ConfigurationManager.getSiteId());
        // Language and country come from the repository, not from the session.
        request.setLanguageId(repository.languageId);
        request.setCountryId(repository.countryId);
        repository.apiService.getProductId(request, ApiClient.headers)
                .enqueue(new ProductIdCallback(repository, productIdLiveData));
    }

    /**
     * Fills the shared repository.servicesRequest. Texts, images, the specification table and the
     * order table all reuse it, so call this before any of them.
     */
    public void loadSummary(String productId) {
        // Changes the single shared request in place, so a second loadSummary with another id
        // changes what later texts, images, specification and order table calls send.
        repository.servicesRequest.setProductId(productId);
        // Taken from the repository, so it is whatever the most recent loadProduct stored.
        repository.servicesRequest.setCatalogNumber(repository.catalogNumber);
        repository.servicesRequest.setIsPricingAndAvailabilityRequired(pricingRequired);
        repository.servicesRequest.setSiteId(ConfigurationManager.getSiteId());
        repository.addCommonParams(repository.servicesRequest);
        repository.apiService.getProductSummary(repository.servicesRequest, ApiClient.headers)
                .enqueue(new ProductSummaryCallback(repository, summaryLiveData));
    }

    /**
     * Sends whatever servicesRequest holds, so without a prior loadSummary it carries no product
     * id.
     */
    public void loadTexts() {
        repository.apiService.getProductText(repository.servicesRequest, ApiClient.headers)
                .enqueue(new ProductTextCallback(repository, textsLiveData));
    }

    /**
     * Like loadTexts, it depends on servicesRequest already holding the product id from
     * loadSummary.
     */
    public void loadImages() {
        repository.apiService.getProductImages(repository.servicesRequest, ApiClient.headers)
                .enqueue(new ProductImagesCallback(repository, imagesLiveData));
    }

    /**
     * Builds its own request rather than sending servicesRequest and copies six fields from it, so
     * loadSummary must run first or the copies hold whatever servicesRequest held before.
     */
    public void loadOrderTable() {
        ProductOrderTableRequest request = new ProductOrderTableRequest();
        request.setCatalogNumber(repository.servicesRequest.getCatalogNumber());
        request.setProductId(repository.servicesRequest.getProductId());
        request.setSiteId(repository.servicesRequest.getSiteId());
        request.setCountryId(repository.servicesRequest.getCountryId());
        request.setLanguageId(repository.servicesRequest.getLanguageId());
        request.setIsPricingAndAvailabilityRequired(repository.servicesRequest.getIsPricingAndAvailabilityRequired());
        // account details are only sent for a logged-in user
        if (UserSession.getInstance().isLoggedIn()) {
            request.setOrgId(UserSession.getInstance().getOrgId());
            request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
            request.setShipToAccountId(UserSession.getInstance().getShipToNum());
            request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        }
        repository.apiService.getProductOrderTable(request, ApiClient.headers)
                .enqueue(new ProductOrderTableCallback(repository, orderTableLiveData));
    }

    /**
     * Has the same dependency on the shared request as loadTexts and loadImages.
     */
    public void loadSpecificationTable() {
        repository.apiService.getProductSpecification(repository.servicesRequest, ApiClient.headers)
                .enqueue(new ProductSpecificationTableCallback(repository, specificationTableLiveData));
    }
}
