package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * postExtInfo takes its price, name and id Strings in groups. All are Strings, so a misplaced
 * argument still compiles.
 */
public interface ILifeExtinfoBiz {
    <T>void postExtInfo(Context context, INetWorkCallBack iNetWorkCallBack, OkhttpUtil.GetUrlMode urlMode,TokenBean tokenBean, String hotelPrice,String hotelName,String hotelId ,String foodPrice,String foodName, String dishId, String dishPrice, String dishName);
}
