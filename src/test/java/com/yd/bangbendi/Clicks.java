package com.yd.bangbendi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Test helper for taps on views bound with ButterKnife. Its click listener takes one click and
 * waits for a posted runnable before it takes the next; a runnable left behind by an earlier test
 * is dropped with that test's looper, so a press first makes the listener ready again.
 */
public final class Clicks {
    private Clicks() {
    }

    /** Makes ButterKnife's click listener ready for the next click. */
    public static void openGate() {
        try {
            Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the view; the looper does not run (what the screen shows at once). */
    public static void press(View v) {
        openGate();
        v.performClick();
    }

    /** Clicks the view, then runs the main looper. */
    public static void tap(View v) {
        press(v);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
