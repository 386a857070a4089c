package com.hyphenate.easeui.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请. The activity forwards its onRequestPermissionsResult here; the answer reaches
 * the listener as isCheckedOK (all granted) or isCheckError (any refused).
 */
public class MyRequestPermission {

    public static final int REQUEST_CODE = 0x3A1;

    public interface OnCheckedRequestPermissionListener {
        /** every permission asked for is granted */
        void isCheckedOK();

        /** at least one was refused */
        void isCheckError();
    }

    private final Activity activity;
    private OnCheckedRequestPermissionListener listener;

    protected MyRequestPermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * A helper for this activity.
     */
    public static MyRequestPermission getInstance(Activity activity) {
        return new MyRequestPermission(activity);
    }

    public void setOnCheckedRequestPermissionListener(OnCheckedRequestPermissionListener listener) {
        this.listener = listener;
    }

    /**
     * True when all the permissions are already granted. Otherwise the missing ones are requested
     * from the user and false is returned; the answer comes later through the listener.
     */
    public boolean isCheckPermission(String[] permissions) {
        if (activity == null || permissions == null || permissions.length == 0) {
            return true;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_CODE);
        return false;
    }

    /**
     * Call from the activity's onRequestPermissionsResult. Results of other requests are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            listener.isCheckedOK();
        } else {
            listener.isCheckError();
        }
    }
}
