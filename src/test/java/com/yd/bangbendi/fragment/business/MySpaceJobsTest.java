/*
 * Robolectric tests of Tab4 of the main screen cover the business card with its share, the card
 * editor, and the distribution collection with its edit mode, all against the fake backend. tab4
 * starts the main screen and switches tabs, and signInWithCard stores a signed-in user flagged as
 * having a card. Small helpers click and drain the main looper, read and type text, wait for
 * toasts and check the next started activity. Saved cards and favourites are checked through the
 * backend's records and requests through its log. Activities started for a result are built, and
 * given their results, by hand.
 */
package com.yd.bangbendi.fragment.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.ZoomIMageView.ImagePagerActivity;
import com.yd.bangbendi.activity.business.BscEditActivity;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;
import com.yd.bangbendi.activity.user.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.stream.Collectors;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** Tab4 (ShopFragment): my space and business card, the card editor, my distribution collection. */
@RunWith(RobolectricTestRunner.class)
public class MySpaceJobsTest {
    /**
     * A fresh fake backend for each test; cardsOf, the request checks and the row edits all read
     * this instance.
     */
    @Rule
    public Backend backend = new Backend();

    /** The main screen switched to Tab4. */
    static MainActivity tab4() {
        MainActivity main = AppState.startMain().get();
        // ll_bottom_four is the fourth bottom tab; the wait is for the tab page's radio group,
        // which appears once that page's view is in place.
        main.findViewById(R.id.ll_bottom_four).performClick();
        Ui.waitFor("Tab4", () -> main.findViewById(R.id.radio_group) != null);
        return main;
    }

    /** The seed user 张小明 as his login leaves him: he has a card (ismingpian 1). */
    static void signInWithCard() {
        com.yd.bangbendi.bean.UserBean u = AppState.signInSeedUser();
        // The card flag is set after sign-in and written back to shared data, so the app reads the
        // stored user as a card owner.
        u.setIsmingpian(1);
        utils.MySharedData.putAllDate(org.robolectric.RuntimeEnvironment.getApplication(), u);
    }

    static void click(View v) {
        assertNotNull(v);
        v.performClick();
        // Idling the main looper runs what the click posted to the main thread before the test
        // reads the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly without key events, so only text watchers see the change.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static void toast(String s) {
        // The label carries the latest toast text so a timeout shows what appeared instead; only
        // the latest toast is compared, so a matching one followed by another is missed.
        Ui.waitFor("toast " + s + " (last: " + ShadowToast.getTextOfLatestToast() + ")", () -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent next(Activity from, Class<?> to) {
        // Takes the next started intent off the queue, so repeated calls walk through the starts
        // in order.
        Intent i = AppState.nextStarted(from);
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    static List<JsonObject> cardsOf(Backend b, String uid) {
        // Filters the server's stored cards by the userid string; an empty list means no card was
        // saved for that user.
        return b.server.records("cards").stream().filter(c -> c.get("userid").getAsString().equals(uid)).collect(Collectors.toList());
    }

    /** Chooses "相册" in the image dialog and answers with a picture from the gallery. */
    static void pickPicture(Activity a) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no image dialog", d);
        // Item 1 of the image dialog is the gallery choice, which must start an activity for a
        // result.
        shadowOf(d).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no gallery", pick);
        Uri picture = Uri.parse("content://gallery.test/images/card");
        // The content URI is registered with the shadow resolver so that opening it yields fixed
        // bytes; the result then hands that URI back as the chosen picture.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream("picture bytes".getBytes()));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Tab4 shows my card; the title share button shares it; a photo opens full screen. */
    @Test
    public void showsAndSharesMyBusinessCard() {
        signInWithCard();
        MainActivity main = tab4();
        // The card comes from the server, so the name is waited on; the other fields are read
        // directly after it.
        Ui.waitFor("card", () -> text(main, R.id.tv_name).equals("张明"));
        assertEquals("合伙人", text(main, R.id.tv_position));
        assertEquals("13800000001", text(main, R.id.tv_phone));
        assertEquals("东阳老街小吃", text(main, R.id.tv_company));
        assertEquals("12", text(main, R.id.tv_popularity));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_my_space).getVisibility());

        OnekeyShare before = OnekeyShare.getLastShown();
        click(main.findViewById(R.id.img_share));
        // The share counts as shown once the last OnekeyShare differs from the one before the
        // click.
        Ui.waitFor("share", () -> OnekeyShare.getLastShown() != before);
        String url = (String) OnekeyShare.getLastShown().getShareParams().get("url");
        // The shared url must carry both the user id and the card id.
        assertTrue(url, url.contains("Card_pcard.php") && url.contains("userid=10001&cid=2001"));

        GridView photos = (GridView) main.findViewById(R.id.mgl_img);
        assertEquals(1, photos.getAdapter().getCount());
        photos.performItemClick(null, 0, 0);
        // The pager is built from the started intent; 1/1 means the first of one photo is shown.
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, next(main, ImagePagerActivity.class)).setup().get();
        assertEquals("1/1", text(pager, R.id.tv_indicator));
    }

