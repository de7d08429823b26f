/*
 * Builds quote search, create and view requests and sends each one asynchronously through the
 * repository's apiService with the shared ApiClient headers. Account fields come from the
 * UserSession singleton at call time, so the session must be filled before any request is made.
 * Each enqueued callback receives the repository and one LiveData to post its response into, and
 * observers read results from those fields. The repository is built with this model's
 * errorLiveData, so failures surface through ErrorViewModel rather than through a return value.
 */
package app.quote.viewmodel;

import android.app.Application;

import app.account.ApiClient;
import app.account.MyQuoteSearchCallback;
import app.account.QuoteCreateCallback;
import app.account.QuoteViewCallback;
import app.cart.store.UserSession;
import app.cart.ui.ErrorViewModel;

import androidx.lifecycle.MutableLiveData;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.RequestQuoteLines;
import com.renronor.ecommerce.network.request.quote.MyQuoteSearchRequest;
import com.renronor.ecommerce.network.request.quote.QuoteCreateRequest;
import com.renronor.ecommerce.network.request.quote.QuoteViewRequest;
import com.renronor.ecommerce.network.response.OntTermsResponse;
import com.renronor.ecommerce.network.response.quote.MyQuoteSearchResponse;
import com.renronor.ecommerce.network.response.quote.QuoteCreateResponse;
import com.renronor.ecommerce.network.response.quote.QuoteDeleteResponse;
import com.renronor.ecommerce.network.response.quote.QuoteSubmitResponse;
import com.renronor.ecommerce.network.response.quote.QuoteViewResponse;

import java.util.List;

public class QuoteViewModel extends ErrorViewModel {

    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application when the repository is created.
     */
    public app.account.QuoteViewModel repository = new app.account.QuoteViewModel(getApplication(), errorLiveData);
    public MutableLiveData<MyQuoteSearchResponse> searchResult = new MutableLiveData<>();
    public MutableLiveData<QuoteCreateResponse> createResult = new MutableLiveData<>();
    public MutableLiveData<QuoteViewResponse> viewResult = new MutableLiveData<>();
    public MutableLiveData<QuoteDeleteResponse> deleteResult = new MutableLiveData<>();
    public MutableLiveData<QuoteSubmitResponse> submitResult = new MutableLiveData<>();
    public MutableLiveData<OntTermsResponse> ontTermsResult = new MutableLiveData<>();

    public QuoteViewModel(Application application) {
        super(application);
    }

    /**
     * The searchType argument is sent as the request's search status, while the request's own
     * searchType and dynaTab fields are sent as empty strings.
     */
    public void searchQuotes(String searchType, String dayBack, String orgId, String reference, String catalogNum){
        MyQuoteSearchRequest request = new MyQuoteSearchRequest();
        request.setDayBack(dayBack);
        request.setOrgId(orgId);
        request.setReference(reference);
        request.setCatalogNum(catalogNum);
        request.setSearchStatus(searchType);
        request.setDynaTab("");
        request.setSearchType("");
        request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
        request.setShipToAccountId(UserSession.getInstance().getShipToNum());
        request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        // enqueue returns at once; searchResult is updated later, when MyQuoteSearchCallback
        // receives the response.
        repository.apiService.searchMyQuotes(request, ApiClient.headers).enqueue(new MyQuoteSearchCallback(repository, searchResult));
    }

    /**
     * name is sent as the reference id, id as the quote id, extras as the shipping account and
     * ontExtras as the ONT response. The request is always tagged as the "draftquote" event with
     * an empty CC address.
     */
    public void createQuote(String name, String comment, String id, String extras, List<RequestQuoteLines> lines, String ontExtras) {
        QuoteCreateRequest request = new QuoteCreateRequest();
        request.setReferenceId(name);
        request.setComments(comment);
        request.setEmail(UserSession.getInstance().getEmail());
        request.setEmailCC("");
        request.setEventType("draftquote");
        request.setONTResponse(ontExtras);
        request.setQuoteId(id);
        request.setRequestQuoteLines(lines);
        // This value is always replaced by the extras-based assignment below, because the later
        // setter call wins.
        request.setShippingAccountNumber(UserSession.getInstance().getShipToNum());
        request.setOrgId(UserSession.getInstance().getOrgId());
        request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
        request.setShipToAccountId(UserSession.getInstance().getShipToNum());
        request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        // The source code comes from the isTablet boolean resource: "AT" on tablet configurations
        // and "AM" otherwise.
        if (repository.application.getResources().getBoolean(R.bool.isTablet)) {
            request.setSource("AT");
        } else {
            request.setSource("AM");
        }
        // the shipping account number is sent with a "SHIP|" prefix
        if (extras.contains("SHIP|")) {
            // Example: "SHIP|12345" is sent unchanged and "12345" becomes "SHIP|12345". The check
            // is contains rather than startsWith, so the prefix anywhere in the string counts, and
            // a null extras throws NullPointerException.
            request.setShippingAccountNumber(extras);
        } else {
            request.setShippingAccountNumber(String.format("%s%s", "SHIP|", extras));
        }
        repository.apiService.createQuote(request, ApiClient.headers).enqueue(new QuoteCreateCallback(repository, createResult));
    }

    /**
     * The web quote id and quote id are passed through as given, and the org and account ids come
     * from the session.
     */
    public void viewQuote(String webQuoteId, String quoteId) {
        QuoteViewRequest request = new QuoteViewRequest();
        request.setWebQuoteId(webQuoteId);
        request.setQuoteId(quoteId);
        request.setOrgId(UserSession.getInstance().getOrgId());
        request.setPartnerAccountNumber(UserSession.getInstance().getPartnerAccount());
        request.setShipToAccountId(UserSession.getInstance().getShipToNum());
        request.setSoldToAccountId(UserSession.getInstance().getSoldToNum());
        repository.apiService.viewQuote(request, ApiClient.headers).enqueue(new QuoteViewCallback(repository, viewResult));
    }
}
