package e.f.a;

/**
 * The encrypted preferences store that EncryptedPrefs reads and writes through.
 */
public interface a {
    void a(String key, String value);

    boolean b(String key, boolean def);

    String c(String key, String def);

    void d(String key, boolean value);
}
