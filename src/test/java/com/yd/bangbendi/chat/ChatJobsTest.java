/*
 * Covers a forum user's profile screen, MyBBsActivity, and the private chat it leads to. The
 * profile has posts, replies and data tabs fed by the Backend rule. In the chat, a sent message
 * shows on the right and the input is cleared, and incoming messages are injected through
 * EMClient's chat manager. A message from a third account raises a notification that opens the
 * conversation list. profile() signs in the seed user, logs that user into EMClient, opens a
 * region and then starts the profile with a UserBean extra. Each test logs out of EMClient
 * afterwards so a chat login never carries into the next test.
 */
package com.yd.bangbendi.chat;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.next;
import static com.yd.bangbendi.activity.ForumScreens.open;
import static com.yd.bangbendi.activity.ForumScreens.row;
import static com.yd.bangbendi.activity.ForumScreens.tapRow;
import static com.yd.bangbendi.activity.ForumScreens.text;
import static com.yd.bangbendi.activity.ForumScreens.type;
import static com.yd.bangbendi.activity.ForumScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Clicks;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.ForumScreens;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MyBBsActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.UserBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A forum user's profile (posts, replies, data) and private chat over the Hyphenate stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ForumScreens.TALL)
public class ChatJobsTest {
    @Rule
    public Backend backend = new Backend();

    @After
    public void signOutOfChat() {
        EMClient.getInstance().logout(true);
    }

