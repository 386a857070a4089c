/*
 * Loads post lists for the existing square and forum pages. getSuqareLsData shows loading and
 * passes this presenter to SquareListImpl together with the global ConstansYdt.tokenBean. Normal
 * and pull-down replies both reach view.getSquareListData. Pull-up replies are appended to
 * whichever adapter the current fragment shows, elite posts or strange posts. Errors and a missing
 * network hide loading and are reported to the view.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.adapter.ElitePostsAdapter;
import com.yd.bangbendi.adapter.StrangePostsAdapter;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ISquareListBiz;
import com.yd.bangbendi.mvp.impl.SquareListImpl;
import com.yd.bangbendi.mvp.view.ISquareListView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 广场和论坛里的已有界面请求数据的Presenter
 */
public class SquareListPresenter extends INetWorkCallBack {
    private ISquareListView view;
    private ISquareListBiz biz;

    public SquareListPresenter(ISquareListView view) {
        this.view = view;
        biz = new SquareListImpl();
    }

    public void getSuqareLsData(Context context, String uid, String eventid, String gid, String id, String region,
                                String action, int pageindex, int pagesize, OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        // The token is read from ConstansYdt.tokenBean, so a token must already be stored there,
        // for example by TokenGetManager, before this call.
        biz.getListData(context, ConstansYdt.tokenBean,uid, eventid, gid, id, region,action, pageindex, pagesize, mode, this);
    }

    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // Only GroupsListBean replies reach the view; any other class token just hides loading.
        if(cla==GroupsListBean.class)
        {
            ArrayList<GroupsListBean> beans = (ArrayList<GroupsListBean>) t;
            view.getSquareListData(beans);
        }
    }

    @Override
    public void onError(int status, String str, Class cla) {
        // The base class handling runs first. Then loading is hidden and the status code and
        // message go to the view.
        super.onError(status, str, cla);
        view.hideLoading();
        view.showError(status,str);
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        super.onPullDownSuccess(t, cla);
        view.hideLoading();
        PullToRefreshBase<ScrollView> pullToRefreshBase = view.getPullToRefreshBase();
        pullToRefreshBase.onRefreshComplete();
        // After the refresh animation stops, a pull-down reply goes through the same path as a
        // first load.
        onSuccess(t, cla);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
        view.hideLoading();
        view.getPullToRefreshBase().onRefreshComplete();
        ArrayList<GroupsListBean> mDatas = (ArrayList<GroupsListBean>) t;
        // The two instanceof checks are independent, and the view is asked for its adapter again
        // for each one. An adapter of neither type means the page is dropped.
        if (view.getCurrentFragmentAdapter() instanceof ElitePostsAdapter)
        {
            ElitePostsAdapter elitePostsAdapter = (ElitePostsAdapter) view.getCurrentFragmentAdapter();
            elitePostsAdapter.setLoadMoreData(mDatas);
        }
        if(view.getCurrentFragmentAdapter() instanceof StrangePostsAdapter)
        {
            StrangePostsAdapter strangePostsAdapter = (StrangePostsAdapter) view.getCurrentFragmentAdapter();
            strangePostsAdapter.setLoadMoreData(mDatas);
        }
    }
}
