// Stand-in for the shop's REST server, written for this project: quotes (search by tab, period,
// reference and catalog number; create or update a draft; view; submit with PUT; delete with a
// JSON body on DELETE).
package backend;

import backend.BackendServer.*;
import backend.Store.*;
import com.google.gson.*;
import java.math.*;
import java.util.*;

final class QuoteApi {
    private static final String[] TABS = {"Active", "Draft", "Requested", "Expired"};
    private final Store st;

    QuoteApi(Store st) {
        this.st = st;
    }

    void routes(BackendServer s) {
        s.route("POST", "myquote/search", this::search);
        s.route("POST", "quote", this::save);
        s.route("PUT", "quote", this::submit);
        s.route("DELETE", "quote", this::delete);
        s.route("POST", "quote/view", this::view);
    }

    private static Map<String, Object> reply(String code, String message) {
        return J.o("errorCode", code, "errorMessage", message);
    }

    private static Map<String, Object> expired() {
        return reply("401", "Your session has expired. Please log in again.");
    }

    Object search(Req r) {
        if (r.user == null) return expired();
        int tab = J.i(r.body, "searchStatus", 0);
        int days = J.i(r.body, "dayBack", -1);
        String orgId = J.first(r.body, "orgId");
        String ref = J.lc(J.first(r.body, "reference"));
        String cat = J.lc(J.first(r.body, "catalogNum"));
        List<Object> out = new ArrayList<>();
        for (Quote q : st.quotesOf(r.user)) {
            if (Store.tab(q) != tab || (!orgId.isEmpty() && !orgId.equals(q.orgId))) continue;
            if (days > 0 && J.date(q.created).isBefore(J.today().minusDays(days))) continue;
            if (!ref.isEmpty() && !(J.lc(q.reference).contains(ref) || J.lc(q.quoteId).contains(ref)
                    || J.lc(q.webQuoteNumber).contains(ref))) continue;
            if (!cat.isEmpty()) {
                boolean has = false;
                for (QLine l : q.lines) has |= J.lc(l.cat).contains(cat);
                if (!has) continue;
            }
            out.add(json(q));
        }
        return J.o("errorCode", "200", "errorMessage", "", "tabStatus", String.valueOf(tab), "quotes", out);
    }

    private Map<String, Object> json(Quote q) {
        Org org = st.orgs.get(q.orgId);
        boolean priced = Store.tab(q) == 0 || Store.tab(q) == 3;
        List<Object> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int n = 0;
        for (QLine l : q.lines) {
            Sku k = st.sku(l.cat);
            Uom u = Store.uom(k, l.uom);
            // quoted lines keep their quoted price; drafts and requests show today's price
            BigDecimal price = priced && !J.blank(l.price) ? J.dec(l.price) : Store.unitPrice(org, u);
            BigDecimal ext = price.multiply(BigDecimal.valueOf(l.qty));
            total = total.add(ext);
            lines.add(J.o("itemNumber", String.valueOf(n += 10), "catalogNumber", k.cat, "lineText", k.desc,
                    "price", J.money(price), "salePrice", J.blank(u.sale) ? "" : u.sale, "listPrice", u.list,
                    "extendedPrice", J.money(ext), "expectedPrice", l.expectedPrice == null ? "" : l.expectedPrice,
                    "requestedQuantity", String.valueOf(l.qty), "uom", u.code, "uomDesc", u.desc, "isUnselected", "false",
                    "lineComments", l.comment == null ? "" : l.comment));
        }
        return J.o("quoteId", q.quoteId, "webQuoteNumber", q.webQuoteNumber, "status", TABS[Store.tab(q)],
                "quoteCreateDate", J.date(q.created).toString(), "validToDate", Store.validTo(q).toString(),
                "customerQuoteReferenceId", q.reference, "quoteTotal", J.money(total), "source", q.source,
                "shipToAccountNumber", q.shipTo, "quoteComments", q.comments == null ? "" : q.comments,
                "quoteLines", lines);
    }

