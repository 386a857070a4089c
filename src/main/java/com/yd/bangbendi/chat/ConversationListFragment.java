/*
 * Builds the chat conversation list. setDate takes every conversation from the EMClient chat
 * manager, keeps those that have a last message, sorts them newest first into the shared
 * conversations list and tells ConversationAdapter to redraw; the adapter renders each row from
 * that same list. The fragment listens for messages only between onResume and onPause, and
 * received or delivered messages re-run setDate on the UI thread. A row click opens ChatActivity
 * with the conversation id as EaseConstant.EXTRA_USER_ID. setDate does nothing until initDate has
 * created the adapter.
 */
package com.yd.bangbendi.chat;

import Interface.ITitle;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.yd.bangbendi.fragment.GroupItemFragment;
import com.yd.bangbendi.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表(聊天通知点开后由 GroupFragmentActivity 显示): 每个聊天对象一行, 显示最后一条消息、
 * 时间和未读数, 按最近消息排在前; 点击进入 ChatActivity。新消息到达时刷新。
 */
public class ConversationListFragment extends GroupItemFragment implements EMMessageListener {

    /**
     * Set by both initDate and getDate; used by the click handler to build the Intent and by the
     * adapter to inflate rows.
     */
    private Context context;
    private ListView lvConversation;
    private TextView tvConversationEmpty;
    /**
     * Shared list: setDate rebuilds it, and both the adapter and the click handler index into it,
     * so a list position and a row position name the same conversation.
     */
    private List<EMConversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        lvConversation = (ListView) view.findViewById(R.id.lv_conversation);
        tvConversationEmpty = (TextView) view.findViewById(R.id.tv_conversation_empty);
        return view;
    }

    @Override
    protected void initDate(Context context) {
        this.context = context;
        // setDate treats a null adapter as "views not ready" and returns early, so it is harmless
        // until this line has run.
        adapter = new ConversationAdapter();
        lvConversation.setAdapter(adapter);
        lvConversation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid here because the adapter's rows come from this same list.
                EMConversation conversation = conversations.get(position);
                Intent intent = new Intent(ConversationListFragment.this.context, ChatActivity.class);
                intent.putExtra(EaseConstant.EXTRA_USER_ID, conversation.conversationId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getDate(Context context) {
        this.context = context;
    }

    @Override
    protected void setDate() {
        // Guards against setDate running, for example from onResume, before initDate has built the
        // adapter and attached it.
        if (adapter == null) {
            return;
        }
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // reads this field directly.
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without a last message are dropped, since the comparator and the row
            // view both read the last message's time and body.
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long ta = a.getLastMessage().getMsgTime();
                long tb = b.getLastMessage().getMsgTime();
                // Sorts descending by last-message time by comparing rather than subtracting, so
                // no long-to-int cast can overflow: times 2000 and 1000 give -1, and the 2000
                // conversation comes first.
                return ta == tb ? 0 : (ta > tb ? -1 : 1);
            }
        });
        adapter.notifyDataSetChanged();
        // The empty hint is shown only when no conversation has a message; with one or more
        // conversations it is hidden.
        tvConversationEmpty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        if (conversations.isEmpty()) {
            tvConversationEmpty.setText("暂无消息");
        }
    }

    @Override
    protected void setTitle(ITitle iTitle) {
        iTitle.setTitleText("消息");
        // The left title button closes the hosting activity.
        iTitle.setLeftImage(null, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and removing in onPause means callbacks arrive only while the list is
        // visible; the immediate setDate picks up messages that came in while paused.
        EMClient.getInstance().chatManager().addMessageListener(this);
        setDate();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    private void refreshOnUi() {
        // Skips the refresh when the fragment has no activity; runOnUiThread makes sure the list
        // and views change on the UI thread, whatever thread delivers the callback.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setDate();
                }
            });
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        refreshOnUi();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        refreshOnUi();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }

    private class ConversationAdapter extends BaseAdapter {
        /**
         * Month-day and 24-hour time with two digits each and no year.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is just the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled by reusing convertView, but the child views are looked up again on
            // every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_conversation_name);
            TextView tvMessage = (TextView) convertView.findViewById(R.id.tv_conversation_message);
            TextView tvTime = (TextView) convertView.findViewById(R.id.tv_conversation_time);
            TextView tvUnread = (TextView) convertView.findViewById(R.id.tv_conversation_unread);
            EMConversation conversation = conversations.get(position);
            EMMessage last = conversation.getLastMessage();
            tvName.setText(conversation.conversationId());
            // A text message shows its text; any other body type shows the body's toString.
            tvMessage.setText(last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : String.valueOf(last.getBody()));
            tvTime.setText(format.format(new Date(last.getMsgTime())));
            int unread = conversation.getUnreadMsgCount();
            // The unread badge is hidden when the count is 0 and shows the number otherwise.
            tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            tvUnread.setText(String.valueOf(unread));
            return convertView;
        }
    }
}
