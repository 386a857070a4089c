/*
 * Item-click callback passing the clicked View and its int position.
 */
package com.yd.bangbendi.intInterface;

import android.view.View;

/**
 * <p> item回调函数
 * </p>
 */
public interface OnItemClickListener {
    public void OnItemClick(View v, int position);
}
