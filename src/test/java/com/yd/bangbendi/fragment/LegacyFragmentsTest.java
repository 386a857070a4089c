/*
 * Robolectric tests drive two older screens against the Backend rule's fake server: a column's
 * news page and a category goods list. newsPage mounts a MainColumnFragment in the main screen and
 * returns its first child page. entries, entry and waitEntries read list rows through the adapter,
 * unwrapping pull-to-refresh views and header wrappers so that positions count data rows only.
 * Each test starts the main screen through AppState first. It then waits on adapter counts or on
 * the server's request log, because replies land later.
 */
package com.yd.bangbendi.fragment;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.host;
import static com.yd.bangbendi.activity.ForumScreens.popup;
import static com.yd.bangbendi.activity.ForumScreens.tapEntry;
import static com.yd.bangbendi.activity.ForumScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.utils.PratGetUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Legacy fragments no helper covered: the news page of a column and the goods list of a category. */
@RunWith(RobolectricTestRunner.class)
public class LegacyFragmentsTest {
    /**
     * A fresh fake backend for each test; the last test edits its seed rows before starting the
     * app, and the goods tests read its request log.
     */
    @Rule
    public Backend backend = new Backend();

    /** The first column (本地生活) in the main screen, as the old home showed it; its first page is the news page (tid 1). */
    public static NewsFragment newsPage(MainActivity main) {
        // The column's arguments come from the loaded module lists, so building it before both
        // static fields are filled would put a missing bean into its bundle.
        Ui.waitFor("modules", () -> ConstansYdt.partGetBeans != null && ConstansYdt.appGetBean != null);
        final MainColumnFragment column = new MainColumnFragment();
        Bundle args = new Bundle();
        // position_key 0 with the first part bean selects the first column; these key names must
        // match the ones the column reads.
        args.putInt("position_key", 0);
        args.putSerializable("date", ConstansYdt.partGetBeans.get(0));
        column.setArguments(args);
        // commitNow attaches the column synchronously so its child fragment manager exists; the
        // child page itself may still come later, hence the wait below.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl, column).commitNow();
        Ui.waitFor("news page", () -> column.getChildFragmentManager().getFragments().size() > 0);
        // Index 0 of the child fragments is taken as the column's first page; the instanceof
        // assertion makes a wrong page fail as an assertion rather than a ClassCastException.
        Fragment f = column.getChildFragmentManager().getFragments().get(0);
        assertTrue(f instanceof NewsFragment);
        return (NewsFragment) f;
    }

