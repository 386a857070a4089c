/*
 * Shows a grid of local service entries and, below it, a list of parent services, both loaded
 * through network callbacks that land in onSuccess. onSuccess branches on the result class. The
 * grid branch keeps the full list plus a seven-item collapsed copy, which the expand button swaps
 * between. The list branch drops the first entry and shows the rest six at a time. onCreateView
 * hides two sections, then requests the grid data. It reuses parent services already held by an
 * IndexLocalFragment when one was set and has data; otherwise it requests them. Pull-down
 * refetches both lists, while pull-up only pages through the list already held in memory.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.ParentFragmentActivity;
import com.yd.bangbendi.activity.ToSubscribeActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.IndexServiceAllMoreAdapter;
import com.yd.bangbendi.adapter.IndexServiceLocalAdapter;
import com.yd.bangbendi.bean.IndexServiceGetBean;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.impl.IndexServiceImpl;
import com.yd.bangbendi.mvp.impl.ServiceImpl;
import com.yd.bangbendi.utils.UploadMarketUtil;

import java.util.ArrayList;
import java.util.List;

import utils.ICallBack;
import utils.MyUtils;
import utils.OkhttpUtil;

import view.MyListView;

public class IndexAllFragment extends Fragment implements ICallBack, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @Bind(R.id.gv_service_local)
    GridView gvServiceLocal;
    @Bind(R.id.iv_gridview_add)
    ImageView ivGridviewAdd;
    @Bind(R.id.lv_service_local)
    MyListView lvServiceLocal;
    @Bind(R.id.tv_news)
    TextView tvNews;
    @Bind(R.id.gv_life_get)
    GridView gvLifeGet;
    @Bind(R.id.ll_botton_tuijian)
    LinearLayout llBottonTuijian;
    /**
     * Parity decides the next tap: even expands to the full grid, odd collapses it. Rebuilding the
     * grid collapsed sets this back to 0.
     */
    private int gridTag = 0;
    /**
     * First seven entries of beanListBnean, shown while the grid is collapsed.
     */
    ArrayList<IndexServiceGetBean.LISTBean> beanGetList;
    /**
     * Parent services with the first entry removed; the source for local paging.
     */
    ArrayList<ParentServiceBean> listmDatas;
    List<IndexServiceGetBean.LISTBean> beanListBnean;
    /**
     * Set only by the pull handlers, so it stays null until the user first pulls and the callbacks
     * check for that.
     */
    PullToRefreshBase<ScrollView> refreshView;
    IndexServiceAllMoreAdapter insAdapter;
    /**
     * One-based page of listmDatas that the last pull-up loaded.
     */
    int pageIndex=1;
    private IndexLocalFragment indexLocalFragment;

    /**
     * Must be called before onCreateView for its data to be reused instead of fetched.
     */
    public void setIndexLocalFragment(IndexLocalFragment indexLocalFragment) {
        this.indexLocalFragment = indexLocalFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_indexlocal,null);
        ButterKnife.bind(this,view);
        // Runs after ButterKnife.bind, because it touches the bound views.
        initUIGone();
        getServiceIndex(OkhttpUtil.GetUrlMode.NORMAL);
        // 已有父级服务数据时直接使用，否则请求
        if (indexLocalFragment!=null&&indexLocalFragment.getParentServiceBeens()!=null&&indexLocalFragment.getParentServiceBeens().size()>0) {
            // initAllDatas copies the list before dropping its first entry, so the shared list in
            // indexLocalFragment is left whole.
            initAllDatas(indexLocalFragment.getParentServiceBeens());
        }else {
            getServiceTwo(OkhttpUtil.GetUrlMode.NORMAL);
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    /*
    初始化控件隐藏
     */
    void initUIGone(){
        gvLifeGet.setVisibility(View.GONE);
        llBottonTuijian.setVisibility(View.GONE);
    }

    public void getServiceIndex(OkhttpUtil.GetUrlMode getUrlMode) {
        // Without isUpload the request is not sent, so no loading view is shown and no callback
        // follows.
        if (UploadMarketUtil.isUpload(getActivity())) {
            ((ParentFragmentActivity) getActivity()).showLoading();
            // Passing IndexServiceGetBean.class makes the reply land in the grid branch of
            // onSuccess.
            new IndexServiceImpl().getServiceList(IndexServiceGetBean.class, getActivity(), getUrlMode, this, ConstansYdt.tokenBean, "", "NEWSERVICECHINA", ConstansYdt.city);
        }
    }

    public void getServiceTwo(OkhttpUtil.GetUrlMode getUrlMode) {
        if (UploadMarketUtil.isUpload(getActivity())) {
            // The list branch of onSuccess expects this reply as an ArrayList of ParentServiceBean
            // tagged with ParentServiceBean.class.
            new ServiceImpl().getServiceList(getActivity(), getUrlMode, this, ConstansYdt.tokenBean, "", "LIST", ConstansYdt.city);
        }
    }


    @Override
    public void noNetWork() {
        ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        ((MainActivity) getActivity()).hideLoading();
        if (cla == IndexServiceGetBean.class) {
            IndexServiceGetBean bean = (IndexServiceGetBean) t;
            beanListBnean = bean.getLIST();
            beanGetList = new ArrayList<>();
            // Keeps at most the first seven entries. With 10 entries, beanGetList holds 0 to 6 and
            // beanListBnean still holds all 10 for expanding.
            for (int i = 0; i < beanListBnean.size(); i++) {
                if (i<7) {
                    beanGetList.add(beanListBnean.get(i));
                }
            }
            IndexServiceLocalAdapter indexServiceLocalAdapter = new IndexServiceLocalAdapter(beanGetList, getActivity());
            gvServiceLocal.setAdapter(indexServiceLocalAdapter);
            MyUtils.setListViewHeightBasedOnChildren(gvServiceLocal);
            ivGridviewAdd.setImageResource(R.drawable.icon_an);
            // Fresh data always starts collapsed, so the next tap expands.
            gridTag = 0;
            // 监听
            gvServiceLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter's last position opens ToSubscribeActivity. Every other position
                    // is read as a LISTBean, and its title and link open in MyWebActivity.
                    if (position == parent.getAdapter().getCount() - 1) {
                        Intent intent = new Intent(getActivity(), ToSubscribeActivity.class);
                        intent.putExtra("isAdd", false);
                        intent.putExtra(ToSubscribeActivity.DIQU, 1);
                        getActivity().startActivity(intent);
                    } else {
                        IndexServiceGetBean.LISTBean bean1 = (IndexServiceGetBean.LISTBean) parent.getAdapter().getItem(position);
                        String title = bean1.getTitle();
                        String url = bean1.getLink();
                        Intent intent = new Intent(getActivity(), MyWebActivity.class);
                        intent.putExtra(MyWebActivity.WEB_TITLE, title);
                        intent.putExtra(MyWebActivity.WEB_URL, url);
                        getActivity().startActivity(intent);
                    }
                }
            });

        }
        if (cla == ParentServiceBean.class) {
            listmDatas = (ArrayList<ParentServiceBean>) t;
            // Drops the first entry before display. remove(0) needs at least one entry and throws
            // IndexOutOfBoundsException on an empty list.
            listmDatas.remove(0);
            ArrayList<ParentServiceBean> catServiceBeans = new ArrayList<>();
            // Shows only the first page, entries 0 to 5. Later pages come from setIndexPageSize.
            for (int i = 0; i < listmDatas.size(); i++){
                if (i<6) {
                    catServiceBeans.add(listmDatas.get(i));
                }
            }
            insAdapter = new IndexServiceAllMoreAdapter(catServiceBeans, getActivity());
            lvServiceLocal.setAdapter(insAdapter);
        }
    }

    @Override
    public void onError(int what, String error, Class cla) {
        ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        // A pull-down result only comes after onPullDownToRefresh has stored refreshView, so it is
        // not null here.
        refreshView.onRefreshComplete();
        // Hands the data to onSuccess so refreshed results rebuild the views exactly as the first
        // load did.
        onSuccess(t, cla);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        // Pull-up never hits the network here; paging is local, so there is nothing to apply.
        refreshView.onRefreshComplete();
    }

    // 点击展开/收起列表
    @OnClick({R.id.iv_gridview_add})
    public void onClick() {
        // Taps are ignored until grid data has loaded.
        if (beanListBnean != null&&beanListBnean.size()>0) {
            // gridTag 0 shows all entries and becomes 1; the next tap shows the seven-entry copy
            // and makes it 2.
            if (gridTag % 2 == 0) {
                setServiceGridNoticichange(beanListBnean);
                ivGridviewAdd.setImageResource(R.drawable.icon_img_top);
            } else {
                setServiceGridNoticichange(beanGetList);
                ivGridviewAdd.setImageResource(R.drawable.icon_an);
            }
            gridTag++;
        }
    }

    // 提取
    private void setServiceGridNoticichange(List<IndexServiceGetBean.LISTBean> beanGes) {
        // A new adapter replaces the old one, and the grid height is recomputed because the entry
        // count changed.
        gvServiceLocal.setAdapter(new IndexServiceLocalAdapter(beanGes, getActivity()));
        MyUtils.setListViewHeightBasedOnChildren(gvServiceLocal);
    }



    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView=refreshView;
        if (UploadMarketUtil.isUpload(getActivity())) {
            getServiceIndex(OkhttpUtil.GetUrlMode.PULL_DOWN);
            getServiceTwo(OkhttpUtil.GetUrlMode.PULL_DOWN);
        } else {
            refreshView.onRefreshComplete();
        }
        // The page resets at once, before the refreshed data arrives.
        pageIndex=1;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView=refreshView;
        // No network call is made, so the indicator closes right away and the next local page
        // loads.
        refreshView.onRefreshComplete();
        pageIndex++;
        setIndexPageSize(pageIndex);
    }

    // 按每页6条本地分页，最后一页可不满
    private void setIndexPageSize(int pageIndex) {
        // insAdapter and listmDatas are set together, so this guard also covers listmDatas.
        if (insAdapter != null) {
            ArrayList<ParentServiceBean> catServiceBeans = new ArrayList<>();
            // (size+5)/6 is the page count rounded up. With 14 entries there are 3 pages: page 3
            // adds entries 12 and 13, and page 4 adds nothing. Six or fewer entries give nothing
            // on any page.
            if (listmDatas.size()>6&&(listmDatas.size()+5)/6>=pageIndex) {
                for (int i=(pageIndex-1)*6;i<pageIndex*6;i++) {
                    if (i<listmDatas.size()) {
                        catServiceBeans.add(listmDatas.get(i));
                    }
                }

            }

            // Out-of-range pages still call loadDatas, with an empty list.
            insAdapter.loadDatas(catServiceBeans);
        }
    }

    /**
     * Collapses the grid back to its seven-entry copy and resets the toggle. Does nothing before
     * grid data has loaded.
     */
    public void toShouSuo() {
        if (beanGetList != null&&beanGetList.size()>0) {
            setServiceGridNoticichange(beanGetList);
            ivGridviewAdd.setImageResource(R.drawable.icon_an);
            gridTag = 0;
        }
    }

    /**
     * Does the same as the list branch of onSuccess, but on a copy of the caller's list.
     */
    public void initAllDatas(ArrayList<ParentServiceBean> pareSerivBneans) {
        listmDatas = new ArrayList<>();
        listmDatas.addAll(pareSerivBneans);
        listmDatas.remove(0);
        ArrayList<ParentServiceBean> catServiceBeans = new ArrayList<>();
        for (int i = 0; i < listmDatas.size(); i++){
            if (i<6) {
                catServiceBeans.add(listmDatas.get(i));
            }
        }
        insAdapter = new IndexServiceAllMoreAdapter(catServiceBeans, getActivity());
        lvServiceLocal.setAdapter(insAdapter);
    }
}
