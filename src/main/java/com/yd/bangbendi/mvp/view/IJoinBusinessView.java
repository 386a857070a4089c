/*
 * Single callback that hands over the loaded join-business bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.JoinBusinessBean;

public interface IJoinBusinessView extends IParentView{
     void setData(JoinBusinessBean mJoinBusinessBean);
}
