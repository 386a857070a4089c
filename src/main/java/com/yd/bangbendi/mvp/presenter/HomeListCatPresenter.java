/*
 * Serves home-page list screens by sending requests to four business objects: list and category
 * data, street regions, advertisement banners and requirement types. Every request method except
 * the banner one shows the loading indicator first, and every callback override hides it.
 * onSuccess dispatches on the bean class the request reports, and pull-down and pull-up separate
 * Distribution data from the bottom list. onError substitutes an empty region list, so a region
 * request always ends with setRegion. Banner results reach the view only when it also implements
 * IFragmentOneView.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.DistributionBean;
import com.yd.bangbendi.bean.GrabBean;
import com.yd.bangbendi.bean.HomeListCatBean;
import com.yd.bangbendi.bean.IndexViewPageBean;
import com.yd.bangbendi.bean.PinTypeBean;
import com.yd.bangbendi.bean.RMDBusinessBean;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IHomeListCatBiz;
import com.yd.bangbendi.mvp.biz.ISelectRegionBiz;
import com.yd.bangbendi.mvp.biz.ISubmitRequirementTypeBiz;
import com.yd.bangbendi.mvp.impl.HomeListCatImpl;
import com.yd.bangbendi.mvp.impl.MerchantSchoolImpl;
import com.yd.bangbendi.mvp.impl.SelectRegionImpl;
import com.yd.bangbendi.mvp.impl.SubmitRequirementTypeImpl;
import com.yd.bangbendi.mvp.view.IFragmentOneView;
import com.yd.bangbendi.mvp.view.IHomeListCatView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class HomeListCatPresenter extends INetWorkCallBack {
    private IHomeListCatView view;
    private IHomeListCatBiz biz;
    private ISelectRegionBiz regionBiz;
    private MerchantSchoolImpl merchantSchool;
    private ISubmitRequirementTypeBiz SubmitRequirementTypeBiz;//发布需求获取数据请求biz

    /**
     * All four business objects are created here; the context is not stored and is supplied on
     * each call instead.
     */
    public HomeListCatPresenter(IHomeListCatView view) {
        this.view = view;
        biz = new HomeListCatImpl();
        regionBiz = new SelectRegionImpl();
        merchantSchool = new MerchantSchoolImpl();
        SubmitRequirementTypeBiz = new SubmitRequirementTypeImpl();
    }

    /**
     * 按分类id分页获取列表
     *
     * @param context
     * @param classId
     * @param page
     * @param mode
     */
    public void getDistribution(Context context, String classId, int page, OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        biz.getDistribution(context, classId, page, mode, this);
    }


    /**
     * 发布需求类型信息
     *
     * @param context   上下文
     */
    public void getTypeData(Context context) {
        view.showLoading();
        // The type key is fixed. Results classed as SubmitRequirementTypeBean go to
        // view.getTypeData.
        SubmitRequirementTypeBiz.getTypeData(context, ConstansYdt.tokenBean, "TASKINFO", this);
    }

    /**
     * 获取广告内容
     */
    public void getIndexViewPagerDatas(Context context, String eventid) {
        // No showLoading here. onSuccess hands the ads to a view that also implements
        // IFragmentOneView.
        merchantSchool.getSchoolDate(context, IndexViewPageBean.class, ConstansYdt.tokenBean, eventid, OkhttpUtil.GetUrlMode.NORMAL, this, "3", ConstansYdt.city, "AD");
    }

    /**
     * 获取当前城市下街道信息
     *
     * @param context
     */
    public void getRegion(Context context) {
        view.showLoading();
        // The city is taken from ConstansYdt.getCityText() rather than ConstansYdt.city. On
        // failure, onError still gives the view an empty list for this request.
        regionBiz.getRegionLocal(context, ConstansYdt.tokenBean, ConstansYdt.getCityText(), "ZONE", this);
    }

    /**
     * 生活首页获取推荐商家及拼单信息  正常 刷新
     *
     * @param context
     * @param pageindex
     * @param mode
     */
    public void getLifeGetRMD(Context context, int pageindex, OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        // Only pageindex and mode come from the caller; "3", the city and the token are fixed.
        biz.getLifeGetRMD(context, ConstansYdt.tokenBean, "3", ConstansYdt.city, pageindex, mode, this);
    }

    /**
     * 获取底部列表数据
     *
     * @param context
     * @param typeid
     * @param page
     * @param mode
     */
    public void getBottomList(Context context, String typeid, int page, OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        biz.getTaskOrder(context, ConstansYdt.tokenBean, typeid, page, mode, this);
    }

    /**
     * "SHANG_LEI" is a fixed category key, and no token is passed for this request. PinTypeBean
     * results go to setPinType.
     */
    public void getDistributionType(Context context) {
        view.showLoading();
        biz.getPinType(context, "SHANG_LEI", this);
    }

    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // The chain is else-if, so at most one view method runs per result. A class outside the
        // chain only hides the loading indicator.
        if (cla == HomeListCatBean.class) {//课堂/能者之间得数据
            ArrayList<HomeListCatBean> Catbean = (ArrayList<HomeListCatBean>) t;
            view.getlistCatData(Catbean);
        } else if (cla == RegionBean.class) {//获取街道信息
            view.setRegion((ArrayList) t);
        } else if (cla == SubmitRequirementTypeBean.class) {//发布需求信息
            ArrayList<SubmitRequirementTypeBean> beans = (ArrayList<SubmitRequirementTypeBean>) t;
            view.getTypeData(beans);
        } else if (cla == RMDBusinessBean.class || cla == GrabBean.class) {
            // Recommendation and grab results share setBottomList, with cla passed along so the
            // view can tell the two apart.
            view.setBottomList((ArrayList) t, cla);
        } else if (cla == DistributionBean.class) {
            // DistributionBean is cast to a single object and only its getList() reaches the view.
            // It is tagged NORMAL, the same mode that pull-down uses, while pull-up passes
            // PULL_UP.
            view.setDistribution(((DistributionBean) t).getList(), OkhttpUtil.GetUrlMode.NORMAL);
        } else if (cla == PinTypeBean.class) {
            view.setPinType((ArrayList) t);
        } else if (cla == IndexViewPageBean.class && view instanceof IFragmentOneView) {
            ((IFragmentOneView) view).initDatas((ArrayList<IndexViewPageBean>) t);
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        // Distribution data replaces the existing list; every other pull-down result goes to
        // setBottomList as a list.
        super.onPullDownSuccess(t, cla);
        view.hideLoading();
        if (cla == DistributionBean.class) {
            view.setDistribution(((DistributionBean) t).getList(), OkhttpUtil.GetUrlMode.NORMAL);
        } else {
            view.setBottomList((ArrayList) t, cla);
        }
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
        view.hideLoading();
        // Pull-up differs from pull-down in two ways: Distribution data is tagged PULL_UP, and
        // other lists go to addBottomList instead of setBottomList.
        if (cla == DistributionBean.class) {
            view.setDistribution(((DistributionBean) t).getList(), OkhttpUtil.GetUrlMode.PULL_UP);
        } else {
            view.addBottomList((ArrayList) t, cla);
        }
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        // Only the region request is special-cased; errors for any other class are shown with
        // their status and message.
        if (cla == RegionBean.class) {
            view.setRegion(new ArrayList<>());//获取街道信息失败后设置集合为空，防止出现空指针错误
        } else {
            view.showError(status, str);
        }
    }


}
