package app.crypto.prefs;

/**
 * The encrypted preferences store that EncryptedPrefs reads and writes through.
 */
public interface SecurePrefs {
    void putString(String key, String value);

    boolean getBoolean(String key, boolean def);

    String getString(String key, String def);

    void putBoolean(String key, boolean value);
}
