/*
 * Callbacks that deliver two independent lists, one of recommended goods and one of shop group
 * info.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.RecommendGoodsBean;
import com.yd.bangbendi.bean.ShopGroupInfoBean;

import java.util.ArrayList;

public interface IJoinSucessView extends IParentView{

    void getRecommendGoodsData(ArrayList<RecommendGoodsBean> beans);
    void getShopGroupInfoData(ArrayList<ShopGroupInfoBean> beans);
}
