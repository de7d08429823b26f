// Stand-in for the shop's REST server, written for this project (the real server can't be had).
// A small HTTP server on the JDK's com.sun.net.httpserver: it routes every path of the app's
// ApiService to the handlers in AccountApi, CatalogApi, OrderApi and QuoteApi, and serves the
// images and pages those replies point at (Media). Data: Store, seeded from stubs/backend/data.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public final class BackendServer {

    /** One request: method, path (no leading slash), JSON body, token and its user. */
    static final class Req {
        String method, path, host, token;
        JsonObject body = new JsonObject();
        Store.User user;

        String s(String key) {
            return J.s(body, key);
        }

        /** Whether an AuthToken was sent that is not (or no longer) valid. */
        boolean badToken() {
            return !J.blank(token) && user == null;
        }

        /** Absolute address of this server as the client reached it, ending in "/". */
        String base() {
            return "http://" + host + "/";
        }
    }

    /** A reply: a status and a JSON body, or raw bytes with a content type. */
    static final class Res {
        final int status;
        final Object json;
        final byte[] raw;
        final String type;

        Res(int status, Object json) {
            this(status, json, null, null);
        }

        Res(int status, Object json, byte[] raw, String type) {
            this.status = status;
            this.json = json;
            this.raw = raw;
            this.type = type;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final boolean log;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        this.log = Boolean.getBoolean("backend.log");
        new AccountApi(store).routes(this);
        new CatalogApi(store).routes(this);
        new OrderApi(store).routes(this);
        new QuoteApi(store).routes(this);
        Media media = new Media(store);
        route("GET", "", r -> new Res(200, null, Media.page("Backend stand-in",
                "<p>Stand-in REST server for the shopping app. Paths: " + J.html(String.join(", ", new TreeSet<>(routes.keySet())))
                        + "</p>"), "text/html; charset=utf-8"));
        route("GET", "ont-terms.html", media::ontTerms);
        // connectivity probe of the app (ConnectivityCheckURL): an empty 204 reply
        route("GET", "generate_204", r -> new Res(204, null, new byte[0], "text/plain"));
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", ex -> serve(ex, media));
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
    }

    void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    /** Starts a server on the port (0 = any free port) with fresh data from the data files. */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        String dir = System.getProperty("backend.data", "stubs/backend/data");
        BackendServer s = new BackendServer(port, Store.load(Paths.get(dir)));
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The last OTP "mailed" to that address, or null. */
    public String otpFor(String email) {
        synchronized (store) {
            return store.lastOtpMailed.get(J.lc(email == null ? "" : email.trim()));
        }
    }

    // ---- admin settings (change the server's data; replies are still computed from it) ----

    /** Version codes below which the app must / should update (the app itself is 47). */
    public void setVersionPolicy(String mandatoryAndroid, String preferredAndroid) {
        synchronized (store) {
            store.settings.mandatoryAndroid = mandatoryAndroid;
            store.settings.preferredAndroid = preferredAndroid;
        }
    }

    /** Ends every session, so the next call with an old token gets the 401 reply. */
    public void expireSessions() {
        synchronized (store) {
            store.sessions.clear();
        }
    }

    public void setAccountLocked(String email, boolean locked) {
        synchronized (store) {
            Store.User u = store.user(email);
            if (u == null) throw new IllegalArgumentException("no user " + email);
            u.locked = locked;
            u.failedLogins = 0;
        }
    }

    public void setShowOxfordTermsInQuotes(String email, boolean show) {
        synchronized (store) {
            Store.User u = store.user(email);
            if (u == null) throw new IllegalArgumentException("no user " + email);
            u.showOxfordTermsInQuotes = show;
        }
    }

    /** Answers a requested quote as the shop would: prices it (5 % off today's price), valid 30 days. Returns its quoteId. */
    public String priceRequestedQuote(String webQuoteNumber) {
        synchronized (store) {
            for (Store.Quote q : store.quotes) {
                if (webQuoteNumber.equalsIgnoreCase(q.webQuoteNumber) && Store.tab(q) == 2) return store.priceQuote(q, 5, 30);
            }
            throw new IllegalArgumentException("no requested quote " + webQuoteNumber);
        }
    }

    // ---- HTTP plumbing ----
    private void serve(HttpExchange ex, Media media) throws IOException {
        Res res;
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        try {
            Req r = new Req();
            r.method = method;
            r.path = path;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = J.blank(host) ? "localhost:" + port() : host.trim();
            r.token = ex.getRequestHeaders().getFirst("AuthToken");
            byte[] in = readAll(ex.getRequestBody());
            Handler h = routes.get(method + " " + path);
            if (h == null && method.equals("GET") && (path.startsWith("img/") || path.startsWith("media/"))) {
                h = media::file;
            }
            if (h == null) {
                boolean known = false;
                for (String k : routes.keySet()) known |= k.endsWith(" " + path);
                res = known ? new Res(405, J.o("errorCode", "405", "errorMessage", method + " is not allowed on /" + path))
                        : new Res(404, J.o("errorCode", "404", "errorMessage", "No such path: /" + path));
            } else {
                String text = new String(in, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    JsonElement e = new JsonParser().parse(text);
                    if (!e.isJsonObject()) throw new IllegalArgumentException("a JSON object is expected");
                    r.body = e.getAsJsonObject();
                }
                Object out;
                synchronized (store) {
                    r.user = store.userForToken(r.token);
                    out = h.handle(r);
                }
                res = out instanceof Res ? (Res) out : new Res(200, out);
            }
        } catch (RuntimeException e) {
            boolean bad = e instanceof IllegalArgumentException || e instanceof com.google.gson.JsonParseException;
            res = new Res(bad ? 400 : 500, J.o("errorCode", bad ? "400" : "500",
                    "errorMessage", bad ? "Malformed request: " + e.getMessage() : "Server error: " + e));
            if (!bad) e.printStackTrace();
        } catch (Exception e) {
            res = new Res(500, J.o("errorCode", "500", "errorMessage", "Server error: " + e));
            e.printStackTrace();
        }
        byte[] bytes = res.raw != null ? res.raw : J.GSON.toJson(res.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res.raw != null ? res.type : "application/json; charset=utf-8");
        if (bytes.length == 0) ex.getResponseHeaders().set("Content-Length", "0");
        if (log) System.out.println(method + " /" + path + " -> " + res.status);
        ex.sendResponseHeaders(res.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * {@code java backend.BackendServer [port]} starts the server (default port 8089);
     * {@code java backend.BackendServer --hash <password>} prints a salt and hash for a data file.
     */
    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("--hash")) {
            String salt = new Store().randomHex(16);
            System.out.println("\"salt\": \"" + salt + "\", \"passwordHash\": \"" + Store.hash(salt, args[1]) + "\"");
            return;
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        if (System.getProperty("backend.log") == null) System.setProperty("backend.log", "true");
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on http://localhost:" + s.port() + "/");
    }
}
