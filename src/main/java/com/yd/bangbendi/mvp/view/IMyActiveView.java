/*
 * Callbacks that deliver the user's activity list, plus a separate onError106 callback.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyActiveBean;

import java.util.ArrayList;

public interface IMyActiveView extends IParentView {
    void setDate(ArrayList<MyActiveBean> mMyActiveList);

    void onError106();
}
