/*
 * Callbacks that deliver a group's detail bean, or an integer state with a message.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GroupsDetailBean;

public interface IGroupDetailView extends IParentView {

    void getDetailContent(GroupsDetailBean detailBean);
    void onResult(int state, String msg);

}
