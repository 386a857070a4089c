package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * 用户地址的模型层
 */

public interface IUserAddressBiz {
    void    getUserAddress(final Context context, final TokenBean tokenBean, String userid, final INetWorkCallBack callBack);
    /**
     * isok is the only int; action is passed in both the add and the change case.
     */
    void AddUserAddress(Context context, TokenBean tokenBean, String userid, String truename, String phone,
                        String address, int isok, String user_address_id, String action, INetWorkCallBack callBack) ;// 新增地址和修改地址匹配的业务逻辑
    /**
     * userid is a string, and both actions share one call with user_address_id and action.
     */
    void DeleteOrDefaultAddress(Context context, TokenBean tokenBean, String userid, String user_address_id,
                                String action, INetWorkCallBack callBack);// 删除 默认地址
}
