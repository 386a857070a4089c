/*
 * Requests the rebate list for a uuid and secret, and lets the caller choose both the element
 * class t and the GetUrlMode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IRebateListBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class RebateListimpl implements IRebateListBiz{
	@Override
	public <T> void getRebateList(Context context,Class<T> t,TokenBean tokenBean,String uuid, String secret,GetUrlMode getUrlMode, INetWorkCallBack callback) {
		// Unlike the other list calls, this one passes true and Constants.path, and its third
		// argument takes the appid from the shared ConstansYdt.tokenBean rather than from the
		// tokenBean parameter.
		OkhttpUtil.getArrayClass(context,"http://api.localapp.example/cashback_get.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+
				"&uuid="+uuid+"&secret="+secret,ConstansYdt.tokenBean.getAppid(),t,true,Constants.path, getUrlMode,callback);
	}
}
