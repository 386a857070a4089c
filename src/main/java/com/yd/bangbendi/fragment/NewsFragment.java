/*
 * Shows one module's news as a pull-to-refresh list under a grid of categories, asking
 * NewsActPresenter for data and receiving results through the INewsView callbacks. getDate reads
 * the module from the arguments and asks either for a token or straight for the category list;
 * setNewsCatList then selects the first category and loads page 1 for it. Pull-down reloads page
 * 1, pull-up asks for the following page, and tapping a category reloads page 1 for it. When the
 * presenter reports no network, the list is filled from a cached copy read off the main thread.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import bean.NewsBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.adapter.NewsAdapter;
import com.yd.bangbendi.adapter.NewsCatAdapter;
import com.yd.bangbendi.bean.NewsCatBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.NewsActPresenter;
import com.yd.bangbendi.mvp.view.INewsView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.MyUtils;
import utils.NetworkUtil;
import utils.OkhttpUtil;
import utils.TaskExecutor;
import utils.UtilIOSer;

import view.FinalToast;

/**
 * 资讯子项页面
 */

public class NewsFragment extends ParentFragment implements INewsView, AdapterView.OnItemClickListener {

    @Bind(R.id.lv_new)
    PullToRefreshListView lvNew;
    @Bind(R.id.gv_new_cat)
    GridView gvNewCat;
    private ArrayList<NewsBean.Newslist> newslist;
    private Context context;
    private UserBean userBean;
    private PartGetBean.Module module;
    private String city;
    /**
     * Page last loaded: starts at 1; getDate, pull-down and category taps reset it to 1, and
     * setNewsList adds one.
     */
    private int page = 1;
    private NewsAdapter adapter;
    private NewsActPresenter presenter = new NewsActPresenter(this);
    private TokenBean tokenBean;
    private NewsCatAdapter newsCatAdapter;
    /**
     * Category id sent with every list request; empty until setNewsCatList picks the first
     * category, then replaced by category taps, so pulls keep paging within the selected category.
     */
    private String sortid = "";

