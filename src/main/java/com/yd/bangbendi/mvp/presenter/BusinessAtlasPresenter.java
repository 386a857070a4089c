/*
 * Loads an image list for an event. getimageData passes the action, event id and URL mode to the
 * business object, and onSuccess hands the returned list to the view's adapter.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessAtlasBiz;
import com.yd.bangbendi.mvp.impl.BusinessAtlasImpl;
import com.yd.bangbendi.mvp.view.IBusinessAtlasView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessAtlasPresenter extends INetWorkCallBack {
	private IBusinessAtlasBiz biz;
	private IBusinessAtlasView view;

	public BusinessAtlasPresenter(IBusinessAtlasView view) {
		this.view = view;
		biz = new BusinessAtlasImpl();
	}

	public void getimageData(Context context, String action, String eventid,
			OkhttpUtil.GetUrlMode getUrlMode) {
		// No loading indicator is shown here, although both callbacks hide one.
		biz.getData(context, ConstansYdt.tokenBean, action, eventid,
				getUrlMode, this);
	}

	@Override
	public void noNetWork() {
		view.noNetWork();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onSuccess(T bean, Class cla) {
		view.hideLoading();
		// Every success reply is cast to a raw ArrayList whatever cla is, so the business object
		// must deliver a list.
		view.setAdapter((ArrayList) bean);
	}

	@Override
	public void onError(int state, String errorMsg, Class cla) {
		view.hideLoading();
		view.showError(state, errorMsg);
	}
}
