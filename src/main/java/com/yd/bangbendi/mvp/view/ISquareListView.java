/*
 * Receives square list data and hands out the current BaseAdapter and the pull-to-refresh
 * ScrollView wrapper, the same two getters ISquareAndForumView declares.
 */
package com.yd.bangbendi.mvp.view;

import android.widget.BaseAdapter;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.bean.GroupsListBean;

import java.util.ArrayList;

public interface ISquareListView extends IParentView
{
    void getSquareListData(ArrayList<GroupsListBean> groupsListBeans);
    BaseAdapter getCurrentFragmentAdapter();

    PullToRefreshBase<ScrollView> getPullToRefreshBase();
}
