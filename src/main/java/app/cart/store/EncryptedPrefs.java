/*
 * Wraps one static SecurePrefs store built from the cipher, hasher and keystore key provider
 * created in the constructor. The constructor must run before any static getter or putter, because
 * they all read the static prefs field it assigns; a second construction replaces that store.
 */
package app.cart.store;

import android.app.Application;

import app.crypto.cipher.AesGcmCipher;
import app.crypto.hash.Sha512Hasher;
import app.crypto.keys.KeyStoreKeyProvider;
import app.crypto.prefs.SecurePrefs;
import app.crypto.prefs.SecureSharedPreferences;

public class EncryptedPrefs  {

    public static SecurePrefs prefs;

    public EncryptedPrefs(Application app) {
        final KeyStoreKeyProvider keyStoreKeyProvider = new KeyStoreKeyProvider("VWR_Crypto", "GCM", "NoPadding", false, 0, 24);
        prefs = new SecureSharedPreferences(app, "VWR_Crypto", new AesGcmCipher(), new Sha512Hasher(), keyStoreKeyProvider);
    }

    public static String getString(String key, String def){
        return prefs.getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def){
        return prefs.getBoolean(key, def);
    }

    /**
     * A null value is written as "" so the store never receives null for a string key.
     */
    public static void putString(String key, String value){
        if (value == null) {
            value = "";
        }
        prefs.putString(key, value);
    }

    public static void putBoolean(String key, boolean value){
        prefs.putBoolean(key, value);
    }
}
