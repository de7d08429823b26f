// Stand-in for the shop's REST server, written for this project: small JSON and value helpers.
package backend;

import com.google.gson.*;
import java.math.*;
import java.time.*;
import java.util.*;

final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.systemDefault();

    private J() {
    }

    /** An ordered JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A string value of any primitive (numbers and booleans too), or null. */
    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first non-blank of the given keys, trimmed, or "". */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = s(o, k);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return "";
    }

    static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        if (v == null) return def;
        try {
            return new BigDecimal(v.trim()).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    static List<String> strs(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) if (x.isJsonPrimitive()) out.add(x.getAsString());
        } else if (e != null && e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
        return out;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean eq(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    static String lc(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    static String slug(String s) {
        return lc(s).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    static BigDecimal dec(String s) {
        if (blank(s)) return BigDecimal.ZERO;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
