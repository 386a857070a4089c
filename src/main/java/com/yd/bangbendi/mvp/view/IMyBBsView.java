/*
 * Callbacks for a user's forum page: the user bean, then replies and posts as two separate lists
 * for their adapters.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyBBsBean;
import com.yd.bangbendi.bean.MyBBsUserBean;

import java.util.ArrayList;

public interface IMyBBsView extends IParentView {

    void setUserDate(MyBBsUserBean mMyBBsUserBean);
    void setReplyAdapterDate(ArrayList<MyBBsBean.RELISTBean> mReplyList);
    void setPostAdapterDate(ArrayList<MyBBsBean.NEWLISTBean> mPostList);

}
