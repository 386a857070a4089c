package com.yd.bangbendi.intInterface;

import java.util.Map;

/**
 * Selection state arrives as boolean flags plus a map from Integer keys to Boolean values.
 */
public interface IDeleteShopsCar {

    /**
     * @param parentPos      商家在购物车列表中的位置
     * @param parentIsChoose 商家是否选中
     * @param itemPos        商品在商家中的位置, -1 表示没有
     */
    void getChooseShops(int parentPos, boolean parentIsChoose, boolean itemIsChoose, int itemPos,
                        Map<Integer,Boolean> isSelected);
}
