package utils;

import static com.yd.bangbendi.fragment.LegacyFragmentsTest.entries;
import static com.yd.bangbendi.fragment.LegacyFragmentsTest.entry;
import static com.yd.bangbendi.fragment.LegacyFragmentsTest.waitEntries;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.InviteCommonProblemActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.BusinessCircleJobsTest;
import com.yd.bangbendi.fragment.LegacyFragmentsTest;
import com.yd.bangbendi.fragment.NewsFragment;
import com.yd.bangbendi.fragment.home.DistributionMarketJobsTest;
import com.yd.bangbendi.utils.PratGetUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bean.UserCompanyBean;

/** The response cache (UtilIOSer, DbUtil): reads with caching on are answered from the local database when the network is down. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCacheTest {
    @Rule
    public Backend backend = new Backend();

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Takes the device offline: NetworkUtil reports -1. */
    private void networkDown() {
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(-1, NetworkUtil.isNetworkEnabled(ctx));
    }

    /** The news page of module 1 (本地资讯) in the main screen, as its column shows it. */
    private static View newsList(MainActivity main) {
        NewsFragment news = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt("position_key", 0);
        args.putSerializable("date", PratGetUtil.getModule(1));
        news.setArguments(args);
        news.setUserVisibleHint(true);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl, news).commitNow();
        return news.getView().findViewById(R.id.lv_new);
    }

    /** The news read online are shown again, from the cache, when the network is down. */
    @Test
    public void newsReadOnlineAreShownOfflineFromTheCache() {
        MainActivity main = AppState.startMain().get();
        Ui.waitFor("modules", () -> PratGetUtil.getModule(1) != null);
        waitEntries(newsList(main), 2);

        networkDown();
        View offline = newsList(main);
        waitEntries(offline, 2);
        assertEquals("东阳老街改造完成，周末开放夜市", entry(offline, 0, R.id.tv_news_title));
        assertEquals("老街夜市每周五至周日开放。", entry(offline, 0, R.id.tv_news_summary));
        assertEquals("横店影视城暑期推出学生半价", entry(offline, 1, R.id.tv_news_title));
    }

    /** With the news cached, the common questions opened offline (also read with caching on) say the network is down instead of getting the news. */
    @Test
    public void commonQuestionsOpenedOfflineAreNotAnsweredWithTheCachedNews() {
        MainActivity main = AppState.startMain().get();
        Ui.waitFor("modules", () -> PratGetUtil.getModule(1) != null);
        waitEntries(newsList(main), 2);

        networkDown();
        Robolectric.buildActivity(InviteCommonProblemActivity.class, new Intent(ctx, InviteCommonProblemActivity.class)).setup();
        Ui.waitFor("no network said", () -> ctx.getString(R.string.nw_error_10004).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Pulls the list up as the user's drag does: it refreshes from its end, then asks its listener. */
    private static void pullUp(PullToRefreshListView list) throws ReflectiveOperationException {
        java.lang.reflect.Field mode = PullToRefreshBase.class.getDeclaredField("mCurrentMode");
        mode.setAccessible(true);
        mode.set(list, PullToRefreshBase.Mode.PULL_FROM_END);
        list.setRefreshing(false);
        DistributionMarketJobsTest.pull(list, true);
    }

    /** A pull-up of the news that fails offline is not counted: back online, the next pull-up asks for page 2. */
    @Test
    public void aPullUpThatFailsOfflineIsNotCounted() throws Exception {
        MainActivity main = AppState.startMain().get();
        NewsFragment news = LegacyFragmentsTest.newsPage(main);
        final PullToRefreshListView list = (PullToRefreshListView) news.getView().findViewById(R.id.lv_new);
        waitEntries(list, 2);
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        networkDown();
        pullUp(list);
        Ui.waitFor("pull-up ended", () -> !list.isRefreshing());
        BusinessCircleJobsTest.landReplies();
        shadowOf(cm).setActiveNetworkInfo(online);
        pullUp(list);
        Ui.waitFor("page 2 asked", () -> backend.server.requests().stream().anyMatch(r -> r.contains("news_get.json") && r.contains("pageindex=2&")));
    }

    /** Records which callback fired and with what. */
    private static class Recorder extends INetWorkCallBack {
        final List<String> calls = new ArrayList<>();
        Object result;

        @Override public <T> void onSuccess(T obj, Class cla) { calls.add("success"); result = obj; }
        @Override public <T> void onPullUpSuccess(T obj, Class cla) { calls.add("pullUp"); }
        @Override public <T> void onPullDownSuccess(T obj, Class cla) { calls.add("pullDown"); }
        @Override public void onError(int errorID, String errorMsg, Class cla) { calls.add("error"); }
        @Override public void noNetWork() { calls.add("noNetWork"); }
    }

    private Recorder read(String url, String appid, boolean cache, OkhttpUtil.GetUrlMode mode) {
        final Recorder r = new Recorder();
        OkhttpUtil.getArrayClass(ctx, url, appid, UserCompanyBean.class, cache, null, mode, r);
        Ui.waitFor("reply", () -> !r.calls.isEmpty());
        return r;
    }

    /**
     * The rules, on the trading area's business list (life_get, cached as TradingImpl reads it): a
     * list keeps only its first entry, per region (appid); only plain (NORMAL) reads fall back to
     * the cache; a read with caching off, or of a region never read, gets an empty list; a single
     * object other than the news is not kept.
     */
    @Test
    public void aListKeepsItsFirstEntryPerRegionForPlainReadsOnly() {
        AppState.openRegion("金华-东阳");
        String url = "http://api.bangbendi.com/life_get.json?appid=BBD31001&token=" + ConstansYdt.tokenBean.getToken()
                + "&eventid=16&sortid=1&classid=&px=&region=金华-东阳&pageindex=1&pagesize=6";
        assertEquals(2, ((List<?>) read(url, "BBD31001", true, OkhttpUtil.GetUrlMode.NORMAL).result).size());

        networkDown();
        List<?> cached = (List<?>) read(url, "BBD31001", true, OkhttpUtil.GetUrlMode.NORMAL).result;
        assertEquals(1, cached.size());
        assertEquals("东阳老街小吃", ((UserCompanyBean) cached.get(0)).getCname());
        assertEquals("[noNetWork]", read(url, "BBD31001", true, OkhttpUtil.GetUrlMode.PULL_UP).calls.toString());
        assertEquals("[noNetWork]", read(url, "BBD31001", true, OkhttpUtil.GetUrlMode.PULL_DOWN).calls.toString());
        assertEquals(0, ((List<?>) read(url, "BBD31002", true, OkhttpUtil.GetUrlMode.NORMAL).result).size());
        assertEquals(0, ((List<?>) read(url, "BBD31001", false, OkhttpUtil.GetUrlMode.NORMAL).result).size());

        final Recorder user = new Recorder();
        OkhttpUtil.getClass(ctx, "http://api.sample-portal.example/user_get.json?appid=BBD31001&uid=10001", "BBD31001", UserBean.class,
                true, Constants.path, OkhttpUtil.GetUrlMode.NORMAL, user);
        Ui.waitFor("reply", () -> !user.calls.isEmpty());
        assertEquals("[noNetWork]", user.calls.toString());
    }
}
