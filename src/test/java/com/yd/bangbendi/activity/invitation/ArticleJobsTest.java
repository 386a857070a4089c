/*
 * Robolectric tests that drive the article screens against the server held by the Backend rule.
 * openRewardArticle is the shared path from the home feed into one article's detail screen, and
 * most tests sign in the seed user before taking it. From there the tests exercise sharing, the
 * red-packet reader list, the ad placement form with its board and goods pickers, and the we-media
 * article and income lists. Results are checked on screen and also in the server's stored records
 * and its logged request URLs.
 */
package com.yd.bangbendi.activity.invitation;

import static com.yd.bangbendi.activity.invitation.Steps.back;
import static com.yd.bangbendi.activity.invitation.Steps.next;
import static com.yd.bangbendi.activity.invitation.Steps.open;
import static com.yd.bangbendi.activity.invitation.Steps.tap;
import static com.yd.bangbendi.activity.invitation.Steps.tapForToast;
import static com.yd.bangbendi.activity.invitation.Steps.tapRow;
import static com.yd.bangbendi.activity.invitation.Steps.text;
import static com.yd.bangbendi.activity.invitation.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.InvitationBean;
import com.yd.bangbendi.fragment.home.DistributionMarketJobsTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** Articles of the home feed. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    /**
     * Each test gets this server. pickPicture uploads to it, and the assertions read its records
     * and request log.
     */
    @Rule
    public Backend backend = new Backend();

    /** The reward article 9401 (category 吃喝玩乐), opened from the home feed as the user taps it. */
    static InvitationDetatilActivity openRewardArticle() {
        // The home feed must show rows before the category strip is used. Otherwise row 0 could
        // still belong to the unfiltered feed.
        MainActivity main = AppState.startMain().get();
        final ListView list = (ListView) main.findViewById(R.id.lv_content);
        Ui.waitFor("articles", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        final RecyclerView types = (RecyclerView) main.findViewById(R.id.rcv_type);
        // Waiting for exactly three children makes sure getChildAt(1) exists and is the middle
        // category tab.
        Ui.waitFor("category strip", () -> types.getChildCount() == 3);
        types.getChildAt(1).findViewById(R.id.tv_content).performClick();
        // The list keeps its adapter while the category reply loads. Checking that row 0 is id
        // 9401 proves the filter has been applied, so tapRow opens the reward article and not some
        // other one.
        Ui.waitFor("category 吃喝玩乐", () -> ((InvitationBean.ListBean) list.getAdapter().getItem(0)).getId() == 9401);
        tapRow(list, 0);
        final InvitationDetatilActivity d = next(main, InvitationDetatilActivity.class);
        // Callers read the detail fields right away, so the title must show the loaded article
        // before this method returns.
        Ui.waitFor("article", () -> text(d, R.id.tv_good_title).startsWith("东阳沃面哪家强"));
        return d;
    }

    /** The article with its reward, shared with its link; a reader's row opens the red-packet readers. */
    @Test
    public void readArticleShareItAndSeeRedPacketReaders() {
        AppState.signInSeedUser();
        InvitationDetatilActivity d = openRewardArticle();
        assertEquals("共：50.00元", text(d, R.id.tv_total_price));
        assertEquals("2027-12-31", text(d, R.id.tv_time));
        // The title bar's right button opens the share dialog. getLastShown then exposes the
        // parameters that the screen set.
        tap(d, R.id.ll_title_right);
        OnekeyShare shared = OnekeyShare.getLastShown();
        assertEquals("东阳沃面哪家强？老食客带你吃遍老街", shared.getShareParams().get("title"));
        String url = (String) shared.getShareParams().get("url");
        // The share link ends with the article id as nid=9401.
        assertTrue(url, url.endsWith("news_show.php?appid=BBD31001&token=H5WAP&nid=9401"));

        // The seeded article has one reader row. Tapping it opens RedDetailActivity, whose name,
        // amount and read count are read only after the grid has an adapter.
        ListView readers = (ListView) d.findViewById(R.id.mlv_share);
        assertEquals(1, readers.getAdapter().getCount());
        tapRow(readers, 0);
        RedDetailActivity red = next(d, RedDetailActivity.class);
        final GridView grid = (GridView) red.findViewById(R.id.mgv_read);
        Ui.waitFor("readers", () -> grid.getAdapter() != null);
        assertEquals("张小明", text(red, R.id.tv_name));
        assertEquals("50.00", text(red, R.id.tv_receive));
        assertEquals("320", text(red, R.id.tv_read));
        assertEquals(1, grid.getAdapter().getCount());
    }

    /** Check: without a login every button but back opens the login screen. */
    @Test
    public void articleButtonsNeedALogin() {
        InvitationDetatilActivity d = openRewardArticle();
        // Each tap is checked on its own by reading the next started intent right after it. One
        // login screen therefore cannot stand in for all four buttons.
        for (int id : new int[]{R.id.ll_title_right, R.id.btn_share, R.id.rl_red_share, R.id.img_zhiru}) {
            tap(d, id);
            assertEquals(LoginActivity.class.getName(), AppState.nextStarted(d).getComponent().getClassName());
        }
        // Back is the one button that works without a login, and it finishes the screen.
        tap(d, R.id.ll_title_left);
        assertTrue(d.isFinishing());
    }

    /** Check: while no article is shown (it failed to load), the share buttons do nothing. */
    @Test
    public void shareWaitsForTheArticle() {
        AppState.signInSeedUser();
        AppState.openRegion("金华-东阳");
        // Id 9999 is opened directly with an intent, so no article arrives for it.
        InvitationDetatilActivity d = open(InvitationDetatilActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InvitationDetatilActivity.class).putExtra("title", "文章").putExtra("id", 9999));
        // settle lets the failed load finish before the buttons are tapped.
        Ui.settle();
        // This reference is kept and then compared by identity. Any new share dialog would replace
        // it, so the equality proves none was shown.
        OnekeyShare before = OnekeyShare.getLastShown();
        for (int id : new int[]{R.id.ll_title_right, R.id.btn_share, R.id.rl_red_share}) tap(d, id);
        assertTrue(OnekeyShare.getLastShown() == before);
    }

    /** An ad with a picture, a board and a linked good placed into the article; the article comes back with the ad. */
    @Test
    public void placeAnAdIntoTheArticle() throws Exception {
        AppState.signInSeedUser();
        final InvitationDetatilActivity d = openRewardArticle();
        // The placement button opens the ad form. Title, summary and picture are filled in first,
        // and then the two pickers.
        tap(d, R.id.img_zhiru);
        ProductPlacementActivity p = next(d, ProductPlacementActivity.class);
        type(p, R.id.edt_advert_title, "老街小吃节");
        type(p, R.id.edt_advert_summary, "周末来老街，小吃八折");
        Steps.pickPicture(p, R.id.img_add, backend.server);

        tap(p, R.id.ll_publish_type);
        GroupFragmentActivity board = next(p, GroupFragmentActivity.class);
        final GridView boards = (GridView) board.findViewById(R.id.gd_publish_type_content);
        Ui.waitFor("boards", () -> boards.getAdapter() != null);
        tapRow(boards, 1);
        // back returns to the form once the board row has been tapped.
        back(p, board);

        tap(p, R.id.ll_good_url);
        RedSearchGoodActivity goods = next(p, RedSearchGoodActivity.class);
        // The pull-to-refresh widget wraps the list that holds the rows. getRefreshableView
        // returns that inner list so its rows can be tapped.
        final ListView found = ((PullToRefreshListView) goods.findViewById(R.id.plv_search_data)).getRefreshableView();
        Ui.waitFor("goods", () -> found.getAdapter() != null && found.getAdapter().getCount() > 1);
        tapRow(found, 1);
        back(p, goods);
        // After the good is picked, the form shows its name as the ad's target.
        assertEquals("东阳沃面", text(p, R.id.tv_ad_sense));

        tap(p, R.id.btn_publish);
        // A successful publish finishes the form. Only then is it safe to go back and expect the
        // article to reload with the ad.
        Ui.waitFor("placed", p::isFinishing);
        back(d, p);
        Ui.waitFor("article with the ad", () -> text(d, R.id.tv_good_item_name).equals("老街小吃节"));
        assertEquals("东阳沃面哪家强？老食客带你吃遍老街", text(d, R.id.tv_good_title));
        JsonObject placed = backend.server.records("invitations").get(0);   // the newest first
        assertEquals("9401", placed.get("newsid").getAsString());
        assertEquals("周末来老街，小吃八折", placed.get("gjianjie").getAsString());
        // The stored record carries the article id, the summary typed in, and an image path under
        // /upload/ from the picked picture.
        assertEquals("3001", placed.get("companyid").getAsString());
        assertEquals("2", placed.get("classid").getAsString());
        assertTrue(placed.toString(), placed.get("Ad_Imgurl").getAsString().contains("/upload/"));
    }

    /** Checks, in their order: ad title, summary, picture, board. */
    @Test
    public void placementChecksItsFields() throws Exception {
        AppState.signInSeedUser();
        InvitationDetatilActivity d = openRewardArticle();
        tap(d, R.id.img_zhiru);
        ProductPlacementActivity p = next(d, ProductPlacementActivity.class);
        // tapForToast returns the toast text. Each field is filled only after its own message has
        // appeared, which fixes the order of the checks.
        assertEquals("请输入广告标题", tapForToast(p, R.id.btn_publish));
        type(p, R.id.edt_advert_title, "老街小吃节");
        assertEquals("请输入广告简介", tapForToast(p, R.id.btn_publish));
        type(p, R.id.edt_advert_summary, "小吃八折");
        assertEquals("请上传图片", tapForToast(p, R.id.btn_publish));
        Steps.pickPicture(p, R.id.img_add, backend.server);
        assertEquals("请选择发布版块", tapForToast(p, R.id.btn_publish));
        // After the rejected taps the button stays enabled. The record count stays at 3, the
        // number in the seed data, so nothing was posted.
        assertTrue(p.findViewById(R.id.btn_publish).isEnabled());
        assertEquals(3, backend.server.records("invitations").size());
    }

    /**
     * The list adapter has a header row in front of the data. Waiting for more than one row
     * therefore means at least one article has arrived, and position 1 is the first article.
     */
    static ListView rows(WeMediaArticleActivity a) {
        final ListView list = ((PullToRefreshListView) a.findViewById(R.id.plv_article)).getRefreshableView();
        Ui.waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        return list;
    }

    /** No caller in the tree: my articles, which open their detail, and my income. */
    @Test
    public void weMediaListsMyArticlesAndIncome() {
        AppState.signInSeedUser();
        AppState.openRegion("金华-东阳");
        WeMediaActivity we = open(WeMediaActivity.class, new Intent(RuntimeEnvironment.getApplication(), WeMediaActivity.class));
        tap(we, R.id.img_article);
        WeMediaArticleActivity articles = next(we, WeMediaArticleActivity.class);
        assertEquals("创客文章", text(articles, R.id.tv_title));
        ListView list = rows(articles);
        // The wrapped adapter counts only data rows: one article here.
        assertEquals(1, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        assertEquals("东阳沃面哪家强？老食客带你吃遍老街", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_name)).getText().toString());
        // The pull with true asks for page 2, which the server answers empty. The wait confirms
        // that request went out, and settle lets the reply be applied.
        DistributionMarketJobsTest.pull(articles.findViewById(R.id.plv_article), true);   // page 2 (empty) is added, not put in place
        Ui.waitFor("page 2 asked", () -> backend.server.requests().stream().anyMatch(u -> u.contains("NEWSLISET") && u.contains("pageindex=2&")));
        Ui.settle();
        // The count is still 1, so the empty page was appended and did not replace the list.
        assertEquals(1, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        tapRow(list, 1);
        Intent detail = AppState.nextStarted(articles);
        assertEquals(InvitationDetatilActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the article row starts the detail screen with the article's id, 9401, as the
        // "id" extra.
        assertEquals(9401, detail.getIntExtra("id", 0));

        // The income list uses the same activity class as the article list. Only the title and row
        // contents differ, with 12.00 as the first row's price.
        tap(we, R.id.img_income);
        WeMediaArticleActivity income = next(we, WeMediaArticleActivity.class);
        assertEquals("创客收益", text(income, R.id.tv_title));
        ListView earned = rows(income);
        assertEquals("12.00", ((TextView) earned.getAdapter().getView(1, null, earned).findViewById(R.id.tv_price)).getText().toString());
    }

    /** A search after a pull-up for more articles asks for the first page of matches. */
    @Test
    public void weMediaSearchStartsAtTheFirstPage() {
        AppState.signInSeedUser();
        AppState.openRegion("金华-东阳");
        WeMediaArticleActivity articles = open(WeMediaArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeMediaArticleActivity.class).putExtra("type", 0));
        rows(articles);
        // Pulling up first moves the paging past page 1. A search that kept the old page index
        // would then ask for page 2.
        DistributionMarketJobsTest.pull(articles.findViewById(R.id.plv_article), true);
        Ui.waitFor("page 2 asked", () -> backend.server.requests().stream().anyMatch(u -> u.contains("NEWSLISET") && u.contains("pageindex=2&")));
        Ui.settle();
        type(articles, R.id.edt_search, "沃面");
        tap(articles, R.id.tv_search);
        // The wait only checks that a search request was sent. The assertion then requires that
        // its page index is 1.
        Ui.waitFor("search asked", () -> backend.server.requests().stream().anyMatch(u -> u.contains("titles=沃面&")));
        assertTrue(backend.server.requests().stream().anyMatch(u -> u.contains("titles=沃面&pageindex=1&")));
    }
}
