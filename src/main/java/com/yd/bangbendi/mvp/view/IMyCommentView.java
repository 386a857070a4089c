/*
 * Callbacks that deliver the user's comment list, plus a separate onError106 callback.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyCommentBean;

import java.util.ArrayList;

public interface IMyCommentView extends IParentView {
    void setDate(ArrayList<MyCommentBean> mMyCommentList);

    void onError106();
}