    /** The forum profile of 王芳 (uid 10003), opened with the userBean extra it expects, for the signed-in seed user. */
    private static MyBBsActivity profile() {
        UserBean me = AppState.signInSeedUser();
        EMClient.getInstance().login(me.getUid(), "123456", null);   // as the app's login does
        AppState.openRegion("金华-东阳");
        UserBean wang = new UserBean();
        wang.setUid("10003");
        wang.setTruename("王芳");
        wang.setFace("http://api.app.example/images/face_10003.jpg");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyBBsActivity.class);
        i.putExtra("userBean", wang);
        return open(MyBBsActivity.class, i);
    }

    private static String body(View root, int id) {
        return text(root, id);
    }

    /** Profile: posts, replies and data tabs; the avatar opens a chat; a message goes out, an answer comes in; another user's message notifies and its conversation opens. */
    @Test
    public void forumProfileAndChat() {
        MyBBsActivity p = profile();
        View root = p.getWindow().getDecorView();
        // The label only reads 发帖(2) once the posts reply has landed, so it doubles as the signal
        // that the list is filled.
        Ui.waitFor("posts", () -> text(root, R.id.tv_post).equals("发帖(2)"));
        assertEquals("王芳", text(root, R.id.name));
        ListView list = (ListView) p.findViewById(R.id.lv_bbs);
        assertEquals("横店一日游攻略", text(row(list, 0), R.id.tv_title));
        // The replies tab reuses the same ListView, lv_bbs, which now holds a single reply row.
        click(p, R.id.rl_reply);
        assertEquals(1, list.getAdapter().getCount());
        click(p, R.id.rl_personal_data);
        // The data tab makes the BBS view visible, but its fields fill in from a separate reply,
        // hence the wait.
        assertEquals(View.VISIBLE, p.findViewById(R.id.BBS).getVisibility());
        Ui.waitFor("data", () -> text(root, R.id.my_name).equals("王芳"));
        assertEquals("女", text(root, R.id.my_sex));
        assertEquals("浙江省杭州市西湖区文三路100号", text(root, R.id.my_site));

        // Tapping the avatar starts ChatActivity, which the test then drives directly.
        click(p, R.id.bbs_img);
        ChatActivity chat = next(p, ChatActivity.class);
        assertEquals("测试", text(chat.getWindow().getDecorView(), R.id.tv_title));
        type(chat, R.id.edt_chat_input, "你好，想问问横店怎么去");
        click(chat, R.id.btn_chat_send);
        final ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
        // The sent text lands in row 0 in the right-hand bubble, and the input is emptied
        // afterwards.
        assertEquals("你好，想问问横店怎么去", text(row(messages, 0), R.id.tv_chat_right));
        assertEquals("", text(chat.getWindow().getDecorView(), R.id.edt_chat_input));

        // A message from p10000000, the account this chat is with, is appended as a left-hand row;
        // it arrives later, so the test waits for two rows.
        EMClient.getInstance().chatManager().receiveMessage(message("p10000000", "坐公交K1路就到"));
        Ui.waitFor("answer", () -> messages.getAdapter().getCount() == 2);
        assertEquals("坐公交K1路就到", text(row(messages, 1), R.id.tv_chat_left));

        // A message from another account, p20000000, does not join this chat. Instead it raises
        // exactly one notification, and its saved content intent is replayed to open the
        // conversation list.
        EMClient.getInstance().chatManager().receiveMessage(message("p20000000", "周末一起去吗"));
        NotificationManager nm = (NotificationManager) chat.getSystemService(Context.NOTIFICATION_SERVICE);
        Ui.waitFor("notification", () -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        GroupFragmentActivity list2 = open(GroupFragmentActivity.class, tap);
        assertTrue(list2.getFragment() instanceof ConversationListFragment);
        ListView conversations = (ListView) list2.findViewById(R.id.lv_conversation);
        // Both accounts now have a conversation, and p20000000's is at row 0.
        Ui.waitFor("conversations", () -> conversations.getAdapter().getCount() == 2);
        assertEquals("p20000000", text(row(conversations, 0), R.id.tv_conversation_name));
        tapRow(conversations, 0);
        // Tapping that row starts ChatActivity with the other account's id in the userId extra.
        Intent other = AppState.nextStarted(list2);
        assertEquals(ChatActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("p20000000", other.getStringExtra("userId"));
    }

    /** Checks: the replies tab chosen before the profile's lists have arrived shows the replies. */
    @Test
    public void repliesTabBeforeTheListsArrive() {
        AppState.signInSeedUser();
        AppState.openRegion("金华-东阳");
        UserBean wang = new UserBean();
        wang.setUid("10003");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyBBsActivity.class).putExtra("userBean", wang);
        // Built only up to resume rather than with setup(), so the tab press happens while the
        // lists are still on their way.
        MyBBsActivity p = Robolectric.buildActivity(MyBBsActivity.class, i).create().start().resume().get();
        Clicks.press(p.findViewById(R.id.rl_reply));   // the reply is not handled yet
        View root = p.getWindow().getDecorView();
        // Once the posts arrive, the replies tab chosen earlier must still win: the list holds the
        // one reply, not the two posts.
        Ui.waitFor("posts", () -> text(root, R.id.tv_post).equals("发帖(2)"));
        assertEquals(1, ((ListView) p.findViewById(R.id.lv_bbs)).getAdapter().getCount());
    }

    /** Checks: an empty message is refused; the letter icon is not offered yet; chat needs the chat login. */
    @Test
    public void chatChecks() {
        MyBBsActivity p = profile();
        click(p, R.id.bbs_theletter);
        waitToast("即将上线，敬请期待！");
        click(p, R.id.bbs_img);
        ChatActivity chat = next(p, ChatActivity.class);
        // Input made only of spaces counts as empty, so nothing is sent and no conversation with
        // p10000000 is created.
        type(chat, R.id.edt_chat_input, "   ");
        click(chat, R.id.btn_chat_send);
        waitToast("消息内容不能为空");
        assertEquals(null, EMClient.getInstance().chatManager().getConversation("p10000000"));

        // With the chat login gone, opening the chat shows 请先登录, starts LoginActivity and finishes
        // the chat screen.
        EMClient.getInstance().logout(true);
        click(p, R.id.bbs_img);
        Activity again = next(p, ChatActivity.class);
        waitToast("请先登录");
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /**
     * Builds an incoming text message from the given account, stamped with the current time.
     */
    private static EMMessage message(String from, String text) {
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        m.setFrom(from);
        m.addBody(new EMTextMessageBody(text));
        m.setMsgTime(System.currentTimeMillis());
        return m;
    }
}