    public NewsFragment() {
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_news, null);

    }

    @Override
    protected void initDate(Context context) {
        this.context = context;
        lvNew.setOnItemClickListener(this);
        gvNewCat.setOnItemClickListener(new MyOnItemClickListener());
        //设置刷新模式
        lvNew.setMode(PullToRefreshBase.Mode.BOTH);
        lvNew.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                getNews(context, page, sortid, "", OkhttpUtil.GetUrlMode.PULL_DOWN);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page; page advances only once that page brings rows.
                getNews(context, page + 1, sortid, "", OkhttpUtil.GetUrlMode.PULL_UP);
            }

        });

    }

    @Override
    protected void getDate(Context context) {
        city = ConstansYdt.city;
        page = 1;
        Bundle bundle = getArguments();
        new MySharedData();
        userBean = new UserBean();
        userBean = MySharedData.getAllDate(context, userBean);
        // The arguments must carry a PartGetBean.Module under "date"; getNews, the cache fallback
        // and item clicks all read its id, so this must run before any of them.
        module = (PartGetBean.Module) bundle.getSerializable("date");
        //获取信息页面信息
        //先判断网络状态.若无网络,在进行下一步
        int state = NetworkUtil.isNetworkEnabled(context);
        if (state == NetworkUtil.NETWORK_NONE) {
            tokenBean = ConstansYdt.tokenBean;
        }
        //获取Tokenbean
        if (ConstansYdt.tokenBean == null) {
            // With no shared token the presenter fetches one first; otherwise categories are
            // requested at once, and their arrival in setNewsCatList starts the first page load.
            presenter.getToken(context, city, module.getBid_N());
        } else {
            //获取新闻分类表
            presenter.getNewsCat(context, OkhttpUtil.GetUrlMode.NORMAL,module.getBid_N());
        }
    }

    private void getNews(Context context, int pager, String sortid, String classid, OkhttpUtil.GetUrlMode modle) {
        // Sends the shared ConstansYdt token rather than the tokenBean field, with the current
        // city and module id; every caller here passes an empty classid.
        presenter.getNewDate(context, city, module.getBid_N(), ConstansYdt.tokenBean, pager, modle, sortid, classid, "");
    }


    @Override
    protected void setDate() {
        // Adapters outlive the view, so a rebuilt view gets the existing category and news
        // adapters back; on first creation both are null and nothing is set.
        if (newsCatAdapter != null) {
            gvNewCat.setAdapter(newsCatAdapter);
            MyUtils.setGridViewWidthBasedOnChildren(gvNewCat);
        }

        if (adapter != null) {
            lvNew.setAdapter(adapter);
        }
    }

    @Override
    protected void setTitle(ITitleMain iTitle) {

    }

    @Override
    public void setAdapter(ArrayList<NewsBean.Newslist> news) {
        hideLoading();
        // The old list is emptied and a fresh adapter built, so the list shows exactly the rows
        // passed in; onRefreshComplete ends any pull gesture that led here.
        if (newslist != null && newslist.size() > 0) {
            newslist.clear();
        }
        this.newslist = news;
        adapter = new NewsAdapter(newslist, context);
        lvNew.setAdapter(adapter);
        lvNew.onRefreshComplete();
    }

    @Override
    public ArrayList<NewsBean.Newslist> getNewsList() {
        return this.newslist;
    }

    @Override
    public void setNewsList(ArrayList<NewsBean.Newslist> news) {
        // Only a pull-up page that brought rows is handed back here, so the page counter moves on.
        page++;
        newslist = news;
    }

    @Override
    public void setTokenBean(TokenBean bean) {
        this.tokenBean = bean;
    }

    @Override
    public TokenBean getTokenBean() {
        return tokenBean;
    }

    @Override
    public void setNewsCatList(ArrayList<NewsCatBean> newsCatsBeans) {
        // Example: with categories A, B and C, A is marked checked, sortid becomes A's id and page
        // 1 of A is requested; with none, page 1 is requested with an empty sortid.
        if (newsCatsBeans.size() > 0) {
            newsCatAdapter = new NewsCatAdapter(newsCatsBeans, context);
            gvNewCat.setAdapter(newsCatAdapter);
            MyUtils.setGridViewWidthBasedOnChildren(gvNewCat);
            newsCatAdapter.setChecked(0);
            sortid = newsCatAdapter.getmDatas().get(0).getId();
            getNews(context, 1, sortid, "", OkhttpUtil.GetUrlMode.NORMAL);
        } else {
            getNews(context, 1, "", "", OkhttpUtil.GetUrlMode.NORMAL);
        }
    }

    @Override
    public void noNetWork() {
        // Replaces the parent's handler: it also stops a running pull animation and then tries the
        // cached news list.
        hideLoading();
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
        if (lvNew.isRefreshing()) {
            lvNew.onRefreshComplete();
        }
        getCaCheDate();
    }

    private void getCaCheDate() {
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The cache file is named after the shared token's app id under
                    // ConstansYdt.path; any exception, including one from a null shared token, is
                    // printed and the list stays as it was.
                    final NewsBean newsBean = UtilIOSer.inPutDate(NewsBean.class, ConstansYdt.path + "/" + ConstansYdt.tokenBean.getAppid());
                    if (newsBean != null) {
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ArrayList<NewsBean.Newslist> arrayList = newsBean.getNewslist();
                                // The view may have been destroyed and unbound while the file was
                                // read, which nulls lvNew, so the update is dropped then.
                                if (lvNew != null) {
                                    setAdapter(arrayList);
                                }
                            }
                        });
                    } else {
                        // No cached copy: if the network is back by now, page 1 is requested with
                        // empty sortid and classid.
                        int state = NetworkUtil.isNetworkEnabled(context);
                        if (state != NetworkUtil.NETWORK_NONE) {
                            page = 1;
                            presenter.getNewDate(context, city, module.getBid_N(), ConstansYdt.tokenBean, page, OkhttpUtil.GetUrlMode.NORMAL, "", "", "");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void errorContent(String msg) {
        FinalToast.ErrorContext(context, msg);
    }

    @Override
    public void notifyDateChange() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (lvNew.isRefreshing()) {
            lvNew.onRefreshComplete();
        }

    }

    /**
     * 信息Item点击监听
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item comes from the list view's own adapter at the clicked position; the detail
        // screen gets the module id as "eventid" and the news id as "id".
        NewsBean.Newslist nb = (NewsBean.Newslist) adapterView.getAdapter().getItem(i);
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("eventid", module.getBid_N());
        intent.putExtra("id", nb.getId_N());
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The parent's onDestroyView also unbinds, so lvNew and gvNewCat are null until the view
        // is rebuilt.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 分类点击监听
     */
    class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Only a tap on an unchecked category acts: it moves the check mark, stores the id,
            // resets paging and shows the loading dialog before requesting page 1; tapping the
            // selected category does nothing.
            NewsCatAdapter madapter = (NewsCatAdapter) adapterView.getAdapter();
            NewsCatBean catBean = (NewsCatBean) madapter.getItem(position);
            if (!catBean.isChecked()) {
                madapter.setChecked(position);
                madapter.notifyDataSetChanged();

                sortid = catBean.getId();
                page = 1;
                showLoading();
                getNews(context, 1, sortid, "", OkhttpUtil.GetUrlMode.NORMAL);
            }
        }
    }

}
