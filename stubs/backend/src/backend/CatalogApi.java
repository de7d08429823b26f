// Stand-in for the shop's REST server, written for this project: autocomplete, product search
// with facets and paging, pricing, and the product detail calls (id, summary, texts, images,
// specification, order table).
package backend;

import backend.BackendServer.*;
import backend.Store.*;
import com.google.gson.*;
import java.math.*;
import java.util.*;

final class CatalogApi {
    private final Store st;

    CatalogApi(Store st) {
        this.st = st;
    }

    void routes(BackendServer s) {
        s.route("POST", "search/autocomplete", this::autocomplete);
        s.route("POST", "search/products", this::search);
        s.route("POST", "pricing", this::pricing);
        s.route("POST", "product/id", this::productId);
        s.route("POST", "product/summary", this::summary);
        s.route("POST", "product/text", this::texts);
        s.route("POST", "product/images", this::images);
        s.route("POST", "product/specification", this::specification);
        s.route("POST", "product/ordertable", this::orderTable);
    }

    // ---- autocomplete ----
    Object autocomplete(Req r) {
        String term = J.lc(J.first(r.body, "searchTerm")).trim();
        List<Object> cats = new ArrayList<>(), sups = new ArrayList<>(), catalog = new ArrayList<>(), names = new ArrayList<>();
        if (term.length() >= 2) {
            List<String> seen = new ArrayList<>();
            for (String c : st.categories()) if (J.lc(c).contains(term) && cats.size() < 5) cats.add(J.o("suggestedTerm", c));
            for (Product p : st.products) {
                if (J.lc(p.supplier).contains(term) && !seen.contains(p.supplier) && sups.size() < 5) {
                    seen.add(p.supplier);
                    sups.add(J.o("suggestedTerm", p.supplier));
                }
                for (Sku k : p.skus()) {
                    if ((J.lc(k.cat).contains(term) || p.barcode.startsWith(term)) && catalog.size() < 5) {
                        catalog.add(J.o("suggestedTerm", k.cat + " – " + k.desc, "filterValue", k.cat));
                    }
                }
                if (matchesAll(J.lc(p.name), term) && names.size() < 5) names.add(J.o("suggestedTerm", p.name));
            }
        }
        return J.o("searchSuggestionResponse", J.o("categorySuggestions", cats, "supplierSuggestions", sups,
                "catalogSuggestions", catalog, "productSuggestions", names));
    }

    private static boolean matchesAll(String haystack, String text) {
        for (String t : text.trim().split("\\s+")) if (!t.isEmpty() && !haystack.contains(t)) return false;
        return true;
    }

    // ---- product search ----
    private static final String[][] PRICE_BANDS = {
            {"under-500", "Under 500", "0", "500"}, {"500-2000", "500 to 2,000", "500", "2000"},
            {"2000-10000", "2,000 to 10,000", "2000", "10000"}, {"over-10000", "Over 10,000", "10000", "1e12"}};

    /** The facets a product can be filtered by: facet id → the product's value (slug) and label. */
    private static Map<String, String[]> facetValues(Product p) {
        Map<String, String[]> m = new LinkedHashMap<>();
        m.put("category", new String[]{J.slug(p.category), p.category});
        m.put("supplier", new String[]{J.slug(p.supplier), p.supplier});
        BigDecimal price = J.dec(p.main().uoms.get(0).list);
        for (String[] band : PRICE_BANDS) {
            if (price.compareTo(new BigDecimal(band[2])) >= 0 && price.compareTo(new BigDecimal(band[3])) < 0) {
                m.put("price", new String[]{band[0], band[1]});
            }
        }
        if (p.ont) m.put("ont", new String[]{"true", "Oxford Nanopore products only"});
        return m;
    }

    private static final String[][] FACETS = {
            {"category", "Category", "MULTI_SELECT_LIST", "1"}, {"supplier", "Supplier", "MULTI_SELECT_LIST", "2"},
            {"price", "Price range", "SINGLE_SELECT_LIST", "3"}, {"ont", "Oxford Nanopore", "TOGGLE", "4"}};

