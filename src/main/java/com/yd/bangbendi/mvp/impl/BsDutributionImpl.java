/*
 * Implements IBsDutributionBiz; its single method returns at once without building a URL or
 * invoking the callback.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.mvp.biz.IBsDutributionBiz;

import utils.INetWorkCallBack;

public class BsDutributionImpl implements IBsDutributionBiz {
    @Override
    public void getBsDutribution(String id, String action, INetWorkCallBack callBack) {
    }
}
