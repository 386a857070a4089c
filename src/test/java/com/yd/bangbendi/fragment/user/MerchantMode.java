package com.yd.bangbendi.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.bean.BusinessInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import utils.MySharedData;

/**
 * Test helper for the merchant centre: the app as a merchant finds it after a merchant login
 * (stored shop account, login_type BUSINESS), opened on Tab5, and small steps on the screens
 * reached from there.
 */
public final class MerchantMode {
    private static int pictures;
    public final ActivityController<MainActivity> main;
    public final BusinessCenterFragment centre;

    private MerchantMode(ActivityController<MainActivity> main, BusinessCenterFragment centre) {
        this.main = main;
        this.centre = centre;
    }

    /** Stores the shop account as the merchant login does, opens Tab5 and waits for the silent re-login. */
    public static MerchantMode open(String account, String password) {
        BusinessInfoBean info = new BusinessInfoBean();
        info.setShopName(account);
        info.setShopPassord(password);
        info.setIsPassrod(true);
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), info);
        final MerchantMode m = openTab5();
        Ui.waitFor("merchant re-login", () -> m.text(R.id.nickname).length() > 0);
        return m;
    }

    /** Tab5 in merchant mode with whatever merchant data is stored. */
    public static MerchantMode openTab5() {
        MySharedData.sharedata_WriteString(RuntimeEnvironment.getApplication(), "login_type", "BUSINESS");
        final ActivityController<MainActivity> main = AppState.startMain();
        main.get().findViewById(R.id.ll_bottom_five).performClick();
        Ui.waitFor("merchant centre", () -> centre(main) != null && centre(main).getView() != null);
        Ui.waitFor("idle", () -> true);
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // drop what the main screen started on its own
        }
        return new MerchantMode(main, centre(main));
    }

    static BusinessCenterFragment centre(ActivityController<MainActivity> main) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BusinessCenterFragment) return (BusinessCenterFragment) f;
        }
        return null;
    }

    public View view(int id) {
        return centre.getView().findViewById(id);
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Clicks a row of the centre and returns what it started. */
    public Intent click(int id) {
        view(id).performClick();
        Ui.waitFor("idle", () -> true);
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** Clicks a row and opens the screen it started, checking its class. */
    public <A extends Activity> A open(int id, Class<A> screen) {
        Intent i = click(id);
        return start(i, screen);
    }

    // ---- screens

    public static <A extends Activity> A start(Intent i, Class<A> screen) {
        assertNotNull("nothing started", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** Opens the screen the activity started last. */
    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        return start(AppState.nextStarted(from), screen);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Ui.waitFor("idle", () -> true);
    }

    /** Waits for a toast with this text. */
    public static void toast(final String text) {
        Ui.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static void clickItem(AdapterView<?> list, int position) {
        list.getOnItemClickListener().onItemClick(list, list.getChildAt(position), position, position);
        Ui.waitFor("idle", () -> true);
    }

    /** In the image dialog that is open, picks the gallery entry and answers with a picture. */
    public static void pickPicture(Activity a) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no image dialog", d);
        shadowOf(d).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no gallery", pick);
        // the gallery answers with a content entry (a file:// answer would make ImageView decode
        // through a path Robolectric cannot open on this JDK)
        Uri picture = Uri.parse("content://gallery.test/images/" + (++pictures));
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(picture,
                () -> new ByteArrayInputStream("picture bytes".getBytes()));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Answers the activity's last request (e.g. a picker) with a result. */
    public static void answer(Activity a, int resultCode, Intent data) {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no request from " + a.getClass().getSimpleName(), r);
        shadowOf(a).receiveResult(r.intent, resultCode, data);
        Ui.waitFor("idle", () -> true);
    }

    /** A direct call to the backend (for setting up data), answering its body. */
    public static String call(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.test.example/" + pathAndQuery).openConnection();
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
