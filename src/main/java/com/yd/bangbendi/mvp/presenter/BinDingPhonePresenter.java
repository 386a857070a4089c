/*
 * Binds a phone number to a user. getVcode sends the bind request with an empty code and
 * FeedBackBean as the reply class so that a code is sent, and setBindingphone sends it again with
 * the code and UserBean. onSuccess tells the two apart by class. On UserBean it resets the
 * countdown button, stores the user and finishes the activity with RESULT_OK.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.CountDownTask;
import com.yd.bangbendi.mvp.impl.BinDingPhoneImpl;
import com.yd.bangbendi.mvp.view.IBinDingPhoneView;

import java.util.Timer;

import utils.INetWorkCallBack;
import utils.MySharedData;

import view.FinalToast;

public class BinDingPhonePresenter extends INetWorkCallBack {
	private BinDingPhoneImpl impl;
	private IBinDingPhoneView view;
	/**
	 * tvVcode, timer and context are filled by getVcode, while setBindingphone sets only context.
	 */
	private TextView tvVcode;
	private Timer timer;
	private int data = 60;
	private Context context;

	public BinDingPhonePresenter(IBinDingPhoneView view) {
		this.view = view;
		impl = new BinDingPhoneImpl();
	}

	public void getVcode(Context context, String uid, String ukey, String phone,
			TextView tvVcode) {
		impl.bindingPhone(context, ConstansYdt.tokenBean, FeedBackBean.class,
				uid, ukey, phone, "", BinDingPhonePresenter.this);
		this.tvVcode = tvVcode;
		this.context = context;
		timer = new Timer();
		timer = new CountDownTask(data, tvVcode).schedule();
	}

	public void setBindingphone(Context context, String uid, String ukey,
			String phone, String vcode) {
		this.context = context;
		impl.bindingPhone(context, ConstansYdt.tokenBean, UserBean.class, uid,
				ukey, phone, vcode, BinDingPhonePresenter.this);
	}

	@Override
	public void noNetWork() {
		view.noNetWork();
	}

	public void finishResult(Activity activity) {
		// 记录状态码
		activity.setResult(activity.RESULT_OK);
		// 关闭当前 界面
		activity.finish();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onSuccess(T bean, Class cla) {
		view.hideLoading();
		if (cla == UserBean.class) {
			// tvVcode is null when getVcode never ran, so the button reset is skipped; timer is
			// set alongside tvVcode, so it is non-null inside this block.
			if (tvVcode != null) {
				tvVcode.setEnabled(true);
				tvVcode.setText(context.getString(R.string.get_verification_code));
				timer.cancel();
				timer = null;
			}
			// The user is kept both in the static ConstansYdt.userBean and in shared data.
			ConstansYdt.userBean = (UserBean) bean;
			MySharedData.putAllDate(context, ConstansYdt.userBean);
			// context must be an Activity for this cast to succeed.
			finishResult(((Activity) context));
		} else if (cla == FeedBackBean.class) {
			FinalToast.ErrorContext(context, "验证码已发送到您的手机，请查收");
		}
	}

	@Override
	public void onError(int state, String errorMsg, Class cla) {
		// Every error, including one from the code request, goes straight to showError.
		view.showError(state, errorMsg);
	}
}
