package com.solveria;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in shop server in-process and idles the paused main looper until a condition holds. */
public final class TestSupport {

    private static ShopServer server;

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
