/*
 * Hands the view a list of activity beans.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BsActivityBean;

import java.util.ArrayList;

public interface IActiveListView extends IParentView  {
    void getListData(ArrayList<BsActivityBean> data);
}
