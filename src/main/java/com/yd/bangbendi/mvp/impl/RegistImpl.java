/*
 * Builds the registration and "life join" request URLs and hands each one to OkhttpUtil.getClass
 * in NORMAL mode. Each method fixes the bean class the reply is parsed into. The phone and code
 * check uses RegistPhoneBean and RegistVcodeBean, and the final submit uses RegistPostBean or
 * ResultStateBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.bean.RegistPostBean;
import com.yd.bangbendi.bean.RegistVcodeBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.biz.IRegistBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RegistImpl implements IRegistBiz {
    @Override
    public void regPhone(Context context, TokenBean tokenBean, UserBean userBean, String phone, String code, INetWorkCallBack callBack) {
        // No value here is URL-encoded, so phone is sent exactly as given.
        String url= "http://api.cityhub.example/reg_phone.json?appid="+ tokenBean.getAppid()+"&token="+ tokenBean.getToken()+"&phone="+phone;
        // uid and ukey are added only when a user bean is given. A null userBean sends just appid,
        // token and phone.
        if(userBean!=null){
            url=url+"&uid="+userBean.getUid()+"&ukey="+userBean.getUkey();
        }if(code!=null&&(!code.isEmpty())){
        url=url+"&vcode="+code;
    }
        OkhttpUtil.getClass(context,url, RegistPhoneBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void regVcode(Context context, TokenBean tokenBean, String phone, String code, INetWorkCallBack callBack) {
        String url= "http://api.cityhub.example/reg_vcode.json?appid="+ tokenBean.getAppid()+"&token="+ tokenBean.getToken()+"&phone="+phone+"&vcode="+code;
        OkhttpUtil.getClass(context,url, RegistVcodeBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void regPost(Context context, TokenBean tokenBean, String phone, String passWord, INetWorkCallBack callBack) {
        // The password goes through CodeUtil.encode before it is appended, unlike the other
        // fields.
        String url= "http://api.cityhub.example/reg_post.json?appid="+ tokenBean.getAppid()+"&token="+ tokenBean.getToken()+"&phone="+phone+"&password="+CodeUtil.encode(passWord);
        OkhttpUtil.getClass(context,url, RegistPostBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void lifeJoinInfo(Context context, TokenBean tokenBean, String phone, INetWorkCallBack callBack) {
        // code is always sent empty, and action is fixed to V2.
        String url= "http://api.cityhub.example/life_join_info.json?appid="+ tokenBean.getAppid()+"&token="+ tokenBean.getToken()+"&phone="+phone+"&action=V2&code=";
        OkhttpUtil.getClass(context,url, RegistPhoneBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void lifeJoin(Context context, TokenBean tokenBean, String phone, String vCode, INetWorkCallBack callBack) {
        // Same endpoint family as lifeJoinInfo, with action V2 and the caller's verification code.
        String url= "http://api.cityhub.example/life_join.json?appid="+ tokenBean.getAppid()+"&token="+ tokenBean.getToken()+"&phone="+phone+"&action=V2&vcode="+vCode;
        OkhttpUtil.getClass(context,url, RegistVcodeBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void lifeJoinPay(Context context, TokenBean tokenBean, String phone, String passWord, String vcode, INetWorkCallBack callBack) {
        // The password is encoded here as in regPost. The reply is read only as a ResultStateBean.
        String url= "http://api.cityhub.example/life_join_pay.json?appid="+ tokenBean.getAppid()+"&token="+ tokenBean.getToken()+"&phone="+phone+"&password="+CodeUtil.encode(passWord)+"&action=V2&vcode="+vcode;
        OkhttpUtil.getClass(context,url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }


}
