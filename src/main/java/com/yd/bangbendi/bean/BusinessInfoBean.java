/*
 * Holds a shop name, a password string and a boolean flag as a Serializable object, with plain
 * get/set pairs and no checks on any value.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class BusinessInfoBean implements Serializable {

    //店铺名称
    private String shopName;
    //店铺密码
    private String shopPassord;
    /**
     * Defaults to false until setIsPassrod is called; nothing here links it to whether shopPassord
     * is set.
     */
    private boolean isPassord;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPassord() {
        return shopPassord;
    }

    public void setShopPassord(String shopPassord) {
        this.shopPassord = shopPassord;
    }

    public boolean getIsPassrod() {
        return isPassord;
    }

    public void setIsPassrod(boolean isPassord) {
        this.isPassord = isPassord;
    }
}
