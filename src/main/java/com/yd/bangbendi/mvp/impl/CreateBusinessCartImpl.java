/*
 * Sends business-card requests to the mingpian_post1707 endpoint. deleteImg issues an
 * action=DEL_PHONE request keyed by phone_id, and commitBC issues an action=ADD request carrying
 * the fields of a BusinessCardBean. Both read appid and token from the shared
 * ConstansYdt.tokenBean, so that must be populated before either method runs. Both pass the built
 * URL to OkhttpUtil with the application context and deliver results only through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import bean.StatusBean;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.BusinessCardBean;
import com.yd.bangbendi.bean.CreateBusinessCartSuccessBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ICreateBusinessCartBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CreateBusinessCartImpl implements ICreateBusinessCartBiz {
    @Override
    public void deleteImg(int id, INetWorkCallBack iNetWorkCallBack) {
        // The id is an int, so it is appended as its decimal text with no encoding, and the reply
        // is typed as StatusBean.
        String url = "http://api.shopapp.example/mingpian_post1707.json?action=DEL_PHONE&appid=" + ConstansYdt.tokenBean.getAppid()
                + "&token=" + ConstansYdt.tokenBean.getToken()+
                "&phone_id="+id;
        OkhttpUtil.getClass(MyApplication.getContext(), url, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                iNetWorkCallBack);
    }

    @Override
    public void commitBC(String userId, BusinessCardBean businessCardBean, INetWorkCallBack iNetWorkCallBack) {
        // Text fields go through enc, while userid, imgurl and imgg are appended as given and
        // address is always sent empty.
        String url="http://api.shopapp.example/mingpian_post1707.json?action=ADD&appid=" + ConstansYdt.tokenBean.getAppid()
                + "&token=" + ConstansYdt.tokenBean.getToken()+
                "&userid="+userId+
                "&cname="+enc(businessCardBean.getCname())+
                "&imgurl="+businessCardBean.getImgurl()+
                "&address="+""+
                "&truename="+enc(businessCardBean.getTruename())+
                "&zhiwei="+enc(businessCardBean.getZhiwei())+
                "&phone="+enc(businessCardBean.getPhone())+
                "&prove="+enc(businessCardBean.getCname())+
                "&email="+enc(businessCardBean.getEmail())+
                "&contents="+enc(businessCardBean.getContents())+
                "&imgg="+businessCardBean.getImgg();
        OkhttpUtil.getArrayClass(MyApplication.getContext(), url, CreateBusinessCartSuccessBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                iNetWorkCallBack);
    }

    /**
     * String.valueOf turns a null field into the text "null" before encoding, so a missing value
     * is sent as that word rather than throwing.
     */
    private static String enc(Object value) {
        return CodeUtil.encode(String.valueOf(value));
    }
}
