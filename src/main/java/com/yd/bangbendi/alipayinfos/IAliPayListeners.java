/*
 * Receives the fetched payment settings once the request completes.
 */
package com.yd.bangbendi.alipayinfos;

import com.yd.bangbendi.bean.AliPayInfo;

public interface IAliPayListeners {
	public void getAliPayInfo(AliPayInfo bean);
}
