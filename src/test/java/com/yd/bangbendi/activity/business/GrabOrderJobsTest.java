/*
 * Robolectric tests walk a merchant through the grab-order screens: setting the order tags, the
 * real-time order hall, an order's detail, bidding, and the merchant's own bids by status.
 * grabOrders logs shop001 in through MerchantMode and opens GrabOrderActivity from the merchant
 * centre, optionally setting the shop's tags first. list finds a loaded list inside a fragment,
 * including fragments nested in another fragment's child manager, as the my-orders tab's status
 * lists are. Results are checked against the Backend rule's server records ("companies", "bids",
 * "tasks") through record, and phone calls are checked through call, which takes the next started
 * activity.
 */
package com.yd.bangbendi.activity.business;

import static com.yd.bangbendi.activity.UserSteps.click;
import static com.yd.bangbendi.activity.UserSteps.next;
import static com.yd.bangbendi.activity.UserSteps.open;
import static com.yd.bangbendi.activity.UserSteps.row;
import static com.yd.bangbendi.activity.UserSteps.text;
import static com.yd.bangbendi.activity.UserSteps.toast;
import static com.yd.bangbendi.activity.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.user.UserScreens;
import com.yd.bangbendi.fragment.business.GrabOrderExamineFragment;
import com.yd.bangbendi.fragment.business.GrabOrderFinishedFragment;
import com.yd.bangbendi.fragment.business.GrabOrderUnderWayFragment;
import com.yd.bangbendi.fragment.business.RealTimeGrabOrserFragment;
import com.yd.bangbendi.fragment.home.DistributionMarketJobsTest;
import com.yd.bangbendi.fragment.user.MerchantMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grab orders, merchant side, from the merchant centre of shop001 (东阳老街小吃, cid 2001).
 * Open requirements: 6501 and 6505 (家政保洁), 6503 (搬家运输); shop001's bids: 6505 waiting, 6502 chosen, 6504 finished.
 */
@RunWith(RobolectricTestRunner.class)
public class GrabOrderJobsTest {
    /**
     * JUnit makes a new test instance per test, so each test starts from a fresh backend seed. The
     * bid counts of 5 below depend on that.
     */
    @Rule
    public Backend backend = new Backend();

    // ---- steps

    /** The grab order screen from the merchant centre's 抢单服务 row, with the shop's tags set before its login. */
    private GrabOrderActivity grabOrders(String tags) {
        // The tag is set through the backend call before MerchantMode.open, so the login already
        // sees it. Uri.encode keeps the Chinese tag valid in the query string.
        if (tags != null) MerchantMode.call("life_join_info.json?uuid=u2001a9c4e1&code=u2001a9c4e1&action=TAG&tag=" + Uri.encode(tags));
        MerchantMode m = MerchantMode.open("shop001", "123456");
        GrabOrderActivity grab = MerchantMode.start(m.click(R.id.rl_graborder_service), GrabOrderActivity.class);
        Ui.waitFor("categories", () -> grab.mAdapter != null);   // the tag popup needs them
        return grab;
    }

    /** The list of a fragment of the grab order screen (or of its my-orders tab), once loaded. */
    private static ListView list(final GrabOrderActivity grab, final Class<? extends Fragment> c, final int id) {
        // A one-element array lets the lambda store the found fragment, since a lambda can only
        // capture effectively final locals.
        final Fragment[] f = {null};
        Ui.waitFor(c.getSimpleName(), () -> {
            // Searches top-level fragments and the child fragments of added ones.
            // getChildFragmentManager is only asked of added fragments, because Android throws for
            // a fragment that is not attached. The last match with a view wins.
            for (Fragment x : grab.getSupportFragmentManager().getFragments()) {
                if (c.isInstance(x) && x.getView() != null) f[0] = x;
                for (Fragment y : x.isAdded() ? x.getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList())
                    if (c.isInstance(y) && y.getView() != null) f[0] = y;
            }
            // Waits until the list also has an adapter, because a list without one has no rows to
            // read yet.
            return f[0] != null && ((ListView) f[0].getView().findViewById(id)).getAdapter() != null;
        });
        return (ListView) f[0].getView().findViewById(id);
    }

    private ListView hall(GrabOrderActivity grab) {
        return list(grab, RealTimeGrabOrserFragment.class, R.id.list);
    }

    private JsonObject record(String table, String field, String value) {
        // Linear scan that returns the first record whose field equals the value, or null if none
        // does. Every record scanned before the match must have that field.
        for (JsonObject r : backend.server.records(table)) if (r.get(field).getAsString().equals(value)) return r;
        return null;
    }

