/*
 * Builds order requests as GET URLs and passes each one to OkhttpUtil.getClass with a result type.
 * createOrder and CreateOrderWithOrderNo both target shop_buy.json with an identical leading
 * parameter list in the same order. The second method appends isjoin, shopgroupid and teamid, and
 * it expects a CreatOrderWithOrderNo reply instead of a ResultStateBean. deleteOrderNo calls a
 * different host's ShopGroup.ashx handler with sendtype and orderno. Every call reads its
 * credentials from the TokenBean argument, and results reach the caller only through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.CreatOrderWithOrderNo;
import com.yd.bangbendi.bean.DeleteOrderResultBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ICreateOrderBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CreateOrderImpl implements ICreateOrderBiz{
    @Override
    public void createOrder(Context context,TokenBean token, String shopid, String pname, String price, String num, String shop_spec, String username, String telno, String phone, String address, String lx, String pos, String message, String uid, String invoice, String invoicetitle, String invoicememo, int usemoney, String usecoupon, INetWorkCallBack iNetWorkCallBack) {
        // shopid, price, num, telno, phone and usecoupon are appended raw, and the other string
        // fields pass through CodeUtil.encode. usemoney is an int, so 50 becomes usemoney=50.
        String url="http://api.shopapp.example/shop_buy.json?appid="+token.getAppid()+
                "&token="+token.getToken()+"&"+
                "shopid="+shopid+"&"+
                "pname="+ CodeUtil.encode(pname)+"&"+
                "price="+price+"&"+
                "num="+num+"&"+
                "shop_spec="+CodeUtil.encode(shop_spec)+"&"+
                "username="+CodeUtil.encode(username)+"&"+
                "telno="+telno+"&"+
                "phone="+phone+"&"+
                "address="+CodeUtil.encode(address)+"&"+
                "lx="+CodeUtil.encode(lx)+"&"+
                "pos="+CodeUtil.encode(pos)+"&"+
                "message="+CodeUtil.encode(message)+"&"+
                "uid="+CodeUtil.encode(uid)+"&"+
                "invoice="+CodeUtil.encode(invoice)+"&"+
                "invoicetitle="+CodeUtil.encode(invoicetitle)+"&"+
                "invoicememo="+CodeUtil.encode(invoicememo)+"&"+
                "usemoney="+usemoney+"&"+
                "usecoupon="+usecoupon;
        // Nothing is returned here, and the reply is typed as ResultStateBean and delivered later
        // through iNetWorkCallBack.
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack);
    }

    @Override
    public void CreateOrderWithOrderNo(Context context, TokenBean token, String shopid, String pname, String price, String num, String shop_spec, String username, String telno, String phone, String address, String lx, String pos, String message, String uid, String invoice, String invoicetitle, String invoicememo, int usemoney, String usecoupon, int isjoin, String shopgroupid, String teamid, INetWorkCallBack iNetWorkCallBack) {
        // Keep this list in step with createOrder, because the first part is the same. The
        // group-buy fields isjoin, shopgroupid and teamid are added at the end, and isjoin is
        // appended as an int.
        String url="http://api.shopapp.example/shop_buy.json?appid="+token.getAppid()+
                "&token="+token.getToken()+"&"+
                "shopid="+shopid+"&"+
                "pname="+ CodeUtil.encode(pname)+"&"+
                "price="+price+"&"+
                "num="+num+"&"+
                "shop_spec="+CodeUtil.encode(shop_spec)+"&"+
                "username="+CodeUtil.encode(username)+"&"+
                "telno="+telno+"&"+
                "phone="+phone+"&"+
                "address="+CodeUtil.encode(address)+"&"+
                "lx="+CodeUtil.encode(lx)+"&"+
                "pos="+CodeUtil.encode(pos)+"&"+
                "message="+CodeUtil.encode(message)+"&"+
                "uid="+CodeUtil.encode(uid)+"&"+
                "invoice="+CodeUtil.encode(invoice)+"&"+
                "invoicetitle="+CodeUtil.encode(invoicetitle)+"&"+
                "invoicememo="+CodeUtil.encode(invoicememo)+"&"+
                "usemoney="+usemoney+"&"+
                "usecoupon="+usecoupon+"&"+
                "isjoin="+isjoin+"&"+
                "shopgroupid="+shopgroupid+"&"+
                "teamid="+teamid;
        // The result type is CreatOrderWithOrderNo, so the caller's callback receives that bean
        // rather than a ResultStateBean.
        OkhttpUtil.getClass(context, url, CreatOrderWithOrderNo.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack);
    }

    @Override
    public void deleteOrderNo(Context context, TokenBean token, String sendtype, String orderno, INetWorkCallBack iNetWorkCallBack) {
        // sendtype and orderno are appended as given, without CodeUtil.encode, so they must
        // already be fit to sit in a query string.
        String url="http://manage.shopapp.example/API/ShopGroup.ashx?appid="+token.getAppid()+
                "&token="+token.getToken()+"&"+
                "sendtype="+sendtype+"&"+
                "orderno="+orderno;
        // The reply is read as a DeleteOrderResultBean.
        OkhttpUtil.getClass(context,url, DeleteOrderResultBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack);
    }
}
