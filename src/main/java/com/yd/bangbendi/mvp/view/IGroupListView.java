/*
 * Callbacks for a group list screen. Three separate methods take GroupsListBean lists, one takes
 * GroupsIndexBean items and one takes a single GropusIsSubscribleBean. Which list method is called
 * is the only thing that tells the receiver which kind of update it is getting.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GropusIsSubscribleBean;
import com.yd.bangbendi.bean.GroupsIndexBean;
import com.yd.bangbendi.bean.GroupsListBean;

import java.util.ArrayList;

public interface IGroupListView extends IParentView {

    void getDatas(ArrayList<GroupsListBean> list);

    void loadMoreDatas(ArrayList<GroupsListBean> list);

    void getListDatas(ArrayList<GroupsListBean> list);

    void getLivies(ArrayList<GroupsIndexBean> list);

    void getTopInfoData(GropusIsSubscribleBean bean);


}
