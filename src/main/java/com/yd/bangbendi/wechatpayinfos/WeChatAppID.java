/*
 * Holds the WeChat open-platform app id as a static, app-wide mutable string.
 */
package com.yd.bangbendi.wechatpayinfos;

/**
 * 正式用的微信开发平台的APPID
 */

public class WeChatAppID {
	
	public static String appid = "YOUR_WECHAT_APP_ID";
}
