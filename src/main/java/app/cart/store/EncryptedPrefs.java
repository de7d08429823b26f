package app.cart.store;

import android.app.Application;

public class EncryptedPrefs  {

    public static e.f.a.a prefs;

    /**
     * Must be constructed before any static method is called, since they all use the prefs
     * assigned here. Each construction replaces the shared instance.
     */
    public EncryptedPrefs(Application app) {
        final e.f.a.e.b_2 keyStoreKeyProvider = new e.f.a.e.b_2("VWR_Crypto", "GCM", "NoPadding", false, 0, 24);
        prefs = new e.f.a.b_2(app, "VWR_Crypto", new e.f.a.c.a(), new e.f.a.d.b_2(), keyStoreKeyProvider);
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
