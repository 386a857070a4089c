/*
 * Declares one fetch of the screen's initial type data, keyed by action.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * 进入此界面时的解析控制器
 *
 * 这是与此类紧密相关的Model部分
 */
public interface ISubmitRequirementTypeBiz {
    void getTypeData(Context context, TokenBean tokenBean, String action, INetWorkCallBack callBack);// 获取初始界面信息
}
