/*
 * Drives the commission screens: it maps an action name to the bean type the reply should be
 * parsed as, asks AchievementImpl for a page, and routes each result back to the view. Replies are
 * told apart by the Class passed back; onSuccess results set the view's data and onPullUpSuccess
 * results are added to it.
 */
package com.yd.bangbendi.mvp.presenter;

import com.yd.bangbendi.bean.AchievementBean;
import com.yd.bangbendi.bean.AgencyMerchantBean;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IAchievementBiz;
import com.yd.bangbendi.mvp.impl.AchievementImpl;
import com.yd.bangbendi.mvp.view.IAchievementView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AchievementPresenter extends INetWorkCallBack {

    private IAchievementView view;
    private IAchievementBiz biz;

    public AchievementPresenter(IAchievementView view){
        this.view=view;
        biz=new AchievementImpl();
    }

    /**
     * 获取数据
     * @param uid 用户Id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param cur_user_id 下级用户Id
     * @param action 请求类型
     * @param PAGE 页数
     */
    public void getListDate(String uid,String startTime,String endTime,String cur_user_id,String action,int PAGE,OkhttpUtil.GetUrlMode status
    ) {
        view.showLoading();
        // TICHENG_SHANG_LIST and TICHENG_LIST parse as AchievementBean within the date range,
        // TICHENG_SHANG parses as AgencyMerchantBean with empty dates, and TICHENG_USER_LIST goes
        // to subordinateItem. An action matching no case shows loading but sends no request.
        switch (action) {
            case "TICHENG_SHANG_LIST":
            case "TICHENG_LIST":
                biz.getAchievement(uid, startTime,endTime, cur_user_id ,action, AchievementBean.class, PAGE,Constants.getOnePageSize, status, this);
                break;
            case "TICHENG_SHANG":
                biz.getAchievement(uid,"","", cur_user_id ,action, AgencyMerchantBean.class,PAGE,Constants.getOnePageSize, status, this);
                break;
            case "TICHENG_USER_LIST":
                biz.subordinateItem(uid,action, cur_user_id, PAGE, status, this);
                break;
        }
    }
    /**
     * Searches by term instead of dates; here TICHENG_USER_LIST goes through searchAchievement as
     * AchievementBean rather than subordinateItem, and TICHENG_SHANG_LIST matches no case.
     */
    public void getSearch(String uid,String term, String cur_user_id,String action,int PAGE,OkhttpUtil.GetUrlMode status){
        view.showLoading();
        switch (action){
            case "TICHENG_USER_LIST":
            case "TICHENG_LIST":
                biz.searchAchievement(uid,term,  cur_user_id ,action,AchievementBean.class,PAGE,Constants.getOnePageSize,status,this);
                break;
            case "TICHENG_SHANG":
                biz.searchAchievement(uid,term,  cur_user_id ,action, AgencyMerchantBean.class,PAGE,Constants.getOnePageSize,status,this);
                break;
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public void onError(int status, String info, Class cla) {
        // Loading is hidden after the parent's handling, and the view gets no error detail.
        super.onError(status, info, cla);
        view.hideLoading();
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
        view.hideLoading();
        // Classes are compared by identity, so only these exact bean types reach the view; any
        // other class is dropped after loading is hidden.
        if (cla==AchievementBean.class){
            view.addAchievement((AchievementBean) t);
        } else if (cla==AgencyMerchantBean.class){
            view.addAgencyMerchant((AgencyMerchantBean) t);
        }
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if (cla==AchievementBean.class){
            view.setAchievement((AchievementBean) t);
        } else if (cla==AgencyMerchantBean.class){
            view.setAgencyMerchant((AgencyMerchantBean) t);
        }
    }
}
