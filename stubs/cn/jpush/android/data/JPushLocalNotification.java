// Stand-in for the JPush (极光推送) client SDK: cn.jpush.android.data.JPushLocalNotification.
// Plain replacement written from this app's callers: the app only subclasses it
// (service.MyNotification) and calls none of its members.
package cn.jpush.android.data;

import java.io.Serializable;

/**
 * 本地通知 (stand-in, no members are used).
 */
public class JPushLocalNotification implements Serializable {
}
