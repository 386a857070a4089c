package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 会员服务 / 充值 / 商家收款下单结果 (memberservice.json)
 * State is compared with ResultStateBean.RESULT_OK; OrderNo is the order to pay.
 */
public class MemberServiceBean implements Serializable {
    // 状态码，0 为成功
    private int State;
    // 订单号
    private String OrderNo;

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }
}
