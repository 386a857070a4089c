/*
 * Checks the user's collections screen under Robolectric through the UserSteps helpers: the
 * logged-in seed user opens it from the user centre, and its tabs switch what plv_publish shows.
 * One test reads the first row of each tab after the screen loads. The other collects a news item
 * from its detail screen first and then finds it listed. The Backend rule gives each test its own
 * server data.
 */
package com.yd.bangbendi.activity.user;

import static com.yd.bangbendi.activity.UserSteps.click;
import static com.yd.bangbendi.activity.UserSteps.fromUserCentre;
import static com.yd.bangbendi.activity.UserSteps.loaded;
import static com.yd.bangbendi.activity.UserSteps.pulledRow;
import static com.yd.bangbendi.activity.UserSteps.text;
import static com.yd.bangbendi.activity.UserSteps.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.UserSteps;
import com.yd.bangbendi.activity.news.NewsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionsJobsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void myCollectionsByKind() {
        UserSteps.logIn("13800000001", "123456");
        MyCollectionaActivity m = fromUserCentre(R.id.rl_my_collection, MyCollectionaActivity.class);
        assertEquals("我的收藏", text(m, R.id.tv_title));
        loaded(m);
        // Every tab reuses plv_publish; the forum tab has no items, so ll_empy shows instead.
        click(m, R.id.rl_business);
        assertEquals("东阳老街小吃", text(pulledRow(m, R.id.plv_publish, 0), R.id.tv_title));
        click(m, R.id.rl_goods);
        assertEquals("东阳酥饼礼盒", text(pulledRow(m, R.id.plv_publish, 0), R.id.tv_title));
        click(m, R.id.rl_forum);
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_empy).getVisibility());
    }

    /** A news item the user collected is listed under the news tab. */
    @Test
    public void collectedNewsIsListed() {
        UserSteps.logIn("13800000001", "123456");
        // Opens the news detail directly with eventid and id extras, waits for its title, then
        // collects it with iv_collection.
        NewsDetailActivity d = UserSteps.open(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("eventid", "1").putExtra("id", "9005"));
        Ui.waitFor("news", () -> text(d, R.id.tv_txtitle).equals("忘记密码怎么办？"));
        click(d, R.id.iv_collection);
        toast("收藏成功");
        MyCollectionaActivity m = fromUserCentre(R.id.rl_my_collection, MyCollectionaActivity.class);
        loaded(m);
        // No tab is clicked, so the news item appears in the list that loaded(m) leaves shown.
        assertEquals(View.VISIBLE, m.findViewById(R.id.plv_publish).getVisibility());
        assertEquals("忘记密码怎么办？", text(pulledRow(m, R.id.plv_publish, 0), R.id.tv_title));
    }
}
