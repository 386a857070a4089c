package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * 定义商家后台页面的Model
 *
 * 这是Model部分，负责向服务器请求数据的方法
 */
public interface IShopManagementBiz {
    /**
     * clazz is a raw Class; secret and action are strings.
     */
    void getShop(Context context, Class clazz, TokenBean tokenBean, String uuid, String secret, String action, INetWorkCallBack callBack);

}
