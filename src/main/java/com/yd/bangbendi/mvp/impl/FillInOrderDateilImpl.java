/*
 * Places a multi-product order through shop_order_post.json. It builds one GET URL from the
 * TokenBean and the order fields, then passes it to OkhttpUtil.getClass with ResultStateBean as
 * the reply type.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IFillInOrderDateilBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class FillInOrderDateilImpl implements IFillInOrderDateilBiz{

    @Override
    public void createOrder(Context context,TokenBean token,String products, String specs, String nums,String prices,String username,String telno, String phone, String address,String lx, String message, String uid, String invoice, String invoicetitle, String invoicememo,int usemoney, String usecoupon, INetWorkCallBack iNetWorkCallBack) {
        // products, specs, nums, prices, telno, phone and usecoupon are appended raw, so the
        // caller must supply them already formatted for the query string. Contact and invoice text
        // goes through CodeUtil.encode, and usemoney is an int appended as its decimal value.
        String url="http://api.shopapp.example/shop_order_post.json?appid="+token.getAppid()+
                "&token="+token.getToken()+"&"+
                "products="+products+"&"+
                "specs="+specs+"&"+
                "nums="+nums+"&"+
                "prices="+prices+"&"+
                "username="+CodeUtil.encode(username)+"&"+
                "telno="+telno+"&"+
                "phone="+phone+"&"+
                "address="+CodeUtil.encode(address)+"&"+
                "lx="+CodeUtil.encode(lx)+"&"+
                "message="+CodeUtil.encode(message)+"&"+
                "uid="+CodeUtil.encode(uid)+"&"+
                "invoice="+CodeUtil.encode(invoice)+"&"+
                "invoicetitle="+CodeUtil.encode(invoicetitle)+"&"+
                "invoicememo="+CodeUtil.encode(invoicememo)+"&"+
                "usemoney="+usemoney+"&"+
                "usecoupon="+usecoupon;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack);
    }
}
