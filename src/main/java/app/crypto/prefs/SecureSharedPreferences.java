/*
 * Keeps string and boolean preferences in one app-private SharedPreferences file, storing each
 * entry under the hashed key with its value encrypted through the key provider. Writes go through
 * putString, and reads go through getString. A missing entry, or a value that fails to decrypt,
 * returns the caller's default.
 */
package app.crypto.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.cipher.TextCipher;
import app.crypto.hash.Hasher;
import app.crypto.keys.KeyProvider;

/**
 * Shared preferences with hashed keys and encrypted values. Booleans are kept as the text
 * "true"/"false", so a key written either way reads back either way; "" reads as the default.
 */
public class SecureSharedPreferences implements SecurePrefs {
    private final SharedPreferences preferences;
    private final TextCipher cipher;
    private final Hasher hasher;
    private final KeyProvider keyProvider;

    public SecureSharedPreferences(Context context, String name, TextCipher cipher, Hasher hasher, KeyProvider keyProvider) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.cipher = cipher;
        this.hasher = hasher;
        this.keyProvider = keyProvider;
    }

    @Override
    public void putString(String key, String value) {
        // A read finds this entry only if hasher.hash gives the same name for the same key on
        // every call.
        preferences.edit().putString(hasher.hash(key), cipher.encrypt(keyProvider, value)).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        // Null as the default tells a missing or undecryptable entry apart from stored text.
        // parseBoolean gives true only for "true" in any case, so "TRUE" reads true but "yes"
        // reads false, not the default.
        String value = getString(key, null);
        return value == null || value.isEmpty() ? def : Boolean.parseBoolean(value);
    }

    @Override
    public String getString(String key, String def) {
        String stored = preferences.getString(hasher.hash(key), null);
        if (stored == null) {
            return def;
        }
        try {
            // Any failure, such as a value written under another key, returns def and leaves the
            // stored entry in place until a later put replaces it.
            return cipher.decrypt(keyProvider, stored);
        } catch (Exception e) {
            return def;
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }
}
