/*
 * getVcode requests a code for a phone; commit sends phone, code and company id.
 */
package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;

public interface IBecomPartnerBiz {
    void commit(String phone, String vcode, String compayid, INetWorkCallBack callBack);

    void getVcode(String phone, INetWorkCallBack callBack);
}
