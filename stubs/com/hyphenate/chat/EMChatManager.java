// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.chat.EMChatManager.
// Plain replacement written from this app's callers. There is no chat server: messages live in
// memory, one EMConversation per peer, for the life of the process.
// - sendMessage(m): m is stored in the conversation with its receiver, marked SUCCESS, its
//   status callback gets onSuccess(), and the registered EMMessageListeners get
//   onMessageDelivered([m]). A message sent to the logged-in user himself also comes back as
//   received: onMessageReceived([m]).
// - receiveMessage(m) (stand-in only, for tests: a message arriving from a peer): m is stored in
//   the conversation with its sender as unread and the listeners get onMessageReceived([m]).
// Listeners are called on the calling thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天管理 (stand-in).
 */
public class EMChatManager {

    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<EMMessageListener>();
    private final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();
    private boolean loaded;

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Loads the stored conversations (here they are all in memory already). */
    public void loadAllConversations() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(EMClient.getInstance().getCurrentUser());
        }
        message.setDirection(EMMessage.Direct.SEND);
        message.setMsgTime(System.currentTimeMillis());
        conversation(message.getTo()).appendMessage(message);
        message.setStatus(EMMessage.Status.SUCCESS);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            callback.onSuccess();
        }
        List<EMMessage> list = Collections.singletonList(message);
        for (EMMessageListener l : listeners) {
            l.onMessageDelivered(list);
        }
        String me = EMClient.getInstance().getCurrentUser();
        if (me != null && me.equals(message.getTo())) {
            for (EMMessageListener l : listeners) {
                l.onMessageReceived(list);
            }
        }
    }

    /**
     * Stand-in only: plays a message arriving from its sender (getFrom()) for a test.
     */
    public void receiveMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setUnread(true);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.getTo() == null) {
            message.setTo(EMClient.getInstance().getCurrentUser());
        }
        conversation(message.getFrom()).appendMessage(message);
        List<EMMessage> list = Collections.singletonList(message);
        for (EMMessageListener l : listeners) {
            l.onMessageReceived(list);
        }
    }

    /** The conversation with {@code username}, or null when no message was exchanged. */
    public synchronized EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<String, EMConversation>(conversations);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation c : conversations.values()) {
            count += c.getUnreadMsgCount();
        }
        return count;
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations.remove(username) != null;
    }

    /** Drops every conversation (used on logout). */
    synchronized void clear() {
        conversations.clear();
    }

    private synchronized EMConversation conversation(String username) {
        String key = username == null ? "" : username;
        EMConversation c = conversations.get(key);
        if (c == null) {
            c = new EMConversation(key);
            conversations.put(key, c);
        }
        return c;
    }
}
