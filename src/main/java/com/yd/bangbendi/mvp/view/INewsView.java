/*
 * Two-way contract for a news list. Callbacks push lists, categories and error text into the view.
 * Getters read back the news list and token the view holds, and setTokenBean stores a token on it.
 * notifyDateChange asks the view to refresh after its held list changes.
 */
package com.yd.bangbendi.mvp.view;

import bean.NewsBean;

import com.yd.bangbendi.bean.NewsCatBean;
import com.yd.bangbendi.bean.TokenBean;

import java.util.ArrayList;

public interface INewsView  extends IParentView{

    void setAdapter(ArrayList<NewsBean.Newslist> mNewsLists);
    void setNewsList(ArrayList<NewsBean.Newslist> newsLists);
    void errorContent(String msg);
    void noNetWork();
    /**
     * Returns the list the view currently holds. Callers that change entries rely on
     * notifyDateChange to get them redrawn.
     */
    ArrayList<NewsBean.Newslist>  getNewsList();
    TokenBean  getTokenBean();
    void setTokenBean(TokenBean bean) ;
    void setNewsCatList(ArrayList<NewsCatBean> newsCatsBeans);

    void notifyDateChange();

}
