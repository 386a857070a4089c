/*
 * Robolectric tests for the old home's index pages (local, all, business, institution), the life
 * box's subscribe and drag screens, the sort page and the column pages, run in a tall screen
 * configuration. Fragments are hosted in MainActivity through ForumScreens helpers, and screens
 * started for a result are built from the captured intent. Their result is then delivered back
 * through answer, so the life box's order and contents can be checked after each round trip.
 * Several tests add and detach a fragment before its replies land, or cut the network, and pass as
 * long as nothing throws and the loading dialog closes.
 */
package com.yd.bangbendi.fragment.indexfragment;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.open;
import static com.yd.bangbendi.activity.ForumScreens.row;
import static com.yd.bangbendi.activity.ForumScreens.tapRow;
import static com.yd.bangbendi.activity.ForumScreens.text;
import static com.yd.bangbendi.activity.ForumScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.CurrencyActivity;
import com.yd.bangbendi.activity.DragActivity;
import com.yd.bangbendi.activity.ForumScreens;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.ToSubscribeActivity;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.BusinessCircleJobsTest;
import com.yd.bangbendi.fragment.ForumFragment;
import com.yd.bangbendi.fragment.MainColumnFragment;
import com.yd.bangbendi.fragment.NewTestFragment;
import com.yd.bangbendi.fragment.SortFragment;
import com.yd.bangbendi.fragment.TradingAreaFragment;
import com.yd.bangbendi.utils.PratGetUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The index pages of the old home (local, all, business), the life box drag screen, and the column pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ForumScreens.TALL)
public class IndexPagesJobsTest {
    /**
     * A new Backend per test; its recorded request URLs let tests wait until a request has
     * actually gone out.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Reads each tile's link text by adapter position. The list's toString gives a "[a, b]" string
     * that the tests compare with whole expected orders.
     */
    private static List<String> tiles(GridView grid) {
        List<String> t = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) t.add(text(row(grid, i), R.id.tv_text_link));
        return t;
    }

    /** Lets a go-back with a result reach the fragment that asked. */
    private static void answer(MainActivity main, ShadowActivity.IntentForResult asked, int code) {
        // The result is delivered against the intent that was asked for, with no data, so the
        // requesting fragment sees the result code alone.
        shadowOf(main).receiveResult(asked.intent, code, null);
        Ui.waitFor("idle", () -> true);
    }

    /** The local page: the life box starts with the add tile, which subscribes local services; long press opens the drag screen, which reorders, removes and saves. */
    @Test
    public void localPageAndLifeBox() {
        IndexLocalFragment local = new IndexLocalFragment();
        MainActivity main = ForumScreens.inMain(local);
        final View v = local.getView();
        final GridView box = (GridView) v.findViewById(R.id.gv_service_local);
        // Before any subscription, the box holds one tile: the add tile.
        assertEquals(1, box.getAdapter().getCount());
        ListView services = (ListView) v.findViewById(R.id.lv_service_local);
        // Both the service list and the life-get grid must have adapters before the local page
        // counts as loaded.
        Ui.waitFor("local services", () -> services.getAdapter() != null && ((GridView) v.findViewById(R.id.gv_life_get)).getAdapter() != null);
        assertEquals("便民", text(row(services, 0), R.id.tv_cat));
        Ui.waitFor("news line", () -> !text(v, R.id.tv_news).isEmpty());

        // The add tile opens the subscribe screen for a result; the captured request is kept so
        // the answer can be sent back later.
        tapRow(box, 0);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        ToSubscribeActivity sub = open(ToSubscribeActivity.class, asked.intent);
        final GridView right = (GridView) sub.findViewById(R.id.gv_right);
        Ui.waitFor("local tab", () -> right.getAdapter() != null && right.getAdapter().getCount() == 2);
        // The title's right button is clicked before the two rows are tapped.
        click(sub, R.id.tv_title_right);
        tapRow(right, 0);
        waitToast("订阅成功");
        tapRow(right, 1);
        waitToast("订阅成功");
        click(sub, R.id.img_title_left);
        // The subscribe screen's own result code is passed back, so the box refreshes the way it
        // does after a real return.
        answer(main, asked, shadowOf(sub).getResultCode());
        // The two subscriptions come in tap order, and the add tile stays last.
        assertEquals("[水电缴费, 公交查询, 添加订阅]", tiles(box).toString());

        row(box, 0).performLongClick();
        asked = shadowOf(main).getNextStartedActivityForResult();
        DragActivity drag = open(DragActivity.class, asked.intent);
        final GridView dragGrid = (GridView) drag.findViewById(R.id.gv_drag);
        // The drag screen lists only the services; the add tile is not part of it.
        assertEquals("[水电缴费, 公交查询]", tiles(dragGrid).toString());
        row(dragGrid, 0).performLongClick();
        View target = row(dragGrid, 1);
        // The drop point is the centre of the second tile. For a tile with left 100 and width 200,
        // x is 100 + 100 = 200, and y is worked out the same way from top and height.
        float x = target.getLeft() + target.getWidth() / 2f, y = target.getTop() + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at the target ends the drag started by the long press, so the two
        // tiles swap places.
        dragGrid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Ui.waitFor("moved", () -> tiles(dragGrid).toString().equals("[公交查询, 水电缴费]"));
        click(drag, R.id.tv_title_right);
        waitToast("保存成功");
        // The drag screen must answer with DragActivity.DRAG, the code passed back in the next
        // step.
        assertEquals(DragActivity.DRAG, shadowOf(drag).getResultCode());
        answer(main, asked, DragActivity.DRAG);
        // The box keeps the saved order, with the add tile still last.
        assertEquals("[公交查询, 水电缴费, 添加订阅]", tiles(box).toString());

        // After the swap, tile 0 is the bus service, so the web page opened must be its link.
        tapRow(box, 0);
        Intent web = AppState.nextStarted(main);
        assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.appsite.example/h5/bus.html", web.getStringExtra(MyWebActivity.WEB_URL));
        tapRow((GridView) v.findViewById(R.id.gv_life_get), 0);
        assertEquals(BusinessDetailActivity.class.getName(), AppState.nextStarted(main).getComponent().getClassName());
    }

    /** Check: leaving the local page before its businesses and news arrive does not crash. */
    @Test
    public void leavingTheLocalPageBeforeItLoads() {
        IndexLocalFragment local = new IndexLocalFragment();
        MainActivity main = AppState.startMain().get();
        // The fragment is added only once ConstansYdt.partGetBeans has been filled by the main
        // screen's load.
        Ui.waitFor("modules", () -> ConstansYdt.partGetBeans != null);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl, local).commitNow();
        // commitNow runs the add and the detach synchronously, so the fragment loses its view
        // before its requests are answered.
        main.getSupportFragmentManager().beginTransaction().detach(local).commitNow();
        Ui.waitFor("businesses asked", () -> backend.server.requests().stream().anyMatch(u -> u.contains("life_get.json")));
        // A second of wall-clock time lets the late replies arrive; the test passes if handling
        // them does not throw.
        final long end = System.currentTimeMillis() + 1000;
        Ui.waitFor("the late replies", () -> System.currentTimeMillis() > end);
    }

    /** The life box's drag screen removes a service with its ×, and back leaves the box as it was. */
    @Test
    public void lifeBoxRemoveAndCancel() {
        IndexLocalFragment local = new IndexLocalFragment();
        MainActivity main = ForumScreens.inMain(local);
        GridView box = (GridView) local.getView().findViewById(R.id.gv_service_local);
        tapRow(box, 0);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        ToSubscribeActivity sub = open(ToSubscribeActivity.class, asked.intent);
        GridView right = (GridView) sub.findViewById(R.id.gv_right);
        Ui.waitFor("local tab", () -> right.getAdapter() != null && right.getAdapter().getCount() == 2);
        click(sub, R.id.tv_title_right);
        tapRow(right, 0);
        tapRow(right, 1);
        // RESULT_OK is sent here rather than the subscribe screen's own code; the box must still
        // show both subscriptions.
        answer(main, asked, android.app.Activity.RESULT_OK);

        row(box, 0).performLongClick();
        DragActivity drag = open(DragActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        GridView dragGrid = (GridView) drag.findViewById(R.id.gv_drag);
        // The × on the first tile removes that service from the drag screen's list only.
        click(row(dragGrid, 0).findViewById(R.id.img_delete));
        assertEquals("[公交查询]", tiles(dragGrid).toString());
        // Leaving through the left title button must finish the screen without saving.
        click(drag, R.id.ll_title_left);
        assertTrue(drag.isFinishing());
        // The box keeps its order and contents from before the drag screen opened.
        assertEquals("[水电缴费, 公交查询, 添加订阅]", tiles(box).toString());
    }

    /** The "all" page lists national services (the add tile opens the national subscriptions) and the service categories. */
    @Test
    public void allPage() {
        IndexAllFragment all = new IndexAllFragment();
        MainActivity main = ForumScreens.inMain(all);
        final GridView grid = (GridView) all.getView().findViewById(R.id.gv_service_local);
        final ListView cats = (ListView) all.getView().findViewById(R.id.lv_service_local);
        Ui.waitFor("all page", () -> grid.getAdapter() != null && cats.getAdapter() != null);
        // Six tiles are expected; tile 5, the last, is the add tile.
        assertEquals(6, grid.getAdapter().getCount());
        tapRow(grid, 0);
        assertEquals("http://www.appsite.example/h5/pay.html", AppState.nextStarted(main).getStringExtra(MyWebActivity.WEB_URL));
        tapRow(grid, 5);
        Intent add = AppState.nextStarted(main);
        assertEquals(ToSubscribeActivity.class.getName(), add.getComponent().getClassName());
        // The add tile asks for the national subscriptions, with DIQU set to 1.
        assertEquals(1, add.getIntExtra(ToSubscribeActivity.DIQU, 0));
        assertEquals(1, cats.getAdapter().getCount());
    }

    /** The business page: shop categories and hot shops; a category opens the trading area list. */
    @Test
    public void businessPage() {
        IndexBusinessFragment f = new IndexBusinessFragment();
        MainActivity main = ForumScreens.inMain(f);
        final AdapterView<?> cats = (AdapterView<?>) f.getView().findViewById(R.id.gv_indexof_business);
        final AdapterView<?> shops = (AdapterView<?>) f.getView().findViewById(R.id.lv_busimess);
        Ui.waitFor("business page", () -> cats.getAdapter() != null && shops.getAdapter() != null && shops.getAdapter().getCount() > 0);
        // The first shop category opens the host activity with the trading-area fragment named in
        // fg_name.
        tapRow(cats, 0);
        Intent area = AppState.nextStarted(main);
        assertEquals(GroupFragmentActivity.class.getName(), area.getComponent().getClassName());
        assertEquals(TradingAreaFragment.class.getName(), area.getStringExtra("fg_name"));
        // "more" opens the same trading-area fragment.
        click(f.getView().findViewById(R.id.tv_more));
        assertEquals(TradingAreaFragment.class.getName(), AppState.nextStarted(main).getStringExtra("fg_name"));
    }

    /** Check: with the network down, the all, business and institution pages end their loading. */
    @Test
    public void aFailedLoadEndsTheLoading() {
        final MainActivity main = ForumScreens.inMain(new IndexAllFragment());
        // The first page loads with the network still up, so each dialog close waited for later
        // belongs to a load that fails.
        Ui.waitFor("loaded", () -> !main.getParentDialog().isShowing());
        System.setProperty("http.proxyPort", "1");
        for (Fragment f : new Fragment[]{new IndexAllFragment(), new IndexBusinessFragment(), new IndexInstitutionFragment()}) {
            main.getSupportFragmentManager().beginTransaction().add(R.id.fl, f).commitNow();
            // Each fragment is added only after the previous page's loading dialog has closed, so
            // each wait checks one page's failed load.
            Ui.waitFor(f.getClass().getSimpleName() + " loading ended", () -> !main.getParentDialog().isShowing());
        }
    }

    /** The sort page: shop categories, then goods categories; a category opens its trading area list. */
    @Test
    public void sortPage() {
        SortFragment sort = new SortFragment();
        MainActivity main = ForumScreens.inMain(sort);
        final ListView list = (ListView) sort.getView().findViewById(R.id.lv);
        // Four shop categories are expected before any taps.
        Ui.waitFor("shop categories", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals("美食", text(row(list, 0), R.id.tv_content));
        click(row(list, 1).findViewById(R.id.tv_content));
        Intent area = AppState.nextStarted(main);
        assertEquals(TradingAreaFragment.class.getName(), area.getStringExtra("fg_name"));
        // The tapped category's id and name travel in the "budle" bundle.
        assertEquals("2", area.getBundleExtra("budle").getString("sort_id"));
        assertEquals("鲜花绿植", area.getBundleExtra("budle").getString("cat_name"));
        // Both tabs list four categories, so the old adapter is kept to tell the goods list from
        // the shop list by identity, not by count.
        final Object shops = list.getAdapter();
        ((android.widget.RadioButton) sort.getView().findViewById(R.id.rbt_good)).performClick();
        Ui.waitFor("goods categories", () -> list.getAdapter() != shops && list.getAdapter().getCount() == 4);
        assertEquals("金币好礼", text(row(list, 3), R.id.tv_content));
    }

    /** The sort page: a category list that lands late is not put over the tab shown, nor on a page already left. */
    @Test
    public void sortPageLateCategories() {
        SortFragment sort = new SortFragment();
        MainActivity main = ForumScreens.inMain(sort);
        final ListView list = (ListView) sort.getView().findViewById(R.id.lv);
        Ui.waitFor("shop categories", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        ((android.widget.RadioButton) sort.getView().findViewById(R.id.rbt_good)).performClick();
        ((android.widget.RadioButton) sort.getView().findViewById(R.id.rbt_shop)).performClick();   // back before the goods land
        // BusinessCircleJobsTest.landReplies lets the pending replies arrive before the check.
        BusinessCircleJobsTest.landReplies();
        assertEquals("美食", text(row(list, 0), R.id.tv_content));

        SortFragment left = new SortFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl, left).commitNow();
        // This fragment is detached before its category list lands; the test passes if the late
        // reply is handled without a throw.
        main.getSupportFragmentManager().beginTransaction().detach(left).commitNow();   // left before its list lands
        BusinessCircleJobsTest.landReplies();
    }

    /** Column pages: a part's modules as pager tabs (forum page, generic module pages); the generic host CurrencyActivity. */
    @Test
    public void columnPages() {
        MainActivity main = AppState.startMain().get();
        // The column fragment is built from ConstansYdt.partGetBeans, so the test waits until both
        // static beans are filled.
        Ui.waitFor("modules", () -> ConstansYdt.partGetBeans != null && ConstansYdt.appGetBean != null);
        MainColumnFragment column = new MainColumnFragment();
        Bundle args = new Bundle();
        args.putInt("position_key", 1);
        // The module bean at index 1 goes in under "date", next to position 1 under
        // "position_key".
        args.putSerializable("date", ConstansYdt.partGetBeans.get(1));
        column.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl, column).commitNow();
        final ViewPager pager = (ViewPager) column.getView().findViewById(R.id.view_pager);
        // Four pager tabs are expected for the modules of part 1.
        assertEquals(4, pager.getAdapter().getCount());
        Ui.waitFor("forum page", () -> column.getChildFragmentManager().getFragments().size() > 0);
        Fragment forum = column.getChildFragmentManager().getFragments().get(0);
        assertTrue(forum instanceof ForumFragment);
        final AdapterView<?> forumCats = (AdapterView<?>) forum.getView().findViewById(R.id.gv_cat);
        Ui.waitFor("forum categories", () -> forumCats.getAdapter() != null && forumCats.getAdapter().getCount() == 3);
        // Page 2 is a NewTestFragment, found among the child fragments by its module title,
        // because the pager may hold several.
        pager.setCurrentItem(1);
        Ui.waitFor("page 2", () -> {
            for (Fragment f : column.getChildFragmentManager().getFragments())
                if (f instanceof NewTestFragment && f.getView() != null && text(f.getView(), R.id.tv_module_title).equals("生活活动")) return true;
            return false;
        });

        Intent i = new Intent(RuntimeEnvironment.getApplication(), CurrencyActivity.class);
        // The generic host gets module 5 under "date", which sets both its title bar and the
        // module page.
        i.putExtra("date", PratGetUtil.getModule(5));
        CurrencyActivity c = open(CurrencyActivity.class, i);
        assertEquals("生活卡券", text(c.getWindow().getDecorView(), R.id.tv_title));
        Ui.waitFor("module page", () -> c.findViewById(R.id.tv_module_info) != null);
        assertEquals("生活卡券", text(c.getWindow().getDecorView(), R.id.tv_module_title));
        // The info text joins the column line and the two ids with newlines.
        assertEquals("第1个栏目\nbid_N=5\ntid_N=5", text(c.getWindow().getDecorView(), R.id.tv_module_info));
        click(c, R.id.ll_title_left);
        assertTrue(c.isFinishing());
    }

    /** A column page rebuilt without a new attach (as a pager does off screen) shows its pages again. */
    @Test
    public void columnPageRebuilt() {
        MainActivity main = AppState.startMain().get();
        Ui.waitFor("modules", () -> ConstansYdt.partGetBeans != null && ConstansYdt.appGetBean != null);
        MainColumnFragment column = new MainColumnFragment();
        Bundle args = new Bundle();
        args.putInt("position_key", 1);
        args.putSerializable("date", ConstansYdt.partGetBeans.get(1));
        column.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl, column).commitNow();
        // Detach and attach run back to back, so the view is rebuilt without the fragment being
        // attached anew.
        main.getSupportFragmentManager().beginTransaction().detach(column).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(column).commitNow();
        ViewPager pager = (ViewPager) column.getView().findViewById(R.id.view_pager);
        // A missing adapter counts as zero, so a pager without pages fails the count check rather
        // than throwing.
        assertEquals(4, pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
    }
}
