/*
 * Walks the app from the launcher by real touch events dispatched through each window, and checks
 * every screen reached for shown controls that cannot be touched. open starts an activity through
 * UserSteps and waits for its requests; touch taps the middle of a view and lets the posted work
 * and replies finish; usable runs check over the content view's tree. The Backend rule answers the
 * requests and resets the app's static session first, so the signed-in state at the end comes only
 * from the sign-in form.
 */
package com.yd.bangbendi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.SearchActivity;
import com.yd.bangbendi.activity.UserSteps;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.constant.ConstansYdt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;

/**
 * The walk from the start on a phone of 360 by 740 dp: from the launcher, by touches at the
 * middle of each control, through the tabs, search, a market row and the sign-in. On every screen
 * reached, each control shown must have a size and lie on the window (or in a part that scrolls).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {
    @Rule
    public Backend backend = new Backend();

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartIsUsable() {
        // Marks the install as one that ran before and stores the region, so the launcher goes on
        // toward the main screen instead of asking for a city.
        MySharedData.sharedata_WriteString(app, "first", "1");
        ConstansYdt.putShareCity(app, "金华-东阳");
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Follows each activity the previous one started until MainActivity; AppState.nextStarted
        // fails if a screen starts nothing.
        while (!(screen instanceof MainActivity)) {
            screen = open(AppState.nextStarted(screen));
        }
        Activity main = screen;
        usable(main, "home tab");

        touch(main, main.findViewById(R.id.img_title_right));
        usable(open(UserSteps.next(main, SearchActivity.class)), "search");

        touch(main, main.findViewById(R.id.ll_bottom_two));
        usable(main, "market tab");
        // The first row the market list has laid out; null when it holds none.
        View row = ((AbsListView) main.findViewById(R.id.mlv_distribution)).getChildAt(0);
        assertNotNull("the market list shows no row", row);
        touch(main, row);
        usable(open(UserSteps.next(main, GoodDistributionDetaileActivity.class)), "market goods");

        touch(main, main.findViewById(R.id.ll_bottom_four));
        usable(main, "space tab");

        touch(main, main.findViewById(R.id.ll_bottom_five));
        usable(main, "user tab");
        touch(main, main.findViewById(R.id.btn_user_login));
        Intent toLogin = UserSteps.next(main, LoginActivity.class);
        Activity login = open(toLogin);
        usable(login, "sign-in");
        touch(login, login.findViewById(R.id.rbt_account_login));
        ((EditText) login.findViewById(R.id.edt_ac_or_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        touch(login, login.findViewById(R.id.btn_login));
        // The form finishes its activity once the sign-in reply arrives; Ui.waitFor pumps the
        // looper meanwhile and fails after 15 s.
        Ui.waitFor("the sign-in", login::isFinishing);
        // Delivers the login screen's result code and Intent to main as the result of toLogin, so
        // main updates the user tab as after a real return.
        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Ui.settle();
        usable(main, "user tab signed in");
    }

    private static Activity open(Intent intent) {
        Activity a = UserSteps.open(intent);
        // Waits for the requests the new screen starts, so it is checked with their replies shown.
        Ui.settle();
        return a;
    }

    /** A finger on the middle of the view, down and up, through the window as a user's touch goes. */
    private static void touch(Activity a, View v) {
        assertNotNull(v);
        assertTrue(name(v) + " is not shown", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window pixels: a view at (40, 300) that is 200 by 60 px is touched at (140,
        // 330).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = a.getWindow().getDecorView();
        assertTrue(name(v) + " is off the window", x < window.getWidth() && y < window.getHeight());
        long t = SystemClock.uptimeMillis();
        // ButterKnife's listener may still be closed from the previous tap, since it reopens only
        // on a later looper turn; opening it lets this touch count.
        Clicks.openGate();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the looper clock 500 ms so runnables posted with a delay run, then Ui.settle
        // waits for the requests they start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Ui.settle();
    }

    /** Fails with every control shown on the screen that has no size or lies off the window. */
    private static void usable(Activity a, String screen) {
        View window = a.getWindow().getDecorView();
        List<String> faults = new ArrayList<>();
        // Starts at the content view, so the decor's system-bar areas are skipped; with no
        // scrolling ancestor yet, all four edges are bounded.
        check(a.findViewById(android.R.id.content), new Rect(0, 0, window.getWidth(), window.getHeight()), false, false, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void check(View v, Rect window, boolean sideways, boolean down, List<String> faults) {
        // A hidden view's children are hidden too, so its whole subtree is skipped.
        if (!v.isShown()) return;
        // Only views with a click listener count as controls; others are just passed through to
        // their children.
        if (v.hasOnClickListeners()) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            // The test below groups as (!sideways and a side out) or (!down and top or bottom
            // out): at hdpi the window is 540 by 1110 px, so a control spanning x 500 to 580 fails
            // unless a horizontal scroller or ViewPager lies above it.
            if (r.isEmpty()) faults.add(name(v) + " is 0 px");
            else if (!sideways && (r.left < window.left || r.right > window.right) || !down && (r.top < window.top || r.bottom > window.bottom))
                faults.add(name(v) + " at " + r.toShortString() + " is off the window");
        }
        if (v instanceof ViewGroup) {
            // The flags only widen going down; a scroller itself was judged with its parent's
            // flags.
            boolean x = sideways || v instanceof HorizontalScrollView || v instanceof android.support.v4.view.ViewPager;
            boolean y = down || v instanceof ScrollView || v instanceof AbsListView || v instanceof android.support.v4.widget.NestedScrollView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), window, x, y, faults);
        }
    }

    private static String name(View v) {
        // Ids whose top byte is 0x7f (0x7f0a0012 >>> 24 is 0x7f) are the app's own resources with
        // an entry name; any other id gives an empty name.
        String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        return v.getClass().getSimpleName() + "#" + id;
    }
}
