// Stand-in for the shop's REST server, written for this project: the in-memory data (seeded from
// the JSON files in stubs/backend/data on every start), sessions, OTPs and price rules.
package backend;

import java.io.*;
import java.math.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.security.*;
import java.time.*;
import java.util.*;

final class Store {
    static final long DAY = 86_400_000L;

    // ---- data shapes (field names = keys in the data files) ----
    static final class Address {
        String name, line1, line2, city, state, postalCode, countryId = "IND";
    }

    static final class ShipTo {
        String shipToAccountNum, soldToAccountNumber; boolean preferred, active = true, taxExempt; Address address;
    }

    static final class Partner {
        String accountNumber, accountName; boolean active = true;
    }

    static final class Org {
        String orgId, orgName, countryId = "IND", currencyId = "INR"; boolean expectedPrice, contractPricing;
        double rebatePercent; Address billTo; List<ShipTo> shipTos = new ArrayList<>(); List<Partner> partners = new ArrayList<>();
    }

    static final class User {
        String userId, email, firstName, lastName, phone, salt, passwordHash, currentOrgId;
        List<String> orgIds = new ArrayList<>(); boolean locked, showOxfordTermsInQuotes; transient int failedLogins;
    }

    static final class Uom {
        String code, desc, list, contract, sale; int stock, leadDays = 5;
    }

    static final class Rule {
        String type, text;
    }

    static final class Sku {
        String cat, desc, tempMsg; List<String> cells; int min = 1; List<Uom> uoms = new ArrayList<>(); Rule rule;
        transient Product product; transient String tan;
    }

    static final class Table {
        String title; List<String> cols; List<Sku> skus = new ArrayList<>();
    }

    static final class Product {
        String id, name, category, supplier, desc, colour, blocked;
        boolean ont, media;
        int images = 2;
        List<String> bullets = new ArrayList<>(), pictos = new ArrayList<>();
        List<List<String>> specs = new ArrayList<>();
        List<Table> tables = new ArrayList<>();
        transient String barcode;

        Sku main() {
            return tables.get(0).skus.get(0);
        }

        List<Sku> skus() {
            List<Sku> all = new ArrayList<>();
            for (Table t : tables) all.addAll(t.skus);
            return all;
        }
    }

    static final class Line {
        String cat, uom, unitPrice, status, quoteNumber; int qty;
    }

    static final class Order {
        String orderNumber, webTrackingNumber, userId, orgId, shipTo, soldTo, partner, poNumber, status,
                source = "AM", subtotal, rebate, surcharge, tax, total;
        int daysAgo;
        List<Line> lines = new ArrayList<>();
        transient long created;
    }

    static final class QLine {
        String cat, uom, price, expectedPrice, comment; int qty;
    }

    static final class Quote {
        String quoteId, webQuoteNumber, userId, orgId, shipTo, soldTo, reference, comments, email,
                status, source = "AM", ontResponse = "";
        int createdDaysAgo, validDays = 30;
        List<QLine> lines = new ArrayList<>();
        transient long created;
    }

    static final class Settings {
        String mandatoryAndroid, preferredAndroid, mandatoryMessage, preferredMessage;
        double taxPercent;
        String smallOrderBelow, smallOrderSurcharge, ontTermsTitle;
        int lockAfterFailures = 5, otpMinutes = 15, sessionHours = 12;
        List<String> ontTerms = new ArrayList<>();
    }

    /** Every data file fills one of these fields. */
    static final class Seed {
        List<User> users; List<Org> organisations; List<Product> products; List<Order> orders; List<Quote> quotes; Settings settings;
    }

    static final class Otp {
        String code, purpose; long expires; int attempts;
    }

    static final class Session {
        String userId; long lastUsed;
    }

    // ---- state ----
    Settings settings;
    final Map<String, User> users = new LinkedHashMap<>();      // by lower-case email
    final Map<String, Org> orgs = new LinkedHashMap<>();
    final List<Product> products = new ArrayList<>();
    final Map<String, Sku> skus = new HashMap<>();               // by lower-case catalog number
    final List<Order> orders = new ArrayList<>();
    final List<Quote> quotes = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> lastOtpMailed = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    long nextOrder = 4500000100L, nextQuoteNumber = 50000, nextQuoteId = 70000, nextUser = 1000, nextOrg = 1000, nextAccount = 100900;

