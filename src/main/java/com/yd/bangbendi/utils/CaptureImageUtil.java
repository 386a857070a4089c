package com.yd.bangbendi.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

/**
 * 拍照 / 相册选图. The picture comes back to the activity's onActivityResult with
 * GET_IMAGE_BY_CAMERA (the photo is at imageUriFromCamera) or GET_IMAGE_FROM_PHONE (the picked
 * image is the result Intent's data); ParentActivity uploads it from there.
 */
public class CaptureImageUtil {

    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;

    /**
     * Where the camera writes the last photo asked for.
     */
    public static Uri imageUriFromCamera;

    /**
     * Asks "拍照" or "从相册选择".
     */
    public static void showImagePickDialog(Activity activity) {
        showImagePickDialog(activity, null);
    }

    /**
     * Same, and cancelListener hears 取消 or the dialog being dismissed with back / a touch
     * outside (which == DialogInterface.BUTTON_NEGATIVE then).
     */
    public static void showImagePickDialog(final Activity activity, final DialogInterface.OnClickListener cancelListener) {
        String[] items = new String[]{"拍照", "从相册选择"};
        new AlertDialog.Builder(activity)
                .setTitle("选择图片")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            openCameraImage(activity);
                        } else {
                            openLocalImage(activity);
                        }
                    }
                })
                .setNegativeButton("取消", cancelListener)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (cancelListener != null) {
                            cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                })
                .show();
    }

    /**
     * 打开相机. The photo goes to a new MediaStore entry (or, when the media store gives none, a
     * file in the app's cache folder).
     */
    public static void openCameraImage(Activity activity) {
        imageUriFromCamera = createImageUri(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(activity, intent, GET_IMAGE_BY_CAMERA);
    }

    /**
     * 打开相册
     */
    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(activity, intent, GET_IMAGE_FROM_PHONE);
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static Uri createImageUri(Activity activity) {
        String name = "img_" + System.currentTimeMillis() + ".jpg";
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                return uri;
            }
        } catch (Exception e) {
            // no media store: use a private file below
        }
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        return Uri.fromFile(new File(dir, name));
    }
}
