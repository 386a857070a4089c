/*
 * Business page with a grid of categories and a list of companies below it, both filled by
 * callbacks from an IndexLifeGetImpl that uses the fragment as its view. getDate shows loading,
 * looks up the module's event id, and requests the categories and page 1 of companies. The
 * category grid shows eight entries collapsed and all of them expanded, switched by TAG parity.
 * Pull-down refetches both and resets the page. Pull-up asks the server for the next page, and
 * loadMoreLifes appends it and moves the page counter on.
 */
package com.yd.bangbendi.fragment.indexfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import bean.UserCompanyBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.adapter.IndexBusinessUserAdapter;
import com.yd.bangbendi.adapter.IndexServiceBusinessAdapter;
import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.fragment.TradingAreaFragment;
import com.yd.bangbendi.mvp.impl.IndexLifeGetImpl;
import com.yd.bangbendi.mvp.view.IIndexLifeCatGetView;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;

import utils.MySharedData;
import utils.MyUtils;
import utils.OkhttpUtil;

import view.MyListView;

public class IndexBusinessFragment extends Fragment implements
        IIndexLifeCatGetView, PullToRefreshBase.OnRefreshListener2<ScrollView> {
    @Bind(R.id.gv_indexof_business)
    GridView gvIndexofBusiness;
    @Bind(R.id.lv_busimess)
    MyListView lvBusimess;
    @Bind(R.id.iv_gridview_add)
    ImageView ivGridviewAdd;
    @Bind(R.id.tv_more)
    TextView tvMore;
    private IndexServiceBusinessAdapter gv_BusinessAdapter;
    IndexBusinessUserAdapter lv_BusinessAdapter;
    /**
     * Parity sets the next expand tap: even shows every category, odd shows the eight-entry copy.
     */
    int TAG = 0;
    private IndexLifeGetImpl indexLifeGetmpl;
    /**
     * Module id looked up once in getDate and reused by every later request.
     */
    String eventid;
    PullToRefreshBase<ScrollView> refreshView;
    /**
     * Last company page loaded from the server; 1 after the first load or a pull-down.
     */
    int pageIndex = 1;
    /**
     * First eight categories, shown while the grid is collapsed.
     */
    ArrayList<LifeCatBean.LifeCateType> littlerCats;
    /**
     * Full category list, shown while the grid is expanded.
     */
    ArrayList<LifeCatBean.LifeCateType> lifeCatBeans;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_indexbusiness, null);
        ButterKnife.bind(this, view);
        getDate();
        return view;
    }

    private void getDate() {
        ((MainActivity) getActivity()).showLoading();
        indexLifeGetmpl = new IndexLifeGetImpl(getActivity(), this);
        eventid = PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)).getBid_N();
        indexLifeGetmpl.getLifeCate(eventid);
        UserBean userBean = new UserBean();
        // The stored user is read again on each request, and its uid goes with the company
        // request.
        UserBean userBean1 = MySharedData.getAllDate(getContext(), userBean);
        indexLifeGetmpl.getLifeDatas(userBean1.getUid(), eventid, OkhttpUtil.GetUrlMode.NORMAL, 1, "6","V2");
        // Set before any data arrives. The listener reads items from whichever adapter is current
        // at tap time.
        setOnItemClickListener();
    }

    /**
     * Left empty because this fragment drives loading through MainActivity directly.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getLifeCat(ArrayList<LifeCatBean.LifeCateType> lifeCatTypes) {
        ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
        littlerCats = new ArrayList<>();
        lifeCatBeans = lifeCatTypes;
        // Keeps at most eight categories. With 12 categories, littlerCats holds 0 to 7.
        for (int i = 0; i < lifeCatBeans.size(); i++) {
            if (i < 8) {
                littlerCats.add(lifeCatBeans.get(i));
            }
        }
        gv_BusinessAdapter = new IndexServiceBusinessAdapter(littlerCats, getActivity());
        gvIndexofBusiness.setAdapter(gv_BusinessAdapter);
        MyUtils.setListViewHeightBasedOnChildren(gvIndexofBusiness);
        ivGridviewAdd.setImageResource(R.drawable.icon_an);
        // New categories always start collapsed.
        TAG = 0;
    }

    @Override
    public void noNetWork() {
        ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void getLifeDatas(ArrayList<UserCompanyBean> benas) {
        ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
        // A new adapter replaces the list, so initial and pull-down results overwrite rather than
        // append.
        lv_BusinessAdapter = new IndexBusinessUserAdapter(getActivity(), benas);
        lvBusimess.setAdapter(lv_BusinessAdapter);
    }

    @Override
    public void loadMoreLifes(ArrayList<UserCompanyBean> benas) {
        // onPullUpToRefresh stores refreshView before requesting this page, so it is not null
        // here.
        refreshView.onRefreshComplete();
        pageIndex++;
        if (lv_BusinessAdapter != null) {
            // With no adapter yet the page is dropped, but pageIndex has already moved on.
            lv_BusinessAdapter.loadMoreDatas(benas);
        }
    }

    @Override
    public void showError(int code, String error) {
        ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void showNoNetWorkdate() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /*
    1 more
    2  隐藏
     */
    @OnClick({R.id.iv_gridview_add, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // "More" opens the trading-area screen with an empty sort_id and the category name
                // shown as all.
                Intent intent = new Intent(getContext(), GroupFragmentActivity.class);
                intent.putExtra("fg_name", TradingAreaFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putString("sort_id", "");
                bundle.putString("cat_name", "全部");
                bundle.putSerializable("date", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)));
                intent.putExtra("budle", bundle);
                startActivity(intent);
                break;
            case R.id.iv_gridview_add:
                // TAG 0 shows all categories and becomes 1; the next tap returns to eight and
                // makes it 2.
                if (TAG % 2 == 0) {
                    gv_BusinessAdapter = new IndexServiceBusinessAdapter(lifeCatBeans, getActivity());
                    gvIndexofBusiness.setAdapter(gv_BusinessAdapter);
                    ivGridviewAdd.setImageResource(R.drawable.icon_img_top);
                } else {
                    gv_BusinessAdapter = new IndexServiceBusinessAdapter(littlerCats, getActivity());
                    gvIndexofBusiness.setAdapter(gv_BusinessAdapter);
                    ivGridviewAdd.setImageResource(R.drawable.icon_an);
                }
                // The grid height is recomputed after either swap because the row count changed.
                MyUtils.setListViewHeightBasedOnChildren(gvIndexofBusiness);
                TAG++;
                break;

        }

    }

    private void setOnItemClickListener() {
        gvIndexofBusiness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // littlerCats is the first part of lifeCatBeans, so a position names the same
                // category whether the grid is collapsed or expanded.
                LifeCatBean.LifeCateType indexCatBean = (LifeCatBean.LifeCateType) parent.getItemAtPosition(position);
                Intent intent = new Intent(getContext(), GroupFragmentActivity.class);
                intent.putExtra("fg_name", TradingAreaFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putString("sort_id", indexCatBean.getId());
                bundle.putString("class_id", "");
                bundle.putString("cat_name", indexCatBean.getTitle());
                bundle.putInt("number", position);
                bundle.putSerializable("date", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)));
                intent.putExtra("budle", bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        indexLifeGetmpl.getLifeCate(eventid);
        this.refreshView = refreshView;
        UserBean userBean = new UserBean();
        UserBean userBean1 = MySharedData.getAllDate(getContext(), userBean);
        // NORMAL mode routes the reply to getLifeDatas, which replaces the list with page 1.
        indexLifeGetmpl.getLifeDatas(userBean1.getUid(), eventid, OkhttpUtil.GetUrlMode.NORMAL, 1, "6","V2");
        pageIndex = 1;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Asks for the next page, so the first pull-up asks for page 2; pageIndex moves on only
        // once that page arrives. Pull-down resets it.
        UserBean userBean = new UserBean();
        UserBean userBean1 = MySharedData.getAllDate(getContext(), userBean);
        indexLifeGetmpl.getLifeDatas(userBean1.getUid(), eventid, OkhttpUtil.GetUrlMode.PULL_UP, pageIndex + 1, "6","V2");
    }

    /**
     * Collapses the grid to eight categories and resets the toggle. Does nothing before categories
     * have loaded.
     */
    public void toShouSuo() {
        if (littlerCats != null&&littlerCats.size()>0) {
            gv_BusinessAdapter = new IndexServiceBusinessAdapter(littlerCats, getActivity());
            gvIndexofBusiness.setAdapter(gv_BusinessAdapter);
            ivGridviewAdd.setImageResource(R.drawable.icon_an);
            TAG = 0;
        }
    }

}
