/*
 * String keys for the chat code, inheriting the EaseUI constants so callers can reach both sets
 * through this one class.
 */
package com.yd.bangbendi.chat;

import com.hyphenate.easeui.EaseConstant;

/**
 * constant class, define some constant here
 */
public class Constant extends EaseConstant {
	//环信账号已不存在
	public static final String ACCOUNT_REMOVED = "account_removed";
	//环信账号已被登陆
	public static final String ACCOUNT_CONFLICT = "conflict";
	//环信账号被禁用
	public static final String ACCOUNT_FORBIDDEN = "user_forbidden";

	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";

	public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";

	public static final String CHAT_ROBOT = "item_robots";
	/**
	 * This is the name of a message attribute, not a list entry, even though it sits among the
	 * item_ keys.
	 */
	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

	public static final String GROUP_USERNAME = "item_groups";
	public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
	public static final String CHAT_ROOM = "item_chatroom";
}
