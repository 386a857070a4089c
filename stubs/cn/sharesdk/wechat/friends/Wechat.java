// Stand-in for ShareSDK: cn.sharesdk.wechat.friends.Wechat.
// Plain replacement written from this app's callers; behaviour in cn.sharesdk.framework.Platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
