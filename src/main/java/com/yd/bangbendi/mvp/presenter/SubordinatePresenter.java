/*
 * Loads the current user's subordinates page by page. getSubordinate shows loading and calls the
 * biz with the fixed "TICHENG_USER" action and the logged-in uid from ConstansYdt.userBean. Each
 * reply is a SubordinateBean whose inner list goes to view.setData. The list is tagged NORMAL for
 * a first load or PULL_UP for a following page, so the view can tell the two apart.
 */
package com.yd.bangbendi.mvp.presenter;

import com.yd.bangbendi.bean.SubordinateBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.impl.Subordinatempl;
import com.yd.bangbendi.mvp.view.ISubordinateBiz;
import com.yd.bangbendi.mvp.view.ISubordinateView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SubordinatePresenter extends INetWorkCallBack {
    private ISubordinateView view;
    private ISubordinateBiz biz;

    public SubordinatePresenter(ISubordinateView view) {
        this.view = view;
        biz = new Subordinatempl();
    }

    /**
     * 获取当前用户的下级列表
     *
     * @param current_location 页码
     * @param getUrlMode
     * @param title
     */
    public void getSubordinate(int current_location, OkhttpUtil.GetUrlMode getUrlMode, String title) {
        view.showLoading();
        // getUid is called on ConstansYdt.userBean directly, so a logged-in user must already be
        // stored there.
        biz.getSubordinate("TICHENG_USER", ConstansYdt.userBean.getUid(), title, current_location, getUrlMode, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // The reply object itself is tested with instanceof rather than the class token, so any
        // other reply only hides the loading indicator.
        if (t instanceof SubordinateBean) {
            view.setData(((SubordinateBean) t).getList(), OkhttpUtil.GetUrlMode.NORMAL);
        }
    }


    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        view.hideLoading();
        if (t instanceof SubordinateBean) {
            view.setData(((SubordinateBean) t).getList(), OkhttpUtil.GetUrlMode.PULL_UP);
        }
    }
}
