// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.chat.EMOptions.
// Plain replacement written from this app's callers: the values are only kept.
package com.hyphenate.chat;

/**
 * Chat SDK options given to EMClient.init.
 */
public class EMOptions {

    private boolean acceptInvitationAlways = true;

    /** 是否自动接受好友/群邀请 */
    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }
}
