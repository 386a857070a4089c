/*
 * Drives the invite-reward and cash-back screens under Robolectric against the Backend rule's
 * server. Each test logs in through UserSteps before any screen opens. The first test starts every
 * branch from one invite menu: the invite page and its flow page, the reward record tabs and the
 * FAQ web page. The record-tab test replays late personal replies by calling the activity's
 * handlers directly. The cash-back tests read the rules screen and then check the server's
 * cashback_logs records to see whether an application was stored.
 */
package com.yd.bangbendi.activity;

import static com.yd.bangbendi.activity.UserSteps.click;
import static com.yd.bangbendi.activity.UserSteps.clickTo;
import static com.yd.bangbendi.activity.UserSteps.next;
import static com.yd.bangbendi.activity.UserSteps.open;
import static com.yd.bangbendi.activity.UserSteps.row;
import static com.yd.bangbendi.activity.UserSteps.rows;
import static com.yd.bangbendi.activity.UserSteps.text;
import static com.yd.bangbendi.activity.UserSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InviteRebateJobsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void inviteFriendsAndSeeTheRewards() {
        // The returned bean goes into the intent as the "userBean" extra; the other tests open
        // their screens without it.
        UserBean user = UserSteps.logIn("13800000001", "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyInviteActivity.class);
        i.putExtra("userBean", user);
        MyInviteActivity menu = open(i);
        assertEquals("邀约奖励", text(menu, R.id.tv_title));

        // The menu activity stays alive after clickTo moves on, so the record screen further down
        // is also started from it.
        MyAskInviteActivity ask = clickTo(menu, R.id.invite_ll, MyAskInviteActivity.class);
        assertEquals("13800000001", text(ask, R.id.phon));
        assertEquals("成功邀约好友开通智客可获得50金币", text(ask, R.id.personal_tv));
        InviteFlowActivity flow = clickTo(ask, R.id.details, InviteFlowActivity.class);
        // The flow page shows only the personal text and hides the business one.
        assertEquals(View.VISIBLE, flow.findViewById(R.id.personal_tv).getVisibility());
        assertEquals(View.GONE, flow.findViewById(R.id.business_tv).getVisibility());

        RewardRecordActivity rec = clickTo(menu, R.id.record_ll, RewardRecordActivity.class);
        ListView list = (ListView) rec.findViewById(R.id.record_lv);
        assertEquals(2, rows(list));
        assertEquals("+50金币", text(row(list, 0), R.id.tv_point));
        // The total appears only after the personal reply lands, so it is polled rather than
        // asserted with the row checks.
        Ui.waitFor("reward total", () -> text(rec, R.id.gold_tv).equals("100"));
        // The tap sits inside the condition, so each poll taps the business tab again until its
        // adapter holds the single business row.
        Ui.waitFor("business records", () -> {   // the tab shows what its own reply brought
            click(rec, R.id.business);
            return list.getAdapter() != null && list.getAdapter().getCount() == 1;
        });
        assertEquals("+20元", text(row(list, 0), R.id.tv_point));
        assertEquals("20", text(rec, R.id.gold_tv));
        click(rec, R.id.ll_title_right);
        next(rec, RebateListActivity.class);

        click(menu, R.id.problem_ll);
        // The FAQ link reaches the web screen through its WEB_URL extra.
        assertEquals("http://api.vendor.example/H5WAP/app/FAQ.html", next(menu, MyWebActivity.class).getStringExtra(MyWebActivity.WEB_URL));
    }

    /** Personal records that arrive after the business tab was chosen do not replace what it shows */
    @Test
    public void latePersonalRecordsLeaveTheBusinessTabAlone() {
        UserSteps.logIn("13800000001", "123456");
        RewardRecordActivity rec = open(new Intent(RuntimeEnvironment.getApplication(), RewardRecordActivity.class));
        ListView list = (ListView) rec.findViewById(R.id.record_lv);
        // The personal total must show before the tab switch, so that the replies replayed below
        // count as late ones.
        Ui.waitFor("reward total", () -> text(rec, R.id.gold_tv).equals("100"));
        Ui.settle();
        click(rec, R.id.business);
        assertEquals("20", text(rec, R.id.gold_tv));
        // the personal replies, as they land when they are slower than the tap
        rec.setRRecordDate(rec.personalBean);
        // Both handlers get beans the activity already holds, as if the personal replies had only
        // now arrived; the list must keep its one business row and the total must stay 20.
        rec.getPersonalDate(rec.PBean);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("20", text(rec, R.id.gold_tv));
    }

    /** A balance of 268 reaches the 100 rule: apply for its 5 yuan and find it in the rebate list */
    @Test
    public void applyForCashBack() {
        UserSteps.logIn("13800000001", "123456");
        RebateRulesActivity r = open(new Intent(RuntimeEnvironment.getApplication(), RebateRulesActivity.class));
        Ui.waitFor("rules", () -> text(r, R.id.tv_rules).length() > 0 && text(r, R.id.back_money).length() > 0);
        assertEquals(3, rows((ListView) r.findViewById(R.id.lv_rebate)));
        assertEquals("¥ 5元", text(r, R.id.back_money));
        click(r, R.id.next);
        // The application is checked where it is stored: a cashback_logs record owned by 10001
        // with amount 5, polled for because the request is answered later.
        Ui.waitFor("cash-back stored", () -> backend.server.records("cashback_logs").stream()
                .anyMatch(c -> c.get("owner").getAsString().equals("10001") && c.get("amount_N").getAsString().equals("5")));
        // The rebate list then shows that record as its only row, still in the 处理中 state.
        RebateListActivity list = clickTo(r, R.id.ll_title_right, RebateListActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.lv_rebate_list);
        assertEquals(1, rows(lv));
        assertEquals("+ 5", text(row(lv, 0), R.id.tv_rebate_amount));
        assertEquals("处理中", text(row(lv, 0), R.id.tv_rebate_state));
    }

    /** Check: a rules reply without its points says 数据异常 */
    @Test
    public void rulesReplyWithoutPoints() throws Exception {
        UserSteps.logIn("13800000001", "123456");
        // The Points field is removed from the first cash_rules row before the screen opens, so
        // the reply that fills the screen already lacks it.
        backend.rows("cash_rules").get(0).remove("Points");
        RebateRulesActivity r = open(new Intent(RuntimeEnvironment.getApplication(), RebateRulesActivity.class));
        toast("数据异常");
        UserSteps.loaded(r);
    }

    /** Check: below the lowest rule nothing can be applied for */
    @Test
    public void noCashBackBelowTheFirstRule() {
        UserSteps.logIn("13800000002", "abc12345");   // 李华: 56.00
        RebateRulesActivity r = open(new Intent(RuntimeEnvironment.getApplication(), RebateRulesActivity.class));
        Ui.waitFor("rules", () -> text(r, R.id.tv_rules).length() > 0 && text(r, R.id.back_money).length() > 0);
        // With a balance under the lowest rule, the amount shown is 0 and the rules text names the
        // next level instead.
        assertEquals("¥ 0元", text(r, R.id.back_money));
        assertEquals("下一等级返利标准为:累计消费金额达到100元,返现5%,可提现5元。", text(r, R.id.tv_rules));
        click(r, R.id.next);
        toast("当前累计金额未达返现标准");
        // Beyond the toast, the server must hold no cashback_logs record for owner 10002.
        assertTrue(backend.server.records("cashback_logs").stream().noneMatch(c -> c.get("owner").getAsString().equals("10002")));
    }
}
