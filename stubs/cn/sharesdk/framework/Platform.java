// Stand-in for ShareSDK: cn.sharesdk.framework.Platform.
// Plain replacement written from this app's callers. No third-party app or server is reached:
// - share(params) reports onComplete(this, ACTION_SHARE, map) to the listener; the map holds the
//   ShareParams values (title, text, url, ...). The last params shared stay readable
//   (getLastShareParams) for tests.
// - authorize() marks the platform authorized and reports onComplete(this, ACTION_AUTHORIZING,
//   null).
// - showUser(account) authorizes likewise and reports onComplete(this, ACTION_USER_INFOR, info)
//   where info is the profile a test set with ShareSDK.setStandInUser(name, userId, info) (the
//   keys the third party would send, e.g. nickname/gender/province/city/figureurl_qq_2 for QQ,
//   nickname/sex/province/city/headimgurl/openid for Wechat), or null when none was set. The
//   profile arrives signed in: the account is authorized (getDb() holds its user id) when it is
//   reported, even if the listener dropped the account (removeAccount) in between.
// Every report is posted to the main looper, so a listener set right after the call still gets
// it; the listener in place when the post runs is the one told.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * A third-party platform (QQ, Wechat, WechatMoments) as ShareSDK.getPlatform gives it.
 */
public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    /** What to share on a platform. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<String, Object>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setComment(String comment) {
            values.put("comment", comment);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public Object get(String key) {
            return values.get(key);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<String, Object>(values);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;
    private ShareParams lastShareParams;

    protected Platform() {
    }

    /** The platform's name, e.g. QQ.NAME. */
    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** true turns SSO (login through the installed client) off. */
    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void authorize() {
        authorizeNow();
        report(ACTION_AUTHORIZING, null);
    }

    public void showUser(String account) {
        authorizeNow();
        HashMap<String, Object> info = ShareSDK.standInUserInfo(getName());
        report(ACTION_USER_INFOR, info == null ? null : new HashMap<String, Object>(info));
    }

    public void share(ShareParams params) {
        lastShareParams = params;
        report(ACTION_SHARE, params == null ? new HashMap<String, Object>() : params.toMap());
    }

    /** The params of the last share() call, or null. */
    public ShareParams getLastShareParams() {
        return lastShareParams;
    }

    /** Forgets the authorization. */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    private void authorizeNow() {
        String userId = ShareSDK.standInUserId(getName());
        db.set(userId, userId, "standin-token-" + getName());
    }

    private void report(final int action, final HashMap<String, Object> res) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (action == ACTION_USER_INFOR) {
                    authorizeNow();
                }
                if (l != null) {
                    l.onComplete(Platform.this, action, res);
                }
            }
        });
    }
}