    static Store load(Path dir) throws IOException {
        Store s = new Store();
        s.settings = read(dir.resolve("settings.json")).settings;
        for (Org o : read(dir.resolve("organisations.json")).organisations) s.orgs.put(o.orgId, o);
        for (User u : read(dir.resolve("users.json")).users) s.users.put(J.lc(u.email), u);
        s.products.addAll(read(dir.resolve("catalogue.json")).products);
        s.orders.addAll(read(dir.resolve("orders.json")).orders);
        s.quotes.addAll(read(dir.resolve("quotes.json")).quotes);
        s.index();
        return s;
    }

    private static Seed read(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            Seed seed = J.GSON.fromJson(r, Seed.class); // Gson reads leniently, so the // comments pass
            if (seed == null) throw new IOException("empty data file " + file);
            return seed;
        }
    }

    private void index() {
        long now = System.currentTimeMillis();
        for (Product p : products) {
            int n = 0;
            for (Sku k : p.skus()) {
                k.product = p;
                k.tan = "TM" + p.id.replaceAll("\\D", "") + String.format("%02d", ++n);
                if (k.desc == null) k.desc = k.cells != null && !k.cells.isEmpty() ? k.cells.get(0) : p.name;
                skus.put(J.lc(k.cat), k);
            }
            p.barcode = ean13("89012340" + p.id.replaceAll("\\D", ""));
        }
        for (Order o : orders) for (Line l : o.lines) known(l.cat, l.uom);
        for (Quote q : quotes) for (QLine l : q.lines) known(l.cat, l.uom);
        for (int i = 0; i < orders.size(); i++) {
            Order o = orders.get(i);
            o.created = now - o.daysAgo * DAY - (i + 1) * 60_000L;
            nextOrder = Math.max(nextOrder, Long.parseLong(o.orderNumber));
            BigDecimal sub = BigDecimal.ZERO;
            for (Line l : o.lines) sub = sub.add(J.dec(l.unitPrice).multiply(BigDecimal.valueOf(l.qty)));
            Org org = orgs.get(o.orgId);
            BigDecimal[] t = totals(org, shipTo(org, o.shipTo), sub);
            o.subtotal = J.money(sub);
            o.rebate = J.money(t[0]);
            o.surcharge = J.money(t[1]);
            o.tax = J.money(t[2]);
            o.total = J.money(t[3]);
        }
        for (User u : users.values()) nextUser = Math.max(nextUser, Long.parseLong(u.userId.replaceAll("\\D", "")));
        for (Org o : orgs.values()) {
            nextOrg = Math.max(nextOrg, Long.parseLong(o.orgId.replaceAll("\\D", "")));
            for (ShipTo t : o.shipTos) nextAccount = Math.max(nextAccount, Long.parseLong(t.shipToAccountNum));
        }
        for (int i = 0; i < quotes.size(); i++) {
            Quote q = quotes.get(i);
            q.created = now - q.createdDaysAgo * DAY - (i + 1) * 60_000L;
            nextQuoteNumber = Math.max(nextQuoteNumber, Long.parseLong(q.webQuoteNumber.replaceAll("\\D", "")));
            if (q.quoteId != null) nextQuoteId = Math.max(nextQuoteId, Long.parseLong(q.quoteId.replaceAll("\\D", "")));
        }
    }

    private void known(String cat, String uom) {
        if (sku(cat) == null || uom(sku(cat), uom) == null) throw new IllegalStateException("seed data: no unit " + uom + " of " + cat);
    }

    static String ean13(String twelve) {
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (twelve.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        return twelve + (10 - sum % 10) % 10;
    }

    // ---- users, passwords, sessions, OTPs ----
    User user(String login) {
        return login == null ? null : users.get(J.lc(login.trim()));
    }

    User userById(String id) {
        for (User u : users.values()) if (u.userId.equals(id)) return u;
        return null;
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    boolean checkPassword(User u, String password) {
        return password != null && MessageDigest.isEqual(hash(u.salt, password).getBytes(StandardCharsets.UTF_8),
                u.passwordHash.getBytes(StandardCharsets.UTF_8));
    }

    void setPassword(User u, String password) {
        u.salt = randomHex(16);
        u.passwordHash = hash(u.salt, password);
    }

    /** null when the password follows the app's rules, else the reason. */
    static String passwordProblem(String pw) {
        if (pw == null || pw.length() < 8 || !pw.matches(".*[A-Z].*") || !pw.matches(".*[a-z].*")
                || !pw.matches(".*[0-9].*") || !pw.matches(".*[!@#$&].*")) {
            return "Password must have at least 8 characters, upper and lower case letters, a digit and one of ! @ # $ &";
        }
        return null;
    }

    String newSession(User u) {
        String token = randomHex(24);
        Session s = new Session();
        s.userId = u.userId;
        s.lastUsed = System.currentTimeMillis();
        sessions.put(token, s);
        return token;
    }

    /** The user of a live token (and keeps it alive), or null. */
    User userForToken(String token) {
        if (J.blank(token)) return null;
        Session s = sessions.get(token.trim());
        long now = System.currentTimeMillis();
        if (s == null) return null;
        if (now - s.lastUsed > settings.sessionHours * 3_600_000L) {
            sessions.remove(token.trim());
            return null;
        }
        s.lastUsed = now;
        return userById(s.userId);
    }

    void endSessionsOf(User u) {
        sessions.values().removeIf(s -> s.userId.equals(u.userId));
    }

    /** Makes a new OTP for the address, "mails" it (prints it) and keeps it. */
    String mailOtp(String email, String purpose) {
        Otp o = new Otp();
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.purpose = purpose;
        o.expires = System.currentTimeMillis() + settings.otpMinutes * 60_000L;
        otps.put(J.lc(email), o);
        lastOtpMailed.put(J.lc(email), o.code);
        System.out.println("OTP for " + email + ": " + o.code);
        return o.code;
    }

    /** null when the code is right (and uses it up), else the reason. */
    String useOtp(String email, String purpose, String code) {
        Otp o = otps.get(J.lc(email));
        if (o == null || !o.purpose.equals(purpose)) return "Please request an OTP first";
        if (System.currentTimeMillis() > o.expires) {
            otps.remove(J.lc(email));
            return "The OTP has expired, please request a new one";
        }
        if (code == null || !o.code.equals(code.trim())) {
            if (++o.attempts >= 5) otps.remove(J.lc(email));
            return "The OTP is not correct";
        }
        otps.remove(J.lc(email));
        return null;
    }

    // ---- organisations and accounts ----
    List<Org> orgsOf(User u) {
        List<Org> out = new ArrayList<>();
        for (String id : u.orgIds) if (orgs.containsKey(id)) out.add(orgs.get(id));
        return out;
    }

    /** The named organisation when it is the user's; the user's current one when none is named. */
    Org orgFor(User u, String orgId) {
        if (u == null) return null;
        String id = J.blank(orgId) ? u.currentOrgId : orgId.trim();
        return u.orgIds.contains(id) ? orgs.get(id) : null;
    }

    static ShipTo shipTo(Org o, String number) {
        if (o == null || J.blank(number)) return null;
        for (ShipTo t : o.shipTos) if (t.shipToAccountNum.equals(number.trim())) return t;
        return null;
    }

    static Partner partner(Org o, String number) {
        if (o == null || J.blank(number)) return null;
        for (Partner p : o.partners) if (p.accountNumber.equalsIgnoreCase(number.trim())) return p;
        return null;
    }

    Org orgOfAccount(String number) {
        for (Org o : orgs.values()) {
            for (ShipTo t : o.shipTos) {
                if (t.shipToAccountNum.equals(number) || t.soldToAccountNumber.equals(number)) return o;
            }
        }
        return null;
    }

    // ---- catalogue and prices ----
    Sku sku(String cat) {
        return cat == null ? null : skus.get(J.lc(cat.trim()));
    }

    Product product(String id) {
        for (Product p : products) if (p.id.equalsIgnoreCase(String.valueOf(id).trim())) return p;
        return null;
    }

    Product byBarcode(String code) {
        for (Product p : products) if (p.barcode.equals(String.valueOf(code).trim())) return p;
        return null;
    }

    static Uom uom(Sku k, String code) {
        if (J.blank(code)) return k.uoms.get(0);
        for (Uom u : k.uoms) if (u.code.equalsIgnoreCase(code.trim())) return u;
        return null;
    }

    /** The agreed price: the contract price for organisations with an agreement, else the list price. */
    static BigDecimal contract(Org org, Uom u) {
        if (org == null || !org.contractPricing || J.blank(u.contract)) return J.dec(u.list);
        return J.dec(u.contract);
    }

    /** What one unit costs: the agreed price, or the sale price when lower. */
    static BigDecimal unitPrice(Org org, Uom u) {
        BigDecimal c = contract(org, u);
        return !J.blank(u.sale) && J.dec(u.sale).compareTo(c) < 0 ? J.dec(u.sale) : c;
    }

    // ---- orders and quotes ----
    List<Order> ordersOf(User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.userId.equals(u.userId)) out.add(o);
        out.sort((a, b) -> Long.compare(b.created, a.created));
        return out;
    }

    List<Quote> quotesOf(User u) {
        List<Quote> out = new ArrayList<>();
        for (Quote q : quotes) if (q.userId.equals(u.userId)) out.add(q);
        out.sort((a, b) -> Long.compare(b.created, a.created));
        return out;
    }

    Quote quote(User u, String id) {
        if (J.blank(id)) return null;
        for (Quote q : quotesOf(u)) {
            if (id.trim().equalsIgnoreCase(q.quoteId) || id.trim().equalsIgnoreCase(q.webQuoteNumber)) return q;
        }
        return null;
    }

    static LocalDate validTo(Quote q) {
        return J.date(q.created).plusDays(q.validDays);
    }

    /** The tab a quote shows under: 0 active, 1 draft, 2 requested, 3 expired. */
    static int tab(Quote q) {
        if ("Draft".equals(q.status)) return 1;
        if ("Requested".equals(q.status)) return 2;
        return validTo(q).isBefore(J.today()) ? 3 : 0;
    }

    static boolean hasOnt(Store st, Quote q) {
        for (QLine l : q.lines) {
            Sku k = st.sku(l.cat);
            if (k != null && k.product.ont) return true;
        }
        return false;
    }

    List<String> categories() {
        List<String> out = new ArrayList<>();
        for (Product p : products) if (!out.contains(p.category)) out.add(p.category);
        Collections.sort(out);
        return out;
    }

    /** Rebate, small-order surcharge, tax and total of a subtotal, by the organisation's and ship-to's rules. */
    BigDecimal[] totals(Org org, ShipTo t, BigDecimal subtotal) {
        BigDecimal hundred = BigDecimal.valueOf(100);
        BigDecimal rebate = subtotal.multiply(BigDecimal.valueOf(org.rebatePercent)).divide(hundred);
        BigDecimal surcharge = subtotal.signum() > 0 && subtotal.compareTo(J.dec(settings.smallOrderBelow)) < 0
                ? J.dec(settings.smallOrderSurcharge) : BigDecimal.ZERO;
        BigDecimal base = subtotal.subtract(rebate).add(surcharge);
        BigDecimal tax = t != null && !t.taxExempt ? base.multiply(BigDecimal.valueOf(settings.taxPercent)).divide(hundred) : BigDecimal.ZERO;
        return new BigDecimal[]{rebate, surcharge, tax, base.add(tax)};
    }

    /** Turns a requested quote into an active one (what the shop's staff do): quoteId, prices, validity. */
    String priceQuote(Quote q, int discountPercent, int validDays) {
        Org org = orgs.get(q.orgId);
        for (QLine l : q.lines) {
            BigDecimal unit = unitPrice(org, uom(sku(l.cat), l.uom));
            l.price = J.money(unit.multiply(BigDecimal.valueOf(100 - discountPercent)).divide(BigDecimal.valueOf(100)));
        }
        q.quoteId = "QT" + (++nextQuoteId);
        q.status = "Quoted";
        q.created = System.currentTimeMillis();
        q.validDays = validDays;
        return q.quoteId;
    }
}
