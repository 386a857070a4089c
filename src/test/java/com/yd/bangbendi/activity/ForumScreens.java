package com.yd.bangbendi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.percenters.MySubscriptionActivity;
import com.yd.bangbendi.adapter.Subscribe3Adapter;
import com.yd.bangbendi.bean.ParentServiceBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Test helper for the forum, subscription and index screens: the user's way in, and small UI steps. */
public final class ForumScreens {
    /** A tall screen: the generated layouts stack every view, so lists low on a screen get room. */
    public static final String TALL = "w360dp-h1600dp";
    private static int pictures;

    private ForumScreens() {
    }

    /** Starts the screen the Intent names (and checks it is the expected one). */
    public static <T extends Activity> T open(Class<T> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The screen the activity started last, opened. */
    public static <T extends Activity> T next(Activity from, Class<T> c) {
        return open(c, AppState.nextStarted(from));
    }

    /** The laid-out row of a list or grid, once its adapter has it. */
    public static View row(final AdapterView<?> list, final int pos) {
        Ui.waitFor("row " + pos, () -> list.getAdapter() != null && list.getChildCount() > pos);
        return list.getChildAt(pos - list.getFirstVisiblePosition());
    }

    /** Taps an entry of a list in a popup (popups give their lists no room here: the entry's view comes from the adapter). */
    public static void tapEntry(final AdapterView<?> list, final int pos) {
        Ui.waitFor("entry " + pos, () -> list.getAdapter() != null && list.getAdapter().getCount() > pos);
        android.widget.Adapter a = list.getAdapter();
        View v = list.getChildCount() > pos ? list.getChildAt(pos) : a.getView(pos, null, (android.view.ViewGroup) list);
        list.performItemClick(v, pos, a.getItemId(pos));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The popup window shown last. */
    public static android.widget.PopupWindow popup() {
        android.widget.PopupWindow pw = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", pw);
        return pw;
    }

    /** Taps a row of a list or grid as the user does. */
    public static void tapRow(AdapterView<?> list, int pos) {
        list.performItemClick(row(list, pos), pos, list.getAdapter().getItemId(pos));
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        click(v);
    }

    /** Clicks like a user: ButterKnife's click gate (a static, left shut by a test that ended right after a click) is open. */
    public static void click(View v) {
        com.yd.bangbendi.Clicks.tap(v);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void waitToast(final String text) {
        Ui.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks a picture from the gallery in the app's own "获取图片方式" dialog. */
    public static void pickPicture(Activity a) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no image dialog", d);
        shadowOf(d).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no gallery", pick);
        // the gallery answers with a document holding a real picture (Robolectric's media store
        // cannot hand out file descriptors on this JDK, so the thumbnail stays empty)
        Uri picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + (++pictures));
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(picture, () -> {
            try {
                return new ByteArrayInputStream(Files.readAllBytes(Paths.get("src/main/res/drawable/back.png")));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Opens a fragment in the generic host the way callers do (extras fg_name and budle). */
    public static GroupFragmentActivity host(Class<? extends Fragment> f, Bundle args) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GroupFragmentActivity.class);
        i.putExtra("fg_name", f.getName());
        i.putExtra("budle", args);
        return open(GroupFragmentActivity.class, i);
    }

    /**
     * Shows a fragment of the old home pages in the main screen's tab container, as a tab or pager
     * shows it (visible before it is created), once the app's modules are loaded.
     */
    public static MainActivity inMain(Fragment f) {
        MainActivity main = AppState.startMain().get();
        Ui.waitFor("modules", () -> com.yd.bangbendi.constant.ConstansYdt.partGetBeans != null);
        f.setUserVisibleHint(true);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl, f).commitNow();
        Ui.waitFor("shown", () -> f.getView() != null);
        return main;
    }

    /** Main → title-bar search → 站点 → the first service row: ToSubscribeActivity on its national tab. */
    public static ToSubscribeActivity openToSubscribe() {
        MainActivity main = AppState.startMain().get();
        click(main, R.id.img_title_right);
        SearchActivity search = next(main, SearchActivity.class);
        final ListView mlv = (ListView) search.findViewById(R.id.mlv);
        Ui.waitFor("business categories", () -> mlv.getAdapter() != null);
        click(search, R.id.tv_common);
        Ui.waitFor("site list", () -> mlv.getAdapter() != null && mlv.getAdapter().getCount() > 0 && mlv.getAdapter().getItem(0) instanceof ParentServiceBean);
        click(row(mlv, 0).findViewById(R.id.ll_stor));
        return next(search, ToSubscribeActivity.class);
    }

    /** ... → ToSubscribeActivity → "已添加" (signed in): my subscriptions. */
    public static MySubscriptionActivity openMySubscriptions() {
        ToSubscribeActivity sub = openToSubscribe();
        click(sub, R.id.ll_alearadd);
        return next(sub, MySubscriptionActivity.class);
    }

    /** ... → my subscriptions → forum tab → the add tile: the forum board list in the generic host. */
    public static GroupFragmentActivity openForumList() {
        MySubscriptionActivity my = openMySubscriptions();
        final AdapterView<?> grid = (AdapterView<?>) my.findViewById(R.id.gv_scription);
        click(my, R.id.tv_bb_ssubscription);
        Ui.waitFor("my boards", () -> grid.getAdapter() instanceof Subscribe3Adapter);
        tapRow(grid, grid.getAdapter().getCount() - 1);
        return next(my, GroupFragmentActivity.class);
    }
}
