// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.EMCallBack.
// Plain replacement written from this app's callers.
package com.hyphenate;

/**
 * Outcome of an asynchronous chat call (login, logout, sending a message).
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
