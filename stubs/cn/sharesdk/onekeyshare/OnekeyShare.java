// Stand-in for ShareSDK's one-key-share UI: cn.sharesdk.onekeyshare.OnekeyShare.
// Plain replacement written from this app's callers. There is no share panel: show(context)
// counts as sharing the collected params on the chosen platform (setPlatform; Wechat.NAME by
// default) at once, so the callback set with setCallback hears onComplete(platform,
// Platform.ACTION_SHARE, params-map) once the main looper runs. The last OnekeyShare shown is
// kept (getLastShown) for tests.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 一键分享 (stand-in).
 */
public class OnekeyShare {

    private static OnekeyShare lastShown;

    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platformName = Wechat.NAME;
    private PlatformActionListener callback;
    private boolean ssoDisabled;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.setImagePath(imagePath);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setComment(String comment) {
        params.setComment(comment);
    }

    public void setSite(String site) {
        params.setSite(site);
    }

    public void setSiteUrl(String siteUrl) {
        params.setSiteUrl(siteUrl);
    }

    /** The platform to share on without a panel. */
    public void setPlatform(String platformName) {
        this.platformName = platformName;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public Platform.ShareParams getShareParams() {
        return params;
    }

    public void show(Context context) {
        lastShown = this;
        final Platform platform = ShareSDK.getPlatform(context, platformName);
        final PlatformActionListener l = callback;
        if (platform == null || l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(platform, Platform.ACTION_SHARE, params.toMap());
            }
        });
    }

    /** The last OnekeyShare whose show() ran, or null. */
    public static OnekeyShare getLastShown() {
        return lastShown;
    }
}
