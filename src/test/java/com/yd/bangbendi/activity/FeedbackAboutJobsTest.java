/*
 * Drives the feedback and about screens under Robolectric against the Backend rule's fake server,
 * then checks both what the screens show and what the server recorded. Each test opens its screen
 * through a private helper that sets up app state first: a region for feedback, the main screen
 * for about. It then steps through the screen with the UserScreens helpers and uses Ui.waitFor for
 * asynchronous replies. JUnit runs the @After hook inside the rule, so replies a test left pending
 * are handled while that test's backend is still in place.
 */
package com.yd.bangbendi.activity;

import static com.yd.bangbendi.activity.user.UserScreens.click;
import static com.yd.bangbendi.activity.user.UserScreens.pickPicture;
import static com.yd.bangbendi.activity.user.UserScreens.start;
import static com.yd.bangbendi.activity.user.UserScreens.text;
import static com.yd.bangbendi.activity.user.UserScreens.toast;
import static com.yd.bangbendi.activity.user.UserScreens.type;
import static com.yd.bangbendi.activity.user.UserScreens.waitFinished;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.percenters.AboutUsActivity;
import com.yd.bangbendi.activity.user.UserScreens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** Jobs 2.16 and 2.17: feedback with a picture, and the about page (version, update, QR). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAboutJobsTest {
    /**
     * A new fake server for each test instance; records and requests read back what the app sent
     * to it.
     */
    @Rule
    public Backend backend = new Backend();

    @After
    public void letRepliesArrive() {
        // Replies still in flight when a test ends are handled here, against the same backend the
        // test used.
        UserScreens.settle(backend);
    }

    /** Feedback has no caller in the tree; its code expects the writer's name in "Truename". */
    private FeedbackActivity openFeedback() {
        AppState.openRegion("金华-东阳");
        // The writer's name goes in under the extra the screen reads; sendFeedbackWithAPicture
        // sees it come back as the request's truename.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("Truename", "张明");
        return start(FeedbackActivity.class, i);
    }

    /**
     * Opens the type picker and taps a row by position. The row view is taken from the adapter
     * rather than from laid-out children, and performItemClick with it drives the list's item
     * listener. The visibility check makes sure the tap on wenti showed the picker before the list
     * is used.
     */
    private static void chooseType(FeedbackActivity f, int position) {
        click(f, R.id.wenti);
        assertEquals(View.VISIBLE, f.findViewById(R.id.lx).getVisibility());
        ListView types = (ListView) f.findViewById(R.id.type_listview);
        types.performItemClick(types.getAdapter().getView(position, null, types), position, position);
    }

    /** About has no caller in the tree; the app config is loaded by the main screen first. */
    private AboutUsActivity openAbout() {
        AppState.startMain();
        final AboutUsActivity about = start(AboutUsActivity.class, null);
        // The about screen fills tv_new_update only after its version check has answered, so
        // non-empty text means that reply has been handled.
        Ui.waitFor("version", () -> !text(about, R.id.tv_new_update).isEmpty());
        return about;
    }

    private static PopupWindow popup() {
        // The latest popup shown on the application, or null when none has been shown; the update
        // test relies on the null.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void sendFeedbackWithAPicture() {
        final FeedbackActivity feedback = openFeedback();
        // Position 2 of the type list is the entry read back below as 定位错误.
        chooseType(feedback, 2);
        assertEquals("定位错误", text(feedback, R.id.type_tx));
        type(feedback, R.id.ed_yijian, "定位总是跳到杭州");
        type(feedback, R.id.phon, "13800000001");
        click(feedback, R.id.ll_img);
        pickPicture(feedback);
        // The screen keeps the uploaded picture's address in its private imgs field, empty until
        // the upload reply arrives. Waiting here means the send below carries it.
        Ui.waitFor("picture uploaded", () -> !"".equals(ReflectionHelpers.getField(feedback, "imgs")));
        click(feedback, R.id.next);
        waitFinished(feedback);
        // Reads the sent request back as the fake server stored it, field by field.
        JsonObject sent = backend.server.records("feedback").get(0);
        assertEquals("定位错误", sent.get("lx").getAsString());
        assertEquals("定位总是跳到杭州", sent.get("content").getAsString());
        assertEquals("13800000001", sent.get("phone").getAsString());
        assertEquals("张明", sent.get("truename").getAsString());
        // The test never types a role, so this checks the value the screen supplies by itself.
        assertEquals("个人", sent.get("role").getAsString());
        // Only checks that the stored upload value contains "upload", not its exact path.
        assertTrue(sent.get("upload").getAsString().contains("upload"));
    }

    @Test
    public void feedbackNeedsTextTypeAndPhone() {
        FeedbackActivity feedback = openFeedback();
        // Each submit stops at the first missing input, in the order text, type, phone. The final
        // asserts show that the screen stayed open and nothing was posted.
        click(feedback, R.id.next);
        assertEquals("请输入您的反馈意见", toast());
        type(feedback, R.id.ed_yijian, "页面打不开");
        click(feedback, R.id.next);
        assertEquals("请选择问题类型", toast());
        chooseType(feedback, 0);
        click(feedback, R.id.next);
        assertEquals("请输入您的手机号", toast());
        assertFalse(feedback.isFinishing());
        // Scans the raw request log rather than the records, so any attempt to reach
        // sysfeed_post.json would be caught.
        assertTrue(backend.server.requests().stream().noneMatch(r -> r.contains("sysfeed_post.json")));
    }

    @Test
    public void aboutShowsTheVersionSharesTheAppAndRates() {
        AboutUsActivity about = openAbout();
        assertEquals("V1.0", text(about, R.id.tv_vision_code));
        // The installed version equals the server's, so the screen reports it is up to date.
        assertEquals("当前已是最新版本V1.0", text(about, R.id.tv_new_update));
        // The share icon becomes visible only after its asynchronous load, so it is waited for
        // before tapping.
        Ui.waitFor("app QR", () -> about.findViewById(R.id.img_title_right).getVisibility() == View.VISIBLE);
        // Kept for an identity comparison, so an earlier share object is not mistaken for the one
        // this tap shows.
        final OnekeyShare before = OnekeyShare.getLastShown();
        click(about, R.id.img_title_right);                  // share the app
        Ui.waitFor("shared", () -> OnekeyShare.getLastShown() != before);
        assertEquals("http://www.appsite.example/download.html", OnekeyShare.getLastShown().getShareParams().get("url"));
        click(about, R.id.rl_gotocomment);                   // rate it in the app market
        // Rating starts an activity whose data is the market scheme with the app's package id.
        Intent market = shadowOf(about).getNextStartedActivity();
        assertEquals("market://details?id=com.yd.bangbendi", market.getDataString());
    }

    @Test
    public void aboutOffersTheUpdateOnlyWhenTheServerVersionIsNewerAndDownloadsIt() {
        AboutUsActivity about = openAbout();
        click(about, R.id.rl_update_vision);                 // same version: nothing to update
        // With equal versions, the update tap opens no popup at all.
        assertNull(popup());

        // Lowers the installed versionCode to 0, below the server's version 1. A freshly started
        // screen then finds an update; the first screen keeps its earlier result.
        PackageInfo info = shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName());
        info.versionCode = 0;                                // an older app than the server's version 1
        final AboutUsActivity older = start(AboutUsActivity.class, null);
        Ui.waitFor("update offered", () -> text(older, R.id.tv_new_update).startsWith("发现新版本"));
        click(older, R.id.rl_update_vision);
        TextView title = (TextView) popup().getContentView().findViewById(R.id.tv_title);
        assertEquals("更新：1.0.0", title.getText().toString());
        // performClick returns true only when a click listener is attached, so this proves the yes
        // button is wired.
        assertTrue(popup().getContentView().findViewById(R.id.btn_yes).performClick());
        // With no downloads provider installed, the screen refuses to download and shows this
        // toast.
        assertEquals("下载服务不可用,请您启用", toast());       // no download service on this device

        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        // Registers a package under the downloads provider's name, so the second tap finds the
        // download service present.
        shadowOf(older.getPackageManager()).installPackage(downloads);
        assertTrue(popup().getContentView().findViewById(R.id.btn_yes).performClick());
        DownloadManager dm = (DownloadManager) older.getSystemService(Context.DOWNLOAD_SERVICE);
        // One enqueued request and the dismissed popup show that the download went ahead.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertFalse(popup().isShowing());
    }
}
