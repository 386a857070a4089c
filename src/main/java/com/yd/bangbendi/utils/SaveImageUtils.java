/*
 * Downloads one image URL with OkHttp on AsyncTask's background thread and stores the bytes as a
 * new picture. It writes first through MediaStore into the shared images collection, and only if
 * that returns false into a Pictures folder in the app's storage, followed by a media-scanner
 * broadcast. doInBackground's Boolean reaches onPostExecute on the main thread, which shows a
 * success or failure toast. The caller builds one instance and calls execute() once, as AsyncTask
 * requires.
 */
package com.yd.bangbendi.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 保存网络图片到相册: downloads the image off the UI thread, stores it as a picture and tells the
 * user with a toast.
 */
public class SaveImageUtils extends AsyncTask<Void, Void, Boolean> {

    /**
     * The application context, so the running task holds no reference to the activity that started
     * it; it serves the resolver, the folders, the broadcast and the toast.
     */
    private final Context context;
    private final String imgUrl;

    public SaveImageUtils(Activity activity, String imgUrl) {
        this.context = activity.getApplicationContext();
        this.imgUrl = imgUrl;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // A null or empty URL fails without any network call, which leads to the failure toast.
        if (TextUtils.isEmpty(imgUrl)) {
            return false;
        }
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();
            // execute() blocks, which is fine here because this runs on the background thread.
            Response response = client.newCall(new Request.Builder().url(imgUrl).get().build()).execute();
            // A non-2xx status or a missing body counts as a failed download.
            if (!response.isSuccessful() || response.body() == null) {
                if (response.body() != null) {
                    response.close();
                }
                return false;
            }
            byte[] bytes = response.body().bytes();
            // An empty body is treated as failure, so no zero-byte picture is written.
            if (bytes.length == 0) {
                return false;
            }
            // The millisecond clock keeps successive names apart. With || the file fallback runs
            // only when the MediaStore write returns false.
            String name = "qrcode_" + System.currentTimeMillis() + ".jpg";
            return saveToMediaStore(name, bytes) || saveToFile(name, bytes);
        } catch (Exception e) {
            // Any exception from the URL, the network or reading the body ends in false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Into the shared Pictures collection through MediaStore.
     */
    private boolean saveToMediaStore(String name, byte[] bytes) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Android 10 (Q); on older versions the row is inserted
            // without a folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri means the resolver refused the row; returning false hands the save over
            // to saveToFile.
            if (uri == null) {
                return false;
            }
            OutputStream os = context.getContentResolver().openOutputStream(uri);
            if (os == null) {
                return false;
            }
            // finally closes the stream even when write throws; that exception is caught below and
            // gives false.
            try {
                os.write(bytes);
            } finally {
                os.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fallback: the app's own Pictures folder, announced to the media scanner.
     */
    private boolean saveToFile(String name, byte[] bytes) {
        try {
            // getExternalFilesDir can return null when external storage is unavailable; the
            // internal files folder "pictures" is used then.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "pictures");
            }
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File file = new File(dir, name);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(bytes);
            } finally {
                fos.close();
            }
            // The broadcast asks the media scanner to index the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        // The null check guards the unboxing of saved.
        Toast.makeText(context, saved != null && saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
    }
}
