/*
 * Callbacks that deliver distribution data as two separate lists, PROFXBean for the shop side and
 * COMFXBean for the business side.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MerchantFenxiaoBean;

import java.util.ArrayList;

public interface IMerchantFenXiaoView extends IParentView {
    void setShop(ArrayList<MerchantFenxiaoBean.PROFXBean> shopFenxiao);
    void setBusiness(ArrayList<MerchantFenxiaoBean.COMFXBean> business);
}
