/*
 * Comments arrive as ReviewBean lists, through setAdapter for the first set and notifyAdapter
 * afterward.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ReviewBean;

import java.util.ArrayList;

public interface ICommentView extends IParentView{
    void setAdapter(ArrayList<ReviewBean> review);
    void notifyAdapter(ArrayList<ReviewBean> review);

}
