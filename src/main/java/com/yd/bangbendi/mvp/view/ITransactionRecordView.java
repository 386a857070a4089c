/*
 * Receives a MoneyBean through getMoney and a list of ConsumeBean through getConsumeSuccess, both
 * returning void.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ConsumeBean;
import com.yd.bangbendi.bean.MoneyBean;

import java.util.ArrayList;

public interface ITransactionRecordView extends IParentView
{
    void getMoney(MoneyBean bean);
    void getConsumeSuccess(ArrayList<ConsumeBean> list);
}
