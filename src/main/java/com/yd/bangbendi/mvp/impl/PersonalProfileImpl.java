/*
 * Sends URLs that the caller has already built to OkhttpUtil with GetUrlMode.NORMAL. The two
 * methods differ only in the reply bean: FeedBackBean for a suggestion and UserBean for user
 * details.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.biz.IpersonalProfileBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PersonalProfileImpl implements IpersonalProfileBiz{
	@Override
	public void postSuggestion(Context context,String url, INetWorkCallBack callback) {
		// The caller builds the full URL, including every query value.
		OkhttpUtil.getClass(context, url, FeedBackBean.class,GetUrlMode.NORMAL, callback);


	}


    /**
     * 获取用户信息详情
     * @param context
     * @param url
     * @param callback
     */
	@Override
	public void getUserGet(Context context, String url, INetWorkCallBack callback) {
		OkhttpUtil.getClass(context, url, UserBean.class,GetUrlMode.NORMAL, callback);
	}
}
