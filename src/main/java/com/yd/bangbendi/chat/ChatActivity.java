/*
 * Shows one-to-one text chat with the user named by the userId extra, using the Hyphenate client.
 * onCreate checks the peer id and the chat login, sets the title and wires the send button.
 * onResume, each send, each delivery callback and each incoming message from the peer call
 * refresh, which reloads the whole conversation into the messages list and redraws it. Incoming
 * messages from other senders go to the parent handler. The adapter reads the same list, which
 * only refresh changes, always on the UI thread.
 */
package com.yd.bangbendi.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import view.FinalToast;

/**
 * 单聊界面(环信): 与 extra "userId" 的用户聊天, 标题为 extra "showname"。
 * 显示会话中的全部文字消息, 底部输入框发送; 对方的新消息到达时刷新并标为已读,
 * 其他会话的消息照常发通知。
 */
public class ChatActivity extends ParentActivity {

    /**
     * Key of the optional display-name extra; when it is missing or empty, the title falls back to
     * the peer's user id.
     */
    public static final String SHOW_NAME = "showname";

    private Context context;
    private ListView lvChat;
    private EditText edtChatInput;
    /**
     * The peer user id from the intent. It is also the key passed to getConversation, the
     * recipient of each sent message, and the value compared with each incoming sender.
     */
    private String toUserId;
    /**
     * Shared by refresh and the adapter. refresh clears and refills it, and every path into
     * refresh runs on the UI thread.
     */
    private List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        context = this;
        LinearLayout llTitleLeft = (LinearLayout) findViewById(R.id.ll_title_left);
        ImageView imgTitleLeft = (ImageView) findViewById(R.id.img_title_left);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        lvChat = (ListView) findViewById(R.id.lv_chat);
        edtChatInput = (EditText) findViewById(R.id.edt_chat_input);
        Button btnChatSend = (Button) findViewById(R.id.btn_chat_send);

        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        // One listener serves both the layout and the arrow image, so a tap on either closes the
        // screen.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        llTitleLeft.setOnClickListener(back);
        imgTitleLeft.setOnClickListener(back);

        Intent intent = getIntent();
        toUserId = intent.getStringExtra(EaseConstant.EXTRA_USER_ID);
        // Without a peer id there is nothing to load or send to, so the screen closes before the
        // adapter is created; refresh then does nothing for this instance.
        if (TextUtils.isEmpty(toUserId)) {
            FinalToast.ErrorContext(context, "聊天对象不存在");
            finish();
            return;
        }
        // 没登录聊天服务时先登录
        if (!EMClient.getInstance().isLoggedInBefore()) {
            FinalToast.ErrorContext(context, "请先登录");
            startActivity(new Intent(context, LoginActivity.class));
            finish();
            return;
        }
        String showName = intent.getStringExtra(SHOW_NAME);
        // For example, a userId of "u1" with no showname gives the title "u1".
        tvTitle.setText(TextUtils.isEmpty(showName) ? toUserId : showName);

        // Created only after both checks pass; refresh uses adapter == null to tell that setup was
        // skipped.
        adapter = new MessageAdapter();
        lvChat.setAdapter(adapter);
        btnChatSend.setText("发送");
        btnChatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return to the screen, so messages that arrived while another screen was
        // in front are shown and marked read.
        refresh();
    }

    private void sendText() {
        String text = edtChatInput.getText().toString();
        // The trim applies only to the emptiness check, so an input of only spaces is rejected.
        // Text that passes is sent with its leading and trailing spaces intact.
        if (TextUtils.isEmpty(text.trim())) {
            FinalToast.ErrorContext(context, "消息内容不能为空");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toUserId);
        // The refresh below reloads the conversation right away, and onMessageDelivered refreshes
        // again when the delivery callback arrives.
        EMClient.getInstance().chatManager().sendMessage(message);
        edtChatInput.setText("");
        refresh();
    }

    /**
     * 重新读取会话消息, 标为已读, 滚到最后一条
     */
    private void refresh() {
        // adapter is null when onCreate returned early, so there is no list to fill.
        if (adapter == null) {
            return;
        }
        // The list is rebuilt from scratch on every call rather than appended to, so duplicates
        // cannot build up, but the cost grows with the conversation's size.
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toUserId);
        // When no conversation comes back, the list stays empty and nothing is marked read.
        if (conversation != null) {
            // Marking messages read before loading them means this peer's unread count drops on
            // every refresh, not only when the user scrolls.
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            // Jumps to the last row, for example position 11 when there are 12 messages, so the
            // newest message is visible.
            lvChat.setSelection(messages.size() - 1);
        }
    }

    @Override
    public void onMessageReceived(final List<EMMessage> list) {
        // mine becomes true if at least one message in the batch came from the current peer, and a
        // single refresh then covers them all.
        boolean mine = false;
        List<EMMessage> others = new ArrayList<>();
        for (EMMessage message : list) {
            // Messages from anyone other than the current peer go to others, and so does the whole
            // batch when toUserId is null.
            if (toUserId != null && toUserId.equals(message.getFrom())) {
                mine = true;
            } else {
                others.add(message);
            }
        }
        if (!others.isEmpty()) {
            // 其他会话的消息照常通知
            super.onMessageReceived(others);
        }
        if (mine) {
            // Posted with runOnUiThread because refresh changes views and the list the adapter
            // reads.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {
        // Refreshes on any delivery event, without checking which conversation the delivered
        // messages belong to.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    private class MessageAdapter extends BaseAdapter {
        /**
         * One formatter per adapter, used only from getView on the UI thread; for example, the 5th
         * of March at 14:07 shows as "03-05 14:07".
         */
        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: an existing row is reused and both bubbles are reset below, so
            // each row shows exactly one side.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false);
            }
            TextView tvChatTime = (TextView) convertView.findViewById(R.id.tv_chat_time);
            TextView tvChatLeft = (TextView) convertView.findViewById(R.id.tv_chat_left);
            TextView tvChatRight = (TextView) convertView.findViewById(R.id.tv_chat_right);
            EMMessage message = messages.get(position);
            // Non-text bodies are shown through their string form rather than skipped, so every
            // message still gets a row.
            String text = message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : String.valueOf(message.getBody());
            tvChatTime.setText(format.format(new Date(message.getMsgTime())));
            // Direct.SEND messages go on the right; every other direction, including incoming
            // messages, goes on the left.
            if (message.direct() == EMMessage.Direct.SEND) {
                tvChatRight.setVisibility(View.VISIBLE);
                tvChatRight.setText(text);
                tvChatLeft.setVisibility(View.GONE);
            } else {
                tvChatLeft.setVisibility(View.VISIBLE);
                tvChatLeft.setText(text);
                tvChatRight.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
