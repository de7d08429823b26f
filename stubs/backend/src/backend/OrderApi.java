// Stand-in for the shop's REST server, written for this project: cart simulation (prices, tax,
// totals), order submission, past orders (list and single view) and the ONT terms link.
package backend;

import backend.BackendServer.*;
import backend.Store.*;
import com.google.gson.*;
import java.math.*;
import java.util.*;

final class OrderApi {
    private static final String EXPIRED = "Your session has expired. Please log in again.";
    private final Store st;

    OrderApi(Store st) {
        this.st = st;
    }

    void routes(BackendServer s) {
        s.route("POST", "order/simulation", this::simulate);
        s.route("POST", "submitorder", this::submit);
        s.route("POST", "order/orderstatus", this::orders);
        s.route("POST", "order/soloview", this::order);
        s.route("POST", "ont/termsConditions", this::ontTerms);
    }

    /** A priced cart: its lines (reply and stored form), problems and totals. */
    private static final class Checkout {
        final List<Object> lines = new ArrayList<>();
        final List<Line> stored = new ArrayList<>();
        final List<String> errors = new ArrayList<>();
        BigDecimal subtotal = BigDecimal.ZERO, rebate = BigDecimal.ZERO, surcharge = BigDecimal.ZERO,
                tax = BigDecimal.ZERO, total = BigDecimal.ZERO;
        Org org;
        ShipTo shipTo;
    }

    private Checkout price(User u, JsonObject req) {
        Checkout c = new Checkout();
        c.org = st.orgFor(u, J.s(req, "orgId"));
        if (c.org == null) {
            c.errors.add("Organisation " + J.s(req, "orgId") + " is not available for this user.");
            return c;
        }
        String shipTo = J.first(req, "shipToAccountId", "shipTo");
        c.shipTo = Store.shipTo(c.org, shipTo);
        if (shipTo.isEmpty()) c.errors.add("Please choose a ship-to account.");
        else if (c.shipTo == null || !c.shipTo.active) c.errors.add("Ship-to account " + shipTo + " is not active for " + c.org.orgName + ".");
        String partner = J.first(req, "partnerAccountNumber");
        if (!partner.isEmpty() && (Store.partner(c.org, partner) == null || !Store.partner(c.org, partner).active)) {
            c.errors.add("Partner account " + partner + " is not available for " + c.org.orgName + ".");
        }
        for (JsonObject item : J.objs(J.obj(req, "catalogNumbersAndQuantity"), "catalogAndQuantity")) {
            String cat = J.first(item, "catalogNumber");
            int qty = J.i(item, "quantity", 0);
            Sku k = st.sku(cat);
            Uom uom = k == null ? null : Store.uom(k, J.s(item, "uom"));
            if (k == null) c.errors.add(cat + " is not in the catalogue.");
            else if (k.product.blocked != null) c.errors.add(k.cat + ": " + k.product.blocked);
            else if (k.rule != null) c.errors.add(k.cat + ": " + k.rule.text);
            else if (uom == null) c.errors.add(k.cat + " is not sold in unit " + J.s(item, "uom") + ".");
            else if (qty < 1 || qty > 9999) c.errors.add("The quantity of " + k.cat + " must be between 1 and 9999.");
            else if (qty < k.min) c.errors.add("The minimum purchase quantity of " + k.cat + " is " + k.min + ".");
            else add(c, k, uom, qty, Store.unitPrice(c.org, uom), null);
        }
        for (JsonObject qr : J.objs(req, "quoteRequest")) {
            String number = J.first(qr, "quoteNumber");
            Quote q = st.quote(u, number);
            if (q == null || Store.tab(q) == 1 || Store.tab(q) == 2) {
                c.errors.add("Quote " + number + " is not an active quote.");
                continue;
            }
            if (Store.tab(q) == 3) {
                c.errors.add("Quote " + number + " expired on " + Store.validTo(q) + ".");
                continue;
            }
            for (JsonObject ql : J.objs(J.obj(qr, "quoteLineRequest"), "quoteLines")) {
                String cat = J.first(ql, "catalogNumber");
                QLine line = null;
                for (QLine l : q.lines) if (l.cat.equalsIgnoreCase(cat)) line = l;
                int qty = J.i(ql, "requestedQuantity", line == null ? 0 : line.qty);
                Sku k = st.sku(cat);
                if (line == null || k == null) c.errors.add(cat + " is not part of quote " + number + ".");
                else if (qty < 1 || qty > line.qty) c.errors.add("Quote " + number + " allows 1 to " + line.qty + " of " + cat + ".");
                else add(c, k, Store.uom(k, line.uom), qty, J.dec(line.price), q.quoteId);
            }
        }
        if (c.stored.isEmpty() && c.errors.isEmpty()) c.errors.add("Your cart is empty.");
        BigDecimal[] t = st.totals(c.org, c.shipTo, c.subtotal);
        c.rebate = t[0];
        c.surcharge = t[1];
        c.tax = t[2];
        c.total = t[3];
        return c;
    }

