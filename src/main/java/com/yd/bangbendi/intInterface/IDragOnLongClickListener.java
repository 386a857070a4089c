/*
 * Callback receiving a long-pressed View together with its int position.
 */
package com.yd.bangbendi.intInterface;

import android.view.View;

public interface IDragOnLongClickListener {
    public void dragOnLongClick(View v, int position);
}
