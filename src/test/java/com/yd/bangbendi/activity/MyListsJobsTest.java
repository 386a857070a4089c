/*
 * Robolectric tests of a signed-in user's coupon, comment and activity lists. Each test logs in
 * through UserSteps against the server held by the Backend rule, then reads list rows by view id.
 * The coupon tests start MyCouponActivity directly with a "uid" extra, while the comment and
 * activity tests reach their screens from the user centre. The tab-race test only creates its
 * activity, polls the network pool and the server's request log, and presses the second tab before
 * the first answer is shown.
 */
package com.yd.bangbendi.activity;

import static com.yd.bangbendi.activity.UserSteps.click;
import static com.yd.bangbendi.activity.UserSteps.fromUserCentre;
import static com.yd.bangbendi.activity.UserSteps.open;
import static com.yd.bangbendi.activity.UserSteps.pulled;
import static com.yd.bangbendi.activity.UserSteps.pulledRow;
import static com.yd.bangbendi.activity.UserSteps.row;
import static com.yd.bangbendi.activity.UserSteps.rows;
import static com.yd.bangbendi.activity.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Clicks;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyListsJobsTest {
    /**
     * JUnit 4 builds a new test instance per test, so each test gets its own Backend, whose
     * server's requests and records the tests read.
     */
    @Rule
    public Backend backend = new Backend();

    /** Started with the "uid" extra its code reads (no caller in the tree) */
    @Test
    public void myCouponsByState() {
        UserBean u = UserSteps.logIn("13800000001", "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class);
        // The uid comes from the UserBean that logIn returns, so the coupon list is asked for the
        // user who just signed in.
        i.putExtra("uid", u.getUid());
        MyCouponActivity c = open(i);
        assertEquals("我的卡券", text(c, R.id.tv_title));
        // Row 0 of the pulled list on the opening tab, which is the not-used tab, as the race
        // test's later switch back through rl_not_used shows.
        View unused = pulledRow(c, R.id.plv_publish, 0);
        assertEquals("满50减10元券", text(unused, R.id.name));
        assertEquals("¥ 10.0", text(unused, R.id.money));
        // A count of 1 proves the not-used tab holds only the one coupon checked above.
        assertEquals(1, pulled(c, R.id.plv_publish).getCount());
        click(c, R.id.rl_Already_used);
        // A tab's list arrives asynchronously, so the test waits until row 0 turns into that tab's
        // coupon rather than asserting right after the click.
        Ui.waitFor("used", () -> text(pulledRow(c, R.id.plv_publish, 0), R.id.name).equals("鲜花9折券"));
        click(c, R.id.rl_expired);
        Ui.waitFor("expired", () -> text(pulledRow(c, R.id.plv_publish, 0), R.id.name).equals("品茶立减20元"));
        // The expired tab also holds exactly one row.
        assertEquals(1, pulled(c, R.id.plv_publish).getCount());
    }

    /** A tab tapped while the first tab's list is on its way shows its own list, and the first tab keeps its own */
    @Test
    public void couponTabTappedWhileTheFirstLoads() throws Exception {
        UserBean u = UserSteps.logIn("13800000001", "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class);
        i.putExtra("uid", u.getUid());
        // Only create() runs, with no start, resume or idle, so the not-used answer can come back
        // and be posted without being run yet.
        MyCouponActivity c = Robolectric.buildActivity(MyCouponActivity.class, i).create().get();   // the main looper waits
        // The app's network pool, polled so the press below lands after the request finished.
        java.util.concurrent.ThreadPoolExecutor pool = Ui.netPool();
        long end = System.currentTimeMillis() + 15000;   // till the not-used list is answered and posted, not yet shown
        // The loop sleeps 5 ms per turn until no pool task is active and the server has logged a
        // "COUPON_CHECK" request. If 15 s pass first, it goes on anyway and the assertions below
        // decide.
        while ((pool.getActiveCount() > 0 || !String.join(" ", backend.server.requests()).contains("COUPON_CHECK"))
                && System.currentTimeMillis() < end) Thread.sleep(5);
        Clicks.press(c.findViewById(R.id.rl_Already_used));   // before the not-used list lands
        Ui.settle();
        // The posted not-used answer runs during settle as well, and it must not replace the used
        // tab's row 0.
        assertEquals("鲜花9折券", text(pulledRow(c, R.id.plv_publish, 0), R.id.name));
        click(c, R.id.rl_not_used);
        // Going back to the not-used tab shows its own coupon again, so the earlier answer was
        // kept for its tab.
        assertEquals("满50减10元券", text(pulledRow(c, R.id.plv_publish, 0), R.id.name));
    }

    /** A comment posted on a news article shows in the news tab */
    @Test
    public void myComments() {
        UserSteps.logIn("13800000001", "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        i.putExtra("eventid", "1");   // as the news column builds it: its bid and the article's id
        i.putExtra("id", "9002");
        NewsDetailActivity d = open(i);
        ((EditText) d.findViewById(R.id.edt_comments)).setText("学生半价很划算");
        // Tapping iv_collection is what sends the typed text as a comment here.
        d.findViewById(R.id.iv_collection).performClick();
        // The comment counts as stored once the first record in the server's "reviews" table has
        // that note.
        Ui.waitFor("comment stored", () -> backend.server.records("reviews").get(0).get("note").getAsString().equals("学生半价很划算"));

        // Opened through the rl_my_comment entry of the user centre.
        MyCommentActivity m = fromUserCentre(R.id.rl_my_comment, MyCommentActivity.class);
        assertEquals("我的评论", text(m, R.id.tv_title));
        View news = pulledRow(m, R.id.plv_publish, 0);
        assertEquals("学生半价很划算", text(news, R.id.tv_note));
        assertEquals("横店影视城暑期推出学生半价", text(news, R.id.tv_title));
        // Row 1 is another comment the server already holds, so the news tab lists two.
        assertEquals("周末一定去逛逛！", text(pulledRow(m, R.id.plv_publish, 1), R.id.tv_note));
        assertEquals(2, pulled(m, R.id.plv_publish).getCount());
        click(m, R.id.rl_yellow_pages);
        // The yellow-pages tab has no comments for this user, so the empty view ll_empy is shown.
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_empy).getVisibility());
    }

    @Test
    public void myActivitiesByState() {
        UserSteps.logIn("13800000003", "123456");
        // User 13800000003 is used here, and that account's activities fill the three state tabs
        // below.
        MyActiveActivity m = fromUserCentre(R.id.rl_my_active, MyActiveActivity.class);
        assertEquals("我的活动", text(m, R.id.tv_title));
        ListView list = (ListView) m.findViewById(R.id.lv_active);
        // The first tab lists a single activity.
        assertEquals(1, rows(list));
        assertEquals("周末亲子做麻糍", text(row(list, 0), R.id.tv_title));
        // Each tab tap goes through the click helper, and the same ListView is re-read for the new
        // state's row.
        click(m, R.id.rl_Npartake);
        assertEquals("老街书法体验课", text(row(list, 0), R.id.tv_title));
        assertEquals("未参加", text(row(list, 0), R.id.tv_state));
        click(m, R.id.rl_expired);
        assertEquals("元宵灯会", text(row(list, 0), R.id.tv_title));
        assertEquals("已过期", text(row(list, 0), R.id.tv_state));
    }
}
