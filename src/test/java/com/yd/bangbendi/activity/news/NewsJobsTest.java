/*
 * Robolectric tests cover the news detail screen reached from Tab1's first banner, its comments
 * and collect icon, and the common-questions list, which opens news details by id. openBannerNews
 * starts the main screen, waits for the banner pager, clicks its first page, then builds the
 * detail screen from the started intent and waits until the headline loads. One icon sends a
 * comment while the box holds text and collects the news when it is empty. tapIcon clears toasts
 * before each click, so a test reads only that click's message. Results are checked in the fake
 * server's reviews and favs records.
 */
package com.yd.bangbendi.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Clicks;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.InviteCommonProblemActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.CommonProblemBean;
import com.yd.bangbendi.bean.NewsCommentBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** News detail and common questions. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
    @Rule
    public Backend backend = new Backend();

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The news 9001 as the user reaches it: the first banner of Tab1. */
    static NewsDetailActivity openBannerNews() {
        MainActivity main = AppState.startMain().get();
        final ViewPager vp = (ViewPager) main.findViewById(R.id.vp_top_viewPager);
        Ui.waitFor("banner", () -> vp.getAdapter() != null);
        ((View) vp.getAdapter().instantiateItem(vp, 0)).performClick();
        // Started activities are not launched by Robolectric, so the detail screen is built from
        // the intent the banner click started.
        final NewsDetailActivity d = Robolectric.buildActivity(NewsDetailActivity.class, AppState.nextStarted(main)).setup().get();
        Ui.waitFor("news", () -> text(d, R.id.tv_txtitle).equals("东阳老街改造完成，周末开放夜市"));
        return d;
    }

    static ListView comments(final NewsDetailActivity d, final int n) {
        final ListView list = (ListView) d.findViewById(R.id.lv_comment);
        // The comment list fills asynchronously; the wait holds until the adapter has exactly n
        // rows.
        Ui.waitFor(n + " comments", () -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        return list;
    }

    static void tapIcon(NewsDetailActivity d) {
        ShadowToast.reset();
        d.findViewById(R.id.iv_collection).performClick();
    }

    static int icon(NewsDetailActivity d) {
        // The drawable's source resource id lets tests compare the icon with R.drawable ids.
        return shadowOf(((ImageView) d.findViewById(R.id.iv_collection)).getDrawable()).getCreatedFromResId();
    }

    /** The news with its comments; the user comments, collects it (once) and shares it. */
    @Test
    public void readNewsCommentCollectAndShare() {
        AppState.signInSeedUser();
        final NewsDetailActivity d = openBannerNews();
        assertEquals("来源：本地小编  2024-06-01 08:30:00", text(d, R.id.tv_tocome));
        ListView list = comments(d, 1);
        assertEquals("周末一定去逛逛！", ((NewsCommentBean) list.getAdapter().getItem(0)).getNote());
        ImageView stars = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.iv_source);
        // The rating image of the first comment is built from source5.
        assertEquals(R.drawable.source5, shadowOf(stars.getDrawable()).getCreatedFromResId());

        ((EditText) d.findViewById(R.id.edt_comments)).setText("夜市小吃很多");
        // With text in the box the tap sends a comment: the list grows to two rows and the box is
        // emptied.
        tapIcon(d);
        Ui.waitFor("my comment", () -> list.getAdapter().getCount() == 2);
        assertEquals("", text(d, R.id.edt_comments));
        assertEquals("夜市小吃很多", backend.server.records("reviews").get(0).get("note").getAsString());

        // The box is empty now, so this tap collects the news and switches the icon to the
        // collected drawable.
        tapIcon(d);
        Ui.waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.already_ollected, icon(d));
        assertEquals("news", backend.server.records("favs").get(0).get("kind").getAsString());
        // A second collect is refused with a toast.
        tapIcon(d);
        Ui.waitFor("collected once", () -> "已经收藏过了".equals(ShadowToast.getTextOfLatestToast()));

        Clicks.tap(d.findViewById(R.id.img_title_right));
        OnekeyShare shared = OnekeyShare.getLastShown();
        assertEquals("东阳老街改造完成，周末开放夜市", shared.getShareParams().get("title"));
        String url = (String) shared.getShareParams().get("url");
        // The share URL must carry the news id 9001 in its eventid parameter along with share.json
        // and tid=1.
        assertTrue(url, url.contains("share.json") && url.contains("eventid=3_9001") && url.contains("tid=1"));
    }

    /** A comment with an ampersand and a hash is stored whole. */
    @Test
    public void aCommentWithAmpersandAndHashIsStoredWhole() {
        AppState.signInSeedUser();
        final NewsDetailActivity d = openBannerNews();
        ListView list = comments(d, 1);
        ((EditText) d.findViewById(R.id.edt_comments)).setText("烧饼&馄饨 #1");
        tapIcon(d);
        Ui.waitFor("my comment", () -> list.getAdapter().getCount() == 2);
        // The ampersand and hash reach the stored note unchanged.
        assertEquals("烧饼&馄饨 #1", backend.server.records("reviews").get(0).get("note").getAsString());
    }

    /** Checks: text turns the collect icon into "post" and back; without a login collecting opens the login and a comment is not stored. */
    @Test
    public void collectNeedsALoginAndTheIconFollowsTheBox() {
        final NewsDetailActivity d = openBannerNews();
        comments(d, 1);
        int reviews = backend.server.records("reviews").size();
        int favs = backend.server.records("favs").size();
        EditText box = (EditText) d.findViewById(R.id.edt_comments);
        assertEquals(R.drawable.collection_shop, icon(d));
        box.setText("好");
        // The icon follows the box: text shows the comment icon, an empty box brings the collect
        // icon back.
        assertEquals(R.drawable.comments, icon(d));
        box.setText("");
        assertEquals(R.drawable.collection_shop, icon(d));

        tapIcon(d);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Without a login, collecting shows a toast and starts the login screen, and no fav is
        // stored.
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(d).getComponent().getClassName());
        assertEquals(favs, backend.server.records("favs").size());

        box.setText("游客评论");
        tapIcon(d);
        Ui.waitFor("box cleared", () -> box.getText().length() == 0);
        // The main looper is idled so queued work runs before the reviews count is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reviews, backend.server.records("reviews").size());
    }

    /** A user sent to the login by collect, back logged in, collects with the next tap. */
    @Test
    public void collectAfterTheLoginItAskedFor() {
        final NewsDetailActivity d = openBannerNews();
        comments(d, 1);
        tapIcon(d);
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(d).getComponent().getClassName());
        AppState.signInSeedUser();
        // The same detail screen, tapped after the login, collects at once, so the login is
        // checked at tap time.
        tapIcon(d);
        Ui.waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("news", backend.server.records("favs").get(0).get("kind").getAsString());
    }

    /** No caller in the tree: the common questions, each opening its news detail. */
    @Test
    public void commonQuestionsOpenTheirAnswers() {
        // A region is set first, as the screen is started directly.
        AppState.openRegion("金华-东阳");
        InviteCommonProblemActivity a = Robolectric.buildActivity(InviteCommonProblemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteCommonProblemActivity.class)).setup().get();
        assertEquals("常见问题", text(a, R.id.tv_title));
        final ListView list = (ListView) a.findViewById(R.id.lv_list);
        Ui.waitFor("questions", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int at = 0;
        while (!((CommonProblemBean.NewslistBean) list.getAdapter().getItem(at)).getTitle().equals("忘记密码怎么办？")) at++;
        View row = list.getAdapter().getView(at, null, list);
        // Row labels number from 1: the row at position 0 reads "1. " and then the title.
        assertEquals(at + 1 + ". 忘记密码怎么办？", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        list.performItemClick(row, at, at);
        Intent answer = AppState.nextStarted(a);
        // The answer's intent carries the news id 9005 in its id extra, and the detail screen
        // built from it loads that question.
        assertEquals("9005", answer.getStringExtra("id"));
        final NewsDetailActivity d = Robolectric.buildActivity(NewsDetailActivity.class, answer).setup().get();
        Ui.waitFor("answer", () -> text(d, R.id.tv_txtitle).equals("忘记密码怎么办？"));
    }
}
