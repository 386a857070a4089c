/*
 * Delivers gold detail entries as a list.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GoldDetailBean;

import java.util.ArrayList;

public interface IGoldDetailView extends IParentView {
    void setDate(ArrayList<GoldDetailBean> data);
}
