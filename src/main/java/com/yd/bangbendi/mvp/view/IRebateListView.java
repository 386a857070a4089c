/*
 * Single callback that hands over the rebate list.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.RebateListBean;

import java.util.ArrayList;

public interface IRebateListView extends IParentView {

    void setDate(ArrayList<RebateListBean> mRebateListBean);
}
