/*
 * Tests the gold-coin store under Robolectric against the Backend rule's fake server: the goods
 * grid, exchanging coins for goods through the order form, the login gates on exchange, and the
 * coin log. Screens are reached as a user reaches them: UserSteps clicks a control, then next
 * opens the activity the previous screen started, while Ui.waitFor covers asynchronous replies.
 * Balances and orders are compared both on screen and in the server's users and point_orders
 * records, which the backend already holds before a test starts.
 */
package com.yd.bangbendi.activity;

import static com.yd.bangbendi.activity.UserSteps.click;
import static com.yd.bangbendi.activity.UserSteps.clickTo;
import static com.yd.bangbendi.activity.UserSteps.next;
import static com.yd.bangbendi.activity.UserSteps.open;
import static com.yd.bangbendi.activity.UserSteps.pulled;
import static com.yd.bangbendi.activity.UserSteps.pulledRow;
import static com.yd.bangbendi.activity.UserSteps.row;
import static com.yd.bangbendi.activity.UserSteps.rows;
import static com.yd.bangbendi.activity.UserSteps.text;
import static com.yd.bangbendi.activity.UserSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Clicks;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.constant.ConstansYdt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoldCoinJobsTest {
    @Rule
    public Backend backend = new Backend();

    /** The store as the square's gold-shop entry opens it (a plain Intent). */
    private static GoldCoinStoreActivity store() {
        // A region is opened only when no token exists yet, so the second store() call in
        // exchangeNeedsALoginAndEnoughCoins does not set it up again.
        if (ConstansYdt.tokenBean == null) AppState.openRegion("金华-东阳");
        return open(new Intent(RuntimeEnvironment.getApplication(), GoldCoinStoreActivity.class));
    }

    /** Opens the goods of the store's grid at a position. */
    private static GoldCoinsDetails goods(GoldCoinStoreActivity s, int pos) {
        AdapterView<?> grid = (AdapterView<?>) s.findViewById(R.id.gd_bs_goods);
        // Taps the picture frame of grid row pos, which starts the details screen.
        click(row(grid, pos).findViewById(R.id.fy_gmic));
        GoldCoinsDetails d = open(next(s, GoldCoinsDetails.class));
        // Details arrive asynchronously; a non-empty title means the goods reply has been shown.
        Ui.waitFor("goods details", () -> text(d, R.id.title).length() > 0);
        return d;
    }

    private JsonObject user(String uid) {
        // Linear search of the server's users by uid; returns null when no record matches.
        for (JsonObject u : backend.server.records("users")) if (u.get("uid").getAsString().equals(uid)) return u;
        return null;
    }

    @Test
    public void exchangeGoodsForCoins() {
        UserSteps.logIn("13800000001", "123456");
        GoldCoinStoreActivity s = store();
        assertEquals("金币商城", text(s, R.id.tv_title));
        // The logged-in user starts with 1200 coins, and the grid shows three goods.
        assertEquals("1200", text(s, R.id.gold_tv));
        assertEquals(3, rows((AdapterView<?>) s.findViewById(R.id.gd_bs_goods)));
        GoldCoinsDetails d = goods(s, 0);
        assertEquals("帆布购物袋", text(d, R.id.title));
        assertEquals("库存：50", text(d, R.id.stock));
        click(d, R.id.addicon);
        // Plus raises the quantity from 1 to 2, and the total is 2 × 300 = 600 coins. The coin log
        // test shows one bag costing 300.
        assertEquals("600", text(d, R.id.tv2));
        FillInOrderActivity f = clickTo(d, R.id.exchange, FillInOrderActivity.class);
        assertEquals("张明", text(f, R.id.nike_name));
        assertEquals("数量 X 2", text(f, R.id.num));
        assertEquals("600", text(f, R.id.gold_tv));
        UserSteps.type(f, R.id.content, "工作日送货");
        click(f, R.id.next);
        // The order reply is asynchronous; a started activity appearing marks that it came back.
        Ui.waitFor("exchange", () -> shadowOf(f).peekNextStartedActivity() != null);
        ExchangeSuccessActivity ok = open(next(f, ExchangeSuccessActivity.class));
        assertEquals("兑换成功", text(ok, R.id.tv_title));
        MyGoldExchangeActivity mine = clickTo(ok, R.id.next, MyGoldExchangeActivity.class);
        // The new exchange is the first row and carries quantity 2; the list then reports two
        // entries.
        assertEquals("数量 x 2", text(pulledRow(mine, R.id.lv_gold_exchange_list, 0), R.id.num));
        assertEquals(2, pulled(mine, R.id.lv_gold_exchange_list).getCount());
        // 1200 − 600 leaves 600 coins on the server.
        assertEquals("600", user("10001").get("point").getAsString());
        JsonObject order = backend.server.records("point_orders").get(0);
        assertEquals("工作日送货", order.get("message").getAsString());
        assertEquals(2, order.get("num").getAsInt());
    }

    /** Checks: not logged in opens the login; too few coins; the rules page */
    @Test
    public void exchangeNeedsALoginAndEnoughCoins() {
        GoldCoinStoreActivity s = store();
        GoldCoinsDetails d = goods(s, 0);
        // Without a login, both the goods' exchange button and the store's exchange entry start
        // the login; next fails if some other screen was started.
        click(d, R.id.exchange);
        next(d, LoginActivity.class);
        click(s, R.id.exchange_ll);
        next(s, LoginActivity.class);

        // This user's 50 coins are below the 300-coin price, so the button reads 金币不足 and a tap
        // only shows a toast.
        UserSteps.logIn("13800000003", "123456");   // 王芳: 50 coins
        s = store();
        d = goods(s, 0);
        assertEquals("金币不足", text(d, R.id.exchange));
        click(d, R.id.exchange);
        toast("您当前金币不足已兑换该商品");
        // The single order is one the backend already held; the refused exchange added none.
        assertEquals(1, backend.server.records("point_orders").size());

        GoldRuleActivity rule = clickTo(s, R.id.rule_ll, GoldRuleActivity.class);
        assertEquals("金币规则", text(rule, R.id.tv_title));
    }

    /** Checks: logging in from the store's exchange button, the next tap opens my exchanges */
    @Test
    public void storeExchangeAfterLoggingIn() {
        GoldCoinStoreActivity s = store();
        click(s, R.id.exchange_ll);
        next(s, LoginActivity.class);
        UserSteps.logIn("13800000001", "123456");
        // The same store instance sees the login made after it started, so this tap opens the
        // user's exchanges for uid 10001 instead of the login.
        click(s, R.id.exchange_ll);
        assertEquals("10001", next(s, MyGoldExchangeActivity.class).getStringExtra("uid"));
    }

    /** Checks: plus before the goods have loaded does nothing; after logging in from exchange, exchange goes on */
    @Test
    public void goodsBeforeLoadingAndAfterLoggingIn() {
        if (ConstansYdt.tokenBean == null) AppState.openRegion("金华-东阳");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoldCoinsDetails.class).putExtra("id", "8801");
        // Built with create, start and resume and no waiting, so the goods reply is still
        // unhandled when plus is pressed.
        GoldCoinsDetails d = Robolectric.buildActivity(GoldCoinsDetails.class, i).create().start().resume().get();
        Clicks.press(d.findViewById(R.id.addicon));   // the goods reply is not handled yet
        // The quantity stays at 1 because plus is ignored before the goods have loaded.
        assertEquals("1", text(d, R.id.num));
        Ui.waitFor("goods details", () -> text(d, R.id.title).length() > 0);

        click(d, R.id.exchange);
        // Exchange starts the login for a result. Handing back RESULT_OK after logging in lets the
        // details screen carry on to the order form with quantity 1.
        ShadowActivity.IntentForResult login = shadowOf(d).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        UserSteps.logIn("13800000001", "123456");
        shadowOf(d).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertEquals("数量 X 1", text(clickTo(d, R.id.exchange, FillInOrderActivity.class), R.id.num));
    }

    @Test
    public void goldLogSplitsIncomeAndSpending() {
        UserSteps.logIn("13800000001", "123456");
        GoldDetailActivity g = clickTo(store(), R.id.ll_my_gold, GoldDetailActivity.class);
        assertEquals("1200", text(g, R.id.gold_num));
        ListView list = (ListView) g.findViewById(R.id.lv_gold);
        // The income tab lists two entries, the first of them +50.
        assertEquals(2, rows(list));
        assertEquals("+ 50", text(row(list, 0), R.id.gold));
        click(g, R.id.rl_pay_pages);
        // Switching to the spending tab replaces the list with one entry: the 300-coin bag
        // exchange, marked successful.
        assertEquals(1, list.getAdapter().getCount());
        View spent = row(list, 0);
        assertEquals("兑换帆布购物袋", text(spent, R.id.item));
        assertEquals("- 300", text(spent, R.id.gold));
        assertEquals("成功", text(spent, R.id.is));
    }
}
