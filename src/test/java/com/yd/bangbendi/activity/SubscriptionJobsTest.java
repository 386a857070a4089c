/*
 * Drives the subscription screens end to end against the fake backend held in the `backend` rule.
 * Each test opens a screen, waits for its lists to fill, taps rows and title buttons, and then
 * checks toasts, started intents, tile texts and the records the server kept.
 * `subscribeFirstNational` is the shared step: every test that subscribes calls it after switching
 * the screen into add mode, or after opening the screen with an add-mode intent. The last test
 * only checks that the custom service form sends no request and closes on back.
 */
package com.yd.bangbendi.activity;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.next;
import static com.yd.bangbendi.activity.ForumScreens.open;
import static com.yd.bangbendi.activity.ForumScreens.row;
import static com.yd.bangbendi.activity.ForumScreens.tapRow;
import static com.yd.bangbendi.activity.ForumScreens.text;
import static com.yd.bangbendi.activity.ForumScreens.type;
import static com.yd.bangbendi.activity.ForumScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.percenters.MySubscriptionActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.Subscribe3Adapter;
import com.yd.bangbendi.fragment.ForumListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Subscribe to services, manage my subscriptions, add a custom life service. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {
    @Rule
    public Backend backend = new Backend();

    /** In add mode, taps the first service of the first national row. */
    private static void subscribeFirstNational(ToSubscribeActivity sub) {
        final ListView right = (ListView) sub.findViewById(R.id.lv_right);
        // The right-hand list fills asynchronously, so tapping before it has a row would hit an
        // empty adapter.
        Ui.waitFor("national services", () -> right.getAdapter() != null && right.getAdapter().getCount() > 0);
        // Each national row holds a nested GridView of services, so the tap goes to tile 0 of row
        // 0's grid rather than to the row itself.
        tapRow((GridView) row(right, 0).findViewById(R.id.parent_lv), 0);
    }

    /** Search → 站点 → a national service; in add mode a tap subscribes it, "已添加" counts and opens my list. */
    @Test
    public void subscribeToAService() {
        AppState.signInSeedUser();
        ToSubscribeActivity sub = ForumScreens.openToSubscribe();
        // Waiting for "(1)" makes sure the seed user's existing count has loaded before add mode
        // changes anything.
        Ui.waitFor("my count", () -> text(sub.getWindow().getDecorView(), R.id.subscription_has_been_added).equals("(1)"));
        // The right title button switches the screen into add mode, where a tap subscribes instead
        // of opening the service.
        click(sub, R.id.tv_title_right);
        subscribeFirstNational(sub);
        waitToast("订阅成功");
        click(sub, R.id.ll_alearadd);
        MySubscriptionActivity my = next(sub, MySubscriptionActivity.class);
        GridView grid = (GridView) my.findViewById(R.id.gv_scription);
        assertEquals("横店影视城", text(row(grid, 0), R.id.tv_text_link));
        // The subscribed service comes first and the "添加订阅" add tile follows it as the last tile.
        assertEquals("添加订阅", text(row(grid, 1), R.id.tv_text_link));
    }

    /** Checks: out of add mode a tap opens the service; a second subscribe is refused; "已添加" needs login. */
    @Test
    public void subscribeChecks() {
        // No sign-in here, so the "已添加" entry at the end must send the user to login.
        ToSubscribeActivity sub = ForumScreens.openToSubscribe();
        subscribeFirstNational(sub);
        // Out of add mode the same tap opens the service's page in the web screen.
        Intent web = AppState.nextStarted(sub);
        assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.appsite.example/h5/hengdian.html", web.getStringExtra(MyWebActivity.WEB_URL));
        click(sub, R.id.tv_title_right);
        subscribeFirstNational(sub);
        waitToast("订阅成功");
        subscribeFirstNational(sub);
        // Subscribing to the same service a second time is refused with "已订阅".
        waitToast("已订阅");
        click(sub, R.id.ll_alearadd);
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(sub).getComponent().getClassName());
    }

    /** 8.1 on a phone upgraded from the app's first version (database version 1): subscribing still works. */
    @Test
    public void subscribeAfterAnUpgradeFromTheFirstVersion() {
        // Pre-creates the "zct_date" database at version 1 with only the zct_news table, so the
        // app later opens an existing version 1 file rather than creating a fresh one. The empty
        // onUpgrade is never reached because this helper asks for the first version.
        new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "zct_date", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table zct_news(title varchar(40),imgurl varchar(50),summary varchar(500),appid varchar(50))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase().close();
        ToSubscribeActivity sub = ForumScreens.openToSubscribe();
        click(sub, R.id.tv_title_right);
        subscribeFirstNational(sub);
        waitToast("订阅成功");
    }

    /** My subscriptions: add a local service through its add tile, open it; the forum tab lists my boards, clears them, and opens the board list. */
    @Test
    public void manageMySubscriptions() {
        AppState.signInSeedUser();
        MySubscriptionActivity my = ForumScreens.openMySubscriptions();
        final GridView grid = (GridView) my.findViewById(R.id.gv_scription);
        // The list is loaded once the parent dialog has closed.
        Ui.waitFor("my list", () -> !my.getParentDialog().isShowing());
        // The only tile is the add tile, because the seed user has no local service yet.
        assertEquals(1, grid.getAdapter().getCount());
        tapRow(grid, 0);
        // The add tile starts its screen for a result, and the intent carries isAdd=true, so the
        // subscribe screen opens already in add mode.
        ShadowActivity.IntentForResult add = shadowOf(my).getNextStartedActivityForResult();
        assertTrue(add.intent.getBooleanExtra("isAdd", false));
        ToSubscribeActivity sub = open(ToSubscribeActivity.class, add.intent);
        subscribeFirstNational(sub);
        waitToast("订阅成功");
        click(sub, R.id.img_title_left);
        // Handing back the sub screen's result code is what makes my list reload and show the new
        // service in row 0.
        shadowOf(my).receiveResult(add.intent, shadowOf(sub).getResultCode(), null);
        assertEquals("横店影视城", text(row(grid, 0), R.id.tv_text_link));
        tapRow(grid, 0);
        assertEquals("http://www.appsite.example/h5/hengdian.html", AppState.nextStarted(my).getStringExtra(MyWebActivity.WEB_URL));

        click(my, R.id.tv_bb_ssubscription);
        // The forum tab swaps the grid's adapter for Subscribe3Adapter.
        assertTrue(grid.getAdapter() instanceof Subscribe3Adapter);
        assertEquals("东阳美食", text(row(grid, 0), R.id.tv_text_link));
        click(my, R.id.tv_title_right);
        waitToast("操作成功");
        // Once the boards are cleared, one tile is left; tapping it at the end opens the board
        // list.
        Ui.waitFor("boards cleared", () -> grid.getAdapter().getCount() == 1);
        // The server must keep no "group" subscription for uid 10001.
        for (JsonObject s : backend.server.records("subscriptions"))
            assertFalse(s.get("uid").getAsString().equals("10001") && s.get("kind").getAsString().equals("group"));
        tapRow(grid, 0);
        Intent forum = AppState.nextStarted(my);
        assertEquals(GroupFragmentActivity.class.getName(), forum.getComponent().getClassName());
        assertEquals(ForumListFragment.class.getName(), forum.getStringExtra("fg_name"));
    }

    /** The custom life service form (opened by the Intent of my subscriptions): it posts nothing and back closes it. */
    @Test
    public void addCustomLifeService() {
        Activity form = open(LifeServiceAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), LifeServiceAddActivity.class));
        assertEquals("表单提交", text(form.getWindow().getDecorView(), R.id.tv_title));
        type(form, R.id.lifeservice_name, "社区食堂");
        type(form, R.id.label, "吃饭");
        type(form, R.id.lifeservice_link, "http://www.appsite.example/h5/canteen.html");
        // Counts the requests made before submitting, so the comparison below shows that the
        // submit sent nothing.
        int sent = backend.server.requests().size();
        click(form, R.id.btn_login);
        // The condition is already true, so the helper returns after a single pass before the
        // request count is compared.
        Ui.waitFor("idle", () -> true);
        assertEquals(sent, backend.server.requests().size());
        assertFalse(form.isFinishing());
        click(form, R.id.ll_title_left);
        assertTrue(form.isFinishing());
    }
}
