/*
 * Drives the signed-in user's order screens under Robolectric against the Backend rule's server:
 * the tabbed order list and its fragments, the older OrderActivity list, order detail, pay
 * success, product rating and group-buy teams. Tests act through UI taps, then check both the
 * screens and the server's "orders" and "reviews" records. They wait with Ui.waitFor wherever a
 * reply arrives asynchronously. Paying goes through PayTask, whose result status some tests set
 * with a static call; the @After method clears it so no test inherits another's status. orders()
 * gives tests their starting screen and order() reads an order's current server record.
 */
package com.yd.bangbendi.activity.user;

import static com.yd.bangbendi.activity.business.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.business.FillInOrderDetailActivity;
import com.yd.bangbendi.activity.business.PaySuccessActivity;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.fragment.user.TobeShopGroupFragment;
import com.yd.bangbendi.fragment.user.UserHaveFinishedFragment;
import com.yd.bangbendi.fragment.user.UserHavePaidFragment;
import com.yd.bangbendi.fragment.user.UserNoPaidFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import bean.ShoppingCartBean;

/** My orders (order list, paying and cancelling, rating, group buying). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own Backend rule; its
     * server records are what the assertions read back.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        openClickGate();
    }

    /**
     * Two tests set PayTask's result status through a static call midway, so it is put back to
     * null after each test; a later test's first pay tap relies on having no status set.
     */
    @After
    public void unpaid() {
        com.alipay.sdk.app.PayTask.setStandInResultStatus(null);
    }

    /** The order list as the order screens open it after an order (a plain Intent), for the seed user. */
    static OrderListActivity orders() {
        // Sign-in comes before main() so the order list opened below requests the seed user's
        // orders.
        AppState.signInSeedUser();
        main();
        return open(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
    }

    /**
     * Finds an order's server record by its number with a linear scan; an absent number fails the
     * test with an AssertionError naming it, rather than a NullPointerException later.
     */
    static JsonObject order(Backend b, String no) {
        for (JsonObject o : b.server.records("orders")) if (o.get("orderno").getAsString().equals(no)) return o;
        throw new AssertionError("no order " + no);
    }

    /** Unpaid orders: pay (unpaid stays, paid turns paid), cancel; the paid and finished tabs; an order's detail. */
    @Test
    public void paysCancelsAndShowsMyOrders() {
        OrderListActivity o = orders();
        ListView unpaid = fragment(o, UserNoPaidFragment.class).getView().findViewById(R.id.lv_list);
        assertEquals(1, rows(unpaid));
        View row = row(unpaid, 0);
        assertEquals("东阳老街小吃", text(row, R.id.tv_shop_name));
        assertEquals("￥39.90", text(row, R.id.tv_real_payment));
        click(row.findViewById(R.id.tv_one));
        assertEquals("￥39.90", text(popup(), R.id.tv_pay_money));
        // The first pay tap, with no result status set, must fail with the pay_for_fail toast and
        // leave paystate_N at "0". Only after the status is set to "9000" does the same popup's
        // pay tap turn it to "1".
        clickPopup(R.id.btn_pay);
        toast(o.getString(R.string.pay_for_fail));
        assertEquals("0", order(backend, "20240601120000001").get("paystate_N").getAsString());
        com.alipay.sdk.app.PayTask.setStandInResultStatus("9000");
        clickPopup(R.id.btn_pay);
        // The server records the payment asynchronously, so the test polls the record instead of
        // asserting at once.
        Ui.waitFor("paid", () -> order(backend, "20240601120000001").get("paystate_N").getAsString().equals("1"));

        // The same row, tapped on rl_good, opens the order detail, which must show the tapped
        // order's number.
        click(row.findViewById(R.id.rl_good));
        OrderDetailActivity d = open(next(o, OrderDetailActivity.class));
        assertEquals("20240601120000001", text(root(d), R.id.tv_myordernumber));

        // Tapping rl_no_payment brings up UserHavePaidFragment. Its first row carries the shop of
        // the order just paid, followed by the seed user's flower-shop order.
        click(o.findViewById(R.id.rl_no_payment));
        ListView paid = fragment(o, UserHavePaidFragment.class).getView().findViewById(R.id.lv_list);
        assertEquals(2, rows(paid));
        assertEquals("东阳老街小吃", text(row(paid, 0), R.id.tv_shop_name));
        assertEquals("吴宁鲜花坊", text(row(paid, 1), R.id.tv_shop_name));
        click(o.findViewById(R.id.rl_complete));
        ListView done = fragment(o, UserHaveFinishedFragment.class).getView().findViewById(R.id.lv_list);
        assertEquals("￥36.00", text(row(done, 0), R.id.tv_real_payment));
    }

    /** Cancelling an unpaid order. */
    @Test
    public void cancelsAnUnpaidOrder() {
        OrderListActivity o = orders();
        ListView unpaid = fragment(o, UserNoPaidFragment.class).getView().findViewById(R.id.lv_list);
        // tv_two on an unpaid row is the cancel action. The list empties only once the server's
        // reply arrives, and the record's state_N becomes "-1".
        click(row(unpaid, 0).findViewById(R.id.tv_two));
        Ui.waitFor("cancelled", () -> unpaid.getAdapter().getCount() == 0);
        assertEquals("-1", order(backend, "20240601120000001").get("state_N").getAsString());
    }

    /** A cancel sent with no network leaves the cancel button usable for another try. */
    @Test
    public void cancelWithoutNetworkLeavesTheButtonUsable() {
        OrderListActivity o = orders();
        ListView unpaid = fragment(o, UserNoPaidFragment.class).getView().findViewById(R.id.lv_list);
        View cancel = row(unpaid, 0).findViewById(R.id.tv_two);
        // The network is removed only after the list has loaded, so the failure hits the cancel
        // request itself; afterwards the button must still be enabled so the user can retry.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(cancel);
        toast(o.getString(R.string.nw_error_10004));
        assertTrue(cancel.isEnabled());
    }

    /** Of two orders checked out back to back (numbers of the same second), cancelling the first leaves the second. */
    @Test
    public void cancelsOneOfTwoOrdersMadeTogether() {
        AppState.signInSeedUser();
        main();
        List<FillInOrderDetailActivity> forms = new ArrayList<>();
        // Builds two carts for the same dish that differ only in quantity (1 and 2), each opened
        // in its own order form with an address picked. Both forms are filled before either is
        // submitted, so the two submits below go out back to back.
        for (int n = 1; n <= 2; n++) {
            ShoppingCartBean b = new ShoppingCartBean();
            b.setShopid(3001);
            b.setShopname("大碗");
            b.setShopspec("1");
            b.setShopprice("18.00");
            b.setNum(n);
            b.setBusinessid(2001);
            b.setBusinessname("东阳老街小吃");
            b.setShopclass("东阳沃面");
            ArrayList<ShoppingCartBean> rows = new ArrayList<>();
            rows.add(b);
            Intent i = new Intent(RuntimeEnvironment.getApplication(), FillInOrderDetailActivity.class);
            i.putExtra("companyid", "2001");
            i.putExtra("DATE", rows);
            FillInOrderDetailActivity f = open(i);
            pickAddress(f);
            forms.add(f);
        }
        // Counting before submitting lets the wait detect exactly two new orders, whatever the
        // seed data holds.
        int before = backend.server.records("orders").size();
        for (FillInOrderDetailActivity f : forms) click(f.findViewById(R.id.tv_next));
        Ui.waitFor("two orders", () -> backend.server.records("orders").size() == before + 2);
        // Index 1 is read as the first submitted order and index 0 as the second, so these lines
        // depend on the order in which the server lists its records.
        String first = backend.server.records("orders").get(1).get("orderno").getAsString();
        String second = backend.server.records("orders").get(0).get("orderno").getAsString();
        // The second order's state is saved here to show later that cancelling the first leaves it
        // unchanged.
        String state = order(backend, second).get("state_N").getAsString();
        OrderListActivity o = open(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        ListView unpaid = fragment(o, UserNoPaidFragment.class).getView().findViewById(R.id.lv_list);
        // The three unpaid rows are the seed user's earlier order plus the two new ones; row 1 is
        // expected to be the first new order.
        assertEquals(3, rows(unpaid));
        click(row(unpaid, 1).findViewById(R.id.tv_two));
        Ui.waitFor("cancelled", () -> unpaid.getAdapter().getCount() == 2);
        assertEquals("-1", order(backend, first).get("state_N").getAsString());
        assertEquals(state, order(backend, second).get("state_N").getAsString());
    }

    /** Check: leaving the order list before its orders arrive does not crash. */
    @Test
    public void leavingTheOrderListBeforeItLoads() {
        AppState.signInSeedUser();
        main();
        // The activity is created, started, stopped and destroyed at once, so its order request is
        // still outstanding after the screen is gone.
        org.robolectric.Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)).create().start().stop().destroy();
        // The test waits for the request to reach the server, then lets a wall-clock second pass
        // inside Ui.waitFor, which gives the reply time to arrive at the destroyed screen. The
        // test passes if nothing throws.
        Ui.waitFor("orders asked", () -> backend.server.requests().stream().anyMatch(u -> u.contains("shop_userorder_get.json")));
        final long end = System.currentTimeMillis() + 1000;
        Ui.waitFor("the late reply", () -> System.currentTimeMillis() > end);
    }

    /** The pay-success screen (started by the Intent the unpaid list builds) leads back to the orders. */
    @Test
    public void paySuccessLeadsToTheOrders() {
        AppState.signInSeedUser();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class);
        i.putExtra("pay_status", "支付宝支付");
        // The price extra "39.9" is shown as "￥39.90", padded to two decimals.
        i.putExtra("pay_price", "39.9");
        PaySuccessActivity p = open(i);
        assertEquals("支付宝支付", text(root(p), R.id.tv_pay_status));
        assertEquals("￥39.90", text(root(p), R.id.tv_order_price));
        // btn_to_order must start OrderListActivity from this screen.
        click(p.findViewById(R.id.btn_to_order));
        next(p, OrderListActivity.class);
    }

    /** The older order list (a plain Intent, as its old caller built): cancel an unpaid order; the orders by state; pay. */
    @Test
    public void olderOrderListCancelsListsAndPays() {
        // The second user's only unpaid order, 20240610120000900, is cancelled first. The seed
        // user then signs in and a new OrderActivity opens, whose paid list is read without a tab
        // tap.
        signInSecondUser();
        main();
        OrderActivity a = open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        click(a.findViewById(R.id.rl_no_payment));
        ListView unpaid = a.findViewById(R.id.lv_no_payment);
        click(row(unpaid, 0).findViewById(R.id.tv_two));
        Ui.waitFor("cancelled", () -> unpaid.getAdapter().getCount() == 0);
        assertEquals("-1", order(backend, "20240610120000900").get("state_N").getAsString());

        AppState.signInSeedUser();
        OrderActivity o = open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        assertEquals("吴宁鲜花坊", text(row((ListView) o.findViewById(R.id.lv_already_paid), 0), R.id.tv_shop_name));
        click(o.findViewById(R.id.rl_complete));
        assertEquals("￥36.00", text(row((ListView) o.findViewById(R.id.lv_complete), 0), R.id.tv_real_payment));
        click(o.findViewById(R.id.rl_no_payment));
        ListView mine = o.findViewById(R.id.lv_no_payment);
        assertEquals(1, rows(mine));
        // As in the newer list, the first pay tap without a result status fails and leaves
        // paystate_N at "0". With "9000" set, the second tap leads to PaySuccessActivity and the
        // record reads "1".
        click(row(mine, 0).findViewById(R.id.tv_one));
        clickPopup(R.id.btn_pay);
        toast(o.getString(R.string.pay_for_fail));
        assertEquals("0", order(backend, "20240601120000001").get("paystate_N").getAsString());
        com.alipay.sdk.app.PayTask.setStandInResultStatus("9000");
        clickPopup(R.id.btn_pay);
        next(o, PaySuccessActivity.class);
        assertEquals("1", order(backend, "20240601120000001").get("paystate_N").getAsString());
    }

    /** The older order list: from its empty first tab to a tab with orders, the "no orders" panel goes. */
    @Test
    public void olderOrderListHidesTheEmptyPanelOnATabWithOrders() {
        signInSecondUser();
        main();
        OrderActivity a = open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        // Waiting for the paid list's adapter makes sure the orders have loaded before the empty
        // panel is checked; this user's first tab has no orders, so ll_empy shows.
        Ui.waitFor("orders", () -> ((ListView) a.findViewById(R.id.lv_already_paid)).getAdapter() != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_empy).getVisibility());
        click(a.findViewById(R.id.rl_no_payment));
        assertEquals(1, rows((ListView) a.findViewById(R.id.lv_no_payment)));
        assertEquals(View.GONE, a.findViewById(R.id.ll_empy).getVisibility());
    }

    /** An order with a coupon: the detail shows the goods' total, and the amount paid apart. */
    @Test
    public void orderDetailShowsTheGoodsTotalBesideTheCoupon() {
        AppState.signInSeedUser();
        // The coupon is added to the record before it becomes the OrderBean extra. The goods total
        // stays ￥39.90, while the paid amount is 39.90 − 5.00 = ￥34.9, shown without a trailing
        // zero.
        JsonObject withCoupon = order(backend, "20240601120000001");
        withCoupon.addProperty("couponmoney_N", "5.00");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        i.putExtra("Beans", new Gson().fromJson(withCoupon, OrderBean.class));   // as the order list puts it
        OrderDetailActivity d = open(i);
        assertEquals("￥39.90", text(root(d), R.id.tv_mygoodstotleprice));
        assertEquals("￥34.9", text(root(d), R.id.actual_price));
    }

    /** A paid order's 评价 rates the product; the review is stored. */
    @Test
    public void ratesAPurchasedProduct() {
        OrderListActivity o = orders();
        click(o.findViewById(R.id.rl_no_payment));
        ListView paid = fragment(o, UserHavePaidFragment.class).getView().findViewById(R.id.lv_list);
        // tv_evaluate on the first paid row opens the rating screen for the bouquet, product 3004
        // in the stored review.
        click(row(paid, 0).findViewById(R.id.tv_evaluate));
        CommodityEvaluationActivity e = open(next(o, CommodityEvaluationActivity.class));
        assertEquals("红玫瑰花束", text(root(e), R.id.tv_name));
        ((android.widget.RatingBar) e.findViewById(R.id.rtb_product_quality)).setRating(3);
        type(root(e), R.id.edt_comment, "花很新鲜");
        // img_title_right submits the rating and comment together; the review is read back as the
        // first "reviews" record.
        click(e.findViewById(R.id.img_title_right));
        toast("评论成功");
        JsonObject r = backend.server.records("reviews").get(0);
        assertEquals("花很新鲜", r.get("note").getAsString());
        assertEquals("3004", r.get("infoid_N").getAsString());
        assertEquals("6", r.get("num2_N").getAsString());
    }

    /** My group orders (started by its Intent: no caller in the tree) → a team's result, with how many are missing, and the invite. */
    @Test
    public void showsMyGroupOrdersAndInvites() {
        signInSecondUser();
        main();
        // The team row's tv_go_detail opens the join result screen. Its missing-member text comes
        // from a later reply, hence waitText rather than an immediate read.
        MyShopGroupActivity m = open(new Intent(RuntimeEnvironment.getApplication(), MyShopGroupActivity.class));
        ListView teams = fragment(m, TobeShopGroupFragment.class).getView().findViewById(R.id.lv_list);
        View team = row(teams, 0);
        assertEquals("东阳酥饼礼盒", text(team, R.id.tv_content));
        click(team.findViewById(R.id.tv_go_detail));
        JoinGroupSuccessActivity j = open(next(m, JoinGroupSuccessActivity.class));
        waitText(root(j), R.id.tv_choose_state_no, "还差2人，赶紧参团吧~");
        // The share button is checked through the last share dialog shown, whose title must
        // contain the product name.
        click(j.findViewById(R.id.iv_go_share));
        assertTrue(((String) cn.sharesdk.onekeyshare.OnekeyShare.getLastShown().getShareParams().get("title")).contains("东阳酥饼礼盒"));
    }

    /** The team's countdown goes on when the user comes back to it from another screen. */
    @Test
    public void teamCountdownGoesOnAfterComingBack() {
        signInSecondUser();
        main();
        MyShopGroupActivity m = open(new Intent(RuntimeEnvironment.getApplication(), MyShopGroupActivity.class));
        ListView teams = fragment(m, TobeShopGroupFragment.class).getView().findViewById(R.id.lv_list);
        click(row(teams, 0).findViewById(R.id.tv_go_detail));
        // The activity is built through a controller so it can be paused, stopped, restarted and
        // resumed like a screen the user leaves and returns to.
        org.robolectric.android.controller.ActivityController<JoinGroupSuccessActivity> c =
                org.robolectric.Robolectric.buildActivity(JoinGroupSuccessActivity.class, next(m, JoinGroupSuccessActivity.class)).setup();
        waitText(root(c.get()), R.id.tv_choose_state_no, "还差2人");
        c.pause().stop().restart().resume();
        // The time shown right after resuming is kept. Idling the main looper for three seconds
        // must change it, which shows the countdown still ticks after the round trip.
        String shown = text(root(c.get()), R.id.tvtime3);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(shown, !shown.equals(text(root(c.get()), R.id.tvtime3)));
    }
}
