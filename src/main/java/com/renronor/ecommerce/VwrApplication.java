/*
 * Sets up process-wide state at application start and clears network listener state when memory
 * runs low. onCreate calls NetworkMonitor.getInstance, keeps a request interceptor in a static
 * field, creates the shared encrypted preferences if absent, loads the configuration, and restores
 * five store singletons from their files through Helpers.readStore. onLowMemory clears and removes
 * each listener weak reference held by the monitor, then calls its release method.
 */
package com.renronor.ecommerce;

import android.app.Application;

import app.cart.store.CartManager;
import app.cart.store.CartState;
import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.ProductListManager;
import app.cart.store.RecentProducts;
import app.cart.store.SearchHistory;

import net.ixrino.NetworkListener;
import net.ixrino.NetworkMonitor;
import net.landevex.RequestForwardInterceptor;

import okhttp3.Interceptor;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class VwrApplication extends Application {
    /**
     * Static, so it is null until onCreate runs and replaced on each onCreate.
     */
    public static Interceptor interceptor;

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        NetworkMonitor.getInstance(this);
        Locale.getDefault();
        getApplicationContext();
        interceptor = new RequestForwardInterceptor();
        // Prefs are built only when none exist, so an instance set earlier in the process is kept.
        if (app.util.Helpers.prefs == null) {
            app.util.Helpers.prefs = new EncryptedPrefs(this);
        }
        // Loads the configuration with the fixed code "IND".
        ConfigurationManager.loadConfiguration(this, "IND");
        // A stored object of another type throws ClassCastException here; a null result passes the
        // cast and leaves the singleton null.
        CartManager.instance = (CartManager) app.util.Helpers.readStore(this, "CART_FILE.obj");
        CartState.instance = (CartState) app.util.Helpers.readStore(this, "QUOTE_FILE.obj");
        ProductListManager.instance = (ProductListManager) app.util.Helpers.readStore(this, "FAVORITE_FILE.obj");
        RecentProducts.instance = (RecentProducts) app.util.Helpers.readStore(this, "RECOMMEND_FILE.obj");
        SearchHistory.instance = (SearchHistory) app.util.Helpers.readStore(this, "SEARCH_HISTORY.obj");
    }

    @Override // android.app.Application, android.content.ComponentCallbacks
    public void onLowMemory() {
        super.onLowMemory();
        // Fails fast when the monitor singleton was never set, rather than failing later with a
        // NullPointerException.
        if (NetworkMonitor.instance == null) {
            throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
        }
        NetworkMonitor monitor = NetworkMonitor.instance;
        List<WeakReference<NetworkListener>> listeners = monitor.listeners;
        // With a null list nothing is cleared and release is not called.
        if (listeners != null) {
            // Drop every registered listener reference to free memory.
            Iterator<WeakReference<NetworkListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<NetworkListener> reference = iterator.next();
                if (reference != null) {
                    reference.clear();
                }
                // Removing through the iterator avoids ConcurrentModificationException; null
                // entries are removed too, so the list ends empty before release.
                iterator.remove();
            }
            monitor.release();
        }
    }
}
