package app.cart.store;

import android.app.Application;

import app.crypto.cipher.AesGcmCipher;
import app.crypto.hash.Sha512Hasher;
import app.crypto.keys.KeyStoreKeyProvider;

public class EncryptedPrefs  {

    public static e.f.a.a prefs;

    /**
     * Must be constructed before any static method is called, since they all use the prefs
     * assigned here. Each construction replaces the shared instance.
     */
    public EncryptedPrefs(Application app) {
        final KeyStoreKeyProvider keyStoreKeyProvider = new KeyStoreKeyProvider("VWR_Crypto", "GCM", "NoPadding", false, 0, 24);
        prefs = new e.f.a.b_2(app, "VWR_Crypto", new AesGcmCipher(), new Sha512Hasher(), keyStoreKeyProvider);
    }

    public static String getString(String key, String def){
        String result;
        result = prefs.c(key, def);
        return result;
    }

    public static boolean getBoolean(String key, boolean def){
        boolean result;
        result = prefs.b(key, def);
        return result;
    }

    public static void putString(String key, String def){
        // A null is stored as "", so a later read returns "" rather than the caller's default.
        if (def == null) {
            def = "";
        }
        prefs.a(key, def);
    }

    public static void putBoolean(String key, boolean def){
        prefs.d(key, def);
    }
}
