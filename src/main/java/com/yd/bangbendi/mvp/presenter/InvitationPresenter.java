/*
 * Feeds an invitation listing screen with three requests: type categories, a paged item list and
 * advertisement banners for a carousel. onSuccess recognises InvitationTypeBean and InvitationBean
 * by the runtime type of t. It recognises the banners by cla, because they are cast to a plain
 * ArrayList. Pull-up results are added through addItemContent. Errors are not overridden here and
 * fall to the superclass handler.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.IndexViewPageBean;
import com.yd.bangbendi.bean.InvitationBean;
import com.yd.bangbendi.bean.InvitationTypeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IInvitationBiz;
import com.yd.bangbendi.mvp.impl.InvitationImpl;
import com.yd.bangbendi.mvp.impl.MerchantSchoolImpl;
import com.yd.bangbendi.mvp.view.InvitationView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class InvitationPresenter extends INetWorkCallBack {
    private InvitationView invitationView;
    private IInvitationBiz biz;
    private MerchantSchoolImpl merchantSchool;

    public InvitationPresenter(InvitationView invitationView) {
        this.invitationView = invitationView;
        biz = new InvitationImpl();
        merchantSchool = new MerchantSchoolImpl();
    }
    public void getType() {
        invitationView.showLoading();
        biz.getType(this);
    }
    /**
     * action, classId, isPic, page and mode are passed unchanged to the biz, which takes no
     * context or token.
     */
    public void getItemContent(String action,int classId,int isPic, int page, OkhttpUtil.GetUrlMode mode) {
        invitationView.showLoading();
        biz.getListDate(action, classId,isPic, page, mode, this);
    }
    /**
     * No loading indicator is shown for banners. "3", the city and "AD" are the same fixed
     * arguments that HomeListCatPresenter uses for its banner request.
     */
    public void getIndexViewPagerDatas(Context context, String eventid) {
        merchantSchool.getSchoolDate(context, IndexViewPageBean.class, ConstansYdt.tokenBean, eventid, OkhttpUtil.GetUrlMode.NORMAL, this, "3", ConstansYdt.city, "AD");
    }
    @Override
    public void noNetWork() {
        invitationView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        invitationView.hideLoading();
        // The instanceof checks come first, so type and list beans are matched by their object.
        // The banner list has no bean type of its own and is matched by cla.
        if (t instanceof InvitationTypeBean){
            invitationView.setType((InvitationTypeBean) t);
        }else if (t instanceof InvitationBean){
            invitationView.setItemContent((InvitationBean) t);
        }else if (cla == IndexViewPageBean.class){
            invitationView.setCarouselFigure((ArrayList) t);
        }
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
        invitationView.hideLoading();
        // Pull-up results that are not an InvitationBean only hide the loading indicator.
        if (t instanceof InvitationBean){
            invitationView.addItemContent((InvitationBean) t);
        }
    }
}
