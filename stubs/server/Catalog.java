/*
 * Registers the catalog handlers with the ShopServer and builds their replies from its in-memory
 * lists of products, categories, vendors, slides, banners and ratings. Products are chosen by
 * composing Predicates: flag tests a field for "ok", field tests for an exact value, and soldBy
 * checks added_by for a vendor id. cards then turns every matching product, in list order, into
 * the server's card map. Home, related and category rows keep the first ROW cards, requested lists
 * go through ShopServer.page with the request, and counted adds the full match count as a string
 * beside the page.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static server.ShopServer.text;

/** Catalog endpoints of the stand-in shop server (home, categories, products, product details, search, vendors). */
class Catalog {

    /** How many products a home row, a related row or a vendor's category row carries. */
    static final int ROW = 10;

    private final ShopServer server;

    Catalog(ShopServer server) {
        this.server = server;
        server.on("categories", this::categories);
        server.on("home", this::home);
        server.on("products", this::products);
        server.on("productdetails", this::productDetails);
        server.on("vendorprofile", this::vendorProfile);
        server.on("vendorproducts", this::vendorProducts);
        server.on("homesearch", this::homeSearch);
    }

    /** The side menu's tree: categories with category_name and their subCategories. */
    private Map<String, Object> categories(ShopServer.Request r) {
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("categories", server.list("categories"));
        return out;
    }

