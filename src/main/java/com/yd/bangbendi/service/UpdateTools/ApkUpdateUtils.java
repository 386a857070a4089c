/*
 * Downloads an update package through the system DownloadManager and opens the installer when the
 * download finishes. The id and URL of the last download are kept in shared preferences. A later
 * call for the same URL therefore either waits on the running download or installs the finished
 * file instead of starting again. One static receiver on the application context listens for the
 * completion broadcast and unregisters itself when the tracked download ends. Any other earlier
 * download entry is removed before a new one is queued.
 */
package com.yd.bangbendi.service.UpdateTools;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import utils.LogUtil;
import utils.MySharedData;

/**
 * 新版本安装包下载: 交给系统 DownloadManager 下载(通知栏显示进度), 下载完成后打开安装界面。
 * 同一地址正在下载时不重复下载; 已下载完成的直接安装。
 */
public class ApkUpdateUtils {

    /**
     * Preference keys for the tracked download; the id is stored as a string and parsed back by
     * getLastDownloadId.
     */
    private static final String KEY_DOWNLOAD_ID = "apk_download_id";
    private static final String KEY_DOWNLOAD_URL = "apk_download_url";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    /**
     * 只注册一次的下载完成监听
     */
    private static BroadcastReceiver completeReceiver;

    /**
     * @param url   安装包地址
     * @param title 通知栏标题(应用名)
     */
    public static void download(Context context, String url, String title) {
        // The application context is used for the receiver and the stored values, so they do not
        // depend on the calling activity.
        Context app = context.getApplicationContext();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // With no download service or no URL, nothing is done and the stored state is left as it
        // is.
        if (dm == null || TextUtils.isEmpty(url)) {
            return;
        }
        long lastId = getLastDownloadId(app);
        // Reuse applies only when an id is stored and that id was queued for this exact URL; a
        // different URL goes straight to removing the old entry.
        if (lastId != -1L && url.equals(MySharedData.sharedata_ReadString(app, KEY_DOWNLOAD_URL))) {
            // getStatus returns -1 for an id the manager no longer knows; -1 matches neither case
            // below, so a fresh download starts.
            int status = getStatus(dm, lastId);
            if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PENDING
                    || status == DownloadManager.STATUS_PAUSED) {
                // 已在下载, 等它完成
                registerComplete(app);
                return;
            }
            // A successful entry whose file is gone (a null Uri) falls through and is downloaded
            // again.
            if (status == DownloadManager.STATUS_SUCCESSFUL && dm.getUriForDownloadedFile(lastId) != null) {
                install(app, lastId);
                return;
            }
        }
        // The old entry is removed whether it failed, lost its file or belonged to another URL, so
        // only one download is tracked.
        if (lastId != -1L) {
            dm.remove(lastId);
        }
        start(app, dm, url, title);
    }

    private static void start(Context app, DownloadManager dm, String url, String title) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription("正在下载新版本");
        request.setMimeType(APK_MIME);
        // The notification shows progress while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Each file gets a timestamped name in the app's external Downloads folder, e.g.
        // update_<millis>.apk, so it never reuses an older file's name.
        request.setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "update_" + System.currentTimeMillis() + ".apk");
        long id = dm.enqueue(request);
        // The id and URL are saved before the receiver is registered, because the receiver matches
        // a finished id against the stored one.
        MySharedData.sharedata_WriteString(app, KEY_DOWNLOAD_ID, String.valueOf(id));
        MySharedData.sharedata_WriteString(app, KEY_DOWNLOAD_URL, url);
        LogUtil.e("apk download id=" + id + " url=" + url, ApkUpdateUtils.class);
        registerComplete(app);
    }

    /**
     * -1 means no tracked download; it is returned when nothing is stored or the stored text is
     * not a number.
     */
    private static long getLastDownloadId(Context app) {
        String id = MySharedData.sharedata_ReadString(app, KEY_DOWNLOAD_ID);
        try {
            return TextUtils.isEmpty(id) ? -1L : Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /**
     * 下载任务的状态, 查不到时返回 -1
     */
    private static int getStatus(DownloadManager dm, long id) {
        Cursor cursor = null;
        try {
            // Filtering by id yields at most one row; the finally block closes the cursor on every
            // path, including the early return.
            cursor = dm.query(new DownloadManager.Query().setFilterById(id));
            if (cursor != null && cursor.moveToFirst()) {
                // The value is one of DownloadManager's STATUS_ constants, e.g. STATUS_SUCCESSFUL.
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } catch (Exception e) {
            // A failed query is logged and then treated like an unknown id.
            LogUtil.e("apk download status: " + e.getMessage(), ApkUpdateUtils.class);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * Synchronized together with unregisterComplete, so two calls cannot both see null and
     * register two receivers.
     */
    private static synchronized void registerComplete(Context app) {
        // An already registered receiver also covers a newly queued id, because it reads the
        // stored id only when the broadcast arrives.
        if (completeReceiver != null) {
            return;
        }
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                Context app = context.getApplicationContext();
                // Completion broadcasts for other or older downloads are ignored, and the receiver
                // stays registered.
                if (id == -1L || id != getLastDownloadId(app)) {
                    return;
                }
                // The receiver unregisters before the status check, so a failed download also ends
                // the listening; the next download call registers again.
                unregisterComplete(app);
                DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
                // A download that ended in failure is not installed, and the next download call
                // removes its entry and queues a new one.
                if (dm != null && getStatus(dm, id) == DownloadManager.STATUS_SUCCESSFUL) {
                    install(app, id);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // 下载完成的广播来自系统下载程序, Android 13 起动态注册要声明可接收外部广播
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(completeReceiver, filter);
        }
    }

    private static synchronized void unregisterComplete(Context app) {
        if (completeReceiver != null) {
            try {
                // An IllegalArgumentException here means the receiver was not registered; it is
                // caught and ignored.
                app.unregisterReceiver(completeReceiver);
            } catch (IllegalArgumentException e) {
                // 已注销
            }
            // Cleared so that the next registerComplete call builds and registers a new receiver.
            completeReceiver = null;
        }
    }

    /**
     * 打开系统安装界面
     */
    private static void install(Context app, long id) {
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The content Uri from DownloadManager lets the installer read the file without a file
        // path.
        Uri uri = dm != null ? dm.getUriForDownloadedFile(id) : null;
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME);
        // NEW_TASK is needed because app is the application context; GRANT_READ_URI_PERMISSION
        // lets the installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // If no app handles the package type, the error is logged and the downloaded file
            // stays for the next call to install.
            app.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("no installer: " + e.getMessage(), ApkUpdateUtils.class);
        }
    }
}
