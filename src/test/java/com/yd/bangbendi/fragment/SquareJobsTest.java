/*
 * Robolectric tests, on a tall screen configuration, cover the square page and the forum home
 * pages against the fake backend. A fragment is mounted in the main screen with
 * ForumScreens.inMain. child finds its child pages by class, and posts waits until a page has a
 * view and a non-empty post list. Taps are checked by taking the next started intent from AppState
 * and asserting its target class and extras. Paging is checked by counting groups_get.json
 * requests in the server's log against a baseline, so the same paging check can run again on the
 * other kind of post within one test.
 */
package com.yd.bangbendi.fragment;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.next;
import static com.yd.bangbendi.activity.ForumScreens.row;
import static com.yd.bangbendi.activity.ForumScreens.tapRow;
import static com.yd.bangbendi.activity.ForumScreens.text;
import static com.yd.bangbendi.activity.ForumScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.ForumActivity;
import com.yd.bangbendi.activity.ForumScreens;
import com.yd.bangbendi.activity.GoldCoinStoreActivity;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.activity.GroupsLists.GroupsListsActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.MyAskInviteActivity;
import com.yd.bangbendi.activity.SearchActivity;
import com.yd.bangbendi.activity.ToSubscribeActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.fragment.home.DistributionMarketJobsTest;
import com.yd.bangbendi.fragment.indexfragment.IndexSerciceFragment;
import com.yd.bangbendi.utils.PratGetUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The square (hot and odd posts, shortcuts) and the forum home pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ForumScreens.TALL)
public class SquareJobsTest {
    /**
     * A fresh fake server for each test, so request counts start from its own loading only.
     */
    @Rule
    public Backend backend = new Backend();

    private static String started(Activity from) {
        // Takes the next started intent off the queue, so calling it after each shortcut checks
        // the starts one by one in order.
        return AppState.nextStarted(from).getComponent().getClassName();
    }

