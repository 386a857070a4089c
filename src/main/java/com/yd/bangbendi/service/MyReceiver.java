/*
 * Receives JPush broadcasts and acts on three of them. A registration id is only logged. A custom
 * message that has text is shown both as a toast and as a notification. Opening a notification
 * launches the app through its launcher intent, or through LoadingActivity when the package
 * manager gives none. Each notification takes the next id from a static counter, so earlier ones
 * stay in the notification shade.
 */
package com.yd.bangbendi.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.LoadingActivity;

import utils.LogUtil;

/**
 * 极光推送的接收者。自定义消息(如商家收款到账)弹出提示并发到通知栏; 点开推送通知时打开应用。
 * 动作和附加字段名是极光 SDK 广播里的名字。
 */
public class MyReceiver extends BroadcastReceiver {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /**
     * One channel id is used both for the channel created here and for every notification built in
     * showNotification.
     */
    private static final String CHANNEL_ID = "push_message";
    /**
     * 每条消息用不同的通知 id, 新消息不覆盖旧的
     */
    private static int notifyId = 100;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        if (action == null) {
            return;
        }
        if (ACTION_REGISTRATION_ID.equals(action)) {
            // The extras bundle may be null, so each read is guarded and logs null in that case.
            LogUtil.e("jpush registration id=" + (bundle != null ? bundle.getString(EXTRA_REGISTRATION_ID) : null), getClass());
        } else if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            String title = bundle != null ? bundle.getString(EXTRA_TITLE) : null;
            String message = bundle != null ? bundle.getString(EXTRA_MESSAGE) : null;
            LogUtil.e("jpush message title=" + title + " message=" + message
                    + " extra=" + (bundle != null ? bundle.getString(EXTRA_EXTRA) : null), getClass());
            // A message with no text is logged but is neither toasted nor posted.
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // A missing title falls back to the app name, so the notification still gets a title
            // line.
            if (TextUtils.isEmpty(title)) {
                title = context.getString(R.string.app_name);
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            showNotification(context, title, message);
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            // Opening a notification does not route by its content; it just brings the app
            // forward.
            Intent open = openAppIntent(context);
            // Starting an activity from a receiver's context needs a new task; openAppIntent sets
            // this flag too.
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
        }
    }

    private void showNotification(Context context, String title, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification manager no notification is posted; the toast has already been
        // shown by then.
        if (manager == null) {
            return;
        }
        // Notification channels exist from API 26, and creating one again with an existing id is
        // accepted by the system, so this runs for every message.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 and the same launch intent each time make all these notifications share
        // one PendingIntent, updated rather than duplicated. FLAG_IMMUTABLE exists from API 23.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openAppIntent(context), flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent);
        // Post-increment means the first message uses id 100 and the next uses 101. The counter is
        // static, so it starts again at 100 in a new process.
        manager.notify(notifyId++, builder.build());
    }

    /**
     * 打开应用: 用桌面入口, 取不到时用启动页
     */
    private Intent openAppIntent(Context context) {
        // Returns the app's entry activity, or null when the package declares none.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(context, LoadingActivity.class);
        }
        // CLEAR_TOP drops activities above the target when the target is already in the task;
        // NEW_TASK lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
