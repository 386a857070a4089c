/*
 * Contract for fetching payment settings with a token bean and handing the parsed reply to a
 * network callback.
 */
package com.yd.bangbendi.alipayinfos;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IAliPayBiz {
	public void getAlipayInfo(Context mContext, OkhttpUtil.GetUrlMode modle,
			INetWorkCallBack callBack, TokenBean tokenBean);
}
