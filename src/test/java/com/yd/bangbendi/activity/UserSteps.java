package com.yd.bangbendi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.user.UserFragment;
import com.yd.bangbendi.mvp.impl.LoginImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;



import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

/** Test steps for the wallet, gold-coin, invitation and "my" list screens. */
public final class UserSteps {
    private UserSteps() {
    }

    /** Logs in through login_get.json and stores the reply as LoginActivity.loginSuccess does. */
    public static UserBean logIn(String account, String password) {
        if (ConstansYdt.tokenBean == null) AppState.openRegion("金华-东阳");
        final UserBean[] got = {null};
        String url = "http://api.sample-portal.example/login_get.json?appid=" + ConstansYdt.tokenBean.getAppid()
                + "&token=" + ConstansYdt.tokenBean.getToken() + "&account=" + account + "&password=" + password;
        new LoginImpl().login(RuntimeEnvironment.getApplication(), url, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T t, Class cla) {
                got[0] = (UserBean) t;
            }

            @Override
            public void noNetWork() {
            }
        }, OkhttpUtil.GetUrlMode.NORMAL);
        Ui.waitFor("login of " + account, () -> got[0] != null);
        ConstansYdt.userBean = got[0];
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), got[0]);
        return got[0];
    }

    /** Main screen opened on Tab5 in user mode: the user centre (UserFragment). */
    public static UserFragment userCentre() {
        final ActivityController<MainActivity> main = AppState.startMain();
        click(main.get().findViewById(R.id.ll_bottom_five));
        final UserFragment[] f = {null};
        Ui.waitFor("user centre", () -> {
            for (Fragment x : main.get().getSupportFragmentManager().getFragments()) {
                if (x instanceof UserFragment && x.getView() != null) f[0] = (UserFragment) x;
            }
            return f[0] != null;
        });
        return f[0];
    }

    /** Clicks a row of the user centre and opens the screen it starts. */
    public static <T extends Activity> T fromUserCentre(int row, Class<T> to) {
        UserFragment f = userCentre();
        click(f.getView().findViewById(row));
        return open(next(f.getActivity(), to));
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
        Intent i = AppState.nextStarted(from);
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * ButterKnife's click debouncer ignores taps until the main looper re-enables it; its flag is static, so a
     * re-enable lost with an earlier test would shut every later tap out.
     */
    public static void openClickGate() {
        com.yd.bangbendi.Clicks.openGate();
    }

    /** Clicks a view as a tap a frame after the last one. */
    public static void click(View v) {
        Ui.waitFor("idle", () -> true);
        openClickGate();
        v.performClick();
        Ui.waitFor("idle", () -> true);
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks the view and opens the activity it starts, checked to be of the given class. */
    public static <T extends Activity> T clickTo(Activity from, int id, Class<T> to) {
        click(from, id);
        Ui.waitFor(to.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return open(next(from, to));
    }

    /** Waits until the adapter view holds rows; returns their number. */
    public static int rows(final AdapterView<?> list) {
        Ui.waitFor("rows in list " + list.getId(), () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list.getAdapter().getCount();
    }

    /** The row view at a position, as the list's adapter makes it. */
    public static View row(AdapterView<?> list, int pos) {
        rows(list);
        return list.getAdapter().getView(pos, null, new FrameLayout(list.getContext()));
    }

    /** Taps a row of the list (its item click listener). */
    public static void tapRow(AdapterView<?> list, int pos) {
        View v = row(list, pos);
        list.performItemClick(v, pos, list.getAdapter().getItemId(pos));
    }

    /** Waits until the screen's loading dialog is gone (its reply has been shown). */
    public static void loaded(final ParentActivity a) {
        Ui.waitFor("reply on " + a.getClass().getSimpleName(), () -> a.getParentDialog() == null || !a.getParentDialog().isShowing());
    }

    /** The adapter behind a pull-to-refresh list (without its header and footer), or null. */
    public static ListAdapter pulled(Activity a, int id) {
        ListAdapter ad = ((PullToRefreshListView) a.findViewById(id)).getRefreshableView().getAdapter();
        return ad instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) ad).getWrappedAdapter() : ad;
    }

    /** Waits for rows in a pull-to-refresh list and makes the row view at a position. */
    public static View pulledRow(Activity a, int id, int pos) {
        Ui.waitFor("rows in list " + id, () -> pulled(a, id) != null && pulled(a, id).getCount() > pos);
        return pulled(a, id).getView(pos, null, new FrameLayout(a));
    }

    public static String text(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        return ((TextView) v).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Waits until the latest toast says the text. */
    public static void toast(final String s) {
        Ui.waitFor("toast " + s, () -> s.equals(ShadowToast.getTextOfLatestToast()));
    }
}
