package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * eventid is a String in getPhotoDate but pics is an int in setLifeDiyPhoto.
 */
public interface IMerchantAtlasBiz {
    void getPhotoDate(Context context, TokenBean tokenBean, String action,String eventid, OkhttpUtil.GetUrlMode postMode, INetWorkCallBack iNetWorkCallBack);
    /**
     * setLifeDiyPhoto identifies the shop through BusinessLoginBean.
     */
    void setLifeDiyPhoto(Context context,TokenBean tokenBean, BusinessLoginBean businessLoginBean, int pics, String action, String id_N, String upload, INetWorkCallBack iNetWorkCallBack);
}
