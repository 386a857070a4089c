package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.IndexViewPageBean;

import java.util.ArrayList;

/**
 * Receives the home ad pager's data. Does not extend IParentView.
 */
public interface IFragmentOneView  {
    void initDatas(ArrayList<IndexViewPageBean> indexViewPageBeans);
}
