/*
 * Declares a paged lookup that takes an action, uid, title, page number, GetUrlMode and
 * INetWorkCallBack and returns void.
 */
package com.yd.bangbendi.mvp.view;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ISubordinateBiz {
    void getSubordinate(String action, String uid, String title, int page, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack);
}
