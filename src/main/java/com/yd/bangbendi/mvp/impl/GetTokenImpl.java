/*
 * Implements IGetTokenBiz with an empty body and adds no behaviour of its own.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.mvp.biz.IGetTokenBiz;

public class GetTokenImpl implements IGetTokenBiz {
}
