package com.yd.bangbendi.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 抖动动画: the small endless wiggle of items in edit mode.
 */
public class ShakeAnimation {

    private View view;

    /**
     * Starts rocking the view by ±2 degrees around its centre, until removeAnimation.
     */
    public void shakeAnimation(View view) {
        removeAnimation();
        this.view = view;
        if (view == null) {
            return;
        }
        RotateAnimation rotate = new RotateAnimation(-2f, 2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(100);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    /**
     * Stops the wiggle started by this instance, if any.
     */
    public void removeAnimation() {
        if (view != null) {
            view.clearAnimation();
            view = null;
        }
    }
}
