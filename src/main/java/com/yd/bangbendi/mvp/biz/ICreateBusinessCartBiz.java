package com.yd.bangbendi.mvp.biz;

import com.yd.bangbendi.bean.BusinessCardBean;

import utils.INetWorkCallBack;

/**
 * <p>描述：创建电子名片的数据接口
 * <p>
 */
public interface ICreateBusinessCartBiz {

    void commitBC(String userId, BusinessCardBean businessCard, INetWorkCallBack callBack);

    /**
     * id is the only argument besides the callback.
     */
    void deleteImg(int id,INetWorkCallBack callBack);
}
