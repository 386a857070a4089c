/*
 * Backs the search screen: it loads category and service lists, runs keyword searches, and shows
 * results in a list overlay added to a given RelativeLayout. Remote requests all report to this
 * presenter, and onSuccess picks the view method by result class. The service list received as
 * ParentServiceBean is kept in parentServiceBeensAll and reused by getSearch in LOCATION mode,
 * which filters in memory without a request, so getService must have succeeded earlier for
 * LOCATION search to find anything. setSearchAdapterDate creates the overlay once, and
 * removeSearDate takes it down again.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.adapter.SearchOkBusinessAdapter;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.bean.SearchBusinessBean;
import com.yd.bangbendi.bean.SearchGroupBean;
import com.yd.bangbendi.bean.SearchOKYellowBean;
import com.yd.bangbendi.bean.StoreCatBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ISearchBiz;
import com.yd.bangbendi.mvp.impl.SearchImpl;
import com.yd.bangbendi.mvp.impl.ServiceImpl;
import com.yd.bangbendi.mvp.view.ISearchView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import view.FinalToast;

/**
 *
 * 搜索界面 Presenter
 */
public class SearchPresenter extends INetWorkCallBack{

    private ISearchView view;

    private ISearchBiz sezrchBiz;
    ServiceImpl serviceImpl;

    private View viewContent;

    private ListView lvSearch;

    public SearchPresenter(ISearchView view){
        this.view =view ;
        sezrchBiz =new SearchImpl();
        serviceImpl =new ServiceImpl();
    }

    /**
     * Requests the service list under action "NEWSERVICE" for the current city in
     * ConstansYdt.city.
     */
    public void getCommon(Context context,String eventid){

        view.showLoading();
        sezrchBiz.getServiceList(context, ConstansYdt.tokenBean,eventid,"NEWSERVICE", ConstansYdt.city,this);

    }


    /**
     * Requests data for questMode with the literal event id "no_eventid".
     */
    public void getOther(Context context,ISearchBiz.QuestMode questMode){

        view.showLoading();
        sezrchBiz.getQusetOther(context,ConstansYdt.tokenBean,"no_eventid",questMode,this);
    }

    public void  getService(Context context,OkhttpUtil.GetUrlMode modle){
        view.showLoading();
        serviceImpl.getServiceList(context,modle,this,ConstansYdt.tokenBean,"","LIST",ConstansYdt.city);
    }
    public void getSearch(Context context,ISearchBiz.QuestMode questMode,String key){
        // Trimming first means a key of only spaces counts as empty and just shows a toast.
        key=key.trim();//去掉空格
        // These defaults equal the LIFE_CAT case, so any mode the switch does not list searches
        // businesses with event id 16.
        String eventid="16";
        Class cla=SearchBusinessBean.class;
        if (TextUtils.isEmpty(key)) {
            FinalToast.ErrorContext(context, "搜索内容不能为空");
        }else {
            switch (questMode) {
                case LIFE_CAT:
                    eventid = "16";
                    cla = SearchBusinessBean.class;
                    break;

                case GROUPS_CAT:
                    eventid = "3";
                    cla = SearchGroupBean.class;
                    break;
                case STORE_CAT_GET:
                    eventid = "32";
                    cla = SearchOKYellowBean.class;
                    break;
                // LOCATION filters the cached service tree in memory. An item matches when its
                // title or tag contains the key, case-sensitive, e.g. "park" matches "car park".
                // The matches go to searIndexSuccess, and the method returns without loading or a
                // request; with no service list loaded, the result is empty.
                case LOCATION:

                    ArrayList<ParentServiceBean.ServiceBean.ListBean> siteSearch = new ArrayList<>();
                    if (parentServiceBeensAll != null && parentServiceBeensAll.size() > 0) {
                        for (ParentServiceBean parentServiceBean : parentServiceBeensAll) {
                            for (ParentServiceBean.ServiceBean servicBean : parentServiceBean.getService()) {
                                for (ParentServiceBean.ServiceBean.ListBean listBean : servicBean.getList()) {
                                    if (listBean.getTitle().indexOf(key) != -1 || listBean.getTag().indexOf(key) != -1) {
                                        siteSearch.add(listBean);
                                    }
                                }
                            }

                        }
                    }
                    view.searIndexSuccess(siteSearch);
                    return;
            }
            view.showLoading();
            sezrchBiz.search(context, ConstansYdt.tokenBean, cla, "noeventid", key, eventid, this);
        }
    }
    /**
     * Null until a ParentServiceBean result arrives in onSuccess.
     */
    ArrayList<ParentServiceBean> parentServiceBeensAll;
    /**
     * List handed to the view: the loaded service list without its first entry. It is created once
     * with the presenter.
     */
    ArrayList<ParentServiceBean> parentServiceBeensCountry = new ArrayList<>();


