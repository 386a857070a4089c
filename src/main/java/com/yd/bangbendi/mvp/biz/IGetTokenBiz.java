package com.yd.bangbendi.mvp.biz;

/**
 * <p>描述：获取token的业务
 * <p>
 */
public interface IGetTokenBiz {
}
