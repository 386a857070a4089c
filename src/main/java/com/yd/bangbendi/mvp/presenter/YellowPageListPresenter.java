/*
 * Connects a yellow-page list screen to its data layer. Each request method shows the loading
 * indicator and hands its arguments to a YellowPagesListImpl, passing this presenter as the
 * network callback. Results come back through the INetWorkCallBack overrides, which hide loading
 * and send the data to the view according to the Class token: region list, category list or
 * institution list. Pull-down results replace the institution list, and pull-up results are
 * appended to the list the view already holds.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.InstitutionCatBean;
import com.yd.bangbendi.bean.InstitutionListBean;
import com.yd.bangbendi.bean.LocalRegionBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IYellowPageListBiz;
import com.yd.bangbendi.mvp.impl.YellowPagesListImpl;
import com.yd.bangbendi.mvp.view.IYellowPageListView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class YellowPageListPresenter extends INetWorkCallBack {
    private IYellowPageListView view;
    private IYellowPageListBiz biz;

    public YellowPageListPresenter(IYellowPageListView view) {
        this.view = view;
        // The data layer is always a YellowPagesListImpl; only the view is injected.
        biz = new YellowPagesListImpl();
    }
    public void getYellowPageCat(Context context, TokenBean tokenBean, String eventid) {
        view.showLoading();
        biz.getYellowPageCat(context, tokenBean, eventid,this);
    }


    public void getLocalRegionDate(Context context, TokenBean tokenBean, String region, String action, String eventid) {
        view.showLoading();
        // Unlike the other two requests, the callback comes before eventid in this argument list.
        biz.getLocalRegion(context, tokenBean,region,action,this,eventid);
    }

    public void getYellowPageList(Context context, TokenBean tokenBean, String uid, String eventid, String sortid,
                                  String classid, String region, String px, String keyword, String pageindex, String pagesize, String id,
                                  String action, OkhttpUtil.GetUrlMode getUrlMode) {
        view.showLoading();
        biz.getYellowPageList(context,tokenBean,uid,eventid,sortid,classid,region,px,keyword,pageindex,pagesize,id,action,getUrlMode,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // Routing compares the Class token by identity. The three checks are independent ifs, so a
        // class that matches none of them only hides the loading indicator. Each cast assumes t is
        // an ArrayList of that bean type.
        if(cla== LocalRegionBean.loclAllRegion.class){

            ArrayList<LocalRegionBean.loclAllRegion> RegionDate = (ArrayList<LocalRegionBean.loclAllRegion>) t;
            view.setLocalRegionAdapter(RegionDate);
        }

        if(cla== InstitutionCatBean.class){

            ArrayList<InstitutionCatBean> catDate = (ArrayList<InstitutionCatBean>) t;
            view.setYellowPageCatAdapter(catDate);
        }

        if(cla== InstitutionListBean.class){

            ArrayList<InstitutionListBean> listDate = (ArrayList<InstitutionListBean>) t;

            view.setYellowPageListAdapter(listDate);
        }



    }

    @Override
    public void onError(int status, String message, Class cla) {
        view.hideLoading();
        // Loading is hidden first, so a failed request never leaves the spinner showing under the
        // error.
        view.showError(status,message);
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        view.hideLoading();
        // Pull-down results go through the same setter as a normal InstitutionListBean result,
        // replacing what the list showed.
        ArrayList<InstitutionListBean> mListData = (ArrayList<InstitutionListBean>) t;
        view.setYellowPageListAdapter(mListData);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        view.hideLoading();
        ArrayList<InstitutionListBean> mListData = (ArrayList<InstitutionListBean>) t;
        // An empty page does not return early. The merge below still runs, and with zero new items
        // it only re-notifies the view's current list.
        if (mListData.size() == 0) {
            view.showNoNetWorkdate();
            view.notifysetDateChangeAdapter(mListData);
        }

        ArrayList<InstitutionListBean> lifes = view.getInstitution();
        // Example: the view holds 10 items and the page brings 5, so addAll leaves 15 in the list
        // from getInstitution. With a null or empty list, the new page itself becomes the list.
        if (lifes == null || lifes.size() == 0) {
            lifes = (ArrayList<InstitutionListBean>) t;
        } else if (lifes.size() > 0) {
            lifes.addAll(mListData);
        }
        view.notifysetDateChangeAdapter(lifes);
    }
}
