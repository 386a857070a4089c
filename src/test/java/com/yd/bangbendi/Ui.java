package com.yd.bangbendi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Test helper: runs the main looper while the app waits for replies from the backend. */
public final class Ui {
    private Ui() {
    }

    /** Pumps the main looper until the condition holds, failing after 15 s. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) return;
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The app's pool that runs its requests; its active count tells whether one is in flight. */
    public static java.util.concurrent.ThreadPoolExecutor netPool() throws ReflectiveOperationException {
        java.lang.reflect.Field f = utils.TaskExecutor.class.getDeclaredField("NET_POOL");
        f.setAccessible(true);
        return (java.util.concurrent.ThreadPoolExecutor) f.get(null);
    }

    /** Waits (up to 5 s) until no request is in flight and the main looper is idle. */
    public static void settle() {
        try {
            java.util.concurrent.ThreadPoolExecutor pool = netPool();
            long end = System.currentTimeMillis() + 5000;
            int quiet = 0;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                // a task handed to the pool a moment ago is not counted active until its thread
                // takes it, so the pool must look quiet twice in a row
                quiet = pool.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
                if (quiet == 2) return;
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
        } catch (Exception ignored) {
            // a test that broke the looper reports its own failure
        }
    }
}
