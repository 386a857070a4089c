/*
 * Covers password reset for users and shops, phone registration with verification codes, and the
 * merchant join steps, each as a single GET URL built from the token and arguments and parsed by
 * OkhttpUtil.getClass. Password values go through encodeParam, and every other value is appended
 * as given. The two reset methods parse into a class chosen by the caller; the rest use a fixed
 * bean type.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.bean.RegistPostBean;
import com.yd.bangbendi.bean.RegistVcodeBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.biz.IForgetPasswordBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserForgetPasswordBizImpl implements IForgetPasswordBiz {
    //用户修改密码方法
    @Override
    public void modifyUserPwd(Context context, TokenBean tokenBean, Class cla, String phone, String code,
                              String account, String password, INetWorkCallBack callback) {
        // The reply is parsed into the caller's class cla; only the password is encoded.
        String url = "http://api.bangbendi.com/userpassword.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&phone=" + phone + "&code=" + code + "&account=" + account + "&password=" + encodeParam(password);
        OkhttpUtil.getClass(context, url,cla, OkhttpUtil.GetUrlMode.NORMAL, callback);
    }

    //商户修改密码
    @Override
    public void modifyShopPwd(Context context, TokenBean tokenBean, Class cla, String phone, String code,
                              String password, String action, INetWorkCallBack callback) {
        // Same pattern as modifyUserPwd but for the shop reset endpoint: it sends no account and
        // adds an action value.
        String url = "http://api.bangbendi.com/life_resetpassword.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&phone=" + phone + "&code=" + code + "&password=" + encodeParam(password) + "&action=" + action;
        OkhttpUtil.getClass(context, url,cla, OkhttpUtil.GetUrlMode.NORMAL, callback);
    }

    @Override
    public void regPhone(Context context, TokenBean tokenBean, UserBean userBean, String phone, String code, INetWorkCallBack callBack) {
        String url = "http://api.bangbendi.com/reg_phone.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&phone="+phone;
        // uid and ukey are added only when a user bean is given; with null the URL holds just
        // appid, token and phone.
        if (userBean != null){
            url = url+"&uid="+userBean.getUid()+"&ukey="+userBean.getUkey();
        }
        // vcode is appended only for a non-empty code, so both null and "" leave it out.
        if (code != null && !code.isEmpty()){
            url = url+"&vcode="+code;
        }
        OkhttpUtil.getClass(context, url, RegistPhoneBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void regVcode(Context context, TokenBean tokenBean, String phone, String code, INetWorkCallBack callBack) {
        String url = "http://api.bangbendi.com/reg_vcode.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&phone="+phone+"&vcode="+code;
        // The reply is parsed into RegistVcodeBean; phone and code are sent unencoded.
        OkhttpUtil.getClass(context, url, RegistVcodeBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void regPost(Context context, TokenBean tokenBean, String phone, String passWord, INetWorkCallBack callBack) {
        // Only the password is encoded, and the result maps to RegistPostBean.
        String url = "http://api.bangbendi.com/reg_post.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&phone="+phone+"&password="+encodeParam(passWord);
        OkhttpUtil.getClass(context, url, RegistPostBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void lifeJoinInfo(Context context, TokenBean tokenBean, String phone, INetWorkCallBack callBack) {
        // action is fixed to V2 and code is sent empty, so phone is the only caller value beyond
        // the credentials.
        String url = "http://api.bangbendi.com/life_join_info.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&phone="+phone+"&action=V2&code=";
        OkhttpUtil.getClass(context, url, RegistPhoneBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void lifeJoin(Context context, TokenBean tokenBean, String phone, String vCode, INetWorkCallBack callBack) {
        // The reply is parsed into RegistVcodeBean, the same type regVcode uses.
        String url = "http://api.bangbendi.com/life_join.json?appid="+ tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&phone="+phone+"&action=V2&vcode="+vCode;
        OkhttpUtil.getClass(context, url, RegistVcodeBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void lifeJoinPay(Context context, TokenBean tokenBean, String phone, String passWord, String vcode, INetWorkCallBack callBack) {
        // Shares the fixed action V2 with the other life_join calls; the reply is a plain
        // ResultStateBean status.
        String url = "http://api.bangbendi.com/life_join_pay.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&phone="+phone+"&password="+encodeParam(passWord)+"&action=V2"+"&vcode="+vcode;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    /**
     * String.valueOf turns null into the text "null" before encoding, so CodeUtil.encode never
     * receives null from here.
     */
    private static String encodeParam(String value) {
        return CodeUtil.encode(String.valueOf(value));
    }
}
