/*
 * Receives article and income beans, each through its own set method and add method.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ArticleBean;
import com.yd.bangbendi.bean.IncomeBean;

public interface WeMediaArticleView extends IParentView
{
    void setArticle(ArticleBean bean);
    void setIncome(IncomeBean bean);
    void addArticle(ArticleBean bean);
    void addIncome(IncomeBean bean);
}