    /**
     * The overlay is inflated and added only when none exists, so repeated calls reuse one
     * ListView and just swap its adapter and click listener.
     */
    public void setSearchAdapterDate(RelativeLayout relativeLayout, final Context context, BaseAdapter adapter){
        if (viewContent == null) {
            viewContent = View.inflate(context, R.layout.layout_city, null);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            viewContent.setLayoutParams(lp);
            relativeLayout.addView(viewContent);
        }
            lvSearch  = (ListView) viewContent.findViewById(R.id.country_lvcountry);

        lvSearch.setAdapter(adapter);


        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter  parentAdapter=parent.getAdapter();
                if(parentAdapter != null){
                    Intent intent=new Intent();
                    // Only items from a SearchOkBusinessAdapter open a detail page; clicks in any
                    // other adapter do nothing.
                    if(parentAdapter instanceof SearchOkBusinessAdapter){
                       SearchBusinessBean businessBean=(SearchBusinessBean)((SearchOkBusinessAdapter) parentAdapter).getItem(position);
                        intent.setClass(context, BusinessDetailActivity.class);
                        // The business id goes under "companyid" and its bid under the key
                        // "evendid", spelled as written here.
                        intent.putExtra("companyid",businessBean.getId());
                        intent.putExtra("evendid",businessBean.getBid());
                        context.startActivity(intent);
                    }



                }

            }
        });


    }
    /**
     * Clears both references, so the next setSearchAdapterDate inflates a fresh overlay.
     */
    public void  removeSearDate(RelativeLayout relativeLayout){
        relativeLayout.removeView(viewContent);
        viewContent=null;
        lvSearch=null;
    }

    @Override
    public void noNetWork() {
        view.noNetWork();


    }
    @Override
    public <T> void onSuccess(T Date,Class cla) {
            // Loading is hidden for every success, whatever the class.
            view.hideLoading();

        if(cla==LifeCatBean.LifeCateType.class){
           view.setLifeCat((ArrayList<LifeCatBean.LifeCateType>)Date);
        }
        else if(cla ==GroupsCatBean.class){
       view.setGroupCat((ArrayList<GroupsCatBean>)Date);
        }
        else if(cla ==StoreCatBean.class){

        view.setStore((ArrayList<StoreCatBean>)Date);
        }
        else if(cla ==SearchBusinessBean.class){
            view.searBusinessSuccess((ArrayList<SearchBusinessBean>)Date);
        }
        else if(cla ==SearchGroupBean.class){
           view.searGroupSuccess((ArrayList<SearchGroupBean>)Date);
        }else if(cla ==SearchOKYellowBean.class){
            view.searYellowSuccess((ArrayList<SearchOKYellowBean>)Date);
        }else if (cla == ParentServiceBean.class) {

            // Keeps the full list for LOCATION search, then gives the view the list minus its
            // first entry, e.g. parents [A, B, C] become [B, C].
            parentServiceBeensAll = (ArrayList<ParentServiceBean>) Date;
            //跳过第一项
            ArrayList<ParentServiceBean.ServiceBean> serviceBeen = new ArrayList<>();
            for (int i = 1; i < parentServiceBeensAll.size(); i++) {

                ArrayList<ParentServiceBean.ServiceBean> serviceBean = parentServiceBeensAll.get(i).getService();
                for (int j = 0; j < serviceBean.size(); j++) {
                    serviceBeen.add(serviceBean.get(j));
                }
            }
            parentServiceBeensCountry.addAll(parentServiceBeensAll);
            if (parentServiceBeensCountry.size() > 0) {
                parentServiceBeensCountry.remove(0);
            }

            view.getServiceLists(parentServiceBeensCountry);
        }
    }

    @Override
    public void onError(int status, String message, Class cla) {
        view.hideLoading();
      view.showError(status,message);
    }


}
