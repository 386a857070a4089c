/*
 * Robolectric tests that drive the Tab2 goods market of MainActivity against the Backend rule's
 * recording server. tab2 starts the main screen, taps the second bottom tab and waits on goods
 * until the list holds exactly four items, so every test starts from a loaded list. listRequests
 * counts the server's recorded request URLs to prove that a pull or filter really asked again.
 * pull is public and static because HomeFeedJobsTest uses it too: it fires the pull-to-refresh
 * listener directly, since the tests never perform the drag gesture itself.
 */
package com.yd.bangbendi.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Clicks;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;
import com.yd.bangbendi.activity.user.SelectPlateActivity;
import com.yd.bangbendi.bean.DistributionItemBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The distribution goods market on Tab2 (MainFragmentOne). */
@RunWith(RobolectricTestRunner.class)
public class DistributionMarketJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Backend,
     * and listRequests only sees that test's requests.
     */
    @Rule
    public Backend backend = new Backend();

    /** The main screen switched to Tab2, with its goods list loaded. */
    public static MainActivity tab2() {
        // The tab's views only exist after the main screen has started, so the bottom-tab click
        // comes after start and before any lookup.
        MainActivity main = AppState.startMain().get();
        main.findViewById(R.id.ll_bottom_two).performClick();
        // Waiting here means a caller gets the screen back only once the first page of four goods
        // has arrived.
        goods(main, 4);
        return main;
    }

    /**
     * Waits twice: first for the list view to exist at all, then for its adapter to hold exactly n
     * items. The count must equal n, not just reach it, so a list that is still growing or
     * shrinking keeps the wait going.
     */
    static ListView goods(MainActivity main, final int n) {
        Ui.waitFor("Tab2", () -> main.findViewById(R.id.mlv_distribution) != null);
        final ListView list = (ListView) main.findViewById(R.id.mlv_distribution);
        Ui.waitFor(n + " goods", () -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        return list;
    }

    /** How often the goods list was asked for a page. */
    long listRequests(int page) {
        // The trailing "&" anchors the page number: for page 1 the filter matches "pageindex=1&"
        // but not "pageindex=12&".
        return backend.server.requests().stream().filter(u -> u.contains("SHANG_LIST") && u.contains("pageindex=" + page + "&")).count();
    }

    static String name(ListView list, int i) {
        // Assumes the list adapter holds DistributionItemBean items; any other item type fails the
        // cast.
        return ((DistributionItemBean) list.getAdapter().getItem(i)).getPname();
    }

    /** What a finished pull gesture calls: the view's OnRefreshListener2. */
    @SuppressWarnings("unchecked")
    public static void pull(android.view.View v, boolean up) {
        try {
            // The listener sits in a private field of PullToRefreshBase, so it is read by
            // reflection. Any reflection failure becomes an AssertionError, which fails the test
            // instead of being swallowed.
            java.lang.reflect.Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
            f.setAccessible(true);
            PullToRefreshBase.OnRefreshListener2 l = (PullToRefreshBase.OnRefreshListener2) f.get(v);
            // up picks the pull-up (load next page) callback, otherwise the pull-down (reload)
            // one; v must be a PullToRefreshBase or the cast throws.
            if (up) l.onPullUpToRefresh((PullToRefreshBase) v);
            else l.onPullDownToRefresh((PullToRefreshBase) v);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Tab2 lists the distribution goods under type chips; a chip filters, "全部" clears it; pull up / down reload; a tap opens the product. */
    @Test
    public void browsesDistributionGoodsByTypeChip() {
        MainActivity main = tab2();
        ListView list = goods(main, 4);
        assertEquals("东阳酥饼礼盒", name(list, 0));
        // Passing no recycled view and a throwaway parent makes the adapter build a fresh row for
        // item 0, so the price is read from that row's bound text.
        TextView row = list.getAdapter().getView(0, null, new FrameLayout(main)).findViewById(R.id.tv_price);
        assertEquals("￥39.90", row.getText().toString());

        RecyclerView chips = (RecyclerView) main.findViewById(R.id.recycler_type);
        Ui.waitFor("chip list", () -> chips.getAdapter() != null);
        // A non-null adapter is not enough: the chips are only clickable once five child rows have
        // been laid out.
        Ui.waitFor("chips", () -> chips.getAdapter() != null && chips.getChildCount() == 5);
        assertEquals("全部", ((TextView) chips.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        Ui.settle();   // the tab's first replies land before the filter, so none of them replaces its list
        chips.getChildAt(2).findViewById(R.id.rl_item_group).performClick();   // 鲜花
        Ui.waitFor("flowers only", () -> list.getAdapter().getCount() == 1 && name(list, 0).equals("红玫瑰花束"));
        chips.getChildAt(0).findViewById(R.id.rl_item_group).performClick();   // 全部
        goods(main, 4);

        // A snapshot of the count, so the pull-down is detected as a rise above it, however many
        // times page 1 was already asked for.
        long asked = listRequests(1);
        pull(main.findViewById(R.id.scroll_view), false);   // pull down: page 1 again
        Ui.waitFor("page 1 asked again", () -> listRequests(1) > asked);
        pull(main.findViewById(R.id.scroll_view), true);   // pull up: page 2 is appended (empty: 4 goods in all)
        // Exactly one page-2 request proves the pull-up asked once and did not repeat.
        Ui.waitFor("page 2 asked", () -> listRequests(2) == 1);
        // The list still holds four goods, so an empty page 2 appends nothing and replaces
        // nothing.
        goods(main, 4);

        list.performItemClick(null, 1, 1);
        Intent open = AppState.nextStarted(main);
        assertEquals(GoodDistributionDetaileActivity.class.getName(), open.getComponent().getClassName());
        // Both ids must come from the row that was tapped (position 1), not from the first row.
        assertEquals(3004, open.getIntExtra(GoodDistributionDetaileActivity.GOOD_ID, 0));
        assertEquals(2, open.getIntExtra(GoodDistributionDetaileActivity.EVENT_ID, 0));
    }

    /** Check: Tab2's region popup says when locating failed, and a tap on that row locates again. */
    @Test
    public void aFailedLocationCanBeRetried() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = tab2();
        // The fragment is found by type among the activity's fragments, since the title to tap
        // belongs to MainFragmentOne's own view.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MainFragmentOne) Clicks.tap(f.getView().findViewById(R.id.tv_title));
        // The popup window is created asynchronously, so the wait checks both that a popup exists
        // and that its content holds the gps row.
        Ui.waitFor("region popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gps) != null);
        final TextView gps = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gps);
        Ui.waitFor("locating failed", () -> main.getString(R.string.location_error).equals(gps.getText().toString()));
        // The property is set only after the first locate has failed, so only the retry tap can
        // see it. The retry is expected to show this value's city field, and the finally block
        // clears the property so later tests do not see it.
        System.setProperty("amap.location", "29.27,120.24,浙江省,金华市,东阳市,人民路,88号,330783");
        try {
            gps.performClick();
            Ui.waitFor("located", () -> "东阳市".equals(gps.getText().toString()));
        } finally {
            System.clearProperty("amap.location");
        }
    }

    /** "行业" opens the industry picker (request 5); the pick filters the list and is preselected when the picker opens again. */
    @Test
    public void filtersByIndustry() {
        MainActivity main = tab2();
        main.findViewById(R.id.ll_industry).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The mask keeps only the low 16 bits of the request code, so bits the host activity adds
        // above them for a fragment's request are ignored.
        assertEquals(5, started.requestCode & 0xffff);
        Intent i = started.intent;
        // The picker is built from the very intent the main screen started, so it receives the
        // same extras the screen sent.
        ActivityController<GroupFragmentActivity> c = Robolectric.buildActivity(GroupFragmentActivity.class, i).setup();
        GroupFragmentActivity picker = c.get();
        ListView left = (ListView) picker.findViewById(R.id.lv_left);
        Ui.waitFor("industries", () -> left.getAdapter() != null && left.getAdapter().getCount() == 5);
        left.performItemClick(left.getAdapter().getView(1, null, left), 1, 1);   // 特色美食
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent pick = shadowOf(picker).getResultIntent();
        assertEquals("101", pick.getStringExtra("sortId"));
        assertEquals("特色美食", pick.getStringExtra("name"));
        // The result is delivered against the original request intent, so the main screen handles
        // it as the answer to the industry request.
        shadowOf(main).receiveResult(i, Activity.RESULT_OK, pick);
        ListView list = goods(main, 2);
        assertEquals("东阳酥饼礼盒", name(list, 0));
        assertEquals("老干妈风味豆豉", name(list, 1));
        main.findViewById(R.id.ll_industry).performClick();
        // Reopening the picker must carry index 1, the row picked before, inside the "budle"
        // bundle.
        assertEquals(1, shadowOf(main).getNextStartedActivityForResult().intent.getBundleExtra("budle").getInt("sortPosition"));
    }

    /** "发布" opens the column picker with the task types (the list's "推荐" head dropped); a pick closes it. */
    @Test
    public void picksAColumn() {
        MainActivity main = tab2();
        // The tap waits until the main screen's request dialog has closed.
        Ui.waitFor("no request pending", () -> !main.getParentDialog().isShowing());
        main.findViewById(R.id.iv_more).performClick();
        Intent i = AppState.nextStarted(main);
        assertEquals(SelectPlateActivity.class.getName(), i.getComponent().getClassName());
        SelectPlateActivity plate = Robolectric.buildActivity(SelectPlateActivity.class, i).setup().get();
        assertEquals("选择栏目", ((TextView) plate.findViewById(R.id.tv_title)).getText().toString());
        GridView grid = (GridView) plate.findViewById(R.id.gd_plate);
        // Three columns are expected, which is the task types with the "推荐" head dropped.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(plate).getResultCode());
        assertEquals(1, shadowOf(plate).getResultIntent().getIntExtra("position", -1));
    }
}
