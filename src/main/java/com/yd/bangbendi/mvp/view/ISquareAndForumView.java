/*
 * Receives top categories and list data, and lets a caller read the current fragment's BaseAdapter
 * and a pull-to-refresh ScrollView wrapper.
 */
package com.yd.bangbendi.mvp.view;

import android.widget.BaseAdapter;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.SquareAndForumCatBean;

import java.util.ArrayList;

public interface ISquareAndForumView extends IParentView
{
    void getTopCatData(ArrayList<SquareAndForumCatBean> squareAndForumCatBeans);

    void getLIstData(ArrayList<GroupsListBean> groupsListBeans);

    BaseAdapter getCurrentFragmentAdapter();

    PullToRefreshBase<ScrollView> getPullToRefreshBase();
}
