package utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.yd.bangbendi.application.MyApplication;

/**
 * 圆角背景与尺寸换算
 */
public class SeclectorAndCornerUtils {

    /**
     * Application context for toasts shown from places that hold none; set from MyApplication
     * when the class is first used and refreshed by dp2px.
     */
    public static Context mContext = MyApplication.getContext();

    /**
     * A rectangle with rounded corners.
     *
     * @param radius      corner radius in pixels
     * @param fillColor   fill colour
     * @param strokeWidth border width in pixels, 0 for none
     * @param strokeColor border colour
     */
    public static GradientDrawable getDrawable(int radius, int fillColor, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(fillColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * dp to pixels, rounded.
     */
    public static int dp2px(Context context, float dpValue) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
