/*
 * Builds query URLs for two order lists and for an order cancellation, then hands each URL to
 * OkhttpUtil with the bean type of the reply and the caller's callback. The two list calls take
 * paging values and a GetUrlMode from the caller. Cancellation always uses GetUrlMode.NORMAL and
 * reads a single ResultStateBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IOrderListBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class OrderListImpl implements IOrderListBiz {

	//用户商城订单列表
	@Override
	public void getListData(Context context, TokenBean tokenBean, int pageindex, int pagesize, String uid, String id, String action,GetUrlMode mode, INetWorkCallBack caback) {
		// Values are joined as raw text, so a null uid, id or action appears in the query as the
		// word null.
		String url="http://api.localapp.example/shop_userorder_get.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&pageindex="+pageindex+"&pagesize="+pagesize+
	               "&uid="+uid+"&id="+id+"&action="+action;
		
		OkhttpUtil.getArrayClass(context, url, null, OrderBean.class,false,null,mode, caback);
	}


	//取消某个订单
	@Override
	public void cancelOrder(Context context, TokenBean bean, String orderno, INetWorkCallBack callback) {
		String url="http://api.localapp.example/shop_cancelorder.json?appid="+bean.getAppid()+"&token="+bean.getToken()+"&orderno="+orderno;
		
		OkhttpUtil.getClass(context, url, ResultStateBean.class, GetUrlMode.NORMAL, callback);
	}


	//本地服务列表
	@Override
	public void getShopListData(Context context, TokenBean tokenBean, int pageindex, int pagesize, String uuid, String secret,String uid,String action,GetUrlMode mode, INetWorkCallBack caback) {
		String url="http://api.localapp.example/life_order_get.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&pageindex="+pageindex+"&pagesize="+pagesize+
	               "&uuid="+uuid+"&secret="+secret+"&uid="+uid+"&action="+action;
		
		// Same call shape as getListData: a list typed as OrderBean, with null as the third and
		// sixth arguments and false as the fifth.
		OkhttpUtil.getArrayClass(context, url, null, OrderBean.class,false,null,mode, caback);
	}

}
