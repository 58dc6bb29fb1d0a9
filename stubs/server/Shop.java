package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Shop endpoints of the stand-in shop server (wishlist, coupons, orders, payment token). */
class Shop {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm").withZone(ZoneId.systemDefault());

    private final ShopServer server;

    Shop(ShopServer server) {
        this.server = server;
        server.on("updatewishlist", this::updateWishlist);
        server.on("getwishlist", this::getWishlist);
        server.on("checkcoupon", this::checkCoupon);
        server.on("ordersave", this::orderSave);
        server.on("orderlist", this::orderList);
        server.on("orderview", this::orderView);
        server.on("token", this::token);                     // oauth2/token/
        server.on("payment-request", this::paymentRequest);  // v2/gateway/orders/payment-request/
    }

    private Map<String, Object> updateWishlist(ShopServer.Request r) {
        String user = r.get("userID");
        String product = r.get("productID");
        if (server.user(user) == null) {
            return ShopServer.reply(0, "Please login to continue.");
        }
        if (server.product(product) == null) {
            return ShopServer.reply(0, "No such product.");
        }
        JsonObject entry = server.wish(user, product);
        if (r.get("type").equals("1")) {
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("user_id", user);
                entry.addProperty("product_id", product);
                server.list("wishlists").add(entry);
            }
            return ShopServer.reply(1, "Added to wishlist.");
        }
        if (r.get("type").equals("0")) {
            server.list("wishlists").remove(entry);
            return ShopServer.reply(1, "Removed from wishlist.");
        }
        return ShopServer.reply(0, "Unknown type.");
    }

    /** min and max are the first and the end index of the page (max = min + 20). */
    private Map<String, Object> getWishlist(ShopServer.Request r) {
        String user = r.get("userID");
        if (server.user(user) == null) {
            return ShopServer.reply(0, "Please login to continue.");
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement e : server.list("wishlists")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("user_id").getAsString().equals(user)) {
                products.add(server.product(w.get("product_id").getAsString()));
            }
        }
        int min = ShopServer.number(r.get("min"));
        List<Map<String, Object>> details = new ArrayList<>();
        for (JsonObject p : ShopServer.page(products, min, ShopServer.number(r.get("max")) - min)) {
            Map<String, Object> card = server.card(p);
            for (String key : new String[]{"admin_comission", "color", "options"}) {
                card.put(key, p.get(key).getAsString());
            }
            details.add(card);
        }
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("count", String.valueOf(products.size()));
        out.put("details", details);
        return out;
    }

    /** productIDs is the app's list text, e.g. "[101, 103]". */
    private Map<String, Object> checkCoupon(ShopServer.Request r) {
        JsonObject coupon = server.find("coupons", "code", r.get("couponCode").trim());
        if (coupon == null) {
            return ShopServer.reply(0, "Invalid coupon code.");
        }
        List<Map<String, Object>> products = new ArrayList<>();
        boolean applies = false;
        for (String id : r.get("productIDs").replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (id.isEmpty()) continue;
            boolean covered = coupon.getAsJsonArray("products").contains(new JsonPrimitive(id));
            applies |= covered;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("productID", id);
            entry.put("couponStatus", covered ? "1" : "0");
            products.add(entry);
        }
        if (!applies) {
            return ShopServer.reply(0, "This coupon is not valid for the products in your cart.");
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("set_type", coupon.get("set_type").getAsString());
        details.put("discount_value", coupon.get("discount_value").getAsString());
        details.put("products", products);
        Map<String, Object> out = ShopServer.reply(1, "Coupon applied.");
        out.put("details", details);
        return out;
    }

    /** A JSON array of status entries as it is, a bare word such as "due" as one admin entry. */
    private static JsonArray statuses(String text) {
        try {
            return new JsonParser().parse(text).getAsJsonArray();
        } catch (RuntimeException e) {
            JsonObject entry = new JsonObject();
            entry.addProperty("admin", "1");
            entry.addProperty("status", text);
            JsonArray out = new JsonArray();
            out.add(entry);
            return out;
        }
    }

    private Map<String, Object> orderSave(ShopServer.Request r) {
        JsonObject user = server.user(r.get("user_id"));
        if (user == null) {
            return ShopServer.reply(0, "Please login to continue.");
        }
        JsonObject items;
        try {
            items = new JsonParser().parse(r.get("product_details")).getAsJsonObject();
        } catch (RuntimeException e) {
            items = new JsonObject();
        }
        if (items.size() == 0) {
            return ShopServer.reply(0, "Your cart is empty.");
        }
        String saleId = server.nextId("orders", "sale_id");
        JsonObject order = new JsonObject();
        order.addProperty("sale_id", saleId);
        order.addProperty("sale_code", String.format("ORD-%04d", Integer.parseInt(saleId)));
        order.addProperty("client_id", user.get("user_id").getAsString());
        order.addProperty("buyer", user.get("username").getAsString());
        order.addProperty("sale_datetime", String.valueOf(Instant.now().getEpochSecond()));
        order.add("product_details", items);
        for (String key : new String[]{"shipping_address", "vat", "vat_percent", "shipping", "payment_type", "grand_total"}) {
            order.addProperty(key, r.get(key));
        }
        order.add("payment_status", statuses(r.get("payment_status")));
        order.add("delivery_status", statuses(r.get("delivery_status")));
        server.list("orders").add(order);
        Map<String, Object> details = new LinkedHashMap<>();
        for (String key : new String[]{"sale_id", "sale_code", "grand_total"}) {
            details.put(key, order.get(key).getAsString());
        }
        Map<String, Object> out = ShopServer.reply(1, "Order placed.");
        out.put("sale_id", saleId);
        out.put("details", details);
        return out;
    }

    /** The order's fields, with sale_datetime as the date text the app reads (dd-MM-yyyy HH:mm). */
    private static Map<String, Object> shown(JsonObject order) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : order.entrySet()) {
            out.put(e.getKey(), e.getValue());
        }
        out.put("sale_datetime", DATE.format(Instant.ofEpochSecond(Long.parseLong(order.get("sale_datetime").getAsString()))));
        return out;
    }

    /** The client's orders, newest first, max of them from min on. */
    private Map<String, Object> orderList(ShopServer.Request r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (JsonElement e : server.list("orders")) {
            if (e.getAsJsonObject().get("client_id").getAsString().equals(r.get("client_id"))) {
                mine.add(0, shown(e.getAsJsonObject()));
            }
        }
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("total_count", String.valueOf(mine.size()));
        out.put("orders", ShopServer.page(mine, r));
        return out;
    }

    private Map<String, Object> orderView(ShopServer.Request r) {
        JsonObject order = server.find("orders", "sale_id", r.get("sale_id"));
        if (order == null) {
            return ShopServer.reply(0, "No such order.");
        }
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("details", shown(order));
        return out;
    }

    /** Instamojo's token call: a new bearer token for the client_credentials grant. */
    private Map<String, Object> token(ShopServer.Request r) {
        Map<String, Object> out = new LinkedHashMap<>();
        // Only grant_type is checked here, and client_id and client_secret are ignored, unlike an
        // OAuth2 client_credentials token endpoint, which must authenticate the client before it
        // issues a token.
        if (!r.get("grant_type").equals("client_credentials")) {
            out.put("error", "unsupported_grant_type");
            // This error object goes out with HTTP status 200, like every reply of this server,
            // whereas OAuth2 answers an unsupported_grant_type error with status 400.
            return out;
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        // Each token stays valid for as long as the server runs, because its age is never checked.
        // In OAuth2, expires_in (fixed here at 36000) gives the token's lifetime in seconds.
        server.list("tokens").add(token);
        out.put("access_token", token.get("access_token").getAsString());
        out.put("token_type", "Bearer");
        out.put("expires_in", "36000");
        out.put("scope", "read write");
        return out;
    }

    /** Instamojo's gateway order for a payment, made with a token from token(). */
    private Map<String, Object> paymentRequest(ShopServer.Request r) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (server.find("tokens", "access_token", r.get("id")) == null) {
            out.put("error", "invalid_token");
            return out;
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "GW" + (server.list("gatewayOrders").size() + 1));
        for (String key : new String[]{"name", "email"}) {
            order.addProperty(key, r.get(key));
        }
        server.list("gatewayOrders").add(order);
        for (Map.Entry<String, JsonElement> e : order.entrySet()) {
            out.put(e.getKey(), e.getValue().getAsString());
        }
        return out;
    }
}