    private static void layOut(View v) {
        // Measures and lays the view out at an exact 1080×1920, so a popup's content that was
        // never drawn gets its children positioned.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The pull-to-refresh view around a list. */
    private static View pullView(View list) {
        while (!(list instanceof com.handmark.pulltorefresh.library.PullToRefreshBase)) list = (View) list.getParent();
        // Climbs parents until the PullToRefreshBase that wraps the list, because the pull helper
        // acts on that wrapper and not on the ListView.
        return list;
    }

    private static Intent call(Activity a) {
        // Waits for an activity start to be queued, takes it off the queue and checks that it is a
        // direct call and not a dial.
        Ui.waitFor("call", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, i.getAction());
        return i;
    }

    // ---- jobs

    /** Choose the categories to receive orders for; the tag is stored and the hall shows that category's orders. */
    @Test
    public void setOrderTags() {
        GrabOrderActivity grab = grabOrders(null);
        assertEquals("东阳老街小吃", text(grab, R.id.tv_title));
        click(grab, R.id.tv_flag_set);
        PopupWindow tags = MerchantMode.popup();
        View pop = tags.getContentView();
        // The hint shows the shop's current tag, 美食, before any choice is made.
        assertEquals("您已选择标签：美食", ((EditText) pop.findViewById(R.id.input_type)).getHint().toString());
        AdapterView<?> grid = (AdapterView<?>) pop.findViewById(R.id.gv_list);
        assertEquals("家政保洁", text(row(grid, 0), R.id.tv_cat));
        MerchantMode.clickItem(grid, 0);
        layOut(pop);   // the grid redraws its choice
        click(pop.findViewById(R.id.tv_commit));
        toast("设置标签成功");
        assertFalse(tags.isShowing());
        // After commit the shop's stored tag is the chosen category, and the hall then shows that
        // category's two open requirements, 6501 and 6505.
        assertEquals("家政保洁", record("companies", "companyid", "2001").get("tag").getAsString());
        ListView hall = hall(grab);
        Ui.waitFor("orders of 家政保洁", () -> hall.getAdapter().getCount() == 2);
        assertEquals("家政保洁", text(row(hall, 0), R.id.tv_cat));
    }

    /** Once a tag is set, the my-orders tab takes the place of the hall instead of showing over it. */
    @Test
    public void tabsAfterSettingATag() {
        GrabOrderActivity grab = grabOrders(null);
        click(grab, R.id.tv_flag_set);
        View pop = MerchantMode.popup().getContentView();
        MerchantMode.clickItem((AdapterView<?>) pop.findViewById(R.id.gv_list), 0);
        click(pop.findViewById(R.id.tv_commit));
        toast("设置标签成功");
        click(grab, R.id.rl_mygraborder);
        for (Fragment f : grab.getSupportFragmentManager().getFragments()) {
            // Only the hall's visibility is checked: after a tag is set it must be hidden behind
            // the my-orders tab.
            if (f instanceof RealTimeGrabOrserFragment) assertTrue(f.isHidden());
        }
    }

    /** Checks: committing no category and no text is refused; an expired VIP gets the renewal popup instead of the screen. */
    @Test
    public void tagAndVipChecks() {
        GrabOrderActivity grab = grabOrders(null);
        click(grab, R.id.tv_flag_set);
        click(MerchantMode.popup().getContentView().findViewById(R.id.tv_commit));
        // Commit with no category and no typed text is refused, and the stored tag stays 美食.
        toast("请选择分类，如无您想要的分类请手动输入");
        assertEquals("美食", record("companies", "companyid", "2001").get("tag").getAsString());

        MerchantMode.call("life_info.json?uuid=u2002a9c4e1&card=110105194912310029");   // shop002 certified, term ended
        MerchantMode expired = MerchantMode.open("shop002", "123456");
        Ui.waitFor("shop002 logged in", () -> expired.text(R.id.nickname).equals("吴宁鲜花坊"));
        // For the expired shop, the 抢单服务 row starts no screen, so click returns null and the
        // renewal popup with its tv_order button shows instead.
        assertNull(expired.click(R.id.rl_graborder_service));
        assertTrue(MerchantMode.popup().isShowing());
        assertEquals(View.VISIBLE, MerchantMode.popup().getContentView().findViewById(R.id.tv_order).getVisibility());
    }

    /** The real-time hall lists open orders of the shop's tags; a row opens the order detail, which calls the buyer. */
    @Test
    public void orderHallAndDetail() {
        // CALL_PHONE is granted first, so the contact row starts the call directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        GrabOrderActivity grab = grabOrders("家政保洁");
        ListView hall = hall(grab);
        assertEquals(2, hall.getAdapter().getCount());
        View first = row(hall, 0);
        assertEquals("家政保洁需求", text(first, R.id.tv_title));
        assertEquals("￥300元", text(first, R.id.tv_price));
        assertEquals("姓名：张明", text(first, R.id.tv_name_one));
        click(first);
        GrabOrderDetailActivity detail = open(next(grab, GrabOrderDetailActivity.class));
        Ui.waitFor("detail", () -> text(detail, R.id.tv_order_number).length() > 0);
        assertEquals("订单编号：20240605080000041", text(detail, R.id.tv_order_number));
        assertEquals("价格：300元", text(detail, R.id.tv_price));
        // ll_start is the bar shown for an order not yet grabbed, in contrast with ll_stop after a
        // bid in bidOnOrder.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_start).getVisibility());
        click(detail, R.id.rl_phone_contact);
        assertEquals("tel:13800000001", call(detail).getDataString());
    }

    /** Check: the detail's 抢单 without a merchant login opens the login. */
    @Test
    public void detailWithoutMerchantOpensLogin() {
        AppState.openRegion("金华-东阳");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GrabOrderDetailActivity.class)
                .putExtra("tag", "0").putExtra(GrabOrderDetailActivity.ID, "6501");
        GrabOrderDetailActivity detail = open(i);
        click(detail, R.id.rl_graborder);
        next(detail, LoginActivity.class);
    }

