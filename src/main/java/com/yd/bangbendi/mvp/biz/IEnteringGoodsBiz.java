package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * <p>描述：进货页面
 * ①格式化数据
 * ②异步请求接口
 * <p>
 */
public interface IEnteringGoodsBiz {
    /**
     * 提交进货
     */
    void postEnteringGoods(Context context, String url, INetWorkCallBack callBack);
}
