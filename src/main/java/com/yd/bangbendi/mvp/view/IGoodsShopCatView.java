/*
 * The goods screen receives its goods and the shop's categories as two lists.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;

import java.util.ArrayList;

public interface IGoodsShopCatView extends IParentView {
    void setGoodsDate(ArrayList<BsGoodsBean> data);
    void setShopCatDate(ArrayList<BusinessDetailShopCat> data);
}
