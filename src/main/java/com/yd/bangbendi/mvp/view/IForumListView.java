/*
 * Two list callbacks: the group categories, then the second-level entries under them, each going
 * to its own adapter.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.GroupsSecondLevel;

import java.util.ArrayList;

public interface IForumListView  extends IParentView{

    void setAdapter(ArrayList<GroupsCatBean> groupsCatBean);
    void setSecondLevelAdapter(ArrayList<GroupsSecondLevel> secondLevels);
}
