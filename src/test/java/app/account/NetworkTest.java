/*
 * Exercises login and product search through the app's own view models against the backend that
 * ShopTest starts for each test, then checks what ends up in EncryptedPrefs, UserSession and
 * SearchHistory. loginChain and search each build a fresh view model, start the request and poll
 * its LiveData with waitUntil, because replies arrive on other threads and only show up once the
 * main looper runs. The expiry test logs in first, expires the sessions on the backend, and then
 * launches MainActivity with a voice-search intent, so that the app's next server call is rejected
 * and the app logs out.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.Intent;
import android.widget.TextView;

import app.auth.viewmodel.LoginViewModel;
import app.cart.store.EncryptedPrefs;
import app.cart.store.SearchHistory;
import app.cart.store.UserSession;
import app.product.viewmodel.ProductSearchViewModel;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.response.ErrorResponse;
import com.renronor.ecommerce.network.response.SearchProductResponse;
import com.renronor.ecommerce.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The network layer against the backend stand-in, through the app's own view models and callbacks. */
public class NetworkTest extends ShopTest {

    /** Logs in through LoginViewModel and waits for the whole chain (auth, ship-tos, settings). */
    private LoginViewModel loginChain(String password) {
        LoginViewModel vm = new LoginViewModel(app);
        vm.login(USER, password);
        // Either LiveData ends the wait, because a refused login reports through errorLiveData and
        // never reaches the ship-to step; waiting on shipToResult alone would hit the 15 s timeout
        // on a wrong password.
        waitUntil("login reply", () -> vm.shipToResult.getValue() != null || vm.errorLiveData.getValue() != null);
        return vm;
    }

    @Test
    public void a1LoginStoresTokenAndShipToOrShowsServerMessage() {
        // A wrong password must surface the server's 401 and its message unchanged, and must leave
        // no logged-in session behind.
        ErrorResponse error = loginChain("Wrong@2024").errorLiveData.getValue();
        assertEquals("Invalid user name or password", error.errorMessage);
        assertEquals(401, error.errorCode);
        assertFalse(UserSession.getInstance().isLoggedIn());

        loginChain(PASSWORD);
        UserSession session = UserSession.getInstance();
        // The token is read from the encrypted store and from the in-memory session, so both
        // copies must be written and must agree.
        String token = EncryptedPrefs.getString("APP_TOKEN", "");
        assertFalse(token.isEmpty());
        assertEquals(token, session.getAppToken());
        // The organisation, ship-to and first name come from the backend's data for USER; the
        // organisation list is stored as one string, so the check only looks for the second
        // organisation id inside it.
        assertEquals("ORG-1001", EncryptedPrefs.getString("ORG_ID", ""));
        assertEquals("100101", EncryptedPrefs.getString("SHIPTO_NUM", ""));
        assertEquals("100101", session.getShipToNum());
        assertEquals("Asha", EncryptedPrefs.getString("FIRST_NAME", ""));
        assertTrue(EncryptedPrefs.getString("ORGANISATION_LIST", "").contains("ORG-1002"));
        assertTrue(session.loginState.getValue());
    }

    /** A voice search refreshes the ship-tos; with the session expired on the server that 401 logs out. */
    @Test
    public void m10ExpiredSessionClearsSessionAndStores() {
        loginChain(PASSWORD);
        // Seeds a search term so that the logout can be shown to clear the history as well.
        SearchHistory.getInstance().addSearchTerm("flask");
        // After this the locally stored token is still present but the server refuses it.
        backend.expireSessions();

        // Marks the walkthrough as seen, as startMain does, so the launcher goes straight to its
        // normal flow.
        EncryptedPrefs.putString("WELCOME_SHOWN", "true");
        Intent voice = new Intent(app, MainActivity.class).setAction("com.google.android.gms.actions.SEARCH_ACTION")
                .putExtra(SearchManager.QUERY, "favourites");
        Robolectric.buildActivity(MainActivity.class, voice).setup();
        // Polls the session's sessionCleared flag rather than the UI, because the clearing happens
        // after a network reply.
        waitUntil("session cleared", () -> UserSession.getInstance().sessionCleared);

        assertEquals("", EncryptedPrefs.getString("APP_TOKEN", ""));
        assertEquals("", EncryptedPrefs.getString("SHIPTO_NUM", ""));
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertFalse(UserSession.getInstance().loginState.getValue());
        assertTrue(SearchHistory.getInstance().terms.isEmpty());
        waitUntil("message", () -> ShadowToast.getLatestToast() != null);
        // The app's toasts use a custom layout, so the text is read from the tv_message view
        // rather than from the toast itself.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message);
        assertEquals("Your session has expired. Please log in again.", message.getText().toString());
    }

    private List<Product> search(String text, String type) {
        ProductSearchViewModel vm = new ProductSearchViewModel(app);
        vm.search(text, type, null);
        waitUntil("results", () -> vm.searchResultsLiveData.getValue() != null);
        SearchProductResponse response = vm.searchResultsLiveData.getValue();
        // The reply's hit count is a string and must match the list it carries: 3 products need
        // "3".
        assertEquals(String.valueOf(response.getProdList().size()), response.getHitCount());
        return response.getProdList();
    }

    @Test
    public void h1SearchReturnsOnlyMatchingProductsPricedWhenLoggedIn() {
        // An empty type runs a plain text search, here as a guest.
        List<Product> guest = search("flask", "");
        assertEquals(3, guest.size());
        for (Product p : guest) {
            assertTrue(p.productName, p.productName.toLowerCase().contains("flask"));
        }
        // Even as a guest, the first unit of measure of the first result carries a contract price.
        assertEquals("1450.00", guest.get(0).unitsOfMeasure.get(0).getContractPrice());

        loginChain(PASSWORD);
        // After login, the "catalog" type looks up the exact catalog number and returns the single
        // logged-in price for it.
        List<Product> priced = search("CG-ERL-250", "catalog");
        assertEquals(1, priced.size());
        assertEquals("CG-ERL-250", priced.get(0).catalogNumber);
        assertEquals("1310.00", priced.get(0).unitsOfMeasure.get(0).getContractPrice());
    }
}