    private Map<String, Object> home(ShopServer.Request r) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("slides", urls(server.list("slides")));
        details.put("banners", urls(server.list("banners")));
        details.put("todayDeals", ShopServer.page(cards(flag("deal")), 0, ROW));
        details.put("featuredProducts", ShopServer.page(cards(flag("featured")), 0, ROW));
        details.put("recentlyViewed", listed("recentlyViewed"));
        details.put("mostViewed", listed("mostViewed"));
        List<Map<String, Object>> vendors = new ArrayList<>();
        for (JsonElement e : server.list("vendors")) {
            JsonObject v = e.getAsJsonObject();
            Map<String, Object> tile = new LinkedHashMap<>();
            for (String key : new String[]{"vendor_id", "name", "company"}) {
                tile.put(key, v.get(key).getAsString());
            }
            tile.put("vendorImage", server.url(v.get("vendorImage").getAsString()));
            vendors.add(tile);
        }
        details.put("vendors", vendors);
        details.put("categories", categoryRows(p -> true));
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("details", details);
        return out;
    }

    /** type 1 today's deals, 2 featured, 3 a sub-category (with subCategoryID) or a category; paged by min and max. */
    private Map<String, Object> products(ShopServer.Request r) {
        Predicate<JsonObject> filter;
        switch (r.get("type")) {
            case "1":
                filter = flag("deal");
                break;
            case "2":
                filter = flag("featured");
                break;
            case "3":
                String sub = r.get("subCategoryID");
                filter = sub.isEmpty() ? field("category_id", r.get("categoryID")) : field("sub_category_id", sub);
                break;
            default:
                return ShopServer.reply(0, "Unknown product list type");
        }
        return counted(cards(filter), r);
    }

    private Map<String, Object> productDetails(ShopServer.Request r) {
        JsonObject p = server.product(r.get("product_id"));
        if (p == null) {
            return ShopServer.reply(0, "Product not found");
        }
        String id = p.get("product_id").getAsString();
        String user = r.get("user_id");
        Map<String, Object> details = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!e.getKey().equals("images")) {
                details.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue());
            }
        }
        JsonObject category = server.find("categories", "category_id", text(p, "category_id"));
        details.put("category_name", category == null ? "" : category.get("category_name").getAsString());
        String subName = "";
        if (category != null) {
            for (JsonElement e : category.getAsJsonArray("subCategories")) {
                if (text(e.getAsJsonObject(), "sub_category_id").equals(text(p, "sub_category_id"))) {
                    subName = text(e.getAsJsonObject(), "sub_category_name");
                }
            }
        }
        details.put("sub_category_name", subName);
        JsonObject addedBy = p.getAsJsonObject("added_by");
        JsonObject vendor = text(addedBy, "type").equals("vendor") ? server.find("vendors", "vendor_id", text(addedBy, "id")) : null;
        details.put("sold_by", vendor == null ? "" : text(vendor, "company"));
        details.put("shareLink", server.url("product/" + id));
        details.put("wishlisted", server.wish(user, id) != null ? "1" : "0");
        details.put("relatedProducts", ShopServer.page(cards(q -> !text(q, "product_id").equals(id)
                && text(q, "category_id").equals(text(p, "category_id"))), 0, ROW));
        List<Map<String, Object>> ratings = new ArrayList<>();
        for (JsonElement e : server.list("ratings")) {
            JsonObject rating = e.getAsJsonObject();
            if (!text(rating, "product_id").equals(id)) continue;
            JsonObject rater = server.user(text(rating, "user_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", text(rating, "user_id"));
            row.put("username", rater == null ? "" : text(rater, "username"));
            row.put("rating", text(rating, "rating"));
            row.put("comment", text(rating, "comment"));
            ratings.add(row);
            if (!user.isEmpty() && text(rating, "user_id").equals(user)) {
                details.put("user_given_rating", rating);
            }
        }
        details.put("user_ratings", ratings);
        details.put("images", urls(p.getAsJsonArray("images")));
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("details", details);
        return out;
    }

    /** The vendor's slider and info, its products as home-style category rows, and its featured products. */
    private Map<String, Object> vendorProfile(ShopServer.Request r) {
        JsonObject v = server.find("vendors", "vendor_id", r.get("vendor_id"));
        if (v == null) {
            return ShopServer.reply(0, "Vendor not found");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"company", "vendorImage", "name", "email", "vendor_description", "address1",
                "address2", "lat_lang"}) {
            info.put(key, key.equals("vendorImage") ? server.url(text(v, key)) : text(v, key));
        }
        Predicate<JsonObject> theirs = soldBy(text(v, "vendor_id"));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("slider", urls(v.getAsJsonArray("slider")));
        details.put("vendor_info", info);
        details.put("categories", categoryRows(theirs));
        details.put("featuredProducts", ShopServer.page(cards(theirs.and(flag("featured"))), r));
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("details", details);
        return out;
    }

    /** type 2 all of the vendor's products, 1 its featured ones; paged by min and max. */
    private Map<String, Object> vendorProducts(ShopServer.Request r) {
        if (server.find("vendors", "vendor_id", r.get("vendor_id")) == null) {
            return ShopServer.reply(0, "Vendor not found");
        }
        Predicate<JsonObject> theirs = soldBy(r.get("vendor_id"));
        switch (r.get("type")) {
            case "1":
                return counted(cards(theirs.and(flag("featured"))), r);
            case "2":
                return counted(cards(theirs), r);
            default:
                return ShopServer.reply(0, "Unknown product list type");
        }
    }

    /** Products whose title holds the search text, any case; rows carry images instead of image. */
    private Map<String, Object> homeSearch(ShopServer.Request r) {
        String search = r.get("search").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : server.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!search.isEmpty() && text(p, "title").toLowerCase(Locale.ROOT).contains(search)) {
                Map<String, Object> row = server.card(p);
                row.remove("image");
                row.put("images", urls(p.getAsJsonArray("images")));
                rows.add(row);
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("total", String.valueOf(rows.size()));
        list.put("rows", ShopServer.page(rows, r));
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("List", list);
        return out;
    }

    /** details{count, products} with the page of all from min, max long. */
    private static Map<String, Object> counted(List<Map<String, Object>> all, ShopServer.Request r) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("count", String.valueOf(all.size()));
        details.put("products", ShopServer.page(all, r));
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("details", details);
        return out;
    }

    /** Home-style rows: each category with products among filter, as subCategory[{..., products}]; empty ones left out. */
    private List<Map<String, Object>> categoryRows(Predicate<JsonObject> filter) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement c : server.list("categories")) {
            JsonObject category = c.getAsJsonObject();
            List<Map<String, Object>> subs = new ArrayList<>();
            for (JsonElement s : category.getAsJsonArray("subCategories")) {
                JsonObject sub = s.getAsJsonObject();
                List<Map<String, Object>> products = cards(filter.and(field("sub_category_id", text(sub, "sub_category_id"))));
                if (!products.isEmpty()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("sub_category_id", text(sub, "sub_category_id"));
                    row.put("sub_category_name", text(sub, "sub_category_name"));
                    row.put("products", ShopServer.page(products, 0, ROW));
                    subs.add(row);
                }
            }
            if (!subs.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("category_id", text(category, "category_id"));
                row.put("name", text(category, "category_name"));
                row.put("subCategory", subs);
                rows.add(row);
            }
        }
        return rows;
    }

    private List<Map<String, Object>> cards(Predicate<JsonObject> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : server.list("products")) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(server.card(e.getAsJsonObject()));
            }
        }
        return out;
    }

    /** The cards of the product ids listed under key (recentlyViewed, mostViewed). */
    private List<Map<String, Object>> listed(String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement id : server.list(key)) {
            JsonObject p = server.product(id.getAsString());
            if (p != null) {
                out.add(server.card(p));
            }
        }
        return out;
    }

    private List<String> urls(Iterable<JsonElement> paths) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : paths) {
            out.add(server.url(e.getAsString()));
        }
        return out;
    }

    private static Predicate<JsonObject> flag(String key) {
        return field(key, "ok");
    }

    private static Predicate<JsonObject> field(String key, String value) {
        return p -> text(p, key).equals(value);
    }

    private static Predicate<JsonObject> soldBy(String vendorId) {
        return p -> text(p.getAsJsonObject("added_by"), "type").equals("vendor")
                && text(p.getAsJsonObject("added_by"), "id").equals(vendorId);
    }
}
