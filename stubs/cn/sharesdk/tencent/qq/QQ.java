// Stand-in for ShareSDK: cn.sharesdk.tencent.qq.QQ.
// Plain replacement written from this app's callers; behaviour in cn.sharesdk.framework.Platform.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