    private static void add(Checkout c, Sku k, Uom uom, int qty, BigDecimal unit, String quote) {
        BigDecimal ext = unit.multiply(BigDecimal.valueOf(qty));
        c.subtotal = c.subtotal.add(ext);
        c.lines.add(J.o("catalogNumber", k.cat, "shortDescription", k.desc, "supplierName", k.product.supplier,
                "unitOfMeasure", uom.code, "quantity", String.valueOf(qty), "contractPrice", J.money(unit),
                "extendedPrice", J.money(ext)));
        Line l = new Line();
        l.cat = k.cat;
        l.uom = uom.code;
        l.qty = qty;
        l.unitPrice = J.money(unit);
        l.quoteNumber = quote;
        c.stored.add(l);
    }

    Object simulate(Req r) {
        if (r.user == null) return J.o("errorCode", "401", "errorMessage", EXPIRED);
        Checkout c = price(r.user, r.body);
        if (!c.errors.isEmpty()) {
            return J.o("orderSimulationResponse", J.o("error", J.o("errorCode", "1", "errorMessage", String.join("<br>", c.errors))));
        }
        return J.o("orderSimulationResponse", J.o("error", J.o("errorCode", "0", "errorMessage", ""),
                "checkoutInfo", J.o("rebate", J.money(c.rebate), "surcharge", J.money(c.surcharge), "tax", J.money(c.tax),
                        "totalValue", J.money(c.total), "formattedArticleTotal", J.money(c.subtotal),
                        "shipmentInfo", Collections.singletonList(J.o("orderLineExtList", c.lines)))));
    }

    Object submit(Req r) {
        if (r.user == null) return J.o("checkoutSubmit", J.o("error", J.o("errorCode", "401", "errorMessage", EXPIRED)));
        Checkout c = price(r.user, r.body);
        String po = J.first(r.body, "purchaseOrderNumber");
        if (po.length() > 35) c.errors.add("The PO number can have at most 35 characters.");
        if (!c.errors.isEmpty()) {
            return J.o("checkoutSubmit", J.o("error", J.o("errorCode", "400", "errorMessage", "Your order could not be placed."),
                    "errormsg", c.errors));
        }
        Order o = new Order();
        o.orderNumber = String.valueOf(++st.nextOrder);
        o.webTrackingNumber = "WT" + o.orderNumber.substring(o.orderNumber.length() - 6);
        o.userId = r.user.userId;
        o.orgId = c.org.orgId;
        o.shipTo = c.shipTo.shipToAccountNum;
        o.soldTo = c.shipTo.soldToAccountNumber;
        o.partner = J.first(r.body, "partnerAccountNumber");
        o.poNumber = po;
        o.status = "Open";
        o.source = J.first(r.body, "source").isEmpty() ? "AM" : J.first(r.body, "source");
        o.subtotal = J.money(c.subtotal);
        o.rebate = J.money(c.rebate);
        o.surcharge = J.money(c.surcharge);
        o.tax = J.money(c.tax);
        o.total = J.money(c.total);
        o.created = System.currentTimeMillis();
        for (Line l : c.stored) {
            l.status = "Open";
            Uom u = Store.uom(st.sku(l.cat), l.uom);
            u.stock = Math.max(0, u.stock - l.qty);
            o.lines.add(l);
        }
        st.orders.add(o);
        String msg = "Thank you! Order " + o.orderNumber + " has been placed. Tracking number " + o.webTrackingNumber + ".";
        return J.o("checkoutSubmit", J.o("webtrackingNumber", o.webTrackingNumber, "message", msg), "message", msg);
    }

