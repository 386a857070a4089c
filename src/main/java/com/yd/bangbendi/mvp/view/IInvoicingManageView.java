/*
 * Callbacks that deliver an invoicing list to display and signal a success with no payload.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.InvoicingManageBean;

import java.util.ArrayList;

public interface IInvoicingManageView extends IParentView{
    void setAdapter(ArrayList<InvoicingManageBean> bean);
    void success();
}
