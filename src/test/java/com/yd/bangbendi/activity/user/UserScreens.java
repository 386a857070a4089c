package com.yd.bangbendi.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.yd.bangbendi.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/** Test helper for the account screens: start, type, click, wait for toasts and next screens. */
public final class UserScreens {
    private UserScreens() {
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen the intent names (checked to be cls). */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        android.view.View v = a.findViewById(id);
        boolean handled = v.performClick();
        assertTrue("not clickable: " + a.getResources().getResourceEntryName(id), handled || v instanceof android.widget.CompoundButton);
        Ui.waitFor("idle", () -> true);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitToast(final String text) {
        Ui.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the screen to start another one, takes that Intent and checks its target. */
    public static Intent waitStarted(final Activity from, Class<?> target) {
        Ui.waitFor(target.getSimpleName() + " started", () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();    // a system screen (permission request)
                return false;
            }
            return next != null;
        });
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), i.getComponent().getClassName());
        return i;
    }

    public static void waitFinished(final Activity a) {
        Ui.waitFor(a.getClass().getSimpleName() + " finished", a::isFinishing);
    }

    /** Waits until the backend has sent an SMS code to the phone and returns it. */
    public static String smsCode(final com.yd.bangbendi.Backend backend, final String phone) {
        Ui.waitFor("code for " + phone, () -> backend.server.code(phone) != null);
        return backend.server.code(phone);
    }

    /**
     * Lets the replies to requests still under way arrive while this test's app is up (the main
     * screen keeps loading after the checks), so none lands in the next test.
     */
    public static void settle(final com.yd.bangbendi.Backend backend) {
        final int[] seen = {-1};
        final long[] quietSince = {0};
        Ui.waitFor("backend quiet", () -> {
            int n = backend.server.requests().size();
            long now = System.currentTimeMillis();
            if (n != seen[0]) {
                seen[0] = n;
                quietSince[0] = now;
            }
            return now - quietSince[0] > 300;
        });
    }

    /**
     * In the screen's "获取图片方式" dialog taps 从手机中选择, then answers the gallery with a picture,
     * as the user picking one.
     */
    public static void pickPicture(Activity a) {
        android.app.AlertDialog chooser = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d instanceof android.app.AlertDialog && d.isShowing()
                    && "获取图片方式".equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getTitle())))
                chooser = (android.app.AlertDialog) d;
        assertTrue("no picture dialog", chooser != null);
        shadowOf(chooser).clickOnItem(1);
        Intent pick = shadowOf(a).getNextStartedActivity();
        while (pick != null && !Intent.ACTION_PICK.equals(pick.getAction())) pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // a content entry of the gallery (a file:// answer would make ImageView decode through a
        // path Robolectric cannot open on this JDK)
        Uri picture = Uri.parse("content://gallery.test/images/" + System.nanoTime());
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(picture,
                () -> new ByteArrayInputStream("picture bytes".getBytes()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }
}
