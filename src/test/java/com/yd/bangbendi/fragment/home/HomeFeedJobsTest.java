/*
 * Robolectric tests of MainActivity's Tab1 home feed, served by the Backend rule's recording
 * server. feed and banner wait until their adapters are filled, so each test starts from loaded
 * data. Two tests make one load fail by swapping the system proxy port and then restoring it, then
 * check that the next pull-up asks for the right page and that its reply is handled without a
 * crash. Pull gestures reuse DistributionMarketJobsTest.pull.
 */
package com.yd.bangbendi.fragment.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Clicks;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.InvitationBean;
import com.yd.bangbendi.fragment.invitation.RedInvitationFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tab1 home feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The wait only requires a non-empty adapter, not a set count, so a test reads whichever
     * articles the first load brought.
     */
    static ListView feed(MainActivity main) {
        final ListView list = (ListView) main.findViewById(R.id.lv_content);
        Ui.waitFor("articles", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    static String title(ListView list, int i) {
        // Assumes the feed's adapter items are InvitationBean.ListBean.
        return ((InvitationBean.ListBean) list.getAdapter().getItem(i)).getTitle();
    }

    static ViewPager banner(MainActivity main) {
        final ViewPager vp = (ViewPager) main.findViewById(R.id.vp_top_viewPager);
        Ui.waitFor("banner", () -> vp.getAdapter() != null);
        return vp;
    }

    /** Categories, banner and the first category's articles; a tap on another category lists its articles. */
    @Test
    public void feedShowsCategoriesBannerAndArticles() {
        MainActivity main = AppState.startMain().get();
        final ListView list = feed(main);
        assertEquals("老街夜市开张，周末一起逛", title(list, 0));
        assertEquals(3, banner(main).getAdapter().getCount());
        final RecyclerView types = (RecyclerView) main.findViewById(R.id.rcv_type);
        // The click needs three laid-out category children, not just an adapter.
        Ui.waitFor("category strip", () -> types.getChildCount() == 3);
        types.getChildAt(1).findViewById(R.id.tv_content).performClick();
        // The wait matches by title prefix, so it passes only once the second category's articles
        // have replaced the first ones.
        Ui.waitFor("category 吃喝玩乐", () -> title(list, 0).startsWith("东阳沃面"));
        assertEquals(1, list.getAdapter().getCount());
    }

    /** Check: after a pull-up that failed (the network dropped), the next pull-up asks for the same page again. */
    @Test
    public void aFailedPullUpDoesNotSkipAPage() {
        MainActivity main = AppState.startMain().get();
        feed(main);
        // The old port is kept so it can be put back after the failing pull.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        DistributionMarketJobsTest.pull(main.findViewById(R.id.pull_sc), true);
        // The failing pull is allowed to finish before the port is restored, so its request is the
        // one that fails.
        Ui.settle();
        System.setProperty("http.proxyPort", port);
        DistributionMarketJobsTest.pull(main.findViewById(R.id.pull_sc), true);
        Ui.waitFor("page 2 asked", () -> backend.server.requests().stream().anyMatch(u -> u.contains("HOME_LIST2017") && u.contains("pageindex=2&")));
        // If the failed pull had still advanced the page counter, the retry would ask for page 3.
        // No request for page 3 anywhere means the same page 2 was asked again.
        assertEquals(0, backend.server.requests().stream().filter(u -> u.contains("pageindex=3&")).count());
    }

    /** A banner without a link opens its news detail, one with a link the web page. */
    @Test
    public void bannerOpensNewsDetailOrWebPage() {
        MainActivity main = AppState.startMain().get();
        ViewPager vp = banner(main);
        ((View) vp.getAdapter().instantiateItem(vp, 0)).performClick();
        Intent news = AppState.nextStarted(main);
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        final NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, news).setup().get();
        Ui.waitFor("news title", () -> Views.text(detail, R.id.tv_txtitle).equals("东阳老街改造完成，周末开放夜市"));

        ((View) vp.getAdapter().instantiateItem(vp, 1)).performClick();
        Intent web = AppState.nextStarted(main);
        assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.appsite.example/h5/hengdian.html", web.getStringExtra(MyWebActivity.WEB_URL));
    }

    /** "more" opens all categories on the selected one, and its articles. */
    @Test
    public void moreShowsAllCategoriesOnTheSelectedOne() {
        MainActivity main = AppState.startMain().get();
        feed(main);
        final RecyclerView types = (RecyclerView) main.findViewById(R.id.rcv_type);
        Ui.waitFor("category strip", () -> types.getChildCount() == 3);
        // The third category is selected first, so "more" must open on that one and not on the
        // default.
        types.getChildAt(2).findViewById(R.id.tv_content).performClick();
        Clicks.tap(main.findViewById(R.id.ll_more_invitation));
        Intent more = AppState.nextStarted(main);
        assertEquals(RedInvitationFragment.class.getName(), more.getStringExtra("fg_name"));
        GroupFragmentActivity g = Robolectric.buildActivity(GroupFragmentActivity.class, more).setup().get();
        // The refreshable view is the inner ListView, where the adapter is set.
        final ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) g.findViewById(R.id.plv_content)).getRefreshableView();
        // More than one item is required because the assertion below reads item 1.
        Ui.waitFor("articles of 悬赏问答", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertEquals("求推荐靠谱的搬家公司", ((InvitationBean.ListBean) list.getAdapter().getItem(1)).getTitle());
        assertEquals("创客", Views.text(g, R.id.tv_title));
    }

    /** Check: when the categories failed to load (the network dropped), a pull-up on all categories does not crash. */
    @Test
    public void pullUpOnAllCategoriesBeforeAnyPage() {
        MainActivity main = AppState.startMain().get();
        feed(main);
        Clicks.tap(main.findViewById(R.id.ll_more_invitation));
        Intent more = AppState.nextStarted(main);
        String port = System.getProperty("http.proxyPort");
        // The port is changed before the activity is built, so its first category load fails.
        System.setProperty("http.proxyPort", "1");
        GroupFragmentActivity g = Robolectric.buildActivity(GroupFragmentActivity.class, more).setup().get();
        Ui.settle();
        System.setProperty("http.proxyPort", port);
        DistributionMarketJobsTest.pull(g.findViewById(R.id.plv_content), true);
        // "HOME_LIST&" keeps HOME_LIST2017 requests out of the match.
        Ui.waitFor("page 2 asked", () -> backend.server.requests().stream().anyMatch(u -> u.contains("HOME_LIST&") && u.contains("pageindex=2&")));
        // One second of wall-clock waiting gives the page-2 reply time to be handled; the test
        // passes as long as nothing throws meanwhile.
        final long end = System.currentTimeMillis() + 1000;
        Ui.waitFor("the reply", () -> System.currentTimeMillis() > end);
    }
}
