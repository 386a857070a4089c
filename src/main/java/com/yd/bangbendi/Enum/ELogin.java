package com.yd.bangbendi.Enum;

/**
 * Login modes. EXIT sits among them as one more state.
 */
public enum ELogin {

    USER, //个人登录
    BUSINESS, //商家登录
    QUICK,//快速登录
    YELLOW,//去开机点登陆
    EXIT
}
