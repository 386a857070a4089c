/*
 * Reacts to chat-server disconnects by warning that the account logged in elsewhere and, once the
 * user confirms, clearing the stored login and opening the login screen. getIntance records the
 * activity used for UI work in the static act field and returns a new listener. onDisconnected
 * posts to that activity's UI thread and shows at most one static dialog at a time.
 */
package com.yd.bangbendi.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.yd.bangbendi.activity.LoadingActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.utils.ActivityManager;

import utils.MySharedData;

//监听聊天服务器连接状态
public class MyConnectionListener implements EMConnectionListener {
	static Activity act;
	private static MyConnectionListener connectionListener;
	// 创建一个Dialog对象
    private static Dialog dialog;
	/**
	 * Each call creates a fresh listener. act is replaced only when isResume is true, and it must
	 * already be set when a disconnect arrives because onDisconnected uses it.
	 */
	public static MyConnectionListener getIntance(Activity activity,boolean isResume){
		if (isResume) {
			act = activity;
		}
		connectionListener = new MyConnectionListener();
		return connectionListener;
	}
	@Override
	public void onConnected() {
	}

	@Override
	public void onDisconnected(final int error) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 显示帐号在其他设备登陆
				if (error == 207) {
				}else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
	                // The static guard stops repeated disconnect events from stacking dialogs.
	                // Since the dialog cannot be cancelled, only the button handler below clears
	                // it.
	                if (dialog == null) {
	                	dialog = new AlertDialog.Builder(act)
	                	.setCancelable(false)
	                	.setMessage("您的账号在别处登录,如非本人操作，请及时修改密码")
	                	.setPositiveButton("确定", new DialogInterface.OnClickListener() {
	                			@Override
	                			public void onClick(DialogInterface dialog, int which) {
	                				ActivityManager.finishAllContainMain(false);
									// 清空本地记录
				           			 UserBean userBean = new UserBean();
				           			 MySharedData.cleanDate(act, userBean);
				           			 ConstansYdt.userBean = null;
									// The "from" extra carries the simple class name
									// "LoadingActivity".
									Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
									intent.putExtra("from",LoadingActivity.class.getSimpleName());
									act.startActivity(intent);
									
									// Resetting the field lets a later login on another device
									// show the dialog again.
									MyConnectionListener.dialog.dismiss();
									MyConnectionListener.dialog = null;
	                		}})
	                	.show();
	                }
	            }
			}
		});
	}
}
