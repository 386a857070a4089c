/*
 * Delivers one grab-order detail bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GrabOrderDetailBean;

public interface IGrabOrderDetailView extends IParentView  {

    void getData(GrabOrderDetailBean datas);
}
