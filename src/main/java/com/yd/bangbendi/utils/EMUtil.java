/*
 * Posts a system notification for the newest chat message in a list, and tapping it opens the
 * group activity on the conversation list fragment. A lazily created shared instance carries no
 * state of its own.
 */
package com.yd.bangbendi.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.chat.ConversationListFragment;

import java.util.List;

public class EMUtil {
	private static EMUtil em;

	public static EMUtil getInstance() {
		if (em == null) {
			em = new EMUtil();
		}
		return em;
	}
	public void refresh(Context context, List<EMMessage> allMessages) {
		Intent intent;
		PendingIntent pendingIntent;
		NotificationManager manager;
		Notification notification;

		String message = null;
		String userName = null;

		// Only the last message in the list is shown. Its body text loses every double quote and
		// the txt: marker, so a body printing as txt:"hi" becomes hi. With an empty list, title
		// and text stay null but the notification is still posted.
		if (allMessages.size() > 0) {
			message = allMessages.get(allMessages.size() - 1).getBody()
					.toString().replaceAll("\"", "").replace("txt:", "");
			userName = allMessages.get(allMessages.size() - 1).getUserName()
					.toString();
			Log.e("WFQWFQ", message + userName);
		}

		intent = new Intent(context, GroupFragmentActivity.class);
		intent.putExtra("fg_name", ConversationListFragment.class.getName());
		pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		// 1、创建一个通知
		manager = (NotificationManager) context
				.getSystemService(context.NOTIFICATION_SERVICE);
		// The fixed notification id 2 passed to notify below means each call replaces the previous
		// notification instead of adding another.
		notification = new NotificationCompat.Builder(context)//
				.setContentTitle(userName)//
				.setContentText(message)//
				.setWhen(System.currentTimeMillis())//
				.setSmallIcon(R.drawable.ic_launcher)//
				.setLargeIcon(
						BitmapFactory.decodeResource(context.getResources(),
								R.drawable.ic_launcher))// 设置大图标
				.setAutoCancel(true)// 点击后自动取消
				.setDefaults(Notification.DEFAULT_ALL)// 通知同时提示声音、震动
				.setContentIntent(pendingIntent).build();

		// 2、发送通知
		manager.notify(2, notification);
	}
}
