/*
 * Checks the business-circle pages of the selling home, MainFragmentSelling, hosted in
 * MainActivity through ForumScreens.inMain. The seven tabs sit in a RecyclerView. Clicking a tab
 * shows its child fragment, found as the one that is not hidden, and the test waits for that
 * page's list to have rows before checking and opening the first. Other tests rebuild the selling
 * home by detaching and attaching it, leave pages before their lists arrive, and open the shops
 * page. Request counts kept by the Backend rule's server show which lists were fetched.
 */
package com.yd.bangbendi.fragment;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.row;
import static com.yd.bangbendi.activity.ForumScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.ForumScreens;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.business.ActivityDetailsActivity;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.activity.business.CouponsDetailActivity;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.constant.ConstansYdt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The business-circle pages of the selling home (recommended, feature, special sale, group buy, cards, activities, coupons). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ForumScreens.TALL)
public class BusinessCircleJobsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The list view id for each tab, in tab order: the feature, special sale and cards pages use
     * the grid gv_list, and the rest use lv_list.
     */
    private static final int[] LISTS = {R.id.lv_list, R.id.gv_list, R.id.gv_list, R.id.lv_list, R.id.gv_list, R.id.lv_list, R.id.lv_list};

    /**
     * Waits first for the fragment's view and then for the list's adapter to hold at least one
     * row, since both appear only after the page's request. An empty reply would keep the second
     * wait from ever passing.
     */
    private static AdapterView<?> list(Fragment page, int id) {
        Ui.waitFor("page " + page.getClass().getSimpleName(), () -> page.getView() != null);
        final AdapterView<?> l = (AdapterView<?>) page.getView().findViewById(id);
        Ui.waitFor("list of " + page.getClass().getSimpleName(), () -> l.getAdapter() != null && l.getAdapter().getCount() > 0);
        return l;
    }

    /** The page a tab of the selling home shows. */
    private static Fragment shown(MainFragmentSelling selling) {
        // Returns the first child fragment that is not hidden, or null when every child is hidden.
        for (Fragment f : selling.getChildFragmentManager().getFragments()) if (!f.isHidden()) return f;
        return null;
    }

    /** Each tab of the selling home shows its list (first entry); an entry opens its detail. */
    @Test
    public void businessCircleTabs() {
        MainFragmentSelling selling = new MainFragmentSelling();
        MainActivity main = ForumScreens.inMain(selling);
        final RecyclerView tabs = (RecyclerView) selling.getView().findViewById(R.id.recycleView_cat);
        Ui.waitFor("tabs", () -> tabs.getChildCount() == 7);
        String[] names = {"推荐", "特色", "特价", "拼团", "卡券", "活动", "优惠"};
        String[] first = {"东阳老街小吃", "吴宁特色花篮", "特价向日葵花束", "东阳酥饼礼盒", "鲜花月卡", "周末亲子做麻糍", "满50减10元券"};
        Class<?>[] pages = {BusinessRecommondFragment.class, BusinessCircleFeatureFragment.class, BusinessCircleSpecialSalFragment.class,
                BusinessCircleTuanGouFragment.class, BusinessCircleCardsFragment.class, BusinessCircleActiveFragment.class, BusinessCircleCouponFragment.class};
        String[] detail = {BusinessDetailActivity.class.getName(), GoodDetailsActivity.class.getName(), GoodDetailsActivity.class.getName(),
                GoodDetailsActivity.class.getName(), GoodDetailsActivity.class.getName(), ActivityDetailsActivity.class.getName(), CouponsDetailActivity.class.getName()};
        int[] opens = {0, 0, 0, R.id.tv_right, 0, R.id.tv_join, R.id.tv_get};   // the row itself, or its button
        for (int i = 0; i < 7; i++) {
            assertEquals(names[i], text(tabs.getChildAt(i), R.id.tv_name));
            click(tabs.getChildAt(i));
            Fragment page = shown(selling);
            assertEquals(pages[i], page.getClass());
            AdapterView<?> l = list(page, LISTS[i]);
            View r = row(l, 0);
            // The tab name is the assertion message, so a failure says which tab broke.
            assertEquals(names[i], first[i], text(r, R.id.tv_title));
            // For group buy, opens[3] is tv_right, so the click goes to that button inside row 0
            // instead of the row itself.
            click(opens[i] == 0 ? r : r.findViewById(opens[i]));
            assertEquals(names[i], detail[i], AppState.nextStarted(main).getComponent().getClassName());
        }
    }

    /** The selling home rebuilt (as on coming back to it) shows its tabs once, and a pull-down refreshes the page shown. */
    @Test
    public void sellingHomeRebuilt() {
        MainFragmentSelling selling = new MainFragmentSelling();
        MainActivity main = ForumScreens.inMain(selling);
        final RecyclerView tabs = (RecyclerView) selling.getView().findViewById(R.id.recycleView_cat);
        Ui.waitFor("tabs", () -> tabs.getChildCount() == 7);
        click(tabs.getChildAt(1));                                                      // 特色
        list(shown(selling), R.id.gv_list);
        // Detaching and attaching destroys and recreates the fragment's view; the tab adapter must
        // still hold seven items, not a repeated set.
        main.getSupportFragmentManager().beginTransaction().detach(selling).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(selling).commitNow();
        assertEquals(7, ((RecyclerView) selling.getView().findViewById(R.id.recycleView_cat)).getAdapter().getItemCount());
        list(shown(selling), R.id.gv_list);
        // Counts the feature page's requests so far, which carry sortid=1 in their query; the
        // pull-down must add exactly one more.
        final long feature = backend.server.requests().stream().filter(r -> r.contains("sortid=1&")).count();
        // Pulls the selling home's scroll view down using DistributionMarketJobsTest's helper.
        com.yd.bangbendi.fragment.home.DistributionMarketJobsTest.pull(selling.getView().findViewById(R.id.scroll_view), false);
        Ui.waitFor("feature page refreshed", () -> backend.server.requests().stream().filter(r -> r.contains("sortid=1&")).count() == feature + 1);
    }

    /** Lets the replies on their way land; unlike Ui.settle, what a reply throws fails the test. */
    public static void landReplies() {
        // Passes only when the network pool has no active task and the main looper is idle, so
        // every reply has been handled on the main thread.
        Ui.waitFor("replies", () -> Ui.netPool().getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A page the user leaves before its list arrives drops the list (its view is gone). */
    @Test
    public void listArrivingAfterThePageIsLeft() {
        MainActivity main = AppState.startMain().get();
        // Waits until MainActivity has filled ConstansYdt.partGetBeans before any page is added.
        Ui.waitFor("modules", () -> ConstansYdt.partGetBeans != null);
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment[] pages = {new BusinessCircleFeatureFragment(), new BusinessCircleSpecialSalFragment(),
                new BusinessCircleShopsFragment(), new BusinessCircleCouponFragment(), new BusinessCircleTuanGouFragment()};
        for (Fragment page : pages) {
            fm.beginTransaction().add(R.id.fl, page).commitNow();      // asks for its list
            fm.beginTransaction().detach(page).commitNow();            // the view goes before the list lands
        }
        landReplies();
        // Each of the five pages sent exactly one list request, and landing those replies on pages
        // whose views are gone must not throw.
        assertEquals(5, backend.server.requests().stream()
                .filter(r -> r.contains("life_shop_get.json") || r.contains("coupon_get.json") || r.contains("Product.ashx")).count());
    }

    /** The shops page of the business circle lists the goods of the region's shops. */
    @Test
    public void businessCircleShops() {
        BusinessCircleShopsFragment shops = new BusinessCircleShopsFragment();
        MainActivity main = ForumScreens.inMain(shops);
        // Waits until the shops grid has rows, then checks its first good and that tapping it
        // opens GoodDetailsActivity.
        AdapterView<?> l = list(shops, R.id.gv_list);
        assertEquals("东阳沃面", text(row(l, 0), R.id.tv_title));
        click(row(l, 0));
        assertEquals(GoodDetailsActivity.class.getName(), AppState.nextStarted(main).getComponent().getClassName());
    }
}
