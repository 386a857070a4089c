/*
 * Exercises the forum under Robolectric on a tall screen against the Backend rule's fake server.
 * It covers the board list, joining and leaving boards, a board's post list with its sort tabs and
 * follow button, a post with comments, commenting, and publishing with a picture. The private
 * helpers chain along a user's path, from the host with boards loaded to a board with posts to a
 * post with comments, each waiting with Ui.waitFor for its adapter or text. Tests sign in the seed
 * user, uid 10001, or stay a visitor, and check results on screen and in the server's
 * subscriptions, favs, post_comments and posts records.
 */
package com.yd.bangbendi.activity.GroupsLists;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Clicks;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.ActivityComment;
import com.yd.bangbendi.activity.ForumScreens;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.ForumListFragment;
import com.yd.bangbendi.utils.PratGetUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** Forum boards, a board's posts, a post with comments, commenting, publishing a post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ForumScreens.TALL)
public class ForumJobsTest {
    @Rule
    public Backend backend = new Backend();

    private static String root(Activity a, int id) {
        // text() takes a View, so the window's decor view serves as the root for reading an
        // activity's views.
        return text(a.getWindow().getDecorView(), id);
    }

    /** The titles of the rows a list shows (headers and footers left out). */
    private static List<String> titles(ListView list, int id) {
        // Walks the adapter positions that lie between the header and footer counts, reading each
        // through row() so it waits until the row is laid out. With 1 header, 2 posts and 1
        // footer, the loop runs i = 1 and i = 2.
        List<String> t = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++)
            t.add(text(row(list, i), id));
        return t;
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        // Looks only at fields declared on the object's own class; an inherited field throws
        // NoSuchFieldException.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private boolean subscribed(String gid) {
        // True when some server subscription has uid 10001 and gid_N equal to gid.
        for (JsonObject s : backend.server.records("subscriptions"))
            if (s.get("uid").getAsString().equals("10001") && s.get("gid_N").getAsString().equals(gid)) return true;
        return false;
    }

    /** The forum board list with its boards loaded. */
    private static ListView boards(GroupFragmentActivity host) {
        final ListView right = (ListView) host.findViewById(R.id.lv_right);
        // Boards count as loaded once the right-hand list has an adapter with at least one entry.
        Ui.waitFor("boards", () -> right.getAdapter() != null && right.getAdapter().getCount() > 0);
        return right;
    }

    /** Board list → 东阳美食: the board's post list with its posts loaded. */
    private static GroupsListsActivity board(GroupFragmentActivity host) {
        // Row 0 of the boards is 东阳美食, board 601.
        tapRow(boards(host), 0);
        GroupsListsActivity b = next(host, GroupsListsActivity.class);
        final ListView posts = posts(b);
        // Posts count as loaded once the adapter holds more than its headers and footers.
        Ui.waitFor("posts", () -> posts.getAdapter() != null && posts.getAdapter().getCount() > posts.getHeaderViewsCount() + posts.getFooterViewsCount());
        return b;
    }

    private static ListView posts(GroupsListsActivity b) {
        // The pull-to-refresh widget wraps the real ListView, whose headers and positions the
        // helpers use.
        return ((PullToRefreshListView) b.findViewById(R.id.plv_publish)).getRefreshableView();
    }

    /** Board → the post 老街哪家沃面最好吃？ with its comments loaded. */
    private static GroupsDetailActivity post(GroupsListsActivity b) {
        ListView posts = posts(b);
        // The first post sits at the first position after the header views.
        tapRow(posts, posts.getHeaderViewsCount());
        GroupsDetailActivity d = next(b, GroupsDetailActivity.class);
        final ListView comments = (ListView) d.findViewById(R.id.lv_comment);
        // Only a set adapter is waited for, not a count, since a post may have no comments.
        Ui.waitFor("comments", () -> comments.getAdapter() != null);
        return d;
    }

    /** The board list opened by the Intent my subscriptions builds, for a visitor (not logged in). */
    private static GroupFragmentActivity boardsAsVisitor() {
        AppState.startMain();
        // Waits for partGetBeans before looking up module 26, 本地论坛, for the date extra.
        Ui.waitFor("modules", () -> ConstansYdt.partGetBeans != null);
        Bundle b = new Bundle();
        b.putSerializable("date", PratGetUtil.getModule(26, "本地论坛"));
        b.putInt("position", 0);
        return ForumScreens.host(ForumListFragment.class, b);
    }

    /** My subscriptions → forum → add: the boards by category; join one board and leave another. */
    @Test
    public void browseBoardsJoinAndLeave() {
        AppState.signInSeedUser();
        GroupFragmentActivity host = ForumScreens.openForumList();
        final ListView right = boards(host);
        assertEquals("论坛", root(host, R.id.tv_title));
        assertEquals("生活休闲", text(row((ListView) host.findViewById(R.id.lv_left), 0), R.id.tv_forum_left_item));
        assertEquals("东阳美食", text(row(right, 0), R.id.tv_forum_item_title));
        assertEquals("总帖数：2", text(row(right, 0), R.id.tv_send_num));

        // Joining swaps in a new adapter when the list reloads, so an identity comparison with the
        // old one detects the reload. Row 1 is board 602 and row 0 is 601.
        ListAdapter before = right.getAdapter();
        click(row(right, 1).findViewById(R.id.img_padding));
        waitToast("订阅成功");
        assertTrue(subscribed("602"));
        Ui.waitFor("boards again", () -> right.getAdapter() != before);
        ListAdapter joined = right.getAdapter();
        click(row(right, 0).findViewById(R.id.img_padding));
        waitToast("已取消订阅");
        assertFalse(subscribed("601"));
        // the board list reloads after leaving too: let it land before switching category
        Ui.waitFor("boards after leaving", () -> right.getAdapter() != joined);

        // Category row 1 replaces the boards; the wait ends once its first board, 二手闲置, is shown.
        tapRow((ListView) host.findViewById(R.id.lv_left), 1);
        Ui.waitFor("互帮互助", () -> text(row(right, 0), R.id.tv_forum_item_title).equals("二手闲置"));
        tapRow(right, 1);
        GroupsListsActivity b = next(host, GroupsListsActivity.class);
        // The header name and the title are both waited for, so the check does not pass before
        // both are shown.
        Ui.waitFor("board 求职招聘", () -> root(b, R.id.tv_fd_name).equals("求职招聘") && root(b, R.id.tv_title).equals("求职招聘"));
    }

    /** Checks: a visitor's join, follow and publish open the login. */
    @Test
    public void visitorsAreAskedToLogIn() {
        GroupFragmentActivity host = boardsAsVisitor();
        click(row(boards(host), 0).findViewById(R.id.img_padding));
        // A visitor's join starts the login instead of subscribing; the same holds for follow,
        // publish and collect below.
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(host).getComponent().getClassName());
        GroupsListsActivity b = board(host);
        click(b, R.id.tv_follow);
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(b).getComponent().getClassName());
        click(b, R.id.ll_title_right);
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(b).getComponent().getClassName());
        GroupsDetailActivity d = post(b);
        click(d, R.id.rl_bt_collection);
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(d).getComponent().getClassName());
        // A collect is stored as the url 26|7001, the event id and post id, so none may exist for
        // this post.
        assertTrue(backend.server.records("favs").stream().noneMatch(f -> f.get("url").getAsString().equals("26|7001")));
    }

    /** A board's posts: header, newest and hot tabs, follow and unfollow. */
    @Test
    public void boardPostsSortAndFollow() {
        AppState.signInSeedUser();
        GroupsListsActivity b = board(ForumScreens.openForumList());
        final ListView posts = posts(b);
        Ui.waitFor("header", () -> root(b, R.id.tv_fd_name).equals("东阳美食"));
        assertEquals("帖子数：2", root(b, R.id.tv_fd_date));
        assertEquals("已关注", root(b, R.id.tv_follow));
        assertEquals("[老街哪家沃面最好吃？, 东阳土菜馆大盘点]", titles(posts, R.id.tv_title).toString());
        // Lets pending work finish before the tab taps, so each wait below sees only the reload
        // its tap caused.
        Ui.settle();

        click(b, R.id.tv_post);
        // tv_post puts the hot post first and tv_publish restores newest first; each wait checks
        // the first title.
        Ui.waitFor("hot first", () -> titles(posts, R.id.tv_title).get(0).equals("东阳土菜馆大盘点"));
        click(b, R.id.tv_publish);
        Ui.waitFor("newest again", () -> titles(posts, R.id.tv_title).get(0).equals("老街哪家沃面最好吃？"));

        // Follow toggles: one tap leaves board 601 and the next rejoins it, checked on screen and
        // on the server.
        click(b, R.id.tv_follow);
        Ui.waitFor("unfollowed", () -> root(b, R.id.tv_follow).equals("关注"));
        assertFalse(subscribed("601"));
        click(b, R.id.tv_follow);
        Ui.waitFor("followed", () -> root(b, R.id.tv_follow).equals("已关注"));
        assertTrue(subscribed("601"));
    }

    /** A post: its text and comments; collect it (once) and share it. */
    @Test
    public void readCollectAndSharePost() {
        AppState.signInSeedUser();
        GroupsDetailActivity d = post(board(ForumScreens.openForumList()));
        assertEquals("老街哪家沃面最好吃？", root(d, R.id.tv_title_content));
        assertEquals("最近想吃沃面，大家推荐一下老街的店。", root(d, R.id.tv_content));
        ListView comments = (ListView) d.findViewById(R.id.lv_comment);
        assertEquals("老街小吃那家，汤头一绝！", text(row(comments, 0), R.id.tv_content));
        assertEquals("1/1", root(d, R.id.tv_pagetx));

        click(d, R.id.rl_bt_collection);
        waitToast("收藏成功");
        assertTrue(backend.server.records("favs").stream().anyMatch(f -> f.get("url").getAsString().equals("26|7001")
                && f.get("uid").getAsString().equals("10001")));
        // A second collect of the same post shows the already-collected string.
        click(d, R.id.rl_bt_collection);
        waitToast(d.getString(R.string.collection_arrleay));

        click(d, R.id.iv_source);
        String url = (String) OnekeyShare.getLastShown().getShareParams().get("url");
        // The share url carries the event and post ids joined as 26_7001.
        assertTrue(url, url.contains("share.json") && url.contains("eventid=26_7001"));
    }

    /** Checks: a post opened by its ids (my posts) ignores share and collect until it has loaded; one page of comments has no next page. */
    @Test
    public void postOpenedByIds() {
        AppState.signInSeedUser();
        AppState.openRegion("金华-东阳");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GroupsDetailActivity.class)
                .putExtra(GroupsDetailActivity.EVENTID, "26").putExtra(GroupsDetailActivity.GID, "601").putExtra(GroupsDetailActivity.ID_N, "7001");
        // Created without any waits, so the detail reply is still pending during the two presses.
        GroupsDetailActivity d = Robolectric.buildActivity(GroupsDetailActivity.class, i).create().start().resume().get();
        Clicks.press(d.findViewById(R.id.iv_source));   // the detail reply is not handled yet
        Clicks.press(d.findViewById(R.id.rl_bt_collection));
        // No share was shown for the early press on share.
        assertNull(OnekeyShare.getLastShown());
        Ui.waitFor("detail", () -> root(d, R.id.tv_pagetx).equals("1/1"));
        // With a single page of comments (1/1), the next-page control is disabled.
        assertFalse(d.findViewById(R.id.iv_right_txt).isEnabled());
        click(d, R.id.iv_source);
        String url = (String) OnekeyShare.getLastShown().getShareParams().get("url");
        assertTrue(url, url.contains("eventid=26_7001"));
    }

    /** Comment on a post; the post shows the new comment. */
    @Test
    public void commentOnPost() {
        AppState.signInSeedUser();
        GroupsDetailActivity d = post(board(ForumScreens.openForumList()));
        click(d, R.id.rl_bt_comment);
        // The comment screen is started for a result. Its own result code is later handed back to
        // the post, which reloads and then shows two comments.
        ShadowActivity.IntentForResult r = shadowOf(d).getNextStartedActivityForResult();
        ActivityComment c = open(ActivityComment.class, r.intent);
        type(c, R.id.edt_comment, "我也推荐老街小吃");
        // The counter shows the 8 characters typed out of a 500 limit.
        assertEquals("8/500", root(c, R.id.tv_count));
        click(c, R.id.tv_title_right);
        waitToast("评论成功");
        assertTrue(c.isFinishing());
        assertTrue(backend.server.records("post_comments").stream().anyMatch(x -> x.get("note").getAsString().equals("我也推荐老街小吃")
                && x.get("infoid").getAsString().equals("7001") && x.get("uid").getAsString().equals("10001")));
        shadowOf(d).receiveResult(r.intent, shadowOf(c).getResultCode(), null);
        final ListView comments = (ListView) d.findViewById(R.id.lv_comment);
        Ui.waitFor("two comments", () -> comments.getAdapter().getCount() == 2);
    }

    /** Checks: over 500 characters is cut back with a warning; a visitor is sent to the login. */
    @Test
    public void commentChecks() {
        GroupsDetailActivity d = post(board(boardsAsVisitor()));
        click(d, R.id.rl_bt_comment);
        ActivityComment c = open(ActivityComment.class, shadowOf(d).getNextStartedActivityForResult().intent);
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 501; i++) longText.append('好');
        android.widget.EditText e = (android.widget.EditText) c.findViewById(R.id.edt_comment);
        // Fills exactly 500 characters with the cursor at the end, then appends one more. The
        // watcher toasts and trims the text back to 500.
        e.setText(longText.substring(0, 500));
        e.setSelection(500);
        e.getText().append('好');
        assertEquals("你输入的字数已经超过了限制！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(500, e.getText().length());
        click(c, R.id.tv_title_right);
        // A visitor's submit starts the login, and post_comments still holds only its single
        // existing record.
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(c).getComponent().getClassName());
        assertEquals(1, backend.server.records("post_comments").size());
    }

    /** Publish a post with a picture from the board's 发布. */
    @Test
    public void publishPostWithPicture() {
        AppState.signInSeedUser();
        GroupsListsActivity b = board(ForumScreens.openForumList());
        click(b, R.id.ll_title_right);
        PostBbsActivity p = next(b, PostBbsActivity.class);
        type(p, R.id.title, "周末东阳哪里好玩");
        type(p, R.id.content, "求推荐适合带孩子的地方");
        click(p, R.id.img_0);
        ForumScreens.pickPicture(p);
        // imgs1 stays empty until the upload reply stores the picture's address.
        Ui.waitFor("picture uploaded", () -> !((String) field(p, "imgs1")).isEmpty());
        click(p, R.id.next);
        waitToast("发帖成功");
        assertTrue(p.isFinishing());
        JsonObject post = null;
        // Keeps the last record with the typed title.
        for (JsonObject x : backend.server.records("posts")) if (x.get("title").getAsString().equals("周末东阳哪里好玩")) post = x;
        assertEquals("601", post.get("gid").getAsString());
        assertEquals("求推荐适合带孩子的地方", post.get("content").getAsString());
        assertEquals("10001", post.get("uid").getAsString());
        assertFalse(post.get("picture1").getAsString().isEmpty());
    }

    /** Checks: a picture deleted before posting is not sent. */
    @Test
    public void deletedPictureIsNotPosted() {
        AppState.signInSeedUser();
        GroupsListsActivity b = board(ForumScreens.openForumList());
        click(b, R.id.ll_title_right);
        PostBbsActivity p = next(b, PostBbsActivity.class);
        type(p, R.id.title, "东阳夜市几点开");
        type(p, R.id.content, "想周末去逛逛");
        click(p, R.id.img_0);
        ForumScreens.pickPicture(p);
        Ui.waitFor("picture uploaded", () -> !((String) field(p, "imgs1")).isEmpty());
        // The picked picture shows in img_1; tapping it opens a dialog, and its positive button
        // deletes the picture.
        click(p, R.id.img_1);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitFor("picture deleted", () -> ((android.widget.ImageView) p.findViewById(R.id.img_1)).getDrawable() == null);
        click(p, R.id.next);
        waitToast("发帖成功");
        JsonObject post = null;
        for (JsonObject x : backend.server.records("posts")) if (x.get("title").getAsString().equals("东阳夜市几点开")) post = x;
        // After the delete, picture1 is sent as an empty string.
        assertEquals("", post.get("picture1").getAsString());
    }

    /** Checks: an empty title or content shows its hint and sends nothing. */
    @Test
    public void publishChecks() {
        AppState.signInSeedUser();
        GroupsListsActivity b = board(ForumScreens.openForumList());
        click(b, R.id.ll_title_right);
        PostBbsActivity p = next(b, PostBbsActivity.class);
        // Counted before the attempts, so the final check shows that neither one added a post.
        int before = backend.server.records("posts").size();
        type(p, R.id.content, "只有内容");
        click(p, R.id.next);
        waitToast("请输入标题");
        type(p, R.id.title, "只有标题");
        type(p, R.id.content, "");
        click(p, R.id.next);
        waitToast("请输入内容");
        // A wait that is true at once, giving queued work its turn before the records are counted.
        Ui.waitFor("idle", () -> true);
        assertEquals(before, backend.server.records("posts").size());
        assertFalse(p.isFinishing());
    }
}
