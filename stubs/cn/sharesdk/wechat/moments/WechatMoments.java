// Stand-in for ShareSDK: cn.sharesdk.wechat.moments.WechatMoments.
// Plain replacement written from this app's callers; behaviour in cn.sharesdk.framework.Platform.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
