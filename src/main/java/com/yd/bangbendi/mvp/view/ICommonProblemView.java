/*
 * The view receives the common problem entries, typed as the nested NewslistBean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.CommonProblemBean;

import java.util.ArrayList;

public interface ICommonProblemView  extends IParentView{
    void setCommonProblem(ArrayList<CommonProblemBean.NewslistBean> data);
}
