package com.renronor.ecommerce;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.viewmodel.LoginViewModel;
import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.UserSession;
import app.util.Helpers;

import backend.BackendServer;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.renronor.ecommerce.managers.models.Configuration;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.product.ProductListActivity;

import net.ixrino.NetworkMonitor;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: a fresh backend stand-in for each test at the port of the app's
 * Configuration.json BaseURL (or -Dbackend.port, which then points the app's setting at it), and
 * helpers that drive the app from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    public static final String USER = "asha.rao@example.com";
    public static final String PASSWORD = "Asha@2024";

    protected BackendServer backend;
    protected VwrApplication app;
    protected ActivityController<MainActivity> mainController;

    @Before
    public void startBackend() throws Exception {
        app = (VwrApplication) RuntimeEnvironment.getApplication();
        int port = URI.create(ConfigurationManager.configuration.getMapping().getBaseUrl()).getPort();
        int wanted = Integer.getInteger("backend.port", port);
        if (wanted != port) {
            Configuration.Mapping mapping = ConfigurationManager.configuration.getMapping();
            mapping.setBaseUrl("http://localhost:" + wanted + "/");
            mapping.connectivityCheckUrl = mapping.connectivityCheckUrl.replace(":" + port + "/", ":" + wanted + "/");
        }
        backend = BackendServer.start(wanted);
        // as on a device, the system's last connectivity broadcast is sticky
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The process ends between tests here, so the app's statics start afresh as on a device. */
    @After
    public void stopBackend() {
        // lets posted work finish, such as the click debounce that re-enables taps
        shadowOf(Looper.getMainLooper()).idle();
        if (backend != null) {
            backend.stop();
        }
        Helpers.prefs = null;
        Helpers.retrofit = null;
        UserSession.instance = null;
        NetworkMonitor.instance = null;
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Logs in through the app's own login chain (auth, ship-tos, settings) up to its last reply. */
    protected void login(String email, String password) {
        LoginViewModel login = new LoginViewModel(app);
        login.login(email, password);
        waitUntil("login", () -> login.shipToResult.getValue() != null);
    }

    /** Starts the launcher activity past the walkthrough and waits for the version check. */
    protected MainActivity startMain() {
        EncryptedPrefs.putString("WELCOME_SHOWN", "true");
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        waitUntil("version check", () -> main.findViewById(R.id.drawerLayout).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends AppCompatActivity> ActivityController<T> startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types a query into Home's search bar and presses the keyboard's search key; starts the results screen. */
    protected ActivityController<ProductListActivity> searchFromHome(MainActivity main, String query) {
        MaterialSearchBar bar = main.findViewById(R.id.searchBar);
        bar.performClick();
        bar.getSearchEditText().setText(query);
        bar.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return startNext(main);
    }

    /**
     * The host has no web engine: once the app has loaded its page into the dialog's WebView, this
     * reports the page finished at full progress, as the engine of a device does.
     */
    protected void finishPageLoad(Dialog dialog) {
        WebView webView = dialog.findViewById(R.id.web_view);
        waitUntil("page loaded", () -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        shadowOf(webView).getWebViewClient().onPageFinished(new WebView(app) {
            @Override
            public int getProgress() {
                return 100;
            }
        }, null);
        waitUntil("terms shown", () -> dialog.findViewById(R.id.cl_ont).getVisibility() == View.VISIBLE);
    }

    /** The text of the latest toast ("" when none): the app's toasts carry a custom view. */
    protected static String toast() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** The view holders of the rows a list shows. */
    protected static List<RecyclerView.ViewHolder> holders(RecyclerView rv) {
        List<RecyclerView.ViewHolder> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildViewHolder(rv.getChildAt(i)));
        }
        return out;
    }

    /** The texts of the shown text views under the root. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
