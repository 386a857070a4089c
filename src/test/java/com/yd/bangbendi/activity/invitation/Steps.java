package com.yd.bangbendi.activity.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Clicks;
import com.yd.bangbendi.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.FakeBackend;

/** What the user does on the article and publishing screens (test steps). */
final class Steps {
    private Steps() {
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static <T extends Activity> T open(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Taps a view; ButterKnife takes one click per looper turn, so the looper runs after it. */
    static void tap(Activity a, int id) {
        Clicks.tap(a.findViewById(id));
    }

    /** Taps and returns the toast it shows. */
    static String tapForToast(Activity a, int id) {
        ShadowToast.reset();
        tap(a, id);
        return ShadowToast.getTextOfLatestToast();
    }

    static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, opened with its Intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = AppState.nextStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return open(cls, i);
    }

    /** Hands the result of a finished screen to the screen that started it for a result. */
    static void back(Activity from, Activity child) {
        assertTrue(child.getClass().getSimpleName() + " still open", child.isFinishing());
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With camera and storage granted, the tap on an image slot offers 拍照 / 从相册选择; the user takes the
     * album and picks a picture (a PNG this test writes). Waits until the upload's answer reached the
     * screen, which then loads the uploaded picture into the slot.
     */
    static void pickPicture(Activity a, int slotId, FakeBackend server) throws Exception {
        pickPicture(a, a.findViewById(slotId), server);
    }

    static void pickPicture(Activity a, View slot, FakeBackend server) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final int before = server.records("uploads").size();
        final ImageView image = (ImageView) slot;
        final Drawable icon = image.getDrawable();
        Clicks.tap(slot);
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        tapRow(pick.getListView(), 1);
        Intent album = AppState.nextStarted(a);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File f = new File(a.getCacheDir(), "pick" + before + ".png");
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(f);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Ui.waitFor("uploaded picture", () -> server.records("uploads").size() > before && image.getDrawable() != icon);
    }
}
