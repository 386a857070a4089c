/*
 * Order status enum where each constant keeps an integer code from 1 to 3, read back through
 * getValue.
 */
package com.yd.bangbendi.Enum;

/**
 * 订单状态
 */
public enum EOrder {
    ALREADY_PAID(1),        //已支付
    NO_PAYMENT(2),          //未支付
    COMPLETE(3);

    private int mIntValue;

    EOrder(int intValue) {
        mIntValue = intValue;
    }

    int getValue() {
        return mIntValue;
    }
}
