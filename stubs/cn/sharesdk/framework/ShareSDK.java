// Stand-in for ShareSDK: cn.sharesdk.framework.ShareSDK.
// Plain replacement written from this app's callers. getPlatform(context, name) gives one shared
// Platform object per known name (QQ.NAME, Wechat.NAME, WechatMoments.NAME), null for any other.
// setStandInUser(...) is the stand-in's hook for tests: the account a platform's showUser()
// reports (see Platform).
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * ShareSDK entry point (stand-in).
 */
public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<String, Platform>();
    private static final Map<String, String> USER_IDS = new HashMap<String, String>();
    private static final Map<String, HashMap<String, Object>> USER_INFOS =
            new HashMap<String, HashMap<String, Object>>();
    private static boolean initialized;

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static synchronized Platform getPlatform(Context context, String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /**
     * Stand-in only: the account platform {@code name} reports on showUser(): its user id (also
     * given by getDb().getUserId()) and the profile map handed to onComplete. null info clears it.
     */
    public static synchronized void setStandInUser(String name, String userId, HashMap<String, Object> info) {
        if (info == null) {
            USER_IDS.remove(name);
            USER_INFOS.remove(name);
        } else {
            USER_IDS.put(name, userId);
            USER_INFOS.put(name, new HashMap<String, Object>(info));
        }
    }

    static synchronized String standInUserId(String name) {
        String id = USER_IDS.get(name);
        return id != null ? id : "standin-" + name;
    }

    static synchronized HashMap<String, Object> standInUserInfo(String name) {
        return USER_INFOS.get(name);
    }
}
