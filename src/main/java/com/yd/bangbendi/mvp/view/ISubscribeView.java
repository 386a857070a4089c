/*
 * Receives a result code with a message, and a SubscribeBean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.SubscribeBean;

public interface ISubscribeView extends IParentView
{
    void getResult(int result, String msg);
    void getMySubscribes(SubscribeBean bean);
}