    Object save(Req r) {
        if (r.user == null) return expired();
        Org org = st.orgFor(r.user, r.s("orgId"));
        if (org == null) return reply("403", "Organisation " + r.s("orgId") + " is not available for this user.");
        if (!J.first(r.body, "partnerAccountNumber").isEmpty()) return reply("403", "Quotes are not available in partner account mode.");
        String shipNo = J.first(r.body, "shippingAccountNumber").replaceAll("^.*\\|", "");
        if (shipNo.isEmpty()) shipNo = J.first(r.body, "shipToAccountId");
        ShipTo ship = Store.shipTo(org, shipNo);
        if (ship == null || !ship.active) return reply("400", "Please choose an active ship-to account.");
        String ont = J.first(r.body, "oxfordNanoTermsResponse");
        List<QLine> lines = new ArrayList<>();
        for (JsonObject l : J.objs(r.body, "requestQuoteLines")) {
            Sku k = st.sku(J.s(l, "catalogNumber"));
            if (k == null) return reply("400", J.s(l, "catalogNumber") + " is not in the catalogue.");
            Uom u = Store.uom(k, J.s(l, "unitOfMeasure"));
            if (u == null) return reply("400", k.cat + " is not sold in unit " + J.s(l, "unitOfMeasure") + ".");
            if (k.product.blocked != null) return reply("400", k.cat + ": " + k.product.blocked);
            if (k.product.ont && "D".equalsIgnoreCase(ont)) {
                return reply("400", "Oxford Nanopore products need their terms accepted: remove " + k.cat + " or accept the terms.");
            }
            QLine q = new QLine();
            q.cat = k.cat;
            q.uom = u.code;
            q.qty = J.i(l, "quantity", 0);
            if (q.qty < 1 || q.qty > 9999) return reply("400", "The quantity of " + k.cat + " must be between 1 and 9999.");
            String expected = J.first(l, "expectedPrice");
            if (!expected.isEmpty() && J.dec(expected).signum() <= 0) return reply("400", "The expected price of " + k.cat + " is not valid.");
            q.expectedPrice = expected.isEmpty() ? null : J.money(J.dec(expected));
            q.comment = J.first(l, "externalMsg");
            lines.add(q);
        }
        if (lines.isEmpty()) return reply("400", "Please add at least one item to the quote.");

        String id = J.first(r.body, "quoteId");
        Quote q = id.isEmpty() ? null : st.quote(r.user, id);
        if (!id.isEmpty() && q == null) return reply("404", "Quote " + id + " was not found.");
        boolean update = q != null && Store.tab(q) == 1;
        if (!update) { // a new draft (also when re-quoting an active or expired quote)
            q = new Quote();
            q.webQuoteNumber = "WQ" + (++st.nextQuoteNumber);
            q.userId = r.user.userId;
            q.status = "Draft";
            q.created = System.currentTimeMillis();
            st.quotes.add(q);
        }
        q.orgId = org.orgId;
        q.shipTo = ship.shipToAccountNum;
        q.soldTo = ship.soldToAccountNumber;
        q.reference = J.first(r.body, "referenceId");
        q.comments = J.first(r.body, "comments");
        q.email = J.first(r.body, "email").isEmpty() ? r.user.email : J.first(r.body, "email");
        q.source = J.first(r.body, "source").isEmpty() ? "AM" : J.first(r.body, "source");
        q.ontResponse = ont;
        q.lines = lines;
        return J.o("errorCode", "200", "errorMessage", (update ? "Draft quote " + q.webQuoteNumber + " updated" : "Draft quote " + q.webQuoteNumber + " saved"),
                "webQuoteId", q.webQuoteNumber);
    }

    Object submit(Req r) {
        if (r.user == null) return expired();
        Quote q = st.quote(r.user, J.first(r.body, "webQuoteId"));
        if (q == null) return reply("404", "Quote " + J.first(r.body, "webQuoteId") + " was not found.");
        if (Store.tab(q) != 1) return reply("409", "Only draft quotes can be submitted.");
        q.status = "Requested";
        return reply("200", "Quote " + q.webQuoteNumber + " has been submitted.");
    }

    Object delete(Req r) {
        if (r.user == null) return expired();
        Quote q = st.quote(r.user, J.first(r.body, "webQuoteId"));
        if (q == null) return reply("404", "Quote " + J.first(r.body, "webQuoteId") + " was not found.");
        if (Store.tab(q) != 1) return reply("409", "Only draft quotes can be deleted.");
        st.quotes.remove(q);
        return reply("200", "Quote " + q.webQuoteNumber + " has been deleted.");
    }

    Object view(Req r) {
        if (r.user == null) return expired();
        String id = J.first(r.body, "webQuoteId", "quoteId");
        Quote q = st.quote(r.user, id);
        if (q == null) return reply("404", "Quote " + id + " was not found.");
        return J.o("errorCode", "200", "errorMessage", "", "tabStatus", String.valueOf(Store.tab(q)),
                "quotes", Collections.singletonList(json(q)),
                "oxfordTermsUserStatus", J.o(q.webQuoteNumber, J.o("oxfordNanoTermsResponse", q.ontResponse,
                        "oxfordNanoporetItemInQuote", Store.hasOnt(st, q))));
    }
}
