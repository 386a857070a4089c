/*
 * Tests the wallet: the balance screen, top-ups paid through PayTask, withdrawals and the
 * income/expense record. Each test logs in, opens BalanceActivity with USER_TAG 1 as the merchant
 * centre does, and moves on to the next screen by tapping. Results are checked both on screen and
 * in the Backend server's records for users, payments and withdrawals. The pay result status is
 * set per test and cleared afterwards, so tests that set none pay unsuccessfully.
 */
package com.yd.bangbendi.activity.wallet;

import static com.yd.bangbendi.activity.UserSteps.click;
import static com.yd.bangbendi.activity.UserSteps.clickTo;
import static com.yd.bangbendi.activity.UserSteps.next;
import static com.yd.bangbendi.activity.UserSteps.open;
import static com.yd.bangbendi.activity.UserSteps.rows;
import static com.yd.bangbendi.activity.UserSteps.row;
import static com.yd.bangbendi.activity.UserSteps.text;
import static com.yd.bangbendi.activity.UserSteps.toast;
import static com.yd.bangbendi.activity.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.UserSteps;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.fragment.user.MerchantMode;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import utils.MySharedData;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Each test gets its own Backend; the user 10001 starts with 268.50 in its record.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Clears the pay result status after each test, so one set to "9000" does not make a later
     * test's payment succeed.
     */
    @After
    public void unpaidAgain() {
        PayTask.setStandInResultStatus(null);
    }

    /**
     * Finds a user record by uid; null if none matches.
     */
    private static JsonObject user(Backend b, String uid) {
        for (JsonObject u : b.server.records("users")) if (u.get("uid").getAsString().equals(uid)) return u;
        return null;
    }

    /** The balance screen as the merchant centre's rl_money opens it, for a signed-in user. */
    private static BalanceActivity balance(String account, String password) {
        UserSteps.logIn(account, password);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class);
        // The same extra the merchant centre puts on the Intent (checked at 527).
        i.putExtra(BalanceActivity.USER_TAG, 1);
        return open(i);
    }

    @Test
    public void merchantCentreOpensTheBalance() {
        UserSteps.openClickGate();
        MerchantMode m = MerchantMode.open("shop001", "123456");
        click(m.view(R.id.rl_money));
        Intent i = next(m.main.get(), BalanceActivity.class);
        assertEquals(1, i.getIntExtra(BalanceActivity.USER_TAG, 0));
        BalanceActivity a = open(i);
        assertEquals("余额", text(a, R.id.tv_title));
        // the merchant's re-login drops the stored user: the user wallet is empty
        assertEquals("0.00", text(a, R.id.tv_balance_account));
        // the shop's trade records: 支出 and back to 收入, tapped before the income list came, ask for income again
        click(a, R.id.ll_transaction_records);
        // Only create() runs; the two radio changes below come before the first income reply is
        // handled.
        TransactionRecordActivity t = Robolectric.buildActivity(TransactionRecordActivity.class, next(a, TransactionRecordActivity.class)).create().get();   // the main looper waits
        ((RadioButton) t.findViewById(R.id.rbt_right)).setChecked(true);
        ((RadioButton) t.findViewById(R.id.rbt_left)).setChecked(true);
        Ui.settle();
        // Counts the income queries: the one on create plus the one when the left tab is checked
        // again.
        assertEquals(2, backend.server.requests().stream().filter(q -> q.contains("consume_get") && q.contains("action=INCOME")).count());
    }

    @Test
    public void topUpPaidCreditsTheBalance() {
        // Set before the top-up so the Alipay button's payment succeeds.
        PayTask.setStandInResultStatus("9000");
        BalanceActivity b = balance("13800000001", "123456");
        assertEquals("268.50", text(b, R.id.tv_balance_account));
        OnlineRechargeActivity r = clickTo(b, R.id.ll_top_up, OnlineRechargeActivity.class);
        assertEquals("张明", text(r, R.id.tv_user_name));
        assertEquals("268.50元", text(r, R.id.tv_balance_price));
        type(r, R.id.edt_price, "50");
        RechargeSuccessActivity s = clickTo(r, R.id.btn_alipay, RechargeSuccessActivity.class);
        assertEquals("支付宝支付", text(s, R.id.tv_recharge_method));
        // The entered 50 comes back formatted as "50.0".
        assertEquals("50.0", text(s, R.id.tv_recharge_money));
        // 268.50 + 50 = 318.5; the recharge screen and the stored user are updated locally, while
        // the server record at 555 reads "318.50".
        assertEquals("318.5元", text(r, R.id.tv_balance_price));
        assertEquals("318.5", MySharedData.getAllDate(r, new UserBean()).getMoney());
        Ui.waitFor("credited", () -> user(backend, "10001").get("money").getAsString().equals("318.50"));
    }

    /** Checks: empty amount; an unpaid order leaves the balance as it was */
    @Test
    public void topUpNeedsAnAmountAndAPayment() {
        // No pay result status is set, so the payment fails.
        BalanceActivity b = balance("13800000001", "123456");
        OnlineRechargeActivity r = clickTo(b, R.id.ll_top_up, OnlineRechargeActivity.class);
        click(r, R.id.btn_alipay);
        toast("请输入充值金额");
        type(r, R.id.edt_price, "50");
        click(r, R.id.btn_alipay);
        toast("支付失败");
        // A recharge payment is recorded on the server even though it was not paid.
        assertTrue(backend.server.records("payments").stream().anyMatch(p -> "recharge".equals(p.get("kind").getAsString())));
        assertNull(shadowOf(r).getNextStartedActivity());
        // The server balance is still the seeded 268.50.
        assertEquals("268.50", user(backend, "10001").get("money").getAsString());
    }

    /** Check: an amount that is no number (a lone ".") asks for the amount, by either button */
    @Test
    public void topUpAsksAgainForAnAmountThatIsNoNumber() {
        BalanceActivity b = balance("13800000001", "123456");
        OnlineRechargeActivity r = clickTo(b, R.id.ll_top_up, OnlineRechargeActivity.class);
        // A lone "." is treated like an empty amount by both buttons.
        type(r, R.id.edt_price, ".");
        for (int button : new int[]{R.id.btn_alipay, R.id.btn_other_pay}) {
            click(r, button);
            toast("请输入充值金额");
        }
        assertNull(shadowOf(r).getNextStartedActivity());
    }

    /** The withdrawal screen once its account query has answered. */
    private static WithdrawalsActivity withdrawals(BalanceActivity b) {
        WithdrawalsActivity w = clickTo(b, R.id.ll_wallet, WithdrawalsActivity.class);
        // Waits for the account query, so the name and Alipay account are filled in before reading
        // them.
        UserSteps.loaded(w);
        return w;
    }

    @Test
    public void withdrawToAlipay() {
        BalanceActivity b = balance("13800000001", "123456");
        WithdrawalsActivity w = withdrawals(b);
        assertEquals("张明", text(w, R.id.tv_name));
        assertEquals("zhangming@example.com", text(w, R.id.tv_alipay_num));
        type(w, R.id.edt_withdrawals_money, "100");
        WithdrawalsSuccessActivity s = clickTo(w, R.id.tv_withdrawal, WithdrawalsSuccessActivity.class);
        assertEquals("申请提现100元成功", text(s, R.id.tv_price));
        assertEquals("zhangming@example.com", text(s, R.id.tv_alipay_account));
        // 268.50 - 100 = 168.50 on the server.
        assertEquals("168.50", user(backend, "10001").get("money").getAsString());
        // while it is pending, the screen shows the tips instead of the buttons; a tap before that reply sends nothing
        click(b, R.id.ll_wallet);
        // Built by hand rather than with withdrawals(), so the tap at 608 comes before the account
        // query answers.
        w = Robolectric.buildActivity(WithdrawalsActivity.class, next(b, WithdrawalsActivity.class)).create().start().resume().get();
        ((android.widget.EditText) w.findViewById(R.id.edt_withdrawals_money)).setText("100");
        com.yd.bangbendi.Clicks.press(w.findViewById(R.id.tv_withdrawal));
        UserSteps.loaded(w);
        toast("您有一笔提现正在处理中");
        assertNull(shadowOf(w).getNextStartedActivity());
        // The early tap sent no second withdrawal.
        assertEquals(1, backend.server.records("withdrawals").size());
        assertEquals(View.GONE, w.findViewById(R.id.tv_withdrawal).getVisibility());
        assertEquals(View.VISIBLE, w.findViewById(R.id.tv_showtips).getVisibility());
    }

    /** Checks: amount empty, "0", above the balance, not a multiple of 10; equal to the balance is sent; name/account missing */
    @Test
    public void withdrawalChecksTheAmountAndTheProfile() {
        BalanceActivity b = balance("13800000001", "123456");
        WithdrawalsActivity w = withdrawals(b);
        // Waits for the account query and an idle pass, so any toast it raises would show before
        // the checks; none is expected.
        Ui.waitFor("account query", () -> backend.server.requests().stream().anyMatch(q -> q.contains("cashpay_get")));
        Ui.waitFor("idle", () -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        // 270 exceeds the balance of 268.50; 15 is not a multiple of 10.
        String[][] cases = {{"", "请输入提现金额"}, {"0", "提现金额不能为0"}, {"270", "提现金额不能超过账户余额"},
                {"15", "提现金额须为10的整数倍"}};
        for (String[] c : cases) {
            type(w, R.id.edt_withdrawals_money, c[0]);
            click(w, R.id.tv_withdrawal);
            toast(c[1]);
        }
        // equal to the balance is sent (a stored balance of 260)
        UserBean u = MySharedData.getAllDate(w, new UserBean());
        // The amount check reads the stored user, so lowering it to 260 lets an amount equal to
        // the balance be tested.
        u.setMoney("260");
        MySharedData.putAllDate(w, u);
        // Reopened so the screen reads the changed stored balance.
        w = withdrawals(b);
        type(w, R.id.edt_withdrawals_money, "260");
        clickTo(w, R.id.tv_withdrawal, WithdrawalsSuccessActivity.class);
        // 李华 has no Alipay account
        b = balance("13800000002", "abc12345");
        w = withdrawals(b);
        type(w, R.id.edt_withdrawals_money, "10");
        click(w, R.id.tv_withdrawal);
        toast("请先完善资料");
        // Only the 260 withdrawal reached the server.
        assertEquals(1, backend.server.records("withdrawals").size());
    }

    /** A paid top-up and a withdrawal are listed as income and expense */
    @Test
    public void transactionRecordsListTheUsersMoneyLog() {
        // The top-up must succeed so it shows up in the record.
        PayTask.setStandInResultStatus("9000");
        BalanceActivity b = balance("13800000001", "123456");
        OnlineRechargeActivity r = clickTo(b, R.id.ll_top_up, OnlineRechargeActivity.class);
        type(r, R.id.edt_price, "50");
        clickTo(r, R.id.btn_alipay, RechargeSuccessActivity.class);
        // Waits for the server credit before the withdrawal, so the 100 is taken from 318.50.
        Ui.waitFor("credited", () -> user(backend, "10001").get("money").getAsString().equals("318.50"));
        WithdrawalsActivity w = withdrawals(b);
        type(w, R.id.edt_withdrawals_money, "100");
        clickTo(w, R.id.tv_withdrawal, WithdrawalsSuccessActivity.class);

        TransactionRecordActivity t = clickTo(b, R.id.ll_payment_details, TransactionRecordActivity.class);
        assertEquals("收支明细", text(t, R.id.tv_title));
        ListView list = (ListView) t.findViewById(R.id.lv_record);
        // The default tab lists both entries, the top-up first.
        assertEquals(2, rows(list));
        assertEquals("充值", text(row(list, 0), R.id.tv_item_name));
        assertEquals("+50.00元", text(row(list, 0), R.id.tv_money));
        ((RadioButton) t.findViewById(R.id.rbt_right)).setChecked(true);
        // The right tab leaves only the withdrawal, as an expense of -100.00元.
        assertEquals(1, rows(list));
        assertEquals("提现", text(row(list, 0), R.id.tv_item_name));
        assertEquals("-100.00元", text(row(list, 0), R.id.tv_money));
    }
}
