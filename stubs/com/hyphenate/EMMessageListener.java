// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.EMMessageListener.
// Plain replacement written from this app's callers; see EMChatManager for when each is called.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Hears of chat messages.
 */
public interface EMMessageListener {
    /** Messages that arrived for this user. */
    void onMessageReceived(List<EMMessage> messages);

    /** Command (non-displayed) messages; the stand-in sends none. */
    void onCmdMessageReceived(List<EMMessage> messages);

    /** Sent messages the peer has read; the stand-in reports none. */
    void onMessageRead(List<EMMessage> messages);

    /** Sent messages that reached the peer. */
    void onMessageDelivered(List<EMMessage> messages);

    /** A message changed (e.g. its status). */
    void onMessageChanged(EMMessage message, Object change);
}
