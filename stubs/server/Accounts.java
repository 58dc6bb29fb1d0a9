/*
 * Registers each account handler with the ShopServer under its action name; every handler reads
 * request fields through r.get and answers with a map from ShopServer.reply, status 1 or 0 with a
 * message. State lives in the server's in-memory lists: users are added or changed in place, and
 * otps keeps one six-digit code per phone, replaced by each sendotp and removed by the verifyotp
 * that matches it. Phones are compared through samePhone, so 919876543210 matches 9876543210 (a
 * two-digit code in front of ten digits), while 12 and 912 do not match because the shorter one
 * has fewer than ten digits.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import static server.ShopServer.text;

/** Account endpoints of the stand-in shop server (log in, OTP, sign up, forgot password, social sign-in). */
class Accounts {

    private final ShopServer server;
    private final SecureRandom random = new SecureRandom();

    Accounts(ShopServer server) {
        this.server = server;
        server.on("Login", this::login);
        server.on("sendotp", this::sendOtp);
        server.on("verifyotp", this::verifyOtp);
        server.on("signin", this::signUp);
        server.on("forgotpassword", this::forgotPassword);
        server.on("verifysociallogin", this::verifySocialLogin);
        server.on("sociallogin", this::socialSignUp);
    }

    /** The same phone number: equal digits, or one is the other with a country code (1-3 digits) in front. */
    static boolean samePhone(String a, String b) {
        a = a.replaceAll("[^0-9]", "");
        b = b.replaceAll("[^0-9]", "");
        String longer = a.length() >= b.length() ? a : b;
        String shorter = longer == a ? b : a;
        int code = longer.length() - shorter.length();
        return !shorter.isEmpty() && longer.endsWith(shorter) && (code == 0 || code <= 3 && shorter.length() >= 10);
    }

