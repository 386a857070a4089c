/*
 * Declares a type fetch that needs only a callback; IInvitationBiz extends this interface.
 */
package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;

public interface IPublishTypeBiz {
    void getType(INetWorkCallBack iNetWorkCallBack);
}
