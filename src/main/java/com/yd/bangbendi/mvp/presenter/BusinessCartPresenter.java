/*
 * Fetches the user's default bank card in one of two formats. getDefaultBC and getDefaultBC1707
 * each show loading and query the business object, and onSuccess passes the returned bean to the
 * matching setBc overload.
 */
package com.yd.bangbendi.mvp.presenter;

import com.yd.bangbendi.bean.BusinessCardBean;
import com.yd.bangbendi.bean.BusinessCardBean1707;
import com.yd.bangbendi.mvp.biz.IBusinessCartBiz;
import com.yd.bangbendi.mvp.impl.BusinessCartImpl;
import com.yd.bangbendi.mvp.view.IBusinessCardView;

import utils.INetWorkCallBack;

public class BusinessCartPresenter extends INetWorkCallBack {
	private IBusinessCartBiz biz;
	private IBusinessCardView view;
	public BusinessCartPresenter(IBusinessCardView view) {
		this.view = view;
		biz = new BusinessCartImpl();
	}
	@Override
	public void noNetWork() {
		view.noNetWork();
	}

	/*
	* 获取默认银行卡
	* */
	public void getDefaultBC(String uid){
		view.showLoading();
		biz.getDefaultBC(uid, this);
	}

	public void getDefaultBC1707(String uid){
		view.showLoading();
		biz.getDefaultBC1707(uid, this);
	}
	@Override
	public void onError(int state, String errorMsg, Class cla) {
		// After the base handling, errors only hide the indicator; the view is not told.
		super.onError(state, errorMsg, cla);
		view.hideLoading();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onSuccess(T bean, Class cla) {
		view.hideLoading();
		// The cast selects which setBc overload the view receives.
		if (cla== BusinessCardBean.class){
			view.setBc((BusinessCardBean) bean);
		}else if (cla== BusinessCardBean1707.class){
			view.setBc((BusinessCardBean1707) bean);
		}
	}
}
