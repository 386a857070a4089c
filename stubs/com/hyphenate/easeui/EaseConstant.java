// Stand-in for the EaseUI chat UI library (on the Hyphenate SDK): com.hyphenate.easeui.EaseConstant.
// Plain replacement written from this app's callers (chat.Constant extends it; the chat screen is
// opened with the peer id under "userId").
package com.hyphenate.easeui;

/**
 * Keys and values shared by the chat screens.
 */
public class EaseConstant {
    /** Intent extra: the peer's user name. */
    public static final String EXTRA_USER_ID = "userId";
    /** Intent extra: the chat type, one of the CHATTYPE_ values. */
    public static final String EXTRA_CHAT_TYPE = "chatType";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
}
