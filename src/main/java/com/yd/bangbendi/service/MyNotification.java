/*
 * Subclasses JPush's local notification type without adding any members.
 */
package com.yd.bangbendi.service;

import cn.jpush.android.data.JPushLocalNotification;

public class MyNotification extends JPushLocalNotification {
}
