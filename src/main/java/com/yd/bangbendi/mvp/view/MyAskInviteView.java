/*
 * Has one callback that receives a MyAskInviteBean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyAskInviteBean;

public interface MyAskInviteView extends IParentView
{
    void getDatas(MyAskInviteBean bean);
}
