package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;

public interface IBecomPartnerBiz {
    void commit(String name, String phone, String companyName, INetWorkCallBack callBack);

    /**
     * Neither method returns a value; each reports through its own callback.
     */
    void getVcode(String code, INetWorkCallBack callBack);
}