    /** The adapter of a pull-to-refresh list, without its loading rows. */
    public static ListAdapter entries(View list) {
        // A PullToRefreshListView wraps a real ListView that holds the adapter; any other view
        // passed in must itself be a ListView or the cast throws.
        ListAdapter a = (list instanceof PullToRefreshListView ? ((PullToRefreshListView) list).getRefreshableView() : (ListView) list).getAdapter();
        // Once a list has header or footer views its adapter is a HeaderViewListAdapter;
        // unwrapping it makes position 0 the first data row, not the refresh header.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The text of a view in entry pos of the list. */
    public static String entry(View list, int pos, int id) {
        // Inflates row pos afresh, with no convert view or parent, so the text comes from the
        // adapter's data and not from what is on screen.
        return text(entries(list).getView(pos, null, null), id);
    }

    /** Waits for a list to show n entries. */
    public static void waitEntries(final View list, final int n) {
        // Waits for an exact count, not a minimum, so a list that overshoots n also times out;
        // entries is re-read on each check because the adapter may be replaced when data arrives.
        Ui.waitFor(n + " entries", () -> entries(list) != null && entries(list).getCount() == n);
    }

    @Test
    public void newsPageListsTheNewsOfACategoryAndOpensOne() {
        MainActivity main = AppState.startMain().get();
        NewsFragment news = newsPage(main);
        final AdapterView<?> cats = (AdapterView<?>) news.getView().findViewById(R.id.gv_new_cat);
        View list = news.getView().findViewById(R.id.lv_new);
        Ui.waitFor("categories", () -> cats.getAdapter() != null && cats.getAdapter().getCount() == 3);
        assertEquals("本地新闻", text(cats.getAdapter().getView(0, null, cats), R.id.tv_cat_name));
        waitEntries(list, 2);
        assertEquals("东阳老街改造完成，周末开放夜市", entry(list, 0, R.id.tv_news_title));
        assertEquals("横店影视城暑期推出学生半价", entry(list, 1, R.id.tv_news_title));

        // Tapping category 2 reloads the list with that category's news, so the count goes from 2
        // to 1.
        tapEntry(cats, 2);                                            // 常见问题
        waitEntries(list, 1);
        assertEquals("忘记密码怎么办？", entry(list, 0, R.id.tv_news_title));
        ListView rows = ((PullToRefreshListView) list).getRefreshableView();
        // Unlike entry, this click goes to the raw ListView, whose positions include headers; with
        // one refresh header the first news row sits at position 1, so the header count is the
        // position used.
        int first = rows.getHeaderViewsCount();
        rows.performItemClick(rows.getAdapter().getView(first, null, rows), first, 0);
        Intent detail = AppState.nextStarted(main);
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries both the event id and the news id as strings.
        assertEquals("1", detail.getStringExtra("eventid"));
        assertEquals("9005", detail.getStringExtra("id"));
    }

    /** The goods list's arguments when it opens on the category 特色美食. */
    private static Bundle foodCategory() {
        Bundle args = new Bundle();
        // sort_id picks the top category, and an empty class_id means no subcategory is chosen
        // yet.
        args.putString("sort_id", "101");
        args.putString("class_id", "");
        args.putString("cat_name", "特色美食");
        // The module is looked up by the shopping module number, parsed to an int from
        // ModleInfo.SHOPING.
        args.putSerializable("date", PratGetUtil.getModule(Integer.parseInt(ModleInfo.SHOPING)));
        return args;
    }

    @Test
    public void goodsListOfACategoryFiltersByCategoryAndSorts() {
        AppState.startMain();
        GroupFragmentActivity g = host(ShopListFragment.class, foodCategory());
        View root = g.getFragment().getView();
        View list = root.findViewById(R.id.mlv_content);
        assertEquals("特色美食", text(root, R.id.tv_cat));
        waitEntries(list, 3);
        assertEquals("东阳沃面", entry(list, 0, R.id.tv_shop_name));

        // Opening the category popup and tapping a left then a right entry narrows the list to a
        // subcategory, whose name replaces the label.
        click(root.findViewById(R.id.tv_cat));
        View cat = popup().getContentView();
        tapEntry((AdapterView<?>) cat.findViewById(R.id.left_cat), 1);          // 鲜花礼品
        tapEntry((AdapterView<?>) cat.findViewById(R.id.right_cat), 0);         // 花束
        assertEquals("花束", text(root, R.id.tv_cat));
        waitEntries(list, 1);
        assertEquals("红玫瑰花束", entry(list, 0, R.id.tv_shop_name));

        click(root.findViewById(R.id.tv_sort));
        tapEntry((AdapterView<?>) popup().getContentView().findViewById(R.id.lv_sort), 2);
        assertEquals("优惠额度", text(root, R.id.tv_sort));
        // The request log must hold a shop request with both the subcategory's class id and the
        // discount order, so the category choice survives the later sort.
        Ui.waitFor("sorted request", () -> backend.server.requests().stream()
                .anyMatch(r -> r.contains("life_shop_get.json") && r.contains("classid=1021") && r.contains("px=discount")));
    }

    @Test
    public void goodsListOfTheOnlyCategorySortsByPopularityInThatCategory() throws Exception {
        java.util.List<?> cats = backend.rows("shop_cats");
        // subList(1, size).clear() removes every row after the first, in place, from the backend's
        // own list, before the app asks for categories.
        cats.subList(1, cats.size()).clear();                                  // the server knows only 特色美食
        AppState.startMain();
        View root = host(ShopListFragment.class, foodCategory()).getFragment().getView();
        waitEntries(root.findViewById(R.id.mlv_content), 3);
        Ui.settle();                                                            // the category reply has landed

        click(root.findViewById(R.id.tv_sort));
        // Sort entry 3 is popularity, sent as px=visits.
        tapEntry((AdapterView<?>) popup().getContentView().findViewById(R.id.lv_sort), 3);
        assertEquals("人气指数", text(root, R.id.tv_sort));
        // sortid=101 is matched with a trailing & so a longer id that starts with 101 can't match.
        Ui.waitFor("sorted request", () -> backend.server.requests().stream()
                .anyMatch(r -> r.contains("life_shop_get.json") && r.contains("sortid=101&") && r.contains("px=visits")));
    }
}
