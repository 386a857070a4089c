// Stand-in for ShareSDK: cn.sharesdk.framework.PlatformActionListener.
// Plain replacement written from this app's callers.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Outcome of a platform action (Platform.ACTION_AUTHORIZING, ACTION_USER_INFOR, ACTION_SHARE).
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
