// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.chat.EMClient.
// Plain replacement written from this app's callers. There is no chat server:
// - login(user, pwd, cb) with a non-empty user name signs in and calls cb.onSuccess() (an empty
//   name gets cb.onError(EMError.INVALID_USER_NAME, ...)); connection listeners then get
//   onConnected(). Callbacks run on the calling thread.
// - createAccount(user, pwd) records the account (an empty name throws HyphenateException).
// - logout(...) signs out, drops the in-memory conversations and calls back success (connection
//   listeners are not told).
// - notifyDisconnected(code) is the stand-in's hook for tests: it tells every connection
//   listener onDisconnected(code), e.g. EMError.USER_LOGIN_ANOTHER_DEVICE; for that code and
//   EMError.USER_REMOVED the user is signed out as the server would do.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天客户端入口 (stand-in), a process-wide singleton.
 */
public class EMClient {

    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners =
            new CopyOnWriteArrayList<EMConnectionListener>();
    private final Set<String> accounts = new HashSet<String>();
    private Context context;
    private EMOptions options;
    private boolean debugMode;
    private volatile String currentUser;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            if (callback != null) {
                callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            }
            return;
        }
        synchronized (accounts) {
            accounts.add(username);
        }
        currentUser = username;
        if (callback != null) {
            callback.onSuccess();
        }
        for (EMConnectionListener l : connectionListeners) {
            l.onConnected();
        }
    }

    /** 注册账号 (synchronous). */
    public void createAccount(String username, String password) throws HyphenateException {
        if (TextUtils.isEmpty(username)) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "username is empty");
        }
        synchronized (accounts) {
            accounts.add(username);
        }
    }

    /** 退出登录 (synchronous); returns EMError.EM_NO_ERROR. */
    public int logout(boolean unbindToken) {
        signOut();
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        signOut();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * Stand-in only: plays a connection loss with the given EMError code to every connection
     * listener, e.g. {@code notifyDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE)}.
     */
    public void notifyDisconnected(int error) {
        if (error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == EMError.USER_REMOVED) {
            currentUser = null;
        }
        for (EMConnectionListener l : connectionListeners) {
            l.onDisconnected(error);
        }
    }

    private void signOut() {
        currentUser = null;
        chatManager.clear();
    }
}
