/*
 * Handles partner sign-up. getVcode asks for an SMS code and starts a countdown on the code
 * button, and commit sends the phone, the code and the company id. Results come back through
 * onSuccess or onError.
 */
package com.yd.bangbendi.mvp.presenter;

import android.widget.TextView;

import com.yd.bangbendi.bean.GetVCodeBean;
import com.yd.bangbendi.bean.JoinPartnerBean;
import com.yd.bangbendi.constant.CountDownTask;
import com.yd.bangbendi.mvp.biz.IBecomPartnerBiz;
import com.yd.bangbendi.mvp.impl.BecomPartnerBizImpl;
import com.yd.bangbendi.mvp.view.IBecomPartnerView;

import java.util.Timer;

import utils.INetWorkCallBack;

public class BecomPartnerPresenter extends INetWorkCallBack {
	private IBecomPartnerBiz biz;
	private IBecomPartnerView view;

	private Timer timer;
	/**
	 * Starting value handed to CountDownTask each time getVcode runs.
	 */
	private int data = 60;
	public BecomPartnerPresenter(IBecomPartnerView view) {
		this.view = view;
		biz = new BecomPartnerBizImpl();
	}

	public void getVcode(String phone, TextView tvVcode) {
		biz.getVcode(phone, this);
		/* 获取验证码不管是否成功让其 按钮不可点击 展示此样式 预防用户多次点击 */
		tvVcode.setEnabled(false);
		timer = new Timer();
		// The Timer created just above is replaced by the one that CountDownTask.schedule returns.
		timer = new CountDownTask(data, tvVcode,"s").schedule();
	}

	public void commit(String phone,  String vcode, int compayid) {
		view.showLoading();
		// The company id is sent as decimal text, so 12 becomes "12".
		biz.commit(phone, vcode,"" + compayid, this);
	}

	@Override
	public void noNetWork() {
		view.noNetWork();
	}

	@Override
	public void onError(int state, String errorMsg, Class cla) {
		super.onError(state, errorMsg, cla);
		view.hideLoading();
		// State 0 on the error path counts as a successful commit, the same as a JoinPartnerBean
		// reply.
		if (state == 0) {
			view.commitSuccess();
		}
	}

	@Override
	public <T> void onSuccess(T bean, Class cla) {
		view.hideLoading();
		if (cla == GetVCodeBean.class) {
			view.setVCode((GetVCodeBean) bean);
		} else if (cla == JoinPartnerBean.class) {
			view.commitSuccess();
		}
	}

}
