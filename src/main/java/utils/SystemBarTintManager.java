package utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态栏着色. With a translucent status (and navigation) bar the window draws under the system
 * bars; this puts a coloured view of the bar's size at the top (and bottom) of the decor view, so
 * the bars show the tint colour.
 */
public class SystemBarTintManager {

    private final Activity activity;
    private final ViewGroup decorView;
    private View statusBarTintView;
    private View navBarTintView;
    private boolean statusBarTintEnabled;
    private boolean navBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
        this.decorView = (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * 打开或关闭状态栏着色
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
        if (enabled && statusBarTintView == null) {
            statusBarTintView = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getInternalDimension("status_bar_height"));
            params.gravity = Gravity.TOP;
            statusBarTintView.setLayoutParams(params);
            decorView.addView(statusBarTintView);
        }
        if (statusBarTintView != null) {
            statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 打开或关闭导航栏着色. Only phones in portrait with a navigation bar get a tint view.
     */
    public void setNavigationBarTintEnabled(boolean enabled) {
        navBarTintEnabled = enabled;
        int height = getInternalDimension("navigation_bar_height");
        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (enabled && navBarTintView == null && height > 0 && portrait) {
            navBarTintView = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.gravity = Gravity.BOTTOM;
            navBarTintView.setLayoutParams(params);
            decorView.addView(navBarTintView);
        }
        if (navBarTintView != null) {
            navBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设定系统栏颜色: colours the enabled bars.
     */
    public void setTintColor(int color) {
        if (statusBarTintEnabled && statusBarTintView != null) {
            statusBarTintView.setBackgroundColor(color);
        }
        if (navBarTintEnabled && navBarTintView != null) {
            navBarTintView.setBackgroundColor(color);
        }
    }

    private int getInternalDimension(String name) {
        Context context = activity;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }
}