    private boolean matches(Product p, String type, String text) {
        if (text.isEmpty()) return true;
        String t = J.lc(text);
        switch (J.lc(type)) {
            case "category":
            case "prodcategory":
                return J.lc(p.category).contains(t);
            case "supplier":
            case "vendor":
                return J.lc(p.supplier).contains(t);
            case "catalog":
            case "catalognumber":
            case "catalogno":
            case "catalog_specific":
            case "barcode":
            case "sku":
                if (p.barcode.equals(text.trim())) return true;
                for (Sku k : p.skus()) if (J.lc(k.cat).equals(t) || J.lc(k.tan).equals(t)) return true;
                return false;
            default: // keyword (also "", "keyword", "all" and unknown types)
                StringBuilder sb = new StringBuilder();
                sb.append(p.name).append(' ').append(p.desc).append(' ').append(p.category).append(' ')
                        .append(p.supplier).append(' ').append(p.barcode).append(' ').append(String.join(" ", p.bullets));
                for (Sku k : p.skus()) sb.append(' ').append(k.cat).append(' ').append(k.tan).append(' ').append(k.desc);
                return matchesAll(J.lc(sb.toString()), t);
        }
    }

    Object search(Req r) {
        if (r.badToken()) {
            return J.o("error", J.o("errorCode", "401", "errorMessage", "Your session has expired. Please log in again."),
                    "hitCount", "0", "prodList", new ArrayList<>(), "facets", new ArrayList<>());
        }
        String text = J.first(r.body, "searchText");
        String type = J.first(r.body, "searchType");
        JsonObject refine = J.obj(r.body, "refineSearchNA");
        Map<String, List<String>> selected = new LinkedHashMap<>();
        if (refine != null) {
            addAll(selected, "category", J.strs(refine.get("prodCategory")));
            addAll(selected, "supplier", J.strs(refine.get("supplierCategory")));
            JsonObject slugs = J.obj(refine, "slugifiedFacets");
            if (slugs != null) for (Map.Entry<String, JsonElement> e : slugs.entrySet()) addAll(selected, e.getKey(), J.strs(e.getValue()));
        }
        List<Product> found = new ArrayList<>();
        for (Product p : st.products) if (matches(p, type, text)) found.add(p);
        if (found.isEmpty() && !J.blank(type)) { // an unknown or too narrow search type falls back to keywords
            for (Product p : st.products) if (matches(p, "keyword", text)) found.add(p);
        }

        List<Product> hits = new ArrayList<>();
        for (Product p : found) if (passes(p, selected, null)) hits.add(p);
        Comparator<Product> order = J.lc(r.s("sortOrder")).contains("name")
                ? Comparator.comparing(p -> J.lc(p.name)) : Comparator.comparing(p -> J.lc(p.main().cat));
        hits.sort(order);

        int start = Math.max(0, J.i(r.body, "startIndex", 0));
        int rows = Math.min(100, Math.max(1, J.i(r.body, "rowCount", 20)));
        Org org = st.orgFor(r.user, null);
        List<Object> page = new ArrayList<>();
        for (int i = start; i < Math.min(hits.size(), start + rows); i++) page.add(productJson(hits.get(i), org, r));

        List<Object> facets = new ArrayList<>();
        for (String[] f : FACETS) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            Map<String, String> labels = new LinkedHashMap<>();
            for (Product p : found) {
                String[] v = facetValues(p).get(f[0]);
                if (v == null || !passes(p, selected, f[0])) continue; // other facets' filters apply
                counts.merge(v[0], 1, Integer::sum);
                labels.put(v[0], v[1]);
            }
            if (counts.isEmpty()) continue;
            List<Object> values = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                values.add(J.o("label", labels.get(e.getKey()), "filterValue", e.getKey(),
                        "hitCount", String.valueOf(e.getValue()), "miscId", f[0] + ":" + e.getKey()));
            }
            facets.add(J.o("id", f[0], "name", f[1], "groupName", "Refine by", "displayType", f[2], "sequenceId", f[3],
                    "selectedValues", selected.containsKey(f[0]) ? selected.get(f[0]) : new ArrayList<>(),
                    "availableValues", values));
        }
        return J.o("hitCount", String.valueOf(hits.size()), "prodList", page, "facets", facets);
    }

    private static void addAll(Map<String, List<String>> m, String key, List<String> values) {
        if (values.isEmpty()) return;
        m.computeIfAbsent(key, k -> new ArrayList<>());
        for (String v : values) m.get(key).add(J.slug(v));
    }

    /** Whether the product passes every selected facet (except the one named in skip). */
    private static boolean passes(Product p, Map<String, List<String>> selected, String skip) {
        Map<String, String[]> mine = facetValues(p);
        for (Map.Entry<String, List<String>> e : selected.entrySet()) {
            if (e.getKey().equals(skip) || e.getValue().isEmpty()) continue;
            String[] v = mine.get(e.getKey());
            if (!FACET_IDS.contains(e.getKey())) continue; // unknown facet ids are ignored
            if (v == null || !e.getValue().contains(J.slug(v[0]))) return false;
        }
        return true;
    }

    private static final List<String> FACET_IDS = Arrays.asList("category", "supplier", "price", "ont");

    private Map<String, Object> productJson(Product p, Org org, Req r) {
        Sku k = p.main();
        return J.o("productId", p.id, "productName", p.name, "productDescription", p.desc, "description", k.desc,
                "productThumbnailURL", r.base() + "img/" + p.id + "-1.png", "catalogNumber", k.cat,
                "supplierName", p.supplier, "technicalArticleNumber", k.tan, "oxfordNanoporeProduct", p.ont,
                "minimumQuantity", k.min, "unitsOfMeasure", uoms(k, org, null, 1));
    }

    /** The units of a SKU priced for the organisation (list prices for guests); the named unit first. */
    static List<Object> uoms(Sku k, Org org, String first, int quantity) {
        List<Uom> list = new ArrayList<>(k.uoms);
        Uom wanted = Store.uom(k, first);
        if (!J.blank(first) && wanted != null) {
            list.remove(wanted);
            list.add(0, wanted);
        }
        List<Object> out = new ArrayList<>();
        for (Uom u : list) {
            BigDecimal unit = Store.unitPrice(org, u);
            boolean promo = !J.blank(u.sale) && unit.compareTo(Store.contract(org, u)) < 0;
            out.add(J.o("code", u.code, "description", u.desc, "listPrice", u.list,
                    "contractPrice", J.money(Store.contract(org, u)), "salePrice", promo ? u.sale : "",
                    "extendedPrice", J.money(unit.multiply(BigDecimal.valueOf(Math.max(1, quantity)))),
                    "availableQuantity", u.stock, "available", u.stock > 0, "promoPriceUsed", String.valueOf(promo)));
        }
        return out;
    }

    // ---- pricing ----
    Object pricing(Req r) {
        if (r.user == null) {
            return J.o("errorCode", "401", "errorMessage", "Your session has expired. Please log in again.",
                    "pricingResults", new ArrayList<>());
        }
        Org org = st.orgFor(r.user, r.s("orgId"));
        if (org == null) org = st.orgFor(r.user, null);
        List<Object> results = new ArrayList<>();
        for (JsonObject s : J.objs(r.body, "skus")) {
            Sku k = st.sku(J.s(s, "catalogNumber"));
            if (k == null) continue; // unknown numbers get no price
            int q = J.i(s, "quantity", 1);
            Uom u = Store.uom(k, J.s(s, "unitOfMeasure"));
            results.add(J.o("catalogNumber", k.cat, "technicalMaterialNumber", k.tan,
                    "price", J.money(Store.unitPrice(org, u != null ? u : k.uoms.get(0))),
                    "unitsOfMeasure", uoms(k, org, J.s(s, "unitOfMeasure"), q)));
        }
        return J.o("pricingResults", results);
    }

    // ---- product details ----
    private static Res notFound(String what) {
        return new Res(404, J.o("errorCode", "404", "errorMessage", "No product " + what));
    }

    Object productId(Req r) {
        String cat = J.first(r.body, "catalogNumber");
        Sku k = st.sku(cat);
        Product p = k != null ? k.product : st.byBarcode(cat);
        if (p == null) return notFound("with catalog number " + cat);
        return J.o("productId", p.id, "catalogNumber", k != null ? k.cat : p.main().cat);
    }

    private Product find(Req r) {
        Product p = st.product(J.first(r.body, "productId"));
        if (p == null) {
            Sku k = st.sku(J.first(r.body, "catalogNumber"));
            p = k == null ? null : k.product;
        }
        return p;
    }

    Object summary(Req r) {
        Product p = find(r);
        if (p == null) return notFound(J.first(r.body, "productId", "catalogNumber"));
        List<String> pictos = new ArrayList<>(), cats = new ArrayList<>();
        for (String s : p.pictos) pictos.add("/img/picto-" + J.slug(s) + ".png");
        for (Sku k : p.skus()) cats.add(k.cat);
        return J.o("pageSummary", J.o("id", p.id, "title", p.name, "vendor", p.supplier, "pictos", pictos,
                "catalogNumbers", cats));
    }

    Object texts(Req r) {
        Product p = find(r);
        if (p == null) return notFound(J.first(r.body, "productId", "catalogNumber"));
        List<Object> out = new ArrayList<>();
        out.add(J.o("textType", "BodyText", "contents", Collections.singletonList(p.desc), "displaySequence", "1"));
        if (!p.bullets.isEmpty()) out.add(J.o("textType", "BulletPoint", "contents", p.bullets, "displaySequence", "2"));
        List<String> notes = new ArrayList<>();
        for (Sku k : p.skus()) if (k.tempMsg != null && !notes.contains(k.tempMsg)) notes.add(k.tempMsg);
        if (p.ont) notes.add("Oxford Nanopore Technologies products are sold under their own terms and conditions, "
                + "which you accept at checkout or when requesting a quote.");
        if (!notes.isEmpty()) out.add(J.o("textType", "BodyText", "contents", notes, "displaySequence", "3"));
        return out;
    }

    Object images(Req r) {
        Product p = find(r);
        if (p == null) return notFound(J.first(r.body, "productId", "catalogNumber"));
        List<Object> out = new ArrayList<>();
        for (int i = 1; i <= p.images; i++) {
            String file = p.id + "-" + i + ".png";
            out.add(J.o("imageType", i == 1 ? "primary image" : "image", "url", "/img/" + file, "filename", file,
                    "altText", p.name));
        }
        if (p.media) {
            // a video is fetched as url + "/" + filename; a 360° view opens its url in a web view
            out.add(J.o("imageType", "video", "url", "/media/" + p.id, "filename", "video.mp4", "altText", "Video"));
            out.add(J.o("imageType", "360 image", "url", "/media/" + p.id + "/360.html", "filename", "360.html",
                    "altText", "360° view"));
        }
        return out;
    }

    Object specification(Req r) {
        Product p = find(r);
        if (p == null) return notFound(J.first(r.body, "productId", "catalogNumber"));
        List<List<String>> rows = new ArrayList<>(p.specs);
        rows.add(Arrays.asList("Supplier", p.supplier));
        rows.add(Arrays.asList("Category", p.category));
        List<String> cats = new ArrayList<>();
        for (Sku k : p.skus()) cats.add(k.cat);
        rows.add(Arrays.asList("Catalogue numbers", String.join(", ", cats)));
        rows.add(Arrays.asList("Barcode (EAN-13)", p.barcode));
        return J.o("specificationTableInfo", rows);
    }

    Object orderTable(Req r) {
        Product p = find(r);
        if (p == null) return notFound(J.first(r.body, "productId", "catalogNumber"));
        if (p.blocked != null) return J.o("productBlockedMessage", p.blocked);
        Org org = r.user == null ? null : st.orgFor(r.user, r.s("orgId"));
        Table first = p.tables.get(0);
        if (p.tables.size() == 1 && first.title == null) {
            return J.o("headers", header(first), "productRows", rows(first, org));
        }
        List<Object> tables = new ArrayList<>();
        for (Table t : p.tables) tables.add(J.o("title", t.title, "headers", header(t), "subProductRows", rows(t, org)));
        return J.o("subProductTable", tables);
    }

    private static Map<String, Object> header(Table t) {
        return J.o("columnNames", t.cols != null ? t.cols : Collections.singletonList("Description"),
                "showSupplierColumn", "false");
    }

    private static List<Object> rows(Table t, Org org) {
        List<Object> out = new ArrayList<>();
        for (Sku k : t.skus) {
            for (Uom u : k.uoms) {
                BigDecimal unit = Store.unitPrice(org, u);
                boolean promo = !J.blank(u.sale) && unit.compareTo(Store.contract(org, u)) < 0;
                out.add(J.o("catalogNumber", k.cat, "description", k.desc,
                        "colCell", k.cells != null ? k.cells : Collections.singletonList(k.desc),
                        "uomCode", u.code, "uomDescription", u.desc,
                        "prices", J.o("listPrice", u.list, "contractPrice", J.money(Store.contract(org, u)),
                                "salePrice", promo ? u.sale : "", "extendedPrice", J.money(unit),
                                "promoPriceUsed", String.valueOf(promo)),
                        "minPurchaseQty", String.valueOf(k.min),
                        "minPurchaseQtyMessage", k.min > 1 ? "The minimum purchase quantity of " + k.cat + " is " + k.min + " × " + u.desc : null,
                        "marketSource", "false",
                        "blockingRuleType", k.rule == null ? null : k.rule.type,
                        "blockingRuleDescription", k.rule == null ? null : k.rule.text,
                        "blockingRuleIcon", k.rule == null ? null : "/img/rule-" + J.slug(k.rule.type) + ".png",
                        "temperatureSensitiveMsg", k.tempMsg));
            }
        }
        return out;
    }
}
