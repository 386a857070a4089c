/*
 * Publishes a requirement and loads its categories, both through task_order.json. postRequirement
 * runs its free-text fields through enc before adding them to the query and reads the reply as
 * PublishrequireResultBean. getCatData reads a list of PublishrequirementBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.PublishrequireResultBean;
import com.yd.bangbendi.bean.PublishrequirementBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IPublishrequirementBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PublishrequireImpl implements IPublishrequirementBiz {

    @Override
    public void postRequirement(Context context, TokenBean tokenBean, String tag, String content, String map, String price, String sortid,
                                String classid, String username, String phone, String address, String upload,String uid,String action,
                                String message, INetWorkCallBack callback) {
        // tag, content, username, phone, address, upload and message go through enc, while map,
        // price, sortid, classid, uid and action are added as given.
        String url = "http://api.localapp.example/task_order.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+
                "&tag="+enc(tag)+"&content="+enc(content)+"&map="+map+"&price="+price+"&sortid="+sortid+"&classid="+classid+"&username="+
                enc(username)+"&phone="+enc(phone)+"&address="+enc(address)+"&upload="+enc(upload)+"&uid="+uid+"&action="+action+"&message="+enc(message);
        OkhttpUtil.getClass(context,url,PublishrequireResultBean.class, GetUrlMode.NORMAL,callback);

    }

    /**
     * String.valueOf turns a null argument into the text null, so CodeUtil.encode always receives
     * a non-null string; enc(null) encodes those four letters.
     */
    private static String enc(String s) {
        return CodeUtil.encode(String.valueOf(s));
    }

    @Override
    public void getCatData(Context context, TokenBean tokenBean, String action,INetWorkCallBack callback) {
        String url ="http://api.localapp.example/task_order.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&action="+action;
        OkhttpUtil.getArrayClass(context,url,tokenBean.getAppid(), PublishrequirementBean.class,false,"",GetUrlMode.NORMAL,callback);
    }

}
