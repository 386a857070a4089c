/*
 * Contract for a touch gesture detector that consumes motion events, reports whether scaling is
 * underway, and notifies a listener.
 */
package com.yd.bangbendi.activity.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract boolean isScaling();

    public abstract void setOnGestureListener(OnGestureListener listener);
}
