/*
 * Registers the profile and support handlers with the ShopServer; most of them first find the user
 * by userID and give status 0 when there is none. getprofile sums grand_total over the user's
 * orders, with sale_datetime read as seconds, so an order eight days old counts in total_purchase
 * and last_30_days but not in last_7_days. Tickets live in list("tickets") with a messages array:
 * createticket starts one, getalltickets lists the user's tickets newest first, ticketdetails
 * marks a ticket viewed and returns a copy of its messages, and replyticket appends a message
 * written as the ticket's own user.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ShopServer.text;

/**
 * Profile and support endpoints of the stand-in shop server (profile, picture, password, tickets, contact).
 * Uploaded pictures are kept in memory (ShopServer.uploads); contact messages are kept and printed, the
 * stand-in's mail to the shop.
 */
class Profiles {

    private static final String[] EDITABLE = {"username", "surname", "address1", "address2", "city", "state",
            "country", "zip"};

    private final ShopServer server;

    Profiles(ShopServer server) {
        this.server = server;
        server.on("getprofile", this::getProfile);
        server.on("editprofile", this::editProfile);
        server.on("changepassword", this::changePassword);
        server.on("changepicture", this::changePicture);
        server.on("createticket", this::createTicket);
        server.on("getalltickets", this::getAllTickets);
        server.on("ticketdetails", this::ticketDetails);
        server.on("replyticket", this::replyTicket);
        server.on("contactus", this::contactUs);
    }

    private Map<String, Object> getProfile(ShopServer.Request r) {
        JsonObject user = server.user(r.get("userID"));
        if (user == null) {
            return ShopServer.reply(0, "User not found");
        }
        String id = text(user, "user_id");
        long now = System.currentTimeMillis() / 1000;
        BigDecimal total = BigDecimal.ZERO, week = BigDecimal.ZERO, month = BigDecimal.ZERO;
        for (JsonElement e : server.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!text(order, "client_id").equals(id)) continue;
            BigDecimal amount = new BigDecimal(text(order, "grand_total"));
            long age = now - Long.parseLong(text(order, "sale_datetime"));
            total = total.add(amount);
            week = age <= 7 * 86400 ? week.add(amount) : week;
            month = age <= 30 * 86400 ? month.add(amount) : month;
        }
        int wished = 0;
        for (JsonElement e : server.list("wishlists")) {
            wished += text(e.getAsJsonObject(), "user_id").equals(id) ? 1 : 0;
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("total_purchase", total.stripTrailingZeros().toPlainString());
        summary.put("last_7_days", week.stripTrailingZeros().toPlainString());
        summary.put("last_30_days", month.stripTrailingZeros().toPlainString());
        Map<String, Object> other = new LinkedHashMap<>();
        other.put("wished_products", String.valueOf(wished));
        other.put("user_since", text(user, "creation_date"));
        other.put("last_login", text(user, "last_login"));
        Map<String, Object> details = server.userDetails(user);
        details.put("purchaseSummary", summary);
        details.put("otherInfo", other);
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("details", details);
        return out;
    }

    private Map<String, Object> editProfile(ShopServer.Request r) {
        JsonObject user = server.user(r.get("userID"));
        if (user == null) {
            return ShopServer.reply(0, "User not found");
        }
        for (String key : EDITABLE) {
            user.addProperty(key, r.get(key).trim());
        }
        Map<String, Object> out = ShopServer.reply(1, "Profile updated");
        out.put("details", server.userDetails(user));
        return out;
    }

    private Map<String, Object> changePassword(ShopServer.Request r) {
        JsonObject user = server.user(r.get("userID"));
        if (user == null) {
            return ShopServer.reply(0, "User not found");
        }
        if (!text(user, "password").equals(r.get("oldPassword"))) {
            return ShopServer.reply(0, "Old password is incorrect");
        }
        user.addProperty("password", r.get("newPassword"));
        return ShopServer.reply(1, "Password changed");
    }

