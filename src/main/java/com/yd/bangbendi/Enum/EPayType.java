/*
 * Enum of the two payment types, ALIPAY and WECHAT, with no attached values.
 */
package com.yd.bangbendi.Enum;

/**
 * 支付类型
 */

public enum EPayType {
    ALIPAY, WECHAT
}
