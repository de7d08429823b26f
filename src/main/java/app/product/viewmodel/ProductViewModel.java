package app.product.viewmodel;

import android.app.Application;

import c.o.o;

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
import app.account.ProductRepository;
import app.account.ProductSpecificationTableCallback;
import app.account.ProductSummaryCallback;
import app.account.ProductTextCallback;
import app.cart.store.ConfigurationManager;
import app.cart.store.UserSession;
import app.cart.ui.ErrorViewModel;

import java.util.List;

/**
 * Loads a product's detail sections, each into its own field. Errors and loading state go to the
 * holders inherited from ErrorViewModel, which the repository also receives.
 */
public class ProductViewModel extends ErrorViewModel {

    public ProductRepository repository;
    public o<ProductSummaryResponse> summaryLiveData;
    public o<List<ProductTextResponse>> textsLiveData;
    public o<List<ProductImagesResponse>> imagesLiveData;
    public o<ProductOrderTableResponse> orderTableLiveData;
    public o<ProductSpecificationTableResponse> specificationTableLiveData;
    public o<ProductAccessoryTableResponse> accessoryTableLiveData;
    public o<ProductComplementaryTableResponse> complementaryTableLiveData;
    public o<ProductServicesTableResponse> servicesTableLiveData;
    public o<ProductRelatedInfoResponse> relatedInfoLiveData;
    public o<ProductChemicalSubstanceResponse> chemicalSubstanceLiveData;
    public o<ProductChemicalSpecificationResponse> chemicalSpecificationLiveData;
    public o<ProductIdResponse> productIdLiveData;
    /**
     * Sent as a string, not a boolean. loadSummary copies it into the shared request, so change it
     * before that call.
     */
    public String pricingRequired = "true";

    public ProductViewModel(Application application) {
        super(application);

        // The repository gets the inherited error and loading holders, so its callbacks report
        // into this view model.
        repository = new ProductRepository(errorLiveData, loadingLiveData);
        productIdLiveData = new o<>();
        summaryLiveData = new o<>();
        textsLiveData = new o<>();
        imagesLiveData = new o<>();
        orderTableLiveData = new o<>();
        specificationTableLiveData = new o<>();
        accessoryTableLiveData = new o<>();
        complementaryTableLiveData = new o<>();
        servicesTableLiveData = new o<>();
        relatedInfoLiveData = new o<>();
        chemicalSubstanceLiveData = new o<>();
        chemicalSpecificationLiveData = new o<>();
    }

    public void loadProduct(String catalogNumber) {
        // Kept on the repository because loadSummary reads the catalog number from there, so
        // loadProduct must run first.
        repository.catalogNumber = catalogNumber;
        ProductIdRequest request = new ProductIdRequest();
        request.setCatalogNumber(catalogNumber);
        request.setSiteId(ConfigurationManager.getSiteId());
        request.setLanguageId(repository.languageId);
        request.setCountryId(repository.countryId);
        repository.apiService.getProductId(request, ApiClient.authHeader)
                .S(new ProductIdCallback(repository, productIdLiveData));
    }

    /**
     * Fills the shared repository.productRequest. Texts, images, the specification table and the
     * order table all reuse it, so call this before any of them.
     */
    public void loadSummary(String productId) {
        repository.productRequest.setProductId(productId);
        repository.productRequest.setCatalogNumber(repository.catalogNumber);
        repository.productRequest.setIsPricingAndAvailabilityRequired(pricingRequired);
        repository.productRequest.setSiteId(ConfigurationManager.getSiteId());
        // Runs after every field above is set, so it sees the complete request.
        repository.prepareRequest(repository.productRequest);
        repository.apiService.getProductSummary(repository.productRequest, ApiClient.authHeader)
                .S(new ProductSummaryCallback(repository, summaryLiveData));
    }

    /**
     * Sends whatever productRequest holds, so without a prior loadSummary it carries no product
     * id.
     */
    public void loadTexts() {
        repository.apiService.getProductTexts(repository.productRequest, ApiClient.authHeader)
                .S(new ProductTextCallback(repository, textsLiveData));
    }

    public void loadImages() {
        repository.apiService.getProductImages(repository.productRequest, ApiClient.authHeader)
                .S(new ProductImagesCallback(repository, imagesLiveData));
    }

    /**
     * Builds a separate request from the shared one's fields, so loadSummary must have filled them
     * first.
     */
    public void loadOrderTable() {
        ProductOrderTableRequest request = new ProductOrderTableRequest();
        request.setCatalogNumber(repository.productRequest.getCatalogNumber());
        request.setProductId(repository.productRequest.getProductId());
        request.setSiteId(repository.productRequest.getSiteId());
        request.setCountryId(repository.productRequest.getCountryId());
        request.setLanguageId(repository.productRequest.getLanguageId());
        request.setIsPricingAndAvailabilityRequired(repository.productRequest.getIsPricingAndAvailabilityRequired());
        // account details are only sent for a logged-in user
        if (UserSession.getInstance().isLoggedIn()) {
            request.setOrgId(UserSession.getInstance().getOrgId());
            request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccountNumber());
            request.setShipToAccountId(UserSession.getInstance().getShipToAccountId());
            request.setSoldToAccountId(UserSession.getInstance().getSoldToAccountId());
        }
        repository.apiService.getProductOrderTable(request, ApiClient.authHeader)
                .S(new ProductOrderTableCallback(repository, orderTableLiveData));
    }

    public void loadSpecificationTable() {
        repository.apiService.getProductSpecificationTable(repository.productRequest, ApiClient.authHeader)
                .S(new ProductSpecificationTableCallback(repository, specificationTableLiveData));
    }
}
