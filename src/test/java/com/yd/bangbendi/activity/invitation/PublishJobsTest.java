/*
 * Robolectric tests drive publishing a post from start to end. openPublish signs in the seed user,
 * taps the title-bar publish icon, picks a board from a three-entry grid and returns the publish
 * screen that the choice starts. Each test fills fields through the shared Steps helpers and picks
 * photos through the album flow, which uploads to the fake server held by the Backend rule. It
 * then reads validation toasts, or waits for the screen to finish and inspects the records the
 * server stored. The reward and ad screens are child screens; their results reach the publish
 * screen only through back, after the child has finished.
 */
package com.yd.bangbendi.activity.invitation;

import static com.yd.bangbendi.activity.invitation.Steps.back;
import static com.yd.bangbendi.activity.invitation.Steps.next;
import static com.yd.bangbendi.activity.invitation.Steps.tap;
import static com.yd.bangbendi.activity.invitation.Steps.tapForToast;
import static com.yd.bangbendi.activity.invitation.Steps.tapRow;
import static com.yd.bangbendi.activity.invitation.Steps.text;
import static com.yd.bangbendi.activity.invitation.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Clicks;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.NewSelectCityActivity;
import com.yd.bangbendi.fragment.invitation.PublishTypeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing from the title bar of Tab1. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
    /**
     * The rule supplies the fake server whose stored records the tests read by collection name,
     * such as invitations, uploads and payments.
     */
    @Rule
    public Backend backend = new Backend();

    /** The title-bar publish, a board chosen (本地头条 / 吃喝玩乐 / 悬赏问答 by index), and the publish screen it opens. */
    static PublishActivity openPublish(int board) {
        // The seed user is signed in before the main screen starts, so the whole publish flow runs
        // as that user.
        AppState.signInSeedUser();
        MainActivity main = AppState.startMain().get();
        tap(main, R.id.img_publish);
        // Robolectric does not launch started activities itself, so the intent the tap started is
        // read back and checked to name the board-picker fragment in its fg_name extra.
        Intent i = AppState.nextStarted(main);
        assertEquals(PublishTypeFragment.class.getName(), i.getStringExtra("fg_name"));
        GroupFragmentActivity types = Steps.open(GroupFragmentActivity.class, i);
        assertEquals("选择版块", text(types, R.id.tv_title));
        final GridView grid = (GridView) types.findViewById(R.id.gd_publish_type_content);
        // The grid fills asynchronously, so the wait polls until its adapter holds exactly three
        // boards; tapping earlier could hit a null or empty adapter.
        Ui.waitFor("boards", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        tapRow(grid, board);
        // A choice must close the picker; next then builds the publish screen from the picker's
        // last started intent.
        assertTrue(types.isFinishing());
        return next(types, PublishActivity.class);
    }

    /** A post with two photos in a board and an area is published and stored. */
    @Test
    public void publishAPostWithPhotosAndAnArea() throws Exception {
        // Board index 1 is chosen here, and the stored post later shows classid 2 for it.
        PublishActivity p = openPublish(1);
        assertEquals("发帖", text(p, R.id.tv_title));
        type(p, R.id.edt_title, "老街新开了一家面馆");
        type(p, R.id.edt_content, "汤头很鲜，推荐大家去尝尝");
        LinearLayout slots = (LinearLayout) p.findViewById(R.id.ll_add_img);
        // The image row starts with one slot; each picked picture fills the tapped slot and
        // appends a new one, so the count goes from 1 to 2 to 3.
        Steps.pickPicture(p, slots.getChildAt(0), backend.server);
        assertEquals(2, slots.getChildCount());
        Steps.pickPicture(p, slots.getChildAt(1), backend.server);
        assertEquals(3, slots.getChildCount());

        tap(p, R.id.ll_publish_area);
        Intent area = AppState.nextStarted(p);
        // The area row opens the city picker with initToken false; the test then hands back a
        // result whose city extra becomes the post's whereprov.
        assertEquals(NewSelectCityActivity.class.getName(), area.getComponent().getClassName());
        assertFalse(area.getBooleanExtra("initToken", true));
        shadowOf(p).receiveResult(area, Activity.RESULT_OK, new Intent().putExtra("city", "杭州-西湖"));

        // The count is taken first so the test can show that exactly one invitation is added.
        int before = backend.server.records("invitations").size();
        Clicks.press(p.findViewById(R.id.btn_publish));
        // Right after the press the button must already be disabled, so a repeated press cannot
        // send the post a second time.
        assertFalse("sent once", p.findViewById(R.id.btn_publish).isEnabled());
        Ui.waitFor("published", p::isFinishing);
        // The first stored invitation is read as the post just sent.
        JsonObject post = backend.server.records("invitations").get(0);
        assertEquals(before + 1, backend.server.records("invitations").size());
        assertEquals("老街新开了一家面馆", post.get("title").getAsString());
        assertEquals("汤头很鲜，推荐大家去尝尝", post.get("content").getAsString());
        assertEquals("2", post.get("classid").getAsString());
        assertEquals("杭州-西湖", post.get("whereprov").getAsString());
        assertEquals("10001", post.get("userid").getAsString());
        // The first photo field holds the URL the upload returned, recognised by its /upload/
        // path.
        assertTrue(post.get("imgurl_ext1").getAsString().contains("/upload/"));
    }

    /** With two photos the post keeps the first one as its first photo. */
    @Test
    public void publishKeepsTheFirstPhoto() throws Exception {
        PublishActivity p = openPublish(0);
        type(p, R.id.edt_title, "标题");
        type(p, R.id.edt_content, "内容");
        LinearLayout slots = (LinearLayout) p.findViewById(R.id.ll_add_img);
        Steps.pickPicture(p, slots.getChildAt(0), backend.server);
        // The first upload's returned URL is saved before the second pick, so the check below
        // shows a later pick does not replace the first photo.
        String first = backend.server.records("uploads").get(0).get("imgUrl").getAsString();
        Steps.pickPicture(p, slots.getChildAt(1), backend.server);
        Clicks.press(p.findViewById(R.id.btn_publish));
        Ui.waitFor("published", p::isFinishing);
        assertEquals(first, backend.server.records("invitations").get(0).get("imgurl_ext1").getAsString());
    }

    /** Checks, in their order: title, content, a photo; at most four photo slots. */
    @Test
    public void publishChecksTitleContentAndPhoto() throws Exception {
        PublishActivity p = openPublish(0);
        int before = backend.server.records("invitations").size();
        // tapForToast clears earlier toasts, so each message belongs to this tap; the checks fire
        // in order: title, then content, then photo.
        assertEquals("请输入标题", tapForToast(p, R.id.btn_publish));
        type(p, R.id.edt_title, "标题");
        assertEquals("请输入内容", tapForToast(p, R.id.btn_publish));
        type(p, R.id.edt_content, "内容");
        assertEquals("请上传图片", tapForToast(p, R.id.btn_publish));
        // A rejected publish leaves the button enabled and stores nothing.
        assertTrue(p.findViewById(R.id.btn_publish).isEnabled());
        assertEquals(before, backend.server.records("invitations").size());
        LinearLayout slots = (LinearLayout) p.findViewById(R.id.ll_add_img);
        // Four picks fill four slots and no fifth empty slot is appended, so four is the limit.
        for (int i = 0; i < 4; i++) Steps.pickPicture(p, slots.getChildAt(i), backend.server);
        assertEquals(4, slots.getChildCount());
    }

    /** Opens the reward screen from the publish screen. */
    static GroupFragmentActivity openReward(PublishActivity p) {
        tap(p, R.id.ll_set_offer_a_reward);
        // The reward screen is a GroupFragmentActivity started from the publish screen; its title
        // shows which fragment it hosts.
        GroupFragmentActivity r = next(p, GroupFragmentActivity.class);
        assertEquals("设置悬赏", text(r, R.id.tv_title));
        return r;
    }

    static void pickDate(GroupFragmentActivity r) {
        // The date field opens an AlertDialog whose positive button accepts its preset date;
        // idling the main looper lets that callback write the date into the field before the
        // caller reads it.
        tap(r, R.id.tv_date);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A reward set for the post; after publishing the pay sheet offers Alipay, which answers unpaid. */
    @Test
    public void setARewardAndPayForIt() throws Exception {
        PublishActivity p = openPublish(2);
        type(p, R.id.edt_title, "求推荐好吃的面馆");
        type(p, R.id.edt_content, "老街附近的");
        GroupFragmentActivity r = openReward(p);
        type(r, R.id.edt_input_money, "20.005");
        // The money field keeps two decimals, so 20.005 is cut to 20.00.
        assertEquals("20.00", text(r, R.id.edt_input_money));
        type(r, R.id.edt_max_people_num, "5");
        pickDate(r);
        // The shown date is saved to compare with the stored endtimes.
        String date = text(r, R.id.tv_date);
        tap(r, R.id.tv_title_right);
        // Confirming finishes the reward screen; back passes its result to the publish screen so
        // the reward goes out with the post.
        back(p, r);
        Steps.pickPicture(p, ((LinearLayout) p.findViewById(R.id.ll_add_img)).getChildAt(0), backend.server);

        tap(p, R.id.btn_publish);
        final PopupWindow[] sheet = {null};
        // A one-element array lets the lambda store the popup it finds, since a lambda can only
        // capture effectively final locals.
        Ui.waitFor("pay sheet", () -> (sheet[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        assertEquals("￥0.01", ((TextView) sheet[0].getContentView().findViewById(R.id.tv_pay_money)).getText().toString());
        JsonObject post = backend.server.records("invitations").get(0);
        assertEquals("20.00", post.get("money").getAsString());
        assertEquals("5", post.get("rensu").getAsString());
        assertEquals(date, post.get("endtimes").getAsString());
        // The post is stored before payment, with state false until it is paid.
        assertFalse("waits for its payment", post.get("state").getAsBoolean());

        ShadowToast.reset();
        // Paying goes to Alipay, which answers unpaid here and shows the failure toast.
        sheet[0].getContentView().findViewById(R.id.btn_pay).performClick();
        Ui.waitFor("unpaid", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed payment the screen stays open and the button is enabled again, so the
        // user can retry.
        assertTrue("can try again", p.findViewById(R.id.btn_publish).isEnabled());
        assertFalse(p.isFinishing());
        String no = post.get("orderno").getAsString();
        JsonObject payment = null;
        // The payment record is matched by OrderNo to the post's orderno; its state 0 marks it
        // unpaid.
        for (JsonObject x : backend.server.records("payments")) if (x.get("OrderNo").getAsString().equals(no)) payment = x;
        assertEquals("0", payment.get("state").getAsString());
    }

    /** Checks: money, people count (empty, then below 1) and the date. */
    @Test
    public void rewardChecksMoneyPeopleAndDate() {
        PublishActivity p = openPublish(0);
        GroupFragmentActivity r = openReward(p);
        assertEquals("请输入悬赏金额", tapForToast(r, R.id.tv_title_right));
        type(r, R.id.edt_input_money, "10");
        // The people count is rejected both when empty and when it is 0, with the same message,
        // before the date is checked.
        assertEquals("请输入领取人数（至少1人）", tapForToast(r, R.id.tv_title_right));
        type(r, R.id.edt_max_people_num, "0");
        assertEquals("请输入领取人数（至少1人）", tapForToast(r, R.id.tv_title_right));
        type(r, R.id.edt_max_people_num, "3");
        assertEquals("请选择日期", tapForToast(r, R.id.tv_title_right));
        assertFalse(r.isFinishing());
    }

    /** Opens the ad recommendation from the publish screen. */
    static GroupFragmentActivity openAd(PublishActivity p) {
        tap(p, R.id.ll_set_advertisement);
        GroupFragmentActivity ad = next(p, GroupFragmentActivity.class);
        // The ad screen is another GroupFragmentActivity child of the publish screen, told apart
        // by its title.
        assertEquals("设置广告推荐", text(ad, R.id.tv_title));
        return ad;
    }

    /** The goods search from the ad screen: the tab, then the row named so. */
    static void linkGoods(GroupFragmentActivity ad, int tab, final int row, final String name) {
        // tab is a view id to tap on the search screen, or 0 to stay on its first tab; row is the
        // position whose shown name must equal name.
        tap(ad, R.id.ll_good_url);
        RedSearchGoodActivity s = next(ad, RedSearchGoodActivity.class);
        assertEquals("选择广告链接", text(s, R.id.tv_title));
        // the goods page's reply comes first, as its loading dialog makes a user wait for it
        com.yd.bangbendi.activity.UserSteps.loaded(s);
        if (tab != 0) tap(s, tab);
        final ListView found = ((PullToRefreshListView) s.findViewById(R.id.plv_search_data)).getRefreshableView();
        // The wait checks both the list size and the rendered name of the row, so the tap lands on
        // the intended entry after the search reply.
        Ui.waitFor(name, () -> found.getAdapter() != null && found.getAdapter().getCount() > row + 1 && name.equals(
                ((TextView) found.getAdapter().getView(row, null, found).findViewById(R.id.tv_search_name)).getText().toString()));
        tapRow(found, row);
        // Tapping a row finishes the search screen; back hands the chosen item to the ad screen,
        // which shows its name in tv_relevance.
        back(ad, s);
    }

    /** An ad recommendation with picture, title, intro and a linked good goes out with the post. */
    @Test
    public void attachAnAdRecommendationWithLinkedGoods() throws Exception {
        PublishActivity p = openPublish(1);
        type(p, R.id.edt_title, "周末去哪儿");
        type(p, R.id.edt_content, "老街夜市");
        Steps.pickPicture(p, ((LinearLayout) p.findViewById(R.id.ll_add_img)).getChildAt(0), backend.server);
        GroupFragmentActivity ad = openAd(p);
        type(ad, R.id.edt_advertisement_title, "东阳沃面");
        type(ad, R.id.edt_advertisement_brief_introduction, "老字号沃面，汤鲜面滑");
        // This overload finds the slot by id, here the ad's single picture slot.
        Steps.pickPicture(ad, R.id.img_add_advertisement, backend.server);
        linkGoods(ad, 0, 2, "东阳酥饼礼盒");
        assertEquals("东阳酥饼礼盒", text(ad, R.id.tv_relevance));
        tap(ad, R.id.tv_title_right);
        back(p, ad);

        tap(p, R.id.btn_publish);
        Ui.waitFor("published", p::isFinishing);
        JsonObject post = backend.server.records("invitations").get(0);
        assertEquals("东阳沃面", post.get("gtitles").getAsString());
        assertEquals("老字号沃面，汤鲜面滑", post.get("gjianjie").getAsString());
        // The linked good's id 3002 appears both in the stored ad URL and as companyid.
        assertEquals("http://www.localshare.example/H5WAP/portal/goods.php?id=3002", post.get("Ad_Url").getAsString());
        assertEquals("3002", post.get("companyid").getAsString());
        assertTrue(post.get("Ad_Imgurl").getAsString().contains("/upload/"));
    }

    /** Checks: title and intro are cut at 20 and 50 characters, then required; a picture is required; a shop can be linked. */
    @Test
    public void adRecommendationChecksItsFields() throws Exception {
        PublishActivity p = openPublish(0);
        GroupFragmentActivity ad = openAd(p);
        assertEquals("请输入广告标题（20字以内）", tapForToast(ad, R.id.tv_title_right));
        type(ad, R.id.edt_advertisement_title, "一二三四五六七八九十一二三四五六七八九十一二三四五");
        // The 25 characters typed are cut to the first 20.
        assertEquals("一二三四五六七八九十一二三四五六七八九十", text(ad, R.id.edt_advertisement_title));
        assertEquals("请输入广告简介（50字以内）", tapForToast(ad, R.id.tv_title_right));
        StringBuilder intro = new StringBuilder();
        // Six copies of a 10-character phrase give 60 characters, which the field cuts to the
        // first 50.
        for (int i = 0; i < 6; i++) intro.append("老街沃面汤鲜面滑好吃");
        type(ad, R.id.edt_advertisement_brief_introduction, intro.toString());
        assertEquals(intro.substring(0, 50), text(ad, R.id.edt_advertisement_brief_introduction));
        assertEquals("请上传广告图片", tapForToast(ad, R.id.tv_title_right));
        // Failed checks keep the ad screen open.
        assertFalse(ad.isFinishing());

        // The business tab links a shop instead of a good, through the same search screen.
        linkGoods(ad, R.id.rl_business, 1, "东阳老街小吃");
        assertEquals("东阳老街小吃", text(ad, R.id.tv_relevance));
    }
}
