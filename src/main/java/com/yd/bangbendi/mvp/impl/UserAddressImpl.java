/*
 * Lists a user's receiving addresses, adds or edits one, and deletes one or makes it the default,
 * through three endpoints, all in NORMAL mode. The list call yields ReceivingAddressBean items,
 * and the two change calls return a ResultStateBean status.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.ReceivingAddressBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IUserAddressBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserAddressImpl implements IUserAddressBiz{
    @Override
    public void getUserAddress(Context context, TokenBean tokenBean, String userid, INetWorkCallBack callBack) {
        String url = "http://api.bangbendi.com/user_address_list.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&userid="+userid;
        // userid is appended raw and the elements map to ReceivingAddressBean.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), ReceivingAddressBean.class, false, "", OkhttpUtil.GetUrlMode.NORMAL, callBack);

    }

    @Override
    public void AddUserAddress(Context context, TokenBean tokenBean, String userid, String truename, String phone, String address, int isok, String user_address_id, String action, INetWorkCallBack callBack) {
        // Only truename, phone and address go through Uri.encode, since they are free text;
        // userid, user_address_id and action are appended raw, and isok is sent as its integer
        // value.
        String url = "http://api.bangbendi.com/userinfo_address.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&userid="+userid+"&truename="+Uri.encode(truename)+"&phone="+Uri.encode(phone)+"&address="+Uri.encode(address)+"&isok="+isok +"&user_address_id="+user_address_id+"&action="+action;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void DeleteOrDefaultAddress(Context context, TokenBean tokenBean, String userid, String user_address_id, String action, INetWorkCallBack callBack) {
       // user_address_id selects the address, and action is forwarded unencoded alongside it.
       String url = "http://api.bangbendi.com/user_address_cont.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&userid="+userid+"&user_address_id="+user_address_id+"&action="+action;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
