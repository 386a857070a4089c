package com.yd.bangbendi.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Ui;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by the business, goods, cart and order tests (area 6). */
final class Flow {
    private Flow() {
    }

    /** Starts (create, start, resume, visible) the activity an Intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent i) {
        try {
            Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
            return Robolectric.buildActivity(c, i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next Intent started from the activity, checked to open the given class. */
    static Intent next(Activity from, Class<?> to) {
        Intent i = AppState.nextStarted(from);
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Clicks the view and opens the activity it starts, checked to be of the given class. */
    static <T extends Activity> T clickTo(Activity from, View v, Class<T> to) {
        v.performClick();
        Ui.waitFor(to.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return open(next(from, to));
    }

    /** Waits until the adapter view holds rows; returns their number. */
    static int rows(final AdapterView<?> list) {
        Ui.waitFor("rows in " + list.getClass().getSimpleName(), () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list.getAdapter().getCount();
    }

    /** The row view at a position, as the list's adapter makes it. */
    static View row(AdapterView<?> list, int pos) {
        rows(list);
        return list.getAdapter().getView(pos, null, new FrameLayout(list.getContext()));
    }

    /** Taps a row of the list (its item click listener). */
    static void tapRow(AdapterView<?> list, int pos) {
        View v = row(list, pos);
        list.performItemClick(v, pos, list.getAdapter().getItemId(pos));
    }

    static String text(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        return ((TextView) v).getText().toString();
    }

    static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    /** Waits until the latest toast says the text. */
    static void toast(final String s) {
        Ui.waitFor("toast " + s, () -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void waitText(final View root, final int id, final String s) {
        Ui.waitFor("text " + s, () -> text(root, id).contains(s));
    }
}
