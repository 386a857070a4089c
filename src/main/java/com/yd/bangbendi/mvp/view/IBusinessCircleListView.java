/*
 * The view takes a list of business circle beans.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessCicleListBean;

import java.util.ArrayList;

public interface IBusinessCircleListView extends IParentView {
    void getListData(ArrayList<BusinessCicleListBean> data);
}
