package com.cylefen.merchants;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;

import com.cylefen.merchants.http.utils.BuildFactory;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stub server on a loopback port, with the app's server-address setting pointed at it,
 * and waiting for the main looper to show a reply.
 */
public final class Stub {
    private Stub() {
    }

    public static StubServer start() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty(BuildFactory.SERVER_PROPERTY, server.origin());
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), or fails after 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen");
            Thread.sleep(20);
        }
    }

    /** The binding of the screen's own layout (inside the base title-bar layout). */
    public static <T extends ViewDataBinding> T page(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.container);
        return DataBindingUtil.getBinding(container.getChildAt(0));
    }

    /** Runs the main looper for a while, letting replies arrive. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