    /** The user whose e-mail (any case) or phone (with or without country code) is text, or null. */
    private JsonObject byPhoneOrEmail(String text) {
        String wanted = text.trim();
        for (JsonElement e : server.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!wanted.isEmpty() && (text(u, "email").equalsIgnoreCase(wanted) || samePhone(text(u, "phone"), wanted))) {
                return u;
            }
        }
        return null;
    }

    /** The user whose field key (googleID / facebookID) is id, or null for an empty id. */
    private JsonObject bySocialId(String key, String id) {
        return id.isEmpty() ? null : server.find("users", key, id);
    }

    private static String today() {
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }

    /** The reply of a log-in: userDetails as Login and verifysociallogin send it; notes the log-in time. */
    private Map<String, Object> loggedIn(JsonObject user, String message) {
        user.addProperty("last_login", today());
        Map<String, Object> out = ShopServer.reply(1, message);
        out.put("userDetails", server.userDetails(user));
        return out;
    }

    private Map<String, Object> login(ShopServer.Request r) {
        JsonObject user = byPhoneOrEmail(r.get("email"));
        if (user == null) {
            return ShopServer.reply(0, "No account with this phone number or e-mail.");
        }
        if (!text(user, "password").equals(r.get("password"))) {
            return ShopServer.reply(0, "Wrong password.");
        }
        return loggedIn(user, "Login successful");
    }

    /** Makes a fresh code for the phone, keeps it in list("otps") and prints it (the SMS gateway's stand-in). */
    private Map<String, Object> sendOtp(ShopServer.Request r) {
        String phone = r.get("phoneNumber");
        if (byPhoneOrEmail(phone) == null) {
            return ShopServer.reply(0, "No account with this phone number.");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        for (Iterator<JsonElement> it = server.list("otps").iterator(); it.hasNext(); ) {
            if (samePhone(it.next().getAsJsonObject().get("phone").getAsString(), phone)) {
                it.remove();
            }
        }
        JsonObject otp = new JsonObject();
        otp.addProperty("phone", phone);
        otp.addProperty("otp", code);
        server.list("otps").add(otp);
        System.out.println("SMS to " + phone + ": your verification code is " + code);
        return ShopServer.reply(1, "OTP sent");
    }

    private Map<String, Object> verifyOtp(ShopServer.Request r) {
        JsonObject user = server.user(r.get("userID"));
        for (JsonElement e : server.list("otps")) {
            JsonObject otp = e.getAsJsonObject();
            if (user != null && samePhone(otp.get("phone").getAsString(), r.get("phoneNumber"))
                    && samePhone(text(user, "phone"), r.get("phoneNumber"))
                    && otp.get("otp").getAsString().equals(r.get("otp").trim())) {
                server.list("otps").remove(e);
                user.addProperty("phoneVerified", "1");
                user.addProperty("last_login", today());
                return ShopServer.reply(1, "Phone number verified");
            }
        }
        return ShopServer.reply(0, "Invalid OTP. Please check the code and try again.");
    }

    /** A new user with the form's fields (phoneVerified "0"), or status 0 when its phone or e-mail is taken. */
    private Map<String, Object> addUser(ShopServer.Request r, JsonObject user) {
        if (byPhoneOrEmail(r.get("phoneNumber")) != null || byPhoneOrEmail(r.get("email")) != null) {
            return ShopServer.reply(0, "An account with this phone number or e-mail already exists.");
        }
        user.addProperty("user_id", server.nextId("users", "user_id"));
        for (String key : new String[]{"username", "surname", "email", "address1", "address2", "city", "state",
                "country", "zip"}) {
            user.addProperty(key, r.get(key).trim());
        }
        user.addProperty("password", r.get("password"));
        user.addProperty("phone", r.get("phoneNumber").trim());
        user.addProperty("phoneVerified", "0");
        user.addProperty("user_type", "user");
        user.addProperty("creation_date", today());
        server.list("users").add(user);
        return ShopServer.reply(1, "Registration successful. Please log in to verify your phone number.");
    }

    private Map<String, Object> signUp(ShopServer.Request r) {
        return addUser(r, new JsonObject());
    }

    private Map<String, Object> forgotPassword(ShopServer.Request r) {
        JsonObject user = byPhoneOrEmail(r.get("email"));
        if (user == null) {
            return ShopServer.reply(0, "No account with this phone number or e-mail.");
        }
        System.out.println("Password reset link sent to " + text(user, "email") + " and " + text(user, "phone")
                + " for user " + text(user, "user_id"));
        return ShopServer.reply(1, "A link to reset your password has been sent to your e-mail and phone.");
    }

    /** loginType 1 looks the account up by googleID, 2 by facebookID; status 0 when none is linked. */
    private Map<String, Object> verifySocialLogin(ShopServer.Request r) {
        JsonObject user = r.get("loginType").equals("2") ? bySocialId("facebookID", r.get("facebookID"))
                : bySocialId("googleID", r.get("googleID"));
        return user == null ? ShopServer.reply(0, "User not registered") : loggedIn(user, "Login successful");
    }

    /** Signs up a user linked to the Google (loginType 1) or Facebook (2) id; replies with the new user. */
    private Map<String, Object> socialSignUp(ShopServer.Request r) {
        String key = r.get("loginType").equals("2") ? "facebookID" : "googleID";
        String id = r.get(key);
        if (id.isEmpty() || bySocialId(key, id) != null) {
            return ShopServer.reply(0, "This account is already registered.");
        }
        JsonObject user = new JsonObject();
        user.addProperty(key, id);
        String picture = r.get("google_profile_pic");
        user.addProperty("image", picture.startsWith("http") ? picture : "");
        Map<String, Object> out = addUser(r, user);
        if (out.get("status").equals("1")) {
            Map<String, Object> users = new LinkedHashMap<>();
            for (String k : new String[]{"user_id", "username", "surname", "email", "phone", "address1", "address2",
                    "city", "zip", "langlat", "password", "creation_date", "facebook", "user_type", "country",
                    "state", "product_upload", "otp", "phoneVerified"}) {
                users.put(k, k.equals("password") ? "" : text(user, k));
            }
            out.put("users", users);
            out.put("message", "Registration successful. Please verify your phone number.");
        }
        return out;
    }
}