    /** Bid on an order from the hall with a price and a note; the success popup leads to the order shown as grabbed. */
    @Test
    public void bidOnOrder() {
        GrabOrderActivity grab = grabOrders("家政保洁");
        click(row(hall(grab), 0).findViewById(R.id.tv_graborder));
        BusinessBargainActivity bargain = open(next(grab, BusinessBargainActivity.class));
        type(bargain, R.id.et_price, "260");
        type(bargain, R.id.et_beizhu, "今天下午可上门");
        click(bargain, R.id.tv_submit);
        // One new bid raises the bids table to 5 records; the new bid is read back at index 0.
        Ui.waitFor("bid stored", () -> backend.server.records("bids").size() == 5);
        JsonObject bid = backend.server.records("bids").get(0);
        assertEquals("6501", bid.get("task_id").getAsString());
        assertEquals("2001", bid.get("cid").getAsString());
        assertEquals("260", bid.get("price").getAsString());
        assertEquals("今天下午可上门", bid.get("memo").getAsString());
        Ui.waitFor("success popup", () -> MerchantMode.popup() != null && MerchantMode.popup().isShowing());
        click(MerchantMode.popup().getContentView().findViewById(R.id.btn_show));
        GrabOrderDetailActivity shown = open(next(bargain, GrabOrderDetailActivity.class));
        // The detail opened from the success popup shows ll_stop, the grabbed state.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_stop).getVisibility());
    }

    /** Checks: price and note go out unchecked (empty too); a refused bid (a second one) shows "失败" and the failure popup. */
    @Test
    public void bidChecks() {
        grabOrders(null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessBargainActivity.class)
                .putExtra(BusinessBargainActivity.ID, "6503").putExtra(BusinessBargainActivity.PHONE, "13800000001");
        BusinessBargainActivity bargain = open(i);
        click(bargain, R.id.tv_submit);
        Ui.waitFor("empty bid stored", () -> record("bids", "task_id", "6503") != null);
        // The empty price is stored as "", since nothing checks the fields before sending.
        assertEquals("", record("bids", "task_id", "6503").get("price").getAsString());
        Ui.waitFor("success popup", () -> MerchantMode.popup() != null && MerchantMode.popup().isShowing());
        PopupWindow success = MerchantMode.popup();
        click(bargain, R.id.tv_submit);
        toast("失败");
        PopupWindow failed = MerchantMode.popup();
        // The second submit on 6503 is refused with "失败" and a new failure popup, not the earlier
        // success popup.
        assertTrue(failed != success && failed.isShowing());
        click(failed.getContentView().findViewById(R.id.btn_again));
        assertFalse(failed.isShowing());
        // btn_again only closes the failure popup. The count stays 5, so the refused bid added
        // nothing.
        assertEquals(5, backend.server.records("bids").size());
    }

