/*
 * Integer codes that tell results apart. Any codes compared against each other must have different
 * values.
 */
package com.yd.bangbendi.constant;

public class RequestCode {
	/** 登录 */
	public static final int LOGIN = 100;
	/** 发布悬赏 */
	public static final int SET_OFFER_A_REWARD = 101;
	/** 发布悬赏广告位权限 */
	public static final int ADVERTISEMENT= 102;
	/** 发布类型 */
	public static final int PUBLISH_TYPE= 103;

	//选择城市
	public static final int SELECT_CITY = 1001;
    public static final int BSC_EDIT = 10;
}
