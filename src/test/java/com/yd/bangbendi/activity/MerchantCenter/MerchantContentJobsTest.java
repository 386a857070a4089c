/*
 * Exercises the merchant centre's content screens under Robolectric against the Backend rule's
 * server, with each test opening the centre through MerchantMode with a shop login. The usual path
 * opens a list screen, waits for its row count and takes the list's next started intent to start
 * an edit form. The form is then filled, and submit hands its result back to the list. Finally the
 * list rows and the server records found through rows are both checked. The check tests instead
 * submit incomplete forms again and again, each time expecting the toast for the first missing
 * field, and end by confirming that the server's record count has not changed.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import static com.yd.bangbendi.fragment.user.MerchantMode.click;
import static com.yd.bangbendi.fragment.user.MerchantMode.next;
import static com.yd.bangbendi.fragment.user.MerchantMode.pickPicture;
import static com.yd.bangbendi.fragment.user.MerchantMode.popup;
import static com.yd.bangbendi.fragment.user.MerchantMode.text;
import static com.yd.bangbendi.fragment.user.MerchantMode.toast;
import static com.yd.bangbendi.fragment.user.MerchantMode.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.fragment.user.MerchantMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Merchant centre, content: album, products, coupons, activities, links, ads, distribution. */
@RunWith(RobolectricTestRunner.class)
public class MerchantContentJobsTest {
    /**
     * JUnit builds a new test instance, and with it a new Backend, for each test method.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Collects the records of a table whose key, read as a string, equals the value; records
     * without the key are skipped rather than failing, and no match gives an empty list, so a
     * later get(0) fails the test.
     */
    private List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : backend.server.records(table)) {
            if (r.has(key) && r.get(key).getAsString().equals(value)) out.add(r);
        }
        return out;
    }

    /**
     * Reports -1 while the list has no adapter yet, so a wait for 0 rows cannot pass before the
     * first reply has set one.
     */
    private static int count(final Activity a, final int listId) {
        Adapter ad = ((AbsListView) a.findViewById(listId)).getAdapter();
        return ad == null ? -1 : ad.getCount();
    }

    private static void waitCount(final Activity a, final int listId, final int n) {
        Ui.waitFor(n + " rows", () -> count(a, listId) == n);
    }

    /**
     * Counts only the wrapped adapter's items: a ListView with header or footer views wraps its
     * adapter in HeaderViewListAdapter, whose count includes those extra rows.
     */
    private static int items(ListView lv) {
        Adapter ad = lv.getAdapter();
        if (ad instanceof android.widget.HeaderViewListAdapter) ad = ((android.widget.HeaderViewListAdapter) ad).getWrappedAdapter();
        return ad == null ? -1 : ad.getCount();
    }

    /** The row view the list's adapter shows at a position. */
    private static View row(Activity a, int listId, int position) {
        // getView gets no view to recycle, so each call builds a fresh row from the adapter's
        // current data rather than reading the list's on-screen children.
        AbsListView list = (AbsListView) a.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /** Clicks "确定" in the dialog shown last. */
    private static void confirm() {
        // Only the most recent dialog is reached, so this must directly follow the action that
        // opened the confirmation.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition is true from the start; the call only gives Ui.waitFor one pass after the
        // click.
        Ui.waitFor("idle", () -> true);
    }

    /** Submits an edit screen (title-bar button) and hands its answer back to the list that opened it. */
    private static void submit(Activity list, Intent opened, Activity form) {
        click(form, R.id.ll_title_right);
        // The result is read only once the form is finishing, after its save has gone through.
        Ui.waitFor("saved", form::isFinishing);
        // Robolectric does not pass a result between activities started separately, so it is
        // delivered to the list by hand, keyed by the intent that opened the form.
        shadowOf(list).receiveResult(opened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** The album lists the shop's photos; a new one is added and one is deleted by long press. */
    @Test
    public void shopAlbum() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantAtlasActivity atlas = m.open(R.id.diy_photo, MerchantAtlasActivity.class);
        waitCount(atlas, R.id.gd_photo, 3);   // the add tile and two photos
        GridView grid = (GridView) atlas.findViewById(R.id.gd_photo);
        MerchantMode.clickItem(grid, 0);   // the add tile
        pickPicture(atlas);
        waitCount(atlas, R.id.gd_photo, 4);
        // The server now holds three photos for company 2001, one more than the two photos the
        // grid showed before.
        assertEquals(3, rows("photos", "companyid", "2001").size());

        // Position 1 is the first photo, since position 0 is the add tile; the listener is called
        // directly with that row view.
        grid.getOnItemLongClickListener().onItemLongClick(grid, row(atlas, R.id.gd_photo, 1), 1, 1);
        confirm();
        // After the confirmation the grid is back to three tiles and the server is back to two
        // photos.
        waitCount(atlas, R.id.gd_photo, 3);
        assertEquals(2, rows("photos", "companyid", "2001").size());
    }

    /** Products are listed, one is added with category and picture, and one is edited. */
    @Test
    public void manageProducts() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantGoodsListActivity list = m.open(R.id.product, MerchantGoodsListActivity.class);
        // The expected row count comes from the server's products for the shop's uuid, so the test
        // follows the fixture rather than a fixed number.
        int before = rows("products", "uuid", "u2001a9c4e1").size();
        waitCount(list, R.id.lv_goods, before);

        click(list, R.id.ll_title_right);
        // The title-bar button only starts the form; its intent is taken from the list's started
        // activities and started through MerchantMode.
        Intent add = shadowOf(list).getNextStartedActivity();
        ReviseGoodsActivity form = MerchantMode.start(add, ReviseGoodsActivity.class);
        type(form, R.id.goods_name, "金华火腿");
        type(form, R.id.goods_money, "128");
        type(form, R.id.goods_stock, "30");
        type(form, R.id.goods_type, "只");
        type(form, R.id.goods_content, "三年陈火腿");
        // The category reply may arrive later, so each poll opens the class popup again until its
        // right-hand list has rows.
        Ui.waitFor("categories", () -> {
            click(form, R.id.ll_class);
            ListView right = (ListView) popup().getContentView().findViewById(R.id.right_cat);
            return right.getAdapter() != null && right.getAdapter().getCount() > 0;
        });
        MerchantMode.clickItem((ListView) popup().getContentView().findViewById(R.id.right_cat), 0);
        // Choosing a right-hand category fills the class field with text that contains a dash.
        assertTrue(text(form, R.id.goods_class).contains("-"));
        click(form, R.id.ll_adimg);
        pickPicture(form);
        // The picture tile is hidden once a picture has been taken in, which is the sign to go on.
        Ui.waitFor("picture", () -> form.findViewById(R.id.ll_adimg).getVisibility() == View.GONE);
        submit(list, add, form);
        waitCount(list, R.id.lv_goods, before + 1);
        // The new product is found on the server by its name; the price is stored as the typed
        // text and the picture gets a non-empty imgurl.
        JsonObject added = rows("products", "pname", "金华火腿").get(0);
        assertEquals("128", added.get("price").getAsString());
        assertTrue(added.get("imgurl").getAsString().length() > 0);

        // Rows open their edit form through their all view, and the form's title tells editing
        // apart from adding.
        row(list, R.id.lv_goods, 0).findViewById(R.id.all).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        ReviseGoodsActivity editForm = MerchantMode.start(edit, ReviseGoodsActivity.class);
        assertEquals("编辑产品", text(editForm, R.id.tv_title));
        // The name is read from the form, so the edited record can be found without knowing which
        // product the list shows first.
        String name = text(editForm, R.id.goods_name);
        type(editForm, R.id.goods_money, "9.90");
        submit(list, edit, editForm);
        assertEquals("9.90", rows("products", "pname", name).get(0).get("price").getAsString());
    }

    /** Coupons are listed, one is added and one is edited. */
    @Test
    public void manageCoupons() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantCouponListActivity list = m.open(R.id.coupon, MerchantCouponListActivity.class);
        waitCount(list, R.id.lv_coupon, 1);

        click(list, R.id.ll_title_right);
        Intent add = shadowOf(list).getNextStartedActivity();
        ReviseCouponActivity form = MerchantMode.start(add, ReviseCouponActivity.class);
        assertTrue(text(form, R.id.tv_begin_time).length() > 0);   // today and 30 days on, preset
        type(form, R.id.coupon_name, "满100减20元券");
        type(form, R.id.coupon_money, "50");
        type(form, R.id.coupon_content, "到店使用");
        // The typed coupon_money value is stored as the record's num, which is what the assertion
        // below reads.
        submit(list, add, form);
        waitCount(list, R.id.lv_coupon, 2);
        assertEquals("50", rows("coupons", "title", "满100减20元券").get(0).get("num").getAsString());

        View first = row(list, R.id.lv_coupon, 0);
        first.findViewById(R.id.all).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        ReviseCouponActivity editForm = MerchantMode.start(edit, ReviseCouponActivity.class);
        // The title comes from the filled form, so the check does not depend on the order of the
        // list.
        String title = text(editForm, R.id.coupon_name);
        type(editForm, R.id.coupon_money, "80");
        submit(list, edit, editForm);
        assertEquals("80", rows("coupons", "title", title).get(0).get("num").getAsString());
    }

    /** Activities are listed, one is added with a picture and one is edited. */
    @Test
    public void manageActivities() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantActiveListActivity list = m.open(R.id.yuyue, MerchantActiveListActivity.class);
        waitCount(list, R.id.lv_active, 1);

        click(list, R.id.ll_title_right);
        Intent add = shadowOf(list).getNextStartedActivity();
        ReviseActiveActivity form = MerchantMode.start(add, ReviseActiveActivity.class);
        type(form, R.id.active_name, "端午包粽子");
        type(form, R.id.active_num, "15");
        type(form, R.id.active_tel, "13900000005");
        type(form, R.id.active_content, "一起包粽子");
        click(form, R.id.ll_adimg);
        pickPicture(form);
        Ui.waitFor("picture", () -> form.findViewById(R.id.ll_adimg).getVisibility() == View.GONE);
        submit(list, add, form);
        waitCount(list, R.id.lv_active, 2);
        // The people count lands in max_num_N and the phone in telno.
        assertEquals("15", rows("activities", "title", "端午包粽子").get(0).get("max_num_N").getAsString());
        assertEquals("13900000005", rows("activities", "title", "端午包粽子").get(0).get("telno").getAsString());

        row(list, R.id.lv_active, 0).findViewById(R.id.all).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        ReviseActiveActivity editForm = MerchantMode.start(edit, ReviseActiveActivity.class);
        String title = text(editForm, R.id.active_name);
        type(editForm, R.id.active_tel, "13800000009");
        submit(list, edit, editForm);
        assertEquals("13800000009", rows("activities", "title", title).get(0).get("telno").getAsString());
    }

    /** External links are listed, one is added and one is edited. */
    @Test
    public void manageLinks() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantDiyLinkListActivity list = m.open(R.id.bs_link, MerchantDiyLinkListActivity.class);
        waitCount(list, R.id.lv_link, 1);

        click(list, R.id.ll_title_right);
        Intent add = shadowOf(list).getNextStartedActivity();
        ReviseDiyLinkActivity form = MerchantMode.start(add, ReviseDiyLinkActivity.class);
        type(form, R.id.link_name, "本店微博");
        type(form, R.id.link_address, "http://www.share.example/wb/2001.html");
        click(form, R.id.ll_adimg);
        pickPicture(form);
        Ui.waitFor("picture", () -> form.findViewById(R.id.ll_adimg).getVisibility() == View.GONE);
        submit(list, add, form);
        waitCount(list, R.id.lv_link, 2);
        assertEquals("http://www.share.example/wb/2001.html", rows("links", "title", "本店微博").get(0).get("link").getAsString());

        // Link rows open their form from a click on the row view itself, not on an all view as the
        // other lists do.
        row(list, R.id.lv_link, 0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        ReviseDiyLinkActivity editForm = MerchantMode.start(edit, ReviseDiyLinkActivity.class);
        String title = text(editForm, R.id.link_name);
        type(editForm, R.id.link_address, "http://www.share.example/wx/new.html");
        submit(list, edit, editForm);
        assertEquals("http://www.share.example/wx/new.html", rows("links", "title", title).get(0).get("link").getAsString());
    }

    /** The ad centre lists the shop's ads with their status, and a new slot is applied for. */
    @Test
    public void adCentre() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantListOfAdsActivity list = m.open(R.id.rl_ad, MerchantListOfAdsActivity.class);
        waitCount(list, R.id.ads_list, 1);
        // The only ad opens its state screen, whose title carries the pending-application state.
        row(list, R.id.ads_list, 0).findViewById(R.id.all).performClick();
        AdsStateActivity state = next(list, AdsStateActivity.class);
        assertEquals("广告位申请中", text(state, R.id.tv_title));

        click(list, R.id.ll_title_right);
        Intent apply = shadowOf(list).getNextStartedActivity();
        ReviseAdsActivity form = MerchantMode.start(apply, ReviseAdsActivity.class);
        // The region reply may land later, so the zone row is tapped again on each poll until its
        // popup shows.
        Ui.waitFor("regions", () -> {
            click(form, R.id.rl_zone);
            return popup() != null && popup().isShowing();
        });
        popup().getContentView().findViewById(R.id.left_ALLArea).performClick();
        click(form, R.id.rl_industry);
        MerchantMode.clickItem((ListView) popup().getContentView().findViewById(R.id.left_cat), 1);
        // Reopening the industry popup after a pick must let the new choice replace the old one.
        click(form, R.id.rl_industry);
        MerchantMode.clickItem((ListView) popup().getContentView().findViewById(R.id.left_cat), 0);   // 不推送行业 after all
        click(form, R.id.rl_type);
        MerchantMode.clickItem((ListView) popup().getContentView().findViewById(R.id.lv_sort), 0);
        type(form, R.id.et_titles, "端午粽子节");
        type(form, R.id.et_website, "http://www.share.example/ad/new.html");
        type(form, R.id.remark, "首页展示");
        // This form submits from its next button, not the title bar, so the steps of submit are
        // repeated here by hand.
        click(form, R.id.next);
        Ui.waitFor("applied", form::isFinishing);
        shadowOf(list).receiveResult(apply, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitCount(list, R.id.ads_list, 2);
        // The new ad is listed first, tagged 申请中.
        assertEquals("申请中", ((android.widget.TextView) row(list, R.id.ads_list, 0).findViewById(R.id.tag)).getText().toString());
        // The stored record is checked field by field: cid must be 2001, state_N 1 and ad 0.
        JsonObject ad = rows("merchant_ads", "adtitle", "端午粽子节").get(0);
        assertEquals("2001", ad.get("cid").getAsString());
        assertEquals("1", ad.get("state_N").getAsString());
        assertEquals("0", ad.get("ad").getAsString());
    }

    /** Check: an ad info reply without its types says 数据异常 */
    @Test
    public void adInfoReplyWithoutTypes() throws Exception {
        // The Dict field is removed from the first ad_prices row before the centre is even opened,
        // so the reply built from it lacks the field.
        backend.rows("ad_prices").get(0).remove("Dict");
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantListOfAdsActivity list = m.open(R.id.rl_ad, MerchantListOfAdsActivity.class);
        click(list, R.id.ll_title_right);
        // The message is expected without touching the form, right after it starts.
        next(list, ReviseAdsActivity.class);
        toast("数据异常");
    }

    /** Checks: the industry and type rows tapped before their lists have arrived say so. */
    @Test
    public void adFormBeforeItsListsArrive() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantListOfAdsActivity list = m.open(R.id.rl_ad, MerchantListOfAdsActivity.class);
        click(list, R.id.ll_title_right);
        // The form is built and resumed with Robolectric directly, so the press below is the next
        // step after resume.
        ReviseAdsActivity form = Robolectric.buildActivity(ReviseAdsActivity.class, shadowOf(list).getNextStartedActivity()).create().start().resume().get();
        com.yd.bangbendi.Clicks.press(form.findViewById(R.id.rl_industry));   // the replies are not handled yet
        // The message is read at once, with no wait, so it comes from the press itself.
        assertEquals("暂无行业", ShadowToast.getTextOfLatestToast());
        com.yd.bangbendi.Clicks.press(form.findViewById(R.id.rl_type));
        assertEquals("暂无类型", ShadowToast.getTextOfLatestToast());
    }

    /** The distribution overview lists who distributes the shop and its goods. */
    @Test
    public void distributionOverview() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantFenXiaoActivity fx = m.open(R.id.fenxiao_ll, MerchantFenXiaoActivity.class);
        // The pull-to-refresh wrapper is opened to its inner ListView, whose adapter items then
        // unwraps from the header adapter.
        ListView lv = ((com.handmark.pulltorefresh.library.PullToRefreshListView) fx.findViewById(R.id.plv_publish)).getRefreshableView();
        Ui.waitFor("distributors", () -> items(lv) == 1);
        // The wrapping adapter puts header rows first, so the first distributor sits at the header
        // count: with one header view it is position 1.
        assertTrue(((android.widget.TextView) lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv)
                .findViewById(R.id.tv_name)).getText().toString().contains("东阳老街小吃"));
        // The shop tab swaps the list to the goods distributors, again with one row.
        click(fx, R.id.rl_shop);
        Ui.waitFor("goods", () -> items(lv) == 1);
    }
    /** Submits and waits for the toast of the first missing field. */
    private static void refused(Activity form, int submitId, String message) {
        // Each refused submit must stop at the first empty field, so the next expected message
        // only appears once the previous field has been filled.
        click(form, submitId);
        toast(message);
    }

    /** Input checks in the presenter's order: name, category, price, stock, unit; nothing is stored. */
    @Test
    public void productChecks() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantGoodsListActivity list = m.open(R.id.product, MerchantGoodsListActivity.class);
        click(list, R.id.ll_title_right);
        ReviseGoodsActivity form = next(list, ReviseGoodsActivity.class);
        // All products are counted, not only this shop's, so any product stored during the checks
        // would show at the end.
        int before = backend.server.records("products").size();
        refused(form, R.id.ll_title_right, "请输入产品名称");
        type(form, R.id.goods_name, "金华火腿");
        refused(form, R.id.ll_title_right, "请选择产品分类");
        Ui.waitFor("categories", () -> {
            click(form, R.id.ll_class);
            ListView right = (ListView) popup().getContentView().findViewById(R.id.right_cat);
            return right.getAdapter() != null && right.getAdapter().getCount() > 0;
        });
        MerchantMode.clickItem((ListView) popup().getContentView().findViewById(R.id.right_cat), 0);
        refused(form, R.id.ll_title_right, "请输入产品价格");
        type(form, R.id.goods_money, "128");
        refused(form, R.id.ll_title_right, "请输入库存");
        type(form, R.id.goods_stock, "30");
        refused(form, R.id.ll_title_right, "请输入产品单位");
        assertEquals(before, backend.server.records("products").size());
    }

    /** Input checks: coupon title, end, start, number; activity title, end, start, phone, number. */
    @Test
    public void couponAndActivityChecks() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantCouponListActivity coupons = m.open(R.id.coupon, MerchantCouponListActivity.class);
        click(coupons, R.id.ll_title_right);
        ReviseCouponActivity coupon = next(coupons, ReviseCouponActivity.class);
        refused(coupon, R.id.ll_title_right, "请输入优惠券名称");
        type(coupon, R.id.coupon_name, "满100减20元券");
        // The preset dates are kept, so each one can be cleared for its check and then put back.
        String end = text(coupon, R.id.tv_end_time), start = text(coupon, R.id.tv_begin_time);
        // The end time is cleared and checked before the start time, in the order the form checks
        // them.
        type(coupon, R.id.tv_end_time, "");
        refused(coupon, R.id.ll_title_right, "请选择优惠券结束时间");
        type(coupon, R.id.tv_end_time, end);
        type(coupon, R.id.tv_begin_time, "");
        refused(coupon, R.id.ll_title_right, "请选择优惠券开始时间");
        type(coupon, R.id.tv_begin_time, start);
        refused(coupon, R.id.ll_title_right, "请输入优惠券数量");

        MerchantActiveListActivity actives = m.open(R.id.yuyue, MerchantActiveListActivity.class);
        click(actives, R.id.ll_title_right);
        ReviseActiveActivity active = next(actives, ReviseActiveActivity.class);
        refused(active, R.id.ll_title_right, "请输入活动名称");
        type(active, R.id.active_name, "端午包粽子");
        end = text(active, R.id.tv_end_time);
        start = text(active, R.id.tv_begin_time);
        type(active, R.id.tv_end_time, "");
        refused(active, R.id.ll_title_right, "请选择结束时间");
        type(active, R.id.tv_end_time, end);
        type(active, R.id.tv_begin_time, "");
        refused(active, R.id.ll_title_right, "请选择开始时间");
        type(active, R.id.tv_begin_time, start);
        // The picture is picked before the phone step; the refusals that follow name the phone and
        // then the number.
        click(active, R.id.ll_adimg);
        pickPicture(active);
        Ui.waitFor("picture", () -> active.findViewById(R.id.ll_adimg).getVisibility() == View.GONE);
        refused(active, R.id.ll_title_right, "请输入联系电话");
        type(active, R.id.active_tel, "13800000002");
        refused(active, R.id.ll_title_right, "请输入活动人数");
        // The fixture's single coupon and single activity for the shop's uuid are still the only
        // ones.
        assertEquals(1, rows("coupons", "uuid", "u2001a9c4e1").size());
        assertEquals(1, rows("activities", "uuid", "u2001a9c4e1").size());
    }

    /** Input checks: link title, address, picture; ad region, industry, type, title, website, remark. */
    @Test
    public void linkAndAdChecks() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        MerchantDiyLinkListActivity links = m.open(R.id.bs_link, MerchantDiyLinkListActivity.class);
        click(links, R.id.ll_title_right);
        ReviseDiyLinkActivity link = next(links, ReviseDiyLinkActivity.class);
        refused(link, R.id.ll_title_right, "请输入外链标题");
        type(link, R.id.link_name, "本店微博");
        refused(link, R.id.ll_title_right, "请输入外链地址");
        type(link, R.id.link_address, "http://www.share.example/wb/2001.html");
        // With title and address in place, the link is refused only for its missing picture, and
        // the link table keeps its one record.
        refused(link, R.id.ll_title_right, "请添加外链图片");
        assertEquals(1, rows("links", "uuid", "u2001a9c4e1").size());

        MerchantListOfAdsActivity ads = m.open(R.id.rl_ad, MerchantListOfAdsActivity.class);
        click(ads, R.id.ll_title_right);
        ReviseAdsActivity ad = next(ads, ReviseAdsActivity.class);
        // The ad form submits through its next button, and the region comes first in its checks.
        refused(ad, R.id.next, "请选择投放地区");
        Ui.waitFor("regions", () -> {
            click(ad, R.id.rl_zone);
            return popup() != null && popup().isShowing();
        });
        popup().getContentView().findViewById(R.id.left_ALLArea).performClick();
        refused(ad, R.id.next, "请选择投放行业");
        click(ad, R.id.rl_industry);
        MerchantMode.clickItem((ListView) popup().getContentView().findViewById(R.id.left_cat), 1);
        refused(ad, R.id.next, "请选择广告类型");
        click(ad, R.id.rl_type);
        MerchantMode.clickItem((ListView) popup().getContentView().findViewById(R.id.lv_sort), 0);
        refused(ad, R.id.next, "请输入广告标题");
        type(ad, R.id.et_titles, "端午粽子节");
        refused(ad, R.id.next, "请输入广告链接");
        type(ad, R.id.et_website, "http://www.share.example/ad/new.html");
        refused(ad, R.id.next, "请输入备注");
        // The whole merchant_ads table is counted, so the one ad the fixture holds must remain the
        // only record.
        assertEquals(1, backend.server.records("merchant_ads").size());
    }
}