    Object orders(Req r) {
        if (r.user == null) return J.o("errorCode", "401", "errorMessage", EXPIRED, "sapOrders", new ArrayList<>());
        int max = Math.min(100, Math.max(1, J.i(r.body, "paginationNumOfRecReturn", 20)));
        String orgId = J.first(r.body, "orgId");
        List<Object> out = new ArrayList<>();
        for (Order o : st.ordersOf(r.user)) {
            if (out.size() >= max) break;
            if (!orgId.isEmpty() && !orgId.equals(o.orgId)) continue;
            out.add(J.o("orderNumber", o.orderNumber, "webTrackingNumber", o.webTrackingNumber,
                    "orderDate", J.date(o.created).toString(), "orderStatus", o.status, "poNumber", o.poNumber,
                    "total", o.total, "numberOfLines", String.valueOf(o.lines.size()), "orderMethod", method(o)));
        }
        return J.o("sapOrders", out);
    }

    private static String method(Order o) {
        return "AT".equals(o.source) ? "Tablet app" : "AM".equals(o.source) ? "Mobile app" : "Web";
    }

    Object order(Req r) {
        if (r.user == null) return J.o("errorCode", "401", "errorMessage", EXPIRED);
        String number = J.first(r.body, "orderNumber");
        String tracking = J.first(r.body, "webTrackingNumber");
        Order found = null;
        for (Order o : st.ordersOf(r.user)) {
            if (!number.isEmpty() ? number.equals(o.orderNumber) : tracking.equalsIgnoreCase(o.webTrackingNumber)) found = o;
        }
        if (found == null) return J.o("errorCode", "404", "errorMessage", "Order " + (number.isEmpty() ? tracking : number) + " was not found.");
        Org org = st.orgs.get(found.orgId);
        ShipTo t = Store.shipTo(org, found.shipTo);
        List<Object> items = new ArrayList<>();
        int n = 0;
        for (Line l : found.lines) {
            Sku k = st.sku(l.cat);
            Uom u = Store.uom(k, l.uom);
            String status = l.status != null ? l.status : found.status;
            boolean done = !status.equals("Open") && !status.equals("Processing");
            Quote q = l.quoteNumber == null ? null : st.quote(r.user, l.quoteNumber);
            items.add(J.o("lineNumber", String.valueOf(n += 10), "catalogNumber", k.cat, "description", k.desc,
                    "materialNumber", k.tan, "quantity", String.valueOf(l.qty), "uom", l.uom, "euQty", l.qty + " " + l.uom,
                    "unitPrice", l.unitPrice, "extendedPrice", J.money(J.dec(l.unitPrice).multiply(BigDecimal.valueOf(l.qty))),
                    "status", status, "oxfordNanoporeProduct", k.product.ont,
                    "quotation", l.quoteNumber == null ? null : J.o("quoteNumber", l.quoteNumber,
                            "expirationDate", q == null ? null : Store.validTo(q).toString()),
                    "shipments", Collections.singletonList(J.o("status", status.equals("Open") ? "Processing" : status,
                            "estDeliveryDate", J.date(found.created).plusDays(u == null ? 5 : u.leadDays).toString(),
                            "fmtOpenQty", (done ? 0 : l.qty) + " " + l.uom))));
        }
        Store.Address ship = t == null ? null : t.address, sold = org == null ? null : org.billTo;
        return J.o("orderStatus", found.status, "transHeader", J.o("orderNumber", found.orderNumber,
                "webTrackingNumber", found.webTrackingNumber, "orderDate", J.date(found.created).toString(),
                "poNumber", found.poNumber, "total", found.total, "orderMethod", method(found), "shippingAccount", found.shipTo,
                "shipToAddress", lines("shipTo", found.shipTo, ship), "soldToAddress", lines("soldTo", found.soldTo, sold),
                "amounts", J.o("Zwischensumme", found.subtotal, "Extra Frachtkosten", found.surcharge,
                        "MwSt Betrag", found.tax, "Summe", found.total)), "transItems", items);
    }

    private static Map<String, Object> lines(String key, String number, Store.Address a) {
        if (a == null) return J.o(key, number, "address1", "", "address2", "", "address3", "", "address4", "", "address5", "");
        return J.o(key, number, "address1", a.name, "address2", a.line1, "address3", J.blank(a.line2) ? "" : a.line2,
                "address4", a.city + ", " + a.state + " " + a.postalCode, "address5", "IND".equals(a.countryId) ? "India" : a.countryId);
    }

    Object ontTerms(Req r) {
        String locale = J.first(r.body, "locale");
        return J.o("url", r.base() + "ont-terms.html" + (locale.isEmpty() ? "" : "?locale=" + locale));
    }
}
