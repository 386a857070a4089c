/*
 * Drives a group-list screen. Each request method shows the view's loading indicator, then hands
 * the request to a GroupGetImpl business object with this presenter as the callback. Results come
 * back through the INetWorkCallBack overrides. onSuccess compares cla against three bean classes
 * to pick the view method. Pull-down and pull-up results are always cast to GroupsListBean lists.
 * The presenter keeps only the context, the biz and the view it receives at construction.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.GropusIsSubscribleBean;
import com.yd.bangbendi.bean.GroupsIndexBean;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGroupGetBiz;
import com.yd.bangbendi.mvp.impl.GroupGetImpl;
import com.yd.bangbendi.mvp.view.IGroupListView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GroupListPresenter extends INetWorkCallBack {
    Context mContext;
    IGroupGetBiz igBiz;
    IGroupListView ilview;

    /**
     * The stored context is used only by getGroupLiviel; the other request methods take their own
     * context argument.
     */
    public GroupListPresenter(Context mContext, IGroupListView view) {
        this.mContext = mContext;
        igBiz = new GroupGetImpl();
        ilview = view;
    }

    /**
     * 获取顶部信息
     *
     * @param context
     * @param tokenBean
     * @param eventid
     * @param gid
     * @param uid
     * @param region
     * @param action
     */
    public void getTopInfoData(Context context, TokenBean tokenBean, String eventid, String gid, String uid, String region, String action) {
        ilview.showLoading();
        igBiz.getTopInfoData(context, tokenBean, eventid, gid, uid, region, action, this);
    }

    /**
     * 获取小组列表接口
     *
     * @param context
     * @param tokenBean
     * @param eventid
     * @param uid
     * @param gid
     * @param id
     * @param region
     * @param action
     * @param pageindex
     * @param pagesize
     * @param mode
     */
    public void getListData(Context context, TokenBean tokenBean, String eventid, String uid, String gid, String id, String region, String action, int pageindex, int pagesize, OkhttpUtil.GetUrlMode mode) {
        ilview.showLoading();
        igBiz.getGropusListData(context, tokenBean, eventid, uid, gid, id, region, action, pageindex, pagesize, mode, this);
    }

    @Override
    public void noNetWork() {
        ilview.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        ilview.hideLoading();
        // The three checks are independent ifs, so a class matching none of them only hides the
        // loading indicator. GroupsIndexBean and GroupsListBean results are cast to ArrayLists,
        // while GropusIsSubscribleBean is cast to a single object.
        if (cla == GroupsIndexBean.class) {
            ArrayList<GroupsIndexBean> grus = (ArrayList<GroupsIndexBean>) t;
            ilview.getLivies(grus);
        }
        if (cla == GropusIsSubscribleBean.class) {
            GropusIsSubscribleBean beasn = (GropusIsSubscribleBean) t;
            ilview.getTopInfoData(beasn);
        }
        if (cla == GroupsListBean.class) {
            ArrayList<GroupsListBean> beasn = (ArrayList<GroupsListBean>) t;
            ilview.getListDatas(beasn);
        }
    }


    @Override
    public void onError(int status, String str, Class cla) {
        ilview.hideLoading();
        ilview.showError(status, str);
    }

    /**
     * Unlike onSuccess, the pull-down and pull-up handlers ignore cla and do not hide the loading
     * indicator.
     */
    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        ArrayList<GroupsListBean> mDatas = (ArrayList<GroupsListBean>) t;
        ilview.getDatas(mDatas);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        ArrayList<GroupsListBean> mDatas = (ArrayList<GroupsListBean>) t;
        ilview.loadMoreDatas(mDatas);
    }


    /**
     * The city and token come from the shared ConstansYdt values, and the context comes from the
     * constructor, so callers pass only ids and the mode.
     */
    public void getGroupLiviel(String id_N, String eventid, String uid, OkhttpUtil.GetUrlMode modle) {
        ilview.showLoading();
        igBiz.getGroupsIndex(mContext, ConstansYdt.city, id_N, uid, eventid, ConstansYdt.tokenBean, modle, this);
    }
}
