/*
 * A forum screen gets group categories and group list entries. noMoreDate lets it signal that
 * paging has run out.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.GroupsListBean;

import java.util.ArrayList;

public interface IForumView extends IParentView {

    void setGroupCatAdapter(ArrayList<GroupsCatBean> groupsCatBean);

    void setGroupListAdapter(ArrayList<GroupsListBean> groupsListBeen);

    void noMoreDate();
}
