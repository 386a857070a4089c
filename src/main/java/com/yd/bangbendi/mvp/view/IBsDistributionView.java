/*
 * Distribution goods arrive together with the OkhttpUtil.GetUrlMode of the request, so one
 * callback serves every load mode.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BsGoodsBean;

import java.util.ArrayList;

import utils.OkhttpUtil;

public interface IBsDistributionView extends IParentView {
    void setDistributionGood(ArrayList<BsGoodsBean> data, OkhttpUtil.GetUrlMode getUrlMode);
}
