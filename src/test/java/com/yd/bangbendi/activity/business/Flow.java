package com.yd.bangbendi.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.user.ChooseReceiveAddressActivity;
import com.yd.bangbendi.constant.ConstansYdt;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by the business, goods, cart and order tests. */
public final class Flow {
    private Flow() {
    }

    /** The main screen (6: the search button sits on its title), with the app settings it loads. */
    public static MainActivity main() {
        MainActivity main = AppState.startMain().get();
        Ui.waitFor("app settings", () -> ConstansYdt.appGetBean != null);
        return main;
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Fills the recipient through the address picker (the user's first address), as the order screens do. */
    public static void pickAddress(Activity order) {
        click(order.findViewById(R.id.rl_to_address));
        Intent ask = next(order, ChooseReceiveAddressActivity.class);
        ChooseReceiveAddressActivity pick = open(ask);
        tapRow((ListView) pick.findViewById(R.id.lv_list), 0);
        returnResult(order, ask, pick);
    }

    /** Starts (create, start, resume, visible) the activity an Intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent i) {
        try {
            Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
            return Robolectric.buildActivity(c, i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next Intent started from the activity, checked to open the given class. */
    public static Intent next(Activity from, Class<?> to) {
        Ui.waitFor(to.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = AppState.nextStarted(from);
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Clicks a view as a user does, then lets the main looper run: ButterKnife's click listeners
     * drop a second click until a posted message has run.
     */
    public static void click(View v) {
        assertNotNull("no view to click", v);
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** ButterKnife keeps its click gate in a static; a test that ended right after a click leaves it shut. */
    public static void openClickGate() {
        com.yd.bangbendi.Clicks.openGate();
    }

    /** Clicks the view and opens the activity it starts, checked to be of the given class. */
    public static <T extends Activity> T clickTo(Activity from, View v, Class<T> to) {
        click(v);
        return open(next(from, to));
    }

    /** Hands the result the opened screen set back to the screen that asked for it, as the system does when it finishes. */
    public static void returnResult(Activity caller, Intent request, Activity callee) {
        assertTrue(callee.getClass().getSimpleName() + " did not finish", callee.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits until the adapter view holds rows; returns their number. */
    public static int rows(final AdapterView<?> list) {
        Ui.waitFor("rows in " + list.getClass().getSimpleName(), () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list.getAdapter().getCount();
    }

    /** The row view at a position, as the list's adapter makes it. */
    public static View row(AdapterView<?> list, int pos) {
        rows(list);
        View shown = list.getChildAt(pos - list.getFirstVisiblePosition());
        return shown != null ? shown : list.getAdapter().getView(pos, null, new FrameLayout(list.getContext()));
    }

    /** Taps a row of the list (its item click listener). */
    public static void tapRow(AdapterView<?> list, int pos) {
        View v = row(list, pos);
        list.performItemClick(v, pos, list.getAdapter().getItemId(pos));
    }

    /** The content of the popup window shown last (menus, pay sheets, spec pickers). */
    public static View popup() {
        View v = popupOrNull();
        assertNotNull("no popup", v);
        return v;
    }

    public static View popupOrNull() {
        android.widget.PopupWindow w = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null ? null : w.getContentView();
    }

    /** The second seed user 李华 (uid 10002), who has claimed no coupon yet. */
    public static void signInSecondUser() {
        AppState.signIn("10002", "uk100028f3a2b", "李华", "13800000002");
    }

    /** Clicks a view of the popup shown last. */
    public static void clickPopup(int id) {
        View v = popup().findViewById(id);
        assertNotNull("no view " + id + " in the popup", v);
        click(v);
    }

    /** Waits until the activity holds a fragment of the class, and returns it. */
    @SuppressWarnings("unchecked")
    public static <F extends android.support.v4.app.Fragment> F fragment(android.support.v4.app.FragmentActivity a, Class<F> c) {
        Ui.waitFor(c.getSimpleName(), () -> find(a, c) != null && find(a, c).getView() != null);
        return find(a, c);
    }

    @SuppressWarnings("unchecked")
    private static <F extends android.support.v4.app.Fragment> F find(android.support.v4.app.FragmentActivity a, Class<F> c) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return (F) f;
        return null;
    }

    public static String text(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        return ((TextView) v).getText().toString();
    }

    public static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    /** Waits until the latest toast says the text. */
    public static void toast(final String s) {
        try {
            Ui.waitFor("toast " + s, () -> s.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    public static void waitText(final View root, final int id, final String s) {
        Ui.waitFor("text " + s, () -> text(root, id).contains(s));
    }
}
