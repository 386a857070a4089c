package com.yd.bangbendi.activity.MerchantCenter;

import static com.yd.bangbendi.fragment.user.MerchantMode.click;
import static com.yd.bangbendi.fragment.user.MerchantMode.popup;
import static com.yd.bangbendi.fragment.user.MerchantMode.text;
import static com.yd.bangbendi.fragment.user.MerchantMode.toast;
import static com.yd.bangbendi.fragment.user.MerchantMode.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.fragment.user.MerchantMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;

/** Merchant centre: reviews, collectors, QR code, school, shop page, older data form. */
@RunWith(RobolectricTestRunner.class)
public class MerchantAudienceJobsTest {
    @Rule
    public Backend backend = new Backend();

    /** The list view of an id, also inside a pull-to-refresh wrapper. */
    private static AdapterView<?> list(Activity a, int listId) {
        View v = a.findViewById(listId);
        return v instanceof PullToRefreshBase ? (AdapterView<?>) ((PullToRefreshBase<?>) v).getRefreshableView() : (AdapterView<?>) v;
    }

    /** The list's own adapter (without the header and footer rows a wrapper adds). */
    private static Adapter adapter(Activity a, int listId) {
        Adapter ad = list(a, listId).getAdapter();
        return ad instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) ad).getWrappedAdapter() : ad;
    }

    private static int count(Activity a, int listId) {
        Adapter ad = adapter(a, listId);
        return ad == null ? -1 : ad.getCount();
    }

    private static void waitCount(final Activity a, final int listId, final int n) {
        Ui.waitFor(n + " rows", () -> count(a, listId) == n);
    }

    /** The text of a view in the row the list's adapter shows at a position. */
    private static String rowText(Activity a, int listId, int position, int viewId) {
        View row = adapter(a, listId).getView(position, null, list(a, listId));
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /** Clicks an entry of the centre's "+" popup and returns what it started. */
    private static Intent addPopup(MerchantMode m, int entryId) {
        m.view(R.id.img_title_add).performClick();
        popup().getContentView().findViewById(entryId).performClick();
        Ui.waitFor("idle", () -> true);
        return shadowOf(m.main.get()).getNextStartedActivity();
    }

    /** The shop's reviews are listed under their good-rating share. */
    @Test
    public void shopReviews() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantsCommentsActivity c = m.open(R.id.rl_comment, MerchantsCommentsActivity.class);
        waitCount(c, R.id.lv_comment, 2);
        Ui.waitFor("rating", () -> text(c, R.id.tv_baifenbi).length() > 0);
        assertEquals("90.0%", text(c, R.id.tv_baifenbi));
        assertEquals("沃面汤头很鲜，老板很热情！", rowText(c, R.id.lv_comment, 0, R.id.content));
        assertEquals("2024-06-02", rowText(c, R.id.lv_comment, 0, R.id.time));
    }

    /** Who collected the shop, and on the second tab who collected its goods. */
    @Test
    public void shopCollectors() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantCollectionActivity c = m.open(R.id.rl_collection, MerchantCollectionActivity.class);
        waitCount(c, R.id.plv_publish, 1);
        assertEquals("张小明", rowText(c, R.id.plv_publish, 0, R.id.tv_name));
        assertEquals("收藏了：东阳老街小吃", rowText(c, R.id.plv_publish, 0, R.id.tv_title));
        click(c, R.id.rl_shop);
        assertEquals("收藏了：东阳酥饼礼盒", rowText(c, R.id.plv_publish, 0, R.id.tv_title));
    }

    /** Checks: the shop tab chosen before the collectors have arrived shows the shop's collectors. */
    @Test
    public void shopTabBeforeTheCollectorsArrive() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantCollectionActivity c = Robolectric.buildActivity(MerchantCollectionActivity.class, m.click(R.id.rl_collection)).create().start().resume().get();
        com.yd.bangbendi.Clicks.press(c.findViewById(R.id.rl_shop));   // the reply is not handled yet
        waitCount(c, R.id.plv_publish, 1);
        assertEquals("收藏了：东阳酥饼礼盒", rowText(c, R.id.plv_publish, 0, R.id.tv_title));
    }

    /** The QR screen from the "+" popup shows the shop's own code, shares to QQ, copies the link and saves the picture. */
    @Test
    public void shopQrCode() {
        MerchantMode m = MerchantMode.open("shop003", "123456");
        MerchantsQrCodeActivity qr = MerchantMode.start(addPopup(m, R.id.rl_qrcode), MerchantsQrCodeActivity.class);
        Ui.waitFor("link", () -> text(qr, R.id.tv_urltext).length() > 0);
        String link = text(qr, R.id.tv_urltext);
        assertEquals("http://www.share.example/H5WAP/portal/shop.php?id=2003", link);

        click(qr, R.id.login_qq);
        toast("分享成功");
        assertEquals(link, ShareSDK.getPlatform(qr, QQ.NAME).getLastShareParams().get("url"));
        assertEquals("西湖龙井茶庄", ShareSDK.getPlatform(qr, QQ.NAME).getLastShareParams().get("title"));

        qr.findViewById(R.id.tv_urltext).performLongClick();
        ClipboardManager clip = (ClipboardManager) qr.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clip.getText().toString());
        toast(qr.getString(R.string.copy_text_ok));

        qr.findViewById(R.id.iv_qrcode).performLongClick();
        toast("图片已保存到相册");
    }

    /** School articles by class; one opens the news detail, one with a source link the web page; the "+" popup leads there too. */
    @Test
    public void merchantSchool() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantSchoolActivity school = m.open(R.id.school_ll, MerchantSchoolActivity.class);
        waitCount(school, R.id.lv_list, 2);
        assertEquals("1. 新店开业如何吸引第一批顾客", rowText(school, R.id.lv_list, 0, R.id.tv_new_item_title));
        AdapterView<?> list = list(school, R.id.lv_list);
        list.getAdapter().getView(0, null, list).findViewById(R.id.all).performClick();
        NewsDetailActivity detail = MerchantMode.next(school, NewsDetailActivity.class);
        Ui.waitFor("article", () -> text(detail, R.id.tv_txtitle).equals("新店开业如何吸引第一批顾客"));

        MerchantMode.clickItem((AdapterView<?>) school.findViewById(R.id.cat_list), 1);   // 营销技巧
        waitCount(school, R.id.lv_list, 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.all).performClick();
        Intent web = shadowOf(school).getNextStartedActivity();
        assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.share.example/school/9102.html", web.getStringExtra("webUrl"));

        assertEquals(MerchantSchoolActivity.class.getName(), addPopup(m, R.id.business_school).getComponent().getClassName());
    }

    /** Publish notice, preview (web page), promote (share) and the desktop shortcut from the "+" popup, which opens the merchant centre. */
    @Test
    public void shopPagePublishPreviewPromoteShortcut() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        m.view(R.id.release).performClick();
        Ui.waitFor("publish notice", () -> popup() != null && popup().isShowing());
        assertEquals("店铺信息已发布", ((TextView) popup().getContentView().findViewById(R.id.tv_content)).getText().toString());
        popup().getContentView().findViewById(R.id.btn_next).performClick();

        m.view(R.id.life_preview).performClick();
        Ui.waitFor("preview", () -> shadowOf(m.main.get()).peekNextStartedActivity() != null);
        Intent web = shadowOf(m.main.get()).getNextStartedActivity();
        assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.share.example/H5WAP/portal/shop.php?id=2001", web.getStringExtra(MyWebActivity.WEB_URL));
        assertEquals("东阳老街小吃", web.getStringExtra(MyWebActivity.WEB_TITLE));

        final OnekeyShare before = OnekeyShare.getLastShown();
        m.view(R.id.topromote).performClick();
        Ui.waitFor("share", () -> OnekeyShare.getLastShown() != before);
        assertEquals("http://www.share.example/H5WAP/portal/shop.php?id=2001", OnekeyShare.getLastShown().getShareParams().get("url"));

        addPopup(m, R.id.rl_desktop);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("快捷图标已创建");
        Intent shortcut = null;
        for (Intent b : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(b.getAction())) shortcut = b;
        }
        assertEquals("东阳老街小吃", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        MainActivity opened = MerchantMode.start(shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT), MainActivity.class);
        Ui.waitFor("merchant centre", () -> opened.findViewById(R.id.nickname) != null && text(opened, R.id.nickname).equals("东阳老街小吃"));
    }

    private JsonObject shop(String id) {
        for (JsonObject c : backend.server.records("companies")) {
            if (c.get("companyid").getAsString().equals(id)) return c;
        }
        throw new AssertionError("no shop " + id);
    }

    /** The form reports the save and closes after the message has been shown. */
    private static void saved(Activity form) {
        toast("保存成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(form.isFinishing());
    }

    /** No caller in the tree: the older data form, filled from the stored merchant, saves the changed contact. */
    @Test
    public void modifyMerchantData() {
        MerchantMode.open("shop001", "123456");
        MerchantModifyDataActivity form = MerchantMode.start(
                new Intent(RuntimeEnvironment.getApplication(), MerchantModifyDataActivity.class), MerchantModifyDataActivity.class);
        assertEquals("东阳老街小吃", text(form, R.id.merchant_name));
        type(form, R.id.linkman, "李小华");
        click(form, R.id.ll_title_right);
        saved(form);
        assertEquals("李小华", shop("2001").get("truename").getAsString());
        assertEquals("13800000002", shop("2001").get("telno").getAsString());
    }

    /** Input checks: an empty field shows its hint; an empty name, contact or address stops the request, an empty phone does not. */
    @Test
    public void modifyMerchantDataChecks() {
        MerchantMode.open("shop001", "123456");
        MerchantModifyDataActivity form = MerchantMode.start(
                new Intent(RuntimeEnvironment.getApplication(), MerchantModifyDataActivity.class), MerchantModifyDataActivity.class);
        for (int id : new int[]{R.id.merchant_name, R.id.linkman, R.id.address}) {
            String before = text(form, id);
            type(form, id, "");
            click(form, R.id.ll_title_right);
            toast(((TextView) form.findViewById(id)).getHint().toString());
            type(form, id, before);
        }
        assertFalse(backend.server.requests().toString().contains("life_info.json"));
        type(form, R.id.tel, "");
        click(form, R.id.ll_title_right);
        Ui.waitFor("phone hint", () -> ShadowToast.showedToast("请输入联系电话"));
        saved(form);   // sent all the same
        assertEquals("13800000002", shop("2001").get("telno").getAsString());   // an empty value is not sent on
    }
}
