/*
 * Receives a list of subordinate entries together with an OkhttpUtil.GetUrlMode value.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.SubordinateBean;

import java.util.List;

import utils.OkhttpUtil;

public interface ISubordinateView extends IParentView{
    void setData(List<SubordinateBean.ListBean> list, OkhttpUtil.GetUrlMode mode);
}
