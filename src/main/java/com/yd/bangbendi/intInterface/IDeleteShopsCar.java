package com.yd.bangbendi.intInterface;

import java.util.Map;

/**
 * Selection state arrives as boolean flags plus a map from Integer keys to Boolean values.
 */
public interface IDeleteShopsCar {

    /**
     * @param type                 1创建　0 编辑
     * @param checkAll             是否是全选操作
     * @param selectCarShopsNumber 选择的商品种类
     */
    void getChooseShops(int type, boolean checkAll, boolean reverse, int selectCarShopsNumber,
                        Map<Integer,Boolean> integerBooleanMap);
}
