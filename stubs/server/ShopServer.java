// Stand-in shop server: a small working replacement of the app's backend, for running the app and its
// tests on this machine. JDK HttpServer on 127.0.0.1, state in memory, seeded from seed.json beside this
// file; images named by the data are the placeholder files in img/. Answers every call with HTTP 200 and
// a JSON object whose ids and flags are strings (see the app's RestApis).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ShopServer {

    public static final int DEFAULT_PORT = 8089;
    static final Path HOME = Paths.get(System.getProperty("shop.home", "stubs/server"));

    private final HttpServer http;
    private final Map<String, Function<Request, Map<String, Object>>> endpoints = new HashMap<>();
    final JsonObject seed;
    public final String baseUrl;
    /** Files uploaded while running (profile pictures), kept in memory and served by their "img/..." path. */
    final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    /** A parsed call: form fields, and the files of a multipart body. */
    static class Request {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    public ShopServer(int port) throws IOException {
        seed = new Gson().fromJson(Files.readString(HOME.resolve("seed.json")), JsonObject.class);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        endpoints.put("appsettings", this::appSettings);
        new Accounts(this);
        new Catalog(this);
        new Shop(this);
        new Profiles(this);
    }

    /** Answers the endpoint called name (the last part of the path) with the given handler. */
    void on(String name, Function<Request, Map<String, Object>> handler) {
        endpoints.put(name, handler);
    }

    public ShopServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ShopServer server = new ShopServer(port).start();
        System.out.println("Shop server at " + server.baseUrl);
    }

    /** Turns a seed image path such as "img/logo.png" into an absolute URL on this server. */
    String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : baseUrl + path;
    }

    /** The seed's array under key; the server's state lives in these arrays and changes in place. */
    public JsonArray list(String key) {
        if (!seed.has(key)) {
            seed.add(key, new JsonArray());
        }
        return seed.getAsJsonArray(key);
    }

    /** The object in list(key) whose idKey is id, or null. */
    public JsonObject find(String key, String idKey, String id) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idKey) && o.get(idKey).getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    JsonObject user(String id) {
        return find("users", "user_id", id);
    }

    /** One more than the highest idKey in list(key), as text. */
    String nextId(String key, String idKey) {
        int id = 0;
        for (JsonElement e : list(key)) {
            id = Math.max(id, number(text(e.getAsJsonObject(), idKey)));
        }
        return String.valueOf(id + 1);
    }

    /** The user as the app keeps it in its session: string fields, image made absolute. */
    Map<String, Object> userDetails(JsonObject user) {
        Map<String, Object> details = new LinkedHashMap<>();
        for (String key : new String[]{"user_id", "email", "username", "phone", "phoneVerified", "country", "state",
                "city", "zip", "surname", "address1", "address2", "user_type"}) {
            details.put(key, text(user, key));
        }
        details.put("image", url(text(user, "image")));
        return details;
    }

    /** The wishlist entry of user for product, or null. */
    public JsonObject wish(String user, String product) {
        for (JsonElement e : list("wishlists")) {
            JsonObject w = e.getAsJsonObject();
            if (text(w, "user_id").equals(user) && text(w, "product_id").equals(product)) {
                return w;
            }
        }
        return null;
    }

    /** The text of o's key, or "" when it is missing or not a plain value. */
    static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    JsonObject product(String id) {
        return find("products", "product_id", id);
    }

    /** The product card every list of products carries (specs §1.1): all strings, image made absolute. */
    Map<String, Object> card(JsonObject p) {
        Map<String, Object> c = new LinkedHashMap<>();
        for (String key : new String[]{"product_id", "title", "sale_price", "purchase_price", "discount",
                "discount_type", "rating", "current_stock", "tax", "tax_type", "shipping_cost",
                "shippingStatus", "bulkStatus"}) {
            c.put(key, p.has(key) ? p.get(key).getAsString() : "");
        }
        c.put("image", url(p.getAsJsonArray("images").get(0).getAsString()));
        c.put("added_by", p.get("added_by"));
        return c;
    }

    /** size items of all from offset on (fewer at the end, none past it). */
    static <T> List<T> page(List<T> all, int offset, int size) {
        int from = Math.max(0, Math.min(offset, all.size()));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(0, size))));
    }

    /** The page the request asks for with its min (offset) and max (size). */
    static <T> List<T> page(List<T> all, Request r) {
        return page(all, number(r.get("min")), number(r.get("max")));
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> reply(int status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", String.valueOf(status));
        out.put("message", message);
        return out;
    }

    private Map<String, Object> appSettings(Request r) {
        JsonObject settings = seed.getAsJsonObject("settings");
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("logo", url(settings.get("logo").getAsString()));
        details.put("facebook", settings.get("facebook").getAsString());
        details.put("google", settings.get("google").getAsString());
        Map<String, Object> out = reply(1, "ok");
        out.put("details", details);
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            int img = path.indexOf("/img/");
            if (img >= 0) {
                byte[] upload = uploads.get(path.substring(img + 1));
                if (upload != null) {
                    send(ex, 200, "application/octet-stream", upload);
                    return;
                }
                Path file = HOME.resolve(path.substring(img + 1)).normalize();
                if (!file.startsWith(HOME.resolve("img")) || !Files.isRegularFile(file)) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "image/png", Files.readAllBytes(file));
                }
                return;
            }
            path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;   // e.g. oauth2/token/
            String name = path.substring(path.lastIndexOf('/') + 1);
            Function<Request, Map<String, Object>> endpoint = endpoints.get(name);
            Map<String, Object> out;
            if (endpoint == null) {
                out = reply(0, "Unknown request " + name);
            } else {
                Request request = parse(ex);
                synchronized (this) {
                    out = endpoint.apply(request);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            String query = ex.getRequestURI().getRawQuery();
            String form = new String(body, StandardCharsets.UTF_8);
            for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String key = eq < 0 ? part : part.substring(0, eq);
                String value = eq < 0 ? "" : part.substring(eq + 1);
                r.fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    private static void parseMultipart(Request r, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;            // skip the CRLF after the boundary
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            if (name != null) {
                if (attribute(headers, "filename") != null) {
                    r.files.put(name, content);
                } else {
                    r.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
