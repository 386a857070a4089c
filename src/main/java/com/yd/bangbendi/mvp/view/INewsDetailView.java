/*
 * Callbacks for a news detail screen: the detail bean, a first comment list for the adapter, and
 * further comments to add.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.NewsCommentBean;
import com.yd.bangbendi.bean.NewsDetailBean;

import java.util.ArrayList;

public interface INewsDetailView extends IParentView{

    /**
     * noNetWork, showLoading and showError repeat IParentView signatures exactly, so one
     * implementation satisfies both interfaces.
     */
    void noNetWork();
    void setDeatilBean(NewsDetailBean deatilBean);
    void setNewsCommentDetailsAdapter(ArrayList<NewsCommentBean> newsCommentList);


    void addCommentContent(ArrayList<NewsCommentBean> newsCommentList);

    void showLoading();

    void showError(int code, String msg);

}
