/*
 * Callbacks telling the caller whether a payment finished successfully or not.
 */
package com.yd.bangbendi.alipayinfos;

public interface OnAliPayResultListener {
	public void onResultOK();
	
	public void onResultFail();
}
