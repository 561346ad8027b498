package com.bribeno.numerologyuser.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The stand-in server, started once for the test run, with the app pointed at it; and a wait
 * that runs the main looper until a condition holds.
 */
public final class StandInServer {
    private static StubServer server;

    private StandInServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = new StubServer(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
            System.setProperty("numerology.baseUrl", server.getBaseUrl());
        }
        return server;
    }

    /**
     * Clicks the view and runs what the click posted, which includes ButterKnife's re-enabling of
     * clicks (left unrun, every later click in the run would be ignored).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