    /** My grab orders by status: cancel one under review, call the buyer of one in progress and finish it, see the finished. */
    @Test
    public void myGrabOrders() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        GrabOrderActivity grab = grabOrders(null);
        click(grab, R.id.rl_mygraborder);
        View waiting = row(list(grab, GrabOrderExamineFragment.class, R.id.lv_list), 0);
        assertEquals("王芳", text(waiting, R.id.tv_name));
        assertEquals("取消订单", text(waiting, R.id.tv_finished));
        click(waiting);
        BusinessGrabOrderDetail examine = open(next(grab, BusinessGrabOrderDetail.class));
        assertEquals(View.VISIBLE, examine.findViewById(R.id.tv_cancel_my_orders).getVisibility());
        click(examine, R.id.tv_cancel_my_orders);
        // Cancelling removes the waiting bid 6604 from the backend, then the detail finishes and
        // reopens GrabOrderActivity.
        Ui.waitFor("bid withdrawn", () -> record("bids", "id", "6604") == null);
        GrabOrderActivity reopened = open(UserScreens.waitStarted(examine, GrabOrderActivity.class));
        assertTrue(examine.isFinishing());

        click(reopened, R.id.rl_mygraborder);
        // The examine list is awaited before tv_underway is tapped, so the status tabs are in
        // place when the tap arrives.
        list(reopened, GrabOrderExamineFragment.class, R.id.lv_list);
        click(reopened, R.id.tv_underway);
        View running = row(list(reopened, GrabOrderUnderWayFragment.class, R.id.lv_list), 0);
        assertEquals("电话13800000001", text(running, R.id.tv_phone));
        click(running);
        BusinessGrabOrderDetail detail = open(next(reopened, BusinessGrabOrderDetail.class));
        assertEquals("订单编号：20240606090000042", text(detail, R.id.tv_ordernum));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_bottom).getVisibility());
        click(detail, R.id.rl_telephone_contact);
        assertEquals("tel:13800000001", call(detail).getDataString());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, finishing is refused with the nw_error_10004 toast. The saved
        // network info is restored afterwards so the second tap goes through.
        shadowOf(cm).setActiveNetworkInfo(null);   // offline, finishing says so
        click(detail, R.id.rl_confirm);
        toast(detail.getString(R.string.nw_error_10004));
        shadowOf(cm).setActiveNetworkInfo(online);
        click(detail, R.id.rl_confirm);
        // Finishing sets bid 6602 to state "3" and its task 6502 to state "2".
        Ui.waitFor("finished", () -> "3".equals(record("bids", "id", "6602").get("state").getAsString()));
        assertEquals("2", record("tasks", "id", "6502").get("state").getAsString());
        GrabOrderActivity after = open(UserScreens.waitStarted(detail, GrabOrderActivity.class));

        click(after, R.id.rl_mygraborder);
        list(after, GrabOrderExamineFragment.class, R.id.lv_list);
        click(after, R.id.tv_finished);   // the status tab (before the lists in the screen)
        List<String> done = new ArrayList<>();
        ListView finished = list(after, GrabOrderFinishedFragment.class, R.id.lv_list);
        // Waits for two rows, the seeded finished bid and 6502 just finished. Their prices are
        // compared as a set, since the row order is not fixed.
        Ui.waitFor("finished orders", () -> finished.getAdapter().getCount() == 2);
        for (int p = 0; p < 2; p++) done.add(text(row(finished, p), R.id.tv_price));
        assertTrue(done.toString(), done.contains("￥80元") && done.contains("￥150元"));
    }

    /** Check: backing out while the hall and the pulled 进行中 and 已完成 lists still reload does not crash. */
    @Test
    public void leavingWhileListsReload() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        // The controller is built from the intent the merchant centre row returns, so the test can
        // pause, resume and destroy the screen itself.
        ActivityController<GrabOrderActivity> c = Robolectric.buildActivity(GrabOrderActivity.class, m.click(R.id.rl_graborder_service)).setup();
        GrabOrderActivity grab = c.get();
        hall(grab);
        click(grab, R.id.rl_mygraborder);
        list(grab, GrabOrderExamineFragment.class, R.id.lv_list);
        click(grab, R.id.tv_underway);
        View running = list(grab, GrabOrderUnderWayFragment.class, R.id.lv_list);
        click(grab, R.id.tv_finished);
        View finished = list(grab, GrabOrderFinishedFragment.class, R.id.lv_list);
        c.pause().resume();   // back from another app: the hall reloads
        // Both status lists are pulled to reload while the hall is still reloading from the
        // resume, so replies are in flight when destroy runs.
        DistributionMarketJobsTest.pull(pullView(running), false);
        DistributionMarketJobsTest.pull(pullView(finished), false);
        c.pause().stop().destroy();
        // Keeps the test alive for one second after destroy, so the late replies arrive inside
        // this test.
        final long end = System.currentTimeMillis() + 1000;
        Ui.waitFor("the late replies", () -> System.currentTimeMillis() > end);
    }
}
