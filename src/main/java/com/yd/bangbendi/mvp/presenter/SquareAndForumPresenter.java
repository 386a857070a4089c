/*
 * Drives the square and forum screen. getTopCatData and getListData show a loading indicator and
 * hand this presenter to SquareAndForumImpl as the network callback. Replies come back through the
 * INetWorkCallBack hooks, which hide loading and route each result by its Class token: category
 * lists go to view.getTopCatData and group lists go to view.getLIstData. Pull-up pages are
 * appended into the current SquareAndForumListAdapter. Pull-down and pull-up replies also end the
 * refresh animation of the view's PullToRefreshBase.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.adapter.SquareAndForumListAdapter;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.SquareAndForumCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ISquareAndForumBiz;
import com.yd.bangbendi.mvp.impl.SquareAndForumImpl;
import com.yd.bangbendi.mvp.view.ISquareAndForumView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 广场和论坛的Presenter层
 */
public class SquareAndForumPresenter extends INetWorkCallBack {
    private ISquareAndForumView view;
    private  ISquareAndForumBiz biz;

    public SquareAndForumPresenter(ISquareAndForumView view) {
        this.view = view;
        biz = new SquareAndForumImpl();
    }

    public  void getTopCatData(Context context, TokenBean tokenBean, String eventid)
    {
        view.showLoading();
        biz.getTopCatData(context,tokenBean,eventid,this);

    }
    public void getListData(Context context, TokenBean tokenBean, String eventid, String id_N, String uid, int pageindex, int pagesize,String action, OkhttpUtil.GetUrlMode mode)
    {
        view.showLoading();
        // The city comes from the shared ConstansYdt.city rather than from a parameter, so it must
        // already be set when the list is requested.
        biz.getListData(context,tokenBean,eventid,id_N, uid, ConstansYdt.city,pageindex,pagesize,action,mode,this);
    }
    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }
    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // Dispatch compares the Class token by identity. A reply tagged with any other class only
        // hides the loading indicator and reaches no view method.
        if(cla==SquareAndForumCatBean.class)
        {
            ArrayList<SquareAndForumCatBean> beans = (ArrayList<SquareAndForumCatBean>) t;
            view.getTopCatData(beans);
        }
        if(cla== GroupsListBean.class)
        {
            ArrayList<GroupsListBean> beans = (ArrayList<GroupsListBean>) t;

            view.getLIstData(beans);
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        super.onPullDownSuccess(t, cla);
        view.hideLoading();
        PullToRefreshBase<ScrollView> pullToRefreshBase = view.getPullToRefreshBase();
        // The refresh is completed before the class check, so the pull gesture resets even when
        // the reply is not a group list.
        pullToRefreshBase.onRefreshComplete();
        if (cla == GroupsListBean.class) {
            ArrayList<GroupsListBean> beans = (ArrayList<GroupsListBean>) t;
            view.getLIstData(beans);
        }
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
        // loadMore
        view.hideLoading();
        view.getPullToRefreshBase().onRefreshComplete();
        // A pull-up reply is taken to be a group list. The cast is unchecked and does not inspect
        // the elements.
        ArrayList<GroupsListBean> mDatas = (ArrayList<GroupsListBean>) t;

        // Rows are appended only when the visible fragment uses SquareAndForumListAdapter; with
        // any other adapter the page is dropped.
        if (view.getCurrentFragmentAdapter() instanceof SquareAndForumListAdapter) {
            SquareAndForumListAdapter mAdapter = (SquareAndForumListAdapter) view.getCurrentFragmentAdapter();
            mAdapter.setLoadMoreData(mDatas);
        }
    }
}
