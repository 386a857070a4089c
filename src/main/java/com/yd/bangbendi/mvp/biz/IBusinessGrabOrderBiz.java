package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * <p>描述：抢单页面的接口
 * <p>
 */
public interface IBusinessGrabOrderBiz {
    /**
     * cid and state are passed as Strings.
     */
    void getGrabOrderListData(Context context, TokenBean bean, String sendtypes, String cid, String state,
                              OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    /**
     * The name starts uppercase, and task_id comes before cid.
     */
    void SureFinished(Context context, TokenBean bean, String sendtype, String task_id,String cid, INetWorkCallBack callBack);

}
