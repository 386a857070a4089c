/*
 * Requests the shop's payment settings: the token bean's appid and token become request parameters
 * for a fixed endpoint, and OkhttpUtil fetches the reply as an AliPayInfo and delivers it through
 * the given callback in the given fetch mode.
 */
package com.yd.bangbendi.alipayinfos;

import android.content.Context;

import com.yd.bangbendi.bean.AliPayInfo;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AliPayImpl implements IAliPayBiz {

	@Override
	public void getAlipayInfo(Context mContext, OkhttpUtil.GetUrlMode modle,
			INetWorkCallBack callBack, TokenBean tokenBean) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appid", tokenBean.getAppid());
		params.put("token", tokenBean.getToken());

		String url = AppendUrls.getUrl("http://api.localshop.example/shop_pay_get.json", params);
		OkhttpUtil.getClass(mContext, url, AliPayInfo.class, modle, callBack);
	}

}
