/*
 * Enum with three constants, SUBMIT, MODIFY and ADD, that carry no data.
 */
package com.yd.bangbendi.Enum;

public enum EShop {

    SUBMIT,
    MODIFY,
    ADD
}