    /** Checks: not signed in, no card is shown and sharing asks for login; signed in without a card, "请先创建名片" opens the editor. */
    @Test
    public void noCardWithoutLoginOrBeforeCreating() {
        MainActivity main = tab4();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_bsc_empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_my_space).getVisibility());
        click(main.findViewById(R.id.img_share));
        // With no user the empty card panel shows, my space is hidden, and sharing starts the
        // login screen.
        next(main, LoginActivity.class);

        AppState.signIn("10002", "uk100028f3a2b", "李华", "13800000002");
        // tab4 starts a fresh main screen, which reads the newly signed-in user who has no card.
        MainActivity again = tab4();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_bsc_empty).getVisibility());
        click(again.findViewById(R.id.img_share));
        toast("请先创建名片");
        next(again, BscEditActivity.class);
        // No card request may have gone out for this user, whose card flag is not set.
        assertTrue(backend.server.requests().stream().noneMatch(u -> u.contains("mingpian_get1707") && u.contains("userid=10002")));
    }

    /** "创建名片" opens the editor; the card with a photo is saved and Tab4 then shows it; "编辑名片" opens it filled in. */
    @Test
    public void createsAndEditsMyBusinessCard() {
        AppState.signIn("10002", "uk100028f3a2b", "李华", "13800000002");
        MainActivity main = tab4();
        click(main.findViewById(R.id.btn_add_bsc));
        // The editor is started for a result, so it is taken from the for-result queue and built
        // from that intent.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BscEditActivity.class.getName(), started.intent.getComponent().getClassName());
        BscEditActivity edit = Robolectric.buildActivity(BscEditActivity.class, started.intent).setup().get();
        assertEquals("编辑名片", text(edit, R.id.tv_title));
        type(edit, R.id.edt_name, "李华");
        type(edit, R.id.edt_phone, "13800000002");
        type(edit, R.id.edt_company, "东阳老街小吃");
        type(edit, R.id.edt_position, "店主");
        GridView photos = (GridView) edit.findViewById(R.id.mlv_img);
        // The photo grid starts with a single add cell; clicking the img inside a freshly inflated
        // cell fires that cell's own listener.
        Ui.waitFor("add cell", () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1);
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.img).performClick();
        pickPicture(edit);
        // A finished upload adds the photo to the grid, raising the count from 1 to 2.
        Ui.waitFor("photo uploaded", () -> photos.getAdapter().getCount() == 2);

        click(edit.findViewById(R.id.btn_save));
        Ui.waitFor("saved", edit::isFinishing);
        // A successful save finishes the editor with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject card = cardsOf(backend, "10002").get(0);
        assertEquals("店主", card.get("zhiwei").getAsString());
        // The stored card keeps the typed position and one entry in phone_list, from the single
        // phone typed.
        assertEquals(1, card.getAsJsonArray("phone_list").size());

        // The editor's result is delivered to the main screen by hand, against the original
        // request intent; Tab4 then reloads and shows the new card.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        Ui.waitFor("new card shown", () -> text(main, R.id.tv_name).equals("李华"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_my_space).getVisibility());
        click(main.findViewById(R.id.btn_edit));
        BscEditActivity again = Robolectric.buildActivity(BscEditActivity.class, next(main, BscEditActivity.class)).setup().get();
        // The edit button opens the editor filled with the saved card, so the position comes back.
        assertEquals("店主", text(again, R.id.edt_position));
    }

    /** Checks: name, phone, company and position are required (their hints are shown); adding a photo while one uploads says "正在上传请稍等". */
    @Test
    public void cardEditorChecksItsFields() {
        AppState.signIn("10002", "uk100028f3a2b", "李华", "13800000002");
        BscEditActivity edit = Robolectric.buildActivity(BscEditActivity.class).setup().get();
        // Each save lacking a field gives that field's toast, in the order name, phone, company,
        // position.
        click(edit.findViewById(R.id.btn_save));
        toast("请输入姓名");
        type(edit, R.id.edt_name, "李华");
        click(edit.findViewById(R.id.btn_save));
        toast("请输入电话");
        type(edit, R.id.edt_phone, "13800000002");
        click(edit.findViewById(R.id.btn_save));
        toast("请输入公司名称");
        type(edit, R.id.edt_company, "东阳老街小吃");
        click(edit.findViewById(R.id.btn_save));
        toast("请输入职位");
        // The last save still lacked a position, so no card reached the server.
        assertEquals(0, cardsOf(backend, "10002").size());

        GridView photos = (GridView) edit.findViewById(R.id.mlv_img);
        Ui.waitFor("add cell", () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1);
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.img).performClick();
        // The second tap comes right after the first, before any picture result, and is answered
        // with the upload-in-progress toast.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.img).performClick();
        toast("正在上传请稍等");
    }

    /** The collection tab lists my distribution goods; a tap opens one; edit, select all and delete empties it. */
    @Test
    public void managesMyDistributionCollection() {
        signInWithCard();
        MainActivity main = tab4();
        click(main.findViewById(R.id.rbt_good_collection));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_good_collection).getVisibility());
        // The grid is the refreshable view inside a PullToRefreshGridView; the collection holds
        // one good for the card owner.
        GridView grid = ((PullToRefreshGridView) main.findViewById(R.id.gd_content)).getRefreshableView();
        Ui.waitFor("collection", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        assertEquals("张小明的店铺", text(main, R.id.tv_shop_name));
        View row = grid.getAdapter().getView(0, null, grid);
        assertEquals("东阳酥饼礼盒", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        grid.performItemClick(row, 0, 0);
        // The detail screen gets the good's id under GOOD_ID.
        assertEquals(3002, next(main, GoodDistributionDetaileActivity.class).getIntExtra(GoodDistributionDetaileActivity.GOOD_ID, 0));

        // Edit mode relabels the button and shows the bottom bar with select all and delete.
        click(main.findViewById(R.id.tv_edit));
        assertEquals("完成", text(main, R.id.tv_edit));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom).getVisibility());
        click(main.findViewById(R.id.ll_checkAll));
        click(main.findViewById(R.id.tv_delete));
        Ui.waitFor("deleted", () -> grid.getAdapter().getCount() == 0);
        // After deleting, no product favourite of any user is left in the server's records.
        assertTrue(backend.server.records("favs").stream().noneMatch(f -> f.get("kind").getAsString().equals("product")));
    }

    /** Another account signed in lists its own collection; an empty one that a pull-down fills can be paged and edited. */
    @Test
    public void anotherAccountListsItsOwnCollection() throws Exception {
        signInWithCard();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = AppState.startMain();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.ll_bottom_four));
        click(main.findViewById(R.id.rbt_good_collection));
        PullToRefreshGridView pull = (PullToRefreshGridView) main.findViewById(R.id.gd_content);
        Ui.waitFor("张小明's collection", () -> pull.getRefreshableView().getAdapter() != null && pull.getRefreshableView().getAdapter().getCount() == 1);
        // The screen is paused before the account change and resumed after, so on resume it must
        // reload the collection for the new user.
        controller.pause();
        AppState.signIn("10002", "uk100028f3a2b", "李华", "13800000002");
        controller.resume();
        Ui.waitFor("李华's empty collection", () -> pull.getRefreshableView().getAdapter() != null && pull.getRefreshableView().getAdapter().getCount() == 0);
        // With an empty collection the edit control is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_edit).getVisibility());
        // deepCopy leaves the seeded row untouched; the copy gets the new user and a fresh id
        // before it is added to the backend's rows.
        JsonObject fav = backend.rows("favs").stream().filter(r -> r.get("kind").getAsString().equals("product")).findFirst().get().deepCopy();
        fav.addProperty("uid", "10002");
        fav.addProperty("id_N", 9001);
        fav.addProperty("id", 9001);
        backend.rows("favs").add(fav);
        // The pull-down reloads the collection and picks up the added favourite.
        com.yd.bangbendi.fragment.home.DistributionMarketJobsTest.pull(pull, false);
        Ui.waitFor("李华's pulled collection", () -> pull.getRefreshableView().getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_edit).getVisibility());
        // After a non-empty load the grid allows pulling both ways, so it can refresh and also
        // page on.
        assertEquals(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH, pull.getMode());
    }

    /** Check: without a user the collection tab asks for login and lists nothing. */
    @Test
    public void collectionNeedsAUser() {
        MainActivity main = tab4();
        click(main.findViewById(R.id.rbt_good_collection));
        next(main, LoginActivity.class);
        // The request log shows that the list was never asked for, not merely that it came back
        // empty.
        assertTrue(backend.server.requests().stream().noneMatch(u -> u.contains("FEN_LIST")));
    }
}
