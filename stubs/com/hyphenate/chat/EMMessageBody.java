// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.chat.EMMessageBody.
// Plain replacement written from this app's callers.
package com.hyphenate.chat;

/**
 * Content of a message.
 */
public abstract class EMMessageBody {
}
