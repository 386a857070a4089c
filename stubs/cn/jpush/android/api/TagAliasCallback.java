// Stand-in for the JPush (极光推送) client SDK: cn.jpush.android.api.TagAliasCallback.
// Plain replacement written from this app's callers.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Outcome of JPushInterface.setAliasAndTags: code 0 is success.
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
