/*
 * Fetches data from caller-supplied URLs and also provides a view helper. getAppGet and
 * getVisionCode request single beans through OkhttpUtil.getClass, and getPartGet requests a list
 * through getArrayClass. All three pass null, false and null as the extra arguments and use NORMAL
 * mode. setFocus walks three view sets and sets each view's enabled state by its id.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yd.bangbendi.bean.AppGetBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.VisionCodeBean;
import com.yd.bangbendi.mvp.biz.IMainActBiz;

import java.util.Set;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MainActImpl implements IMainActBiz {

    @Override
    public void getAppGet(Context context, String url, INetWorkCallBack callBack) {
        // Unlike the token-based calls in this package, the appid argument here is null.
        OkhttpUtil.getClass(context, url, null, AppGetBean.class, false, null, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getPartGet(Context context, String url, INetWorkCallBack callBack) {
        OkhttpUtil.getArrayClass(context, url, null, PartGetBean.class, false, null, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    /**
     * 设置tab焦点
     */
    @Override
    public void setFocus(Set<ViewGroup> setVp, Set<ImageView> setIIV, Set<TextView> setItemView, int setGroupId, int imgId, int tvId) {
        // Each set is matched against its own id: a view whose id equals the given one is
        // disabled, and every other view is enabled. For example, with groups 1, 2 and 3 and
        // setGroupId 2, group 2 ends disabled while 1 and 3 are enabled. An id that matches
        // nothing leaves the whole set enabled.
        for (ViewGroup t : setVp) {
            if (t.getId() == setGroupId) {
                t.setEnabled(false);
            } else {
                t.setEnabled(true);
            }
        }
        // The image id is matched on its own, so the caller has to pass the group, image and text
        // ids of the same tab for the three sets to line up.
        for (ImageView t : setIIV) {
            if (t.getId() == imgId) {
                t.setEnabled(false);
            } else {
                t.setEnabled(true);
            }
        }
        for (TextView t : setItemView) {
            if (t.getId() == tvId) {
                t.setEnabled(false);
            } else {
                t.setEnabled(true);
            }
        }

    }

    @Override
    public void getVisionCode(Context context, String url, INetWorkCallBack callBack) {
        OkhttpUtil.getClass(context, url, null, VisionCodeBean.class, false, null, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