    /** The post list of a child page of the square, once loaded. */
    private static ListView posts(Fragment page) {
        // The child page's view can arrive after the square's, so the list lookup first waits for
        // it.
        Ui.waitFor("page", () -> page.getView() != null);
        final ListView list = (ListView) page.getView().findViewById(R.id.lv_list);
        // Needs at least one post, so a page whose reply is empty times out here rather than
        // passing.
        Ui.waitFor("posts", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private static Fragment child(Fragment f, Class<?> c) {
        // Returns the first attached child of type c, or null when none is attached; callers hand
        // the result straight to posts, which needs it non-null.
        for (Fragment x : f.getChildFragmentManager().getFragments()) if (c.isInstance(x)) return x;
        return null;
    }

    /** The square shows hot posts, then odd (newest) posts; a post opens; the shortcuts open their screens. */
    @Test
    public void squareHotAndOddPostsAndShortcuts() {
        // Signing in first makes the gold shortcuts open their own screens, instead of the login
        // screen that goldShortcutsNeedLogin expects.
        AppState.signInSeedUser();
        SquareFragment square = new SquareFragment();
        MainActivity main = ForumScreens.inMain(square);
        View v = square.getView();
        ListView hot = posts(child(square, ElitePostsFragment.class));
        assertEquals("东阳土菜馆大盘点", text(row(hot, 0), R.id.tv_title));
        assertEquals("老街哪家沃面最好吃？", text(row(hot, 1), R.id.tv_title));
        // rl_strange switches the square from the hot posts page to the odd posts page.
        click(v.findViewById(R.id.rl_strange));
        ListView odd = posts(child(square, StrangePostsFragment.class));
        assertEquals("老街哪家沃面最好吃？", text(row(odd, 0), R.id.tv_title));
        click(row(odd, 0));
        Intent post = AppState.nextStarted(main);
        assertEquals(GroupsDetailActivity.class.getName(), post.getComponent().getClassName());
        // The post travels as a serialized GroupsListBean under GroupsData and is checked by its
        // id.
        assertEquals("7001", ((GroupsListBean) post.getSerializableExtra("GroupsData")).getId());

        click(v.findViewById(R.id.rl_subscription_center));
        assertEquals(ToSubscribeActivity.class.getName(), started(main));
        click(v.findViewById(R.id.rl_all_classification));
        assertEquals(SearchActivity.class.getName(), started(main));
        click(v.findViewById(R.id.ll_gold_shop));
        assertEquals(GoldCoinStoreActivity.class.getName(), started(main));
        // Both gold shortcuts open the same screen and differ only in the state extra, 1 here and
        // 2 below; the default 0 in getIntExtra would expose a missing extra.
        click(v.findViewById(R.id.rl_earn_gold));
        Intent earn = AppState.nextStarted(main);
        assertEquals(MyAskInviteActivity.class.getName(), earn.getComponent().getClassName());
        assertEquals(1, earn.getIntExtra("state", 0));
        click(v.findViewById(R.id.rl_get_gold));
        assertEquals(2, AppState.nextStarted(main).getIntExtra("state", 0));
    }

    /** The square's post requests of one kind (HOTLIST: hot posts, LIST: odd posts), oldest first. */
    private List<String> postRequests(String action) {
        List<String> out = new ArrayList<>();
        // Bracketing the value as &action= ... & means LIST matches neither HOTLIST nor a longer
        // action name; the log's order gives the oldest-first result.
        for (String r : backend.server.requests()) if (r.contains("groups_get.json") && r.contains("&action=" + action + "&")) out.add(r);
        return out;
    }

    /** Pulls a list of the square up twice, then down: the pull-down must ask for page 1 again. */
    private void pagesOnThenRefreshes(View pull, String action) {
        // n is the baseline, so requests from the first load or from an earlier call of this
        // method are not counted.
        final int n = postRequests(action).size();
        // true pulls up for the next page and false pulls down; each pull waits for exactly one
        // new request, so the pulls never overlap.
        DistributionMarketJobsTest.pull(pull, true);
        Ui.waitFor("page 2", () -> postRequests(action).size() == n + 1);
        DistributionMarketJobsTest.pull(pull, true);
        Ui.waitFor("page 3", () -> postRequests(action).size() == n + 2);
        DistributionMarketJobsTest.pull(pull, false);
        Ui.waitFor("refresh", () -> postRequests(action).size() == n + 3);
        // Entry n+2 is the third new request, the pull-down; matching pageindex=1 with a trailing
        // & rules out page 10 or 11.
        String last = postRequests(action).get(n + 2);
        assertTrue(last, last.contains("pageindex=1&"));
    }

    /** After paging on through the posts, a pull-down asks for their first page again. */
    @Test
    public void postsRefreshFromTheFirstPage() {
        SquareFragment square = new SquareFragment();
        ForumScreens.inMain(square);
        // The square has one pull view for both child pages, so the same view drives whichever
        // kind of post is shown.
        View pull = square.getView().findViewById(R.id.pull_sc_find);
        posts(child(square, ElitePostsFragment.class));
        pagesOnThenRefreshes(pull, "HOTLIST");
        click(square.getView().findViewById(R.id.rl_strange));
        posts(child(square, StrangePostsFragment.class));
        // The odd posts are paged through the same pull view after the hot posts were, and their
        // pull-down must still go back to page 1.
        pagesOnThenRefreshes(pull, "LIST");
    }

    /** Checks: the gold shortcuts need a login. */
    @Test
    public void goldShortcutsNeedLogin() {
        SquareFragment square = new SquareFragment();
        MainActivity main = ForumScreens.inMain(square);
        // Nobody is signed in here, so both gold shortcuts start the login screen instead of their
        // own.
        click(square.getView().findViewById(R.id.rl_earn_gold));
        assertEquals(LoginActivity.class.getName(), started(main));
        click(square.getView().findViewById(R.id.rl_get_gold));
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    /** Square → 本地论坛 more: the forum home with its category grid and hot posts, paged; a category and a post open. */
    @Test
    public void forumHomeFromSquare() {
        SquareFragment square = new SquareFragment();
        MainActivity main = ForumScreens.inMain(square);
        click(square.getView().findViewById(R.id.tv_more));
        // tv_more starts the forum home; next builds that activity from the started intent.
        ForumActivity home = next(main, ForumActivity.class);
        final AdapterView<?> cats = (AdapterView<?>) home.findViewById(R.id.gv_cat);
        final ListView hot = (ListView) home.findViewById(R.id.lv_hot);
        // Both adapters are set once the forum data arrives; their contents are checked
        // afterwards, not waited on.
        Ui.waitFor("forum home", () -> cats.getAdapter() != null && hot.getAdapter() != null);
        assertEquals("互帮互助", text(row(cats, 1), R.id.tv_title));
        assertEquals("全部", text(row(cats, 2), R.id.tv_title));
        assertEquals(3, hot.getAdapter().getCount());
        assertEquals("十家老字号土菜馆，附人均价格。", text(row(hot, 0), R.id.tv_hot_title));

        tapRow(cats, 1);
        Intent boards = AppState.nextStarted(home);
        // Category 1 starts a host activity naming the board list fragment in fg_name, with its
        // arguments in the budle bundle.
        assertEquals(ForumListFragment.class.getName(), boards.getStringExtra("fg_name"));
        Bundle b = boards.getBundleExtra("budle");
        assertEquals(1, b.getInt("position"));
        // The bundle holds position 1 and the forum module, identified by its bid_N.
        assertEquals("26", ((PartGetBean.Module) b.getSerializable("date")).getBid_N());
        tapRow(cats, 2);
        // Cell 2 opens the same list at position 0 rather than at its own index.
        assertEquals(0, AppState.nextStarted(home).getBundleExtra("budle").getInt("position"));
        tapRow(hot, 0);
        assertEquals("7005", ((GroupsListBean) AppState.nextStarted(home).getSerializableExtra("GroupsData")).getId());

        // Holding the first adapter lets the wait spot page 2 by identity, because the test
        // expects the next page to replace the adapter rather than add rows to it.
        final Object first = hot.getAdapter();
        click(home, R.id.ll_refresh);
        Ui.waitFor("page 2", () -> hot.getAdapter() != first);
        assertEquals("搬家闲置，自提价100元。", text(row(hot, 0), R.id.tv_hot_title));
        click(home, R.id.ll_refresh);
        // Past the last page the no-more-data toast shows; it is checked twice so that a repeated
        // tap past the end also gives it.
        waitToast("没有更多数据了");
        click(home, R.id.ll_refresh);
        waitToast("没有更多数据了");
    }

    /** The forum page of the old home (ForumFragment, module 本地论坛) and the square-and-forum page with its board popup. */
    @Test
    public void forumPagesOfTheOldHome() {
        AppState.startMain();
        // The module list must be loaded before PratGetUtil.getModule can find module 26 for the
        // forum page's arguments.
        Ui.waitFor("modules", () -> com.yd.bangbendi.constant.ConstansYdt.partGetBeans != null);
        ForumFragment forum = new ForumFragment();
        Bundle args = new Bundle();
        args.putSerializable("date", PratGetUtil.getModule(26, "本地论坛"));
        forum.setArguments(args);
        MainActivity main = ForumScreens.inMain(forum);
        final AdapterView<?> cats = (AdapterView<?>) forum.getView().findViewById(R.id.gv_cat);
        final ListView hot = (ListView) forum.getView().findViewById(R.id.lv_hot);
        Ui.waitFor("forum page", () -> cats.getAdapter() != null && hot.getAdapter() != null);
        assertEquals("生活休闲", text(row(cats, 0), R.id.tv_title));
        tapRow(cats, 0);
        Intent boards = AppState.nextStarted(main);
        assertEquals(GroupFragmentActivity.class.getName(), boards.getComponent().getClassName());
        // open builds the started host activity so its board list can be checked; lv_right must
        // show two boards.
        GroupFragmentActivity host = ForumScreens.open(GroupFragmentActivity.class, boards);
        ListView right = (ListView) host.findViewById(R.id.lv_right);
        Ui.waitFor("boards", () -> right.getAdapter() != null && right.getAdapter().getCount() == 2);

        SquareAndForumFragment sf = new SquareAndForumFragment();
        // The forum page is hidden before the square-and-forum page is added to the same
        // container.
        main.getSupportFragmentManager().beginTransaction().hide(forum).commitNow();
        // The visible hint is set before the add commits, so the fragment is already marked
        // visible when it is created.
        sf.setUserVisibleHint(true);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl, sf).commitNow();
        final AdapterView<?> tabs = (AdapterView<?>) sf.getView().findViewById(R.id.horizonlist);
        final ListView list = (ListView) sf.getView().findViewById(R.id.lv_list);
        Ui.waitFor("square and forum", () -> tabs.getAdapter() != null && list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("老街哪家沃面最好吃？", text(row(list, 0), R.id.tv_title));
        // iv_more shows the board popup, found through latestPopup; tapping its cell 1 starts that
        // board's list.
        click(sf.getView().findViewById(R.id.iv_more));
        android.widget.PopupWindow pw = latestPopup();
        AdapterView<?> grid = (AdapterView<?>) pw.getContentView().findViewById(R.id.gv_list);
        tapRow(grid, 1);
        Intent board = AppState.nextStarted(main);
        GroupsListsActivity b = ForumScreens.open(GroupsListsActivity.class, board);
        // The board name is filled in only after the board loads, hence a wait instead of a direct
        // check.
        Ui.waitFor("board header", () -> text(b.getWindow().getDecorView(), R.id.tv_fd_name).equals("周末去哪儿"));
    }

    /** The forum tab of the old index pages: category grid and posts; a category opens the board list at it. */
    @Test
    public void indexServiceForumTab() {
        IndexSerciceFragment f = new IndexSerciceFragment();
        MainActivity main = ForumScreens.inMain(f);
        final AdapterView<?> cats = (AdapterView<?>) f.getView().findViewById(R.id.gv_service_local);
        final ListView posts = (ListView) f.getView().findViewById(R.id.lv_service_local);
        Ui.waitFor("forum tab", () -> cats.getAdapter() != null && posts.getAdapter() != null);
        assertEquals(2, cats.getAdapter().getCount());
        tapRow(cats, 1);
        // The second category opens the board list at position 1, the same budle contract as the
        // forum home.
        assertEquals(1, AppState.nextStarted(main).getBundleExtra("budle").getInt("position"));
        tapRow(posts, 0);
        assertNotNull(AppState.nextStarted(main).getSerializableExtra("GroupsData"));
    }

    /** The square rebuilt while it shows the odd posts sends a pull-down to the odd posts. */
    @Test
    public void rebuiltSquareRefreshesTheShownPosts() {
        SquareFragment square = new SquareFragment();
        MainActivity main = ForumScreens.inMain(square);
        click(square.getView().findViewById(R.id.rl_strange));
        posts(child(square, StrangePostsFragment.class));
        // Detaching and attaching tears down and rebuilds the square's view while the fragment
        // itself stays; the odd posts page must be the shown child again afterwards.
        main.getSupportFragmentManager().beginTransaction().detach(square).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(square).commitNow();
        posts(child(square, StrangePostsFragment.class));
        // LIST requests are counted before and after the pull-down, showing that the refresh went
        // to the odd posts page and not to the hot posts.
        final long odd = backend.server.requests().stream().filter(r -> r.contains("&action=LIST&")).count();
        com.yd.bangbendi.fragment.home.DistributionMarketJobsTest.pull(square.getView().findViewById(R.id.pull_sc_find), false);
        Ui.waitFor("odd posts refreshed", () -> backend.server.requests().stream().filter(r -> r.contains("&action=LIST&")).count() == odd + 1);
    }

    private static android.widget.PopupWindow latestPopup() {
        // Robolectric's application shadow keeps the most recently shown popup; null means none
        // was shown, and the assertion says so.
        android.widget.PopupWindow pw = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", pw);
        return pw;
    }
}
