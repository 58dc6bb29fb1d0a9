package com.solveria;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solveria.utils.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import server.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in shop server in-process and idles the paused main looper until a condition holds. */
public final class TestSupport {

    private static ShopServer server;
    private static final AtomicLong SEQ = new AtomicLong(System.nanoTime() % 100_000_000L);

    private TestSupport() {
    }

    /**
     * The server is started once, on a free port that the app's base URL setting then names;
     * -Dsolveria.external_server=true uses one already running on the default port instead.
     */
    public static synchronized ShopServer startServer() throws IOException {
        if (server == null && !Boolean.getBoolean("solveria.external_server")) {
            server = new ShopServer(0).start();
            System.setProperty("solveria.base_url", server.baseUrl);
        }
        return server;
    }

    /** A phone number (10 digits) no account has yet. */
    public static String freshPhone() {
        return "6" + String.format("%09d", SEQ.incrementAndGet() % 1_000_000_000L);
    }

    /**
     * A verified user of the tests' own, added straight to the server's state with its own id, phone and
     * e-mail (password "pass" + id), so that tests which change a user leave the seed's users as they are.
     */
    public static JsonObject newUser(String name, String surname) {
        String phone = freshPhone();
        String id = "t" + phone;
        String[][] fields = {{"user_id", id}, {"username", name}, {"surname", surname},
                {"email", name.toLowerCase() + id + "@example.com"}, {"phone", phone}, {"password", "pass" + id},
                {"phoneVerified", "1"}, {"country", "India"}, {"state", "Goa"}, {"city", "Panaji"},
                {"zip", "403001"}, {"address1", id + " Church Square"}, {"address2", "Altinho"},
                {"user_type", "user"}, {"image", ""}, {"creation_date", "02-08-2026"}};
        JsonObject user = new JsonObject();
        for (String[] f : fields) {
            user.addProperty(f[0], f[1]);
        }
        synchronized (server) {
            server.list("users").add(user);
        }
        return user;
    }

    /** Puts the user in the app's session as the log-in screen leaves it. */
    public static JsonObject logIn(JsonObject user) {
        SessionManager session = SessionManager.getReference(RuntimeEnvironment.getApplication());
        for (String key : user.keySet()) {
            session.setStringData(key, user.get(key).getAsString());
        }
        session.createUserLoginSession();
        return user;
    }

    /** The screen started with intent, created, started and resumed. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Types text into the field, as the keyboard leaves it. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
