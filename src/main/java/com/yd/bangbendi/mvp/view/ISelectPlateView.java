/*
 * Has a single callback that accepts a list of SquareAndForumCatBean categories.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.SquareAndForumCatBean;

import java.util.ArrayList;

//新增板块
public interface ISelectPlateView extends IParentView
{
    void setGroupCateDate(ArrayList<SquareAndForumCatBean> squareAndForumCatBeens);

}
