package com.melralio.android.freshmoneyrdc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melralio.backend.BackendServer;

import java.io.IOException;
import java.util.concurrent.Callable;

/** Shared by the app's tests: the backend stand-in, and waiting for the HTTP client's answers. */
public final class AppTestSupport {

    /** Starts the backend stand-in on a free loopback port and points backend.url at it. */
    public static BackendServer startBackend() throws IOException {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + backend.port());
        return backend;
    }

    /** The client answers on the main looper from its own thread: idles it until done, 10 s at most. */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
