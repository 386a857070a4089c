/*
 * Declares one view helper plus three url-based fetches whose results arrive only through
 * INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Set;

import utils.INetWorkCallBack;

public interface IMainActBiz {
    /**
     * Takes three sets of views and three int ids, and has no Context or callback, unlike the
     * other methods.
     */
    void setFocus(Set<ViewGroup> tags, Set<ImageView> lineTags, Set<TextView> textTag, int setGroupId, int imgId, int tvId);

    void getVisionCode(Context context, String url, INetWorkCallBack iNetWorkCallBack);

    void getPartGet(Context context, String url, INetWorkCallBack iNetWorkCallBack);

    void getAppGet(Context context, String url, INetWorkCallBack iNetWorkCallBack);
}