    /** Keeps the picture in memory, served by ShopServer under img/uploads/, and points the user's image at it. */
    private Map<String, Object> changePicture(ShopServer.Request r) {
        JsonObject user = server.user(r.get("userID"));
        byte[] image = r.files.get("image");
        if (user == null || image == null || image.length == 0) {
            return ShopServer.reply(0, "No picture received");
        }
        String path = "img/uploads/user" + text(user, "user_id") + "-" + (server.uploads.size() + 1);
        server.uploads.put(path, image);
        user.addProperty("image", path);
        return ShopServer.reply(1, "Profile picture updated");
    }

    /** One chat entry of a ticket, written by the user. */
    private static JsonObject message(String text, String userId) {
        JsonObject from = new JsonObject();
        from.addProperty("type", "user");
        from.addProperty("id", userId);
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        m.addProperty("time", new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date()));
        m.add("from_where", from);
        return m;
    }

    private Map<String, Object> createTicket(ShopServer.Request r) {
        JsonObject user = server.user(r.get("userID"));
        if (user == null) {
            return ShopServer.reply(0, "User not found");
        }
        if (r.get("subject").trim().isEmpty() || r.get("message").trim().isEmpty()) {
            return ShopServer.reply(0, "Please enter a subject and a message.");
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticketID", server.nextId("tickets", "ticketID"));
        ticket.addProperty("user_id", text(user, "user_id"));
        ticket.addProperty("subject", r.get("subject").trim());
        ticket.addProperty("view_status", "0");
        JsonArray messages = new JsonArray();
        messages.add(message(r.get("message").trim(), text(user, "user_id")));
        ticket.add("messages", messages);
        server.list("tickets").add(ticket);
        return ShopServer.reply(1, "Your ticket has been created.");
    }

    /** The user's tickets, newest first, min = offset and max = page size; view_status "1" once opened. */
    private Map<String, Object> getAllTickets(ShopServer.Request r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (JsonElement e : server.list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (text(t, "user_id").equals(r.get("userID"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ticketID", text(t, "ticketID"));
                row.put("subject", text(t, "subject"));
                row.put("view_status", text(t, "view_status"));
                mine.add(0, row);
            }
        }
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("count", String.valueOf(mine.size()));
        out.put("details", ShopServer.page(mine, r));
        return out;
    }

    private Map<String, Object> ticketDetails(ShopServer.Request r) {
        JsonObject ticket = server.find("tickets", "ticketID", r.get("ticketID"));
        if (ticket == null) {
            return ShopServer.reply(0, "Ticket not found");
        }
        ticket.addProperty("view_status", "1");
        Map<String, Object> out = ShopServer.reply(1, "ok");
        out.put("details", ticket.get("messages").deepCopy());
        return out;
    }

    private Map<String, Object> replyTicket(ShopServer.Request r) {
        JsonObject ticket = server.find("tickets", "ticketID", r.get("ticketID"));
        if (ticket == null || r.get("message").trim().isEmpty()) {
            return ShopServer.reply(0, ticket == null ? "Ticket not found" : "Please enter a message.");
        }
        ticket.getAsJsonArray("messages").add(message(r.get("message").trim(), text(ticket, "user_id")));
        return ShopServer.reply(1, "Your reply has been sent.");
    }

    /** Keeps the message and prints it, the stand-in's mail to the shop. */
    private Map<String, Object> contactUs(ShopServer.Request r) {
        JsonObject contact = new JsonObject();
        for (String key : new String[]{"name", "email", "subject", "message"}) {
            if (r.get(key).trim().isEmpty()) {
                return ShopServer.reply(0, "Please fill in your " + key + ".");
            }
            contact.addProperty(key, r.get(key).trim());
        }
        if (!contact.get("email").getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return ShopServer.reply(0, "Please enter a valid email.");
        }
        server.list("contacts").add(contact);
        System.out.println("Contact message from " + contact.get("name").getAsString() + " <"
                + contact.get("email").getAsString() + ">: " + contact.get("subject").getAsString() + "\n"
                + contact.get("message").getAsString());
        return ShopServer.reply(1, "Thank you for contacting us. We will get back to you soon.");
    }
}
