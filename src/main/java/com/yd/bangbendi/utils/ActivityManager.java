package com.yd.bangbendi.utils;

import android.app.Activity;
import android.content.Intent;

import com.yd.bangbendi.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的activity: the base activities add themselves in onCreate and leave in onDestroy.
 */
public class ActivityManager {

    /**
     * Live activities, oldest first.
     */
    public static List<Activity> activityManager = new ArrayList<>();

    public static List<Activity> FactoryActivityManager() {
        return activityManager;
    }

    public static void add(Activity activity) {
        if (activity != null && !activityManager.contains(activity)) {
            activityManager.add(activity);
        }
    }

    /**
     * The most recently added activity still held, or null.
     */
    public static Activity getLastActivity() {
        return activityManager.isEmpty() ? null : activityManager.get(activityManager.size() - 1);
    }

    /**
     * Removes the activity and finishes it if it is not finishing yet. null is ignored.
     */
    public static void finish(Activity activity) {
        if (activity == null) {
            return;
        }
        activityManager.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Sets the result on the activity, then finishes it. null is ignored.
     */
    public static void finishSetResult(Activity activity, int resultCode, Intent data) {
        if (activity == null) {
            return;
        }
        if (data == null) {
            activity.setResult(resultCode);
        } else {
            activity.setResult(resultCode, data);
        }
        finish(activity);
    }

    /**
     * Finishes every held activity; with containMain false the MainActivity instances stay open
     * (and stay in the list).
     */
    public static void finishAllContainMain(boolean containMain) {
        List<Activity> copy = new ArrayList<>(activityManager);
        for (Activity activity : copy) {
            if (!containMain && activity instanceof MainActivity) {
                continue;
            }
            finish(activity);
        }
    }
}
