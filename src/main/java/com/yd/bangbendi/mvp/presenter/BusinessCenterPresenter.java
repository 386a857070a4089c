/*
 * Backs the merchant center screen. getLifeJoinInfo and getLifeJoinInfoP fetch shop details for an
 * action, using the phone and uuid from the saved BusinessLoginBean. lifeLogin signs in with the
 * shop name and password saved in BusinessInfoBean. onSuccess routes first by the stored action
 * and by bean class only when that action is none of SHARE, H5WAP or PUBLISH. lifeLogin resets the
 * action to empty so its reply reaches the login branch.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.BusinessInfoBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.LifeJoinInfoBean;
import com.yd.bangbendi.bean.LifeJoinInfoPUBLISH;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessCenterBiz;
import com.yd.bangbendi.mvp.biz.ILoginBiz;
import com.yd.bangbendi.mvp.impl.BusinessCenterImpl;
import com.yd.bangbendi.mvp.impl.LoginImpl;
import com.yd.bangbendi.mvp.view.IBusinessCenterView;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;

public class BusinessCenterPresenter extends INetWorkCallBack {
	private IBusinessCenterView view;
	private IBusinessCenterBiz biz;
	/**
	 * Only lifeLogin sets this; onSuccess reads it in the H5WAP and login branches.
	 */
	private Context context;
	private ILoginBiz loginBiz;

	/**
	 * The last requested action, which onSuccess branches on; it starts empty, so its equals calls
	 * have a non-null receiver before any request.
	 */
	private String action="";
	LifeJoinInfoPUBLISH bean;

	public BusinessCenterPresenter(IBusinessCenterView view) {
		this.view = view;
		biz = new BusinessCenterImpl();
		loginBiz = new LoginImpl();
	}

	/**
	 * 获取店家详细信息
	 * 
	 * @param context
	 * @param action
	 *            动作【生意通门户动作：SHARE（分享）,H5WAP（H5预览）,PUBLISH（发布信息）】
	 */
	public void getLifeJoinInfo(Context context, String action) {
		this.action = action;
		BusinessLoginBean blBean = new BusinessLoginBean();
		final BusinessLoginBean data = MySharedData.getAllDate(context,
				blBean);
		// The login screen opens only when the saved uuid is present but empty; a null uuid still
		// goes on to the request, as does any non-empty one.
		if (data.getUuid() != null && data.getUuid().isEmpty()) {
			// 去登录
			Intent it = new Intent(context, LoginActivity.class);
			context.startActivity(it);
		} else {
			// The reply returns through onSuccess, where the action stored above selects the cast.
			biz.getLifeJoinInfo(context, ConstansYdt.tokenBean, data.getTelno(),
					data.getUuid(), action, this);
		}
	}
	public void getLifeJoinInfoP(Context context, String action) {
		this.action = action;
		BusinessLoginBean blBean = new BusinessLoginBean();
		final BusinessLoginBean data = MySharedData.getAllDate(context,
				blBean);
		if (data.getUuid() != null && data.getUuid().isEmpty()) {
			// 去登录
			Intent it = new Intent(context, LoginActivity.class);
			context.startActivity(it);
		} else {
			// Same as getLifeJoinInfo except that it calls getLifeJoinInfoP on the business
			// object.
			biz.getLifeJoinInfoP(context, ConstansYdt.tokenBean, data.getTelno(),
					data.getUuid(), action, this);
		}
	}

	/**
	 * 为生意通用户登入
	 * 
	 * @param context
	 */
	public void lifeLogin(Context context) {
		this.context = context;
		this.action = "";
		BusinessInfoBean businessInfoBean = new BusinessInfoBean();
		final BusinessInfoBean businessInfoData = MySharedData.getAllDate(
				context, businessInfoBean);
		// 去生意通登录
		loginBiz.lifeLogin(context, "http://api.portal.example/" + "life_login.json?"
				+ "appid=" + ConstansYdt.tokenBean.getAppid() + "&token="
				+ ConstansYdt.tokenBean.getToken() + "&account="
				+ encodeParam(businessInfoData.getShopName()) + "&password="
				+ encodeParam(businessInfoData.getShopPassord()) + "&action=" + "COMPANY",
				BusinessCenterPresenter.this);
	}

	private static String encodeParam(String value) {
		// A null value becomes the text "null" before encoding.
		return CodeUtil.encode(String.valueOf(value));
	}

	@Override
	public void noNetWork() {
		view.noNetWork();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onSuccess(T bean, Class cla) {
		// SHARE and H5WAP expect a LifeJoinInfoBean and PUBLISH expects a LifeJoinInfoPUBLISH; cla
		// is not checked in these branches.
		if (action.equals("SHARE")) {
			view.extension(((LifeJoinInfoBean)bean).getLink(),((LifeJoinInfoBean)bean).getCname());
		} else if (action.equals("H5WAP")) {
			LifeJoinInfoBean lifejoininfoBean = (LifeJoinInfoBean) bean;
			// Only the H5WAP details are saved to shared data, before the preview opens.
			MySharedData.putAllDate(context, lifejoininfoBean);
			view.previewToWeb(lifejoininfoBean.getLink(), lifejoininfoBean.getCname());
		} else if (action.equals("PUBLISH")) {
			view.issue(((LifeJoinInfoPUBLISH)bean).getStatus());
		} else if (cla == BusinessLoginBean.class) {
			BusinessLoginBean businessLoginBean = (BusinessLoginBean) bean;
			// 记录生意通用户登录后返回的uid 和ukey
			MySharedData.putAllDate(context, businessLoginBean);
			// 获取成功回调
			view.init();
		}
	}

	@Override
	public void onError(int state, String errorMsg, Class cla) {
		view.hideLoading();
		view.showError(state, errorMsg);
	}
}
