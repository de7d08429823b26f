/*
 * Checks application start-up on its own, without ShopTest's backend. The first test checks that
 * the configuration is loaded with its base URL and that the interceptor is set. It also checks
 * that onCreate rebuilds SearchHistory from what Helpers.writeStores saved. The second test checks
 * that EncryptedPrefs reads back a value while keeping neither that key nor that value readable in
 * its backing preferences file.
 */
package com.renronor.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.cart.store.ConfigurationManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.SearchHistory;
import app.util.Helpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationStartsWithConfigurationAndRestoresStores() {
        VwrApplication app = (VwrApplication) RuntimeEnvironment.getApplication();
        // This port is the one that ShopTest starts its backend on unless -Dbackend.port overrides
        // it.
        assertEquals("http://localhost:8089/", ConfigurationManager.configuration.getMapping().getBaseUrl());
        assertNotNull(VwrApplication.interceptor);

        SearchHistory.getInstance().addSearchTerm("pipette tips");
        Helpers.writeStores(app);
        // Dropping the singleton forces onCreate to build a new SearchHistory from the saved
        // stores; the assertion reads the instance field directly, so it sees that rebuilt object.
        SearchHistory.instance = null;
        app.onCreate();
        assertTrue(SearchHistory.instance.terms.contains("pipette tips"));
    }

    @Test
    public void encryptedPrefsKeepNoPlainText() {
        RuntimeEnvironment.getApplication();
        EncryptedPrefs.putString("EMAIL", "buyer@example.com");
        assertEquals("buyer@example.com", EncryptedPrefs.getString("EMAIL", ""));
        // The whole raw map of the "VWR_Crypto" file is turned into one string, so neither the key
        // name nor the value may appear anywhere in it.
        String stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("VWR_Crypto", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(stored.contains("buyer@example.com"));
        assertFalse(stored.contains("EMAIL"));
    }
}
