package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Extends IPublishTypeBiz, so every implementer must also provide getType(iNetWorkCallBack).
 */
public interface IInvitationBiz extends IPublishTypeBiz {
    /**
     * classId, ispic and page are three ints in a row, so their order is not checked.
     */
    void getListDate(String action,int classId,int ispic, int page, OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);

}
