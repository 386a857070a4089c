// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.EMConnectionListener.
// Plain replacement written from this app's callers. The stand-in EMClient calls onConnected()
// after a login, and onDisconnected(code) when a test calls
// EMClient.getInstance().notifyDisconnected(code).
package com.hyphenate;

/**
 * Hears of the chat server connection.
 */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
