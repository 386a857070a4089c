/*
 * Runs a search screen that offers four categories, a text box, a result area, a list, a grid and
 * an embedded WebView. Tapping a category sets questMode, asks the presenter once for that
 * category's list and calls selectView to swap the list adapter and toggle the tabs. A search
 * sends the text and questMode to the presenter, which replies through the ISearchView callbacks.
 * For most categories a result appears in rlSearch, while site results fill the grid. If a search
 * returns nothing, the WebView loads a web search for the trimmed text instead. The cached
 * adapters and questMode are the state that these paths share.
 */
package com.yd.bangbendi.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.IndexServiceLocalAdapter;
import com.yd.bangbendi.adapter.SearchOkBusinessAdapter;
import com.yd.bangbendi.adapter.SearchOkGroupsAdapter;
import com.yd.bangbendi.adapter.SearchOkYellowAdapter;
import com.yd.bangbendi.adapter.SearchOtherAdapter;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.bean.SearchBusinessBean;
import com.yd.bangbendi.bean.SearchGroupBean;
import com.yd.bangbendi.bean.SearchOKYellowBean;
import com.yd.bangbendi.bean.StoreCatBean;
import com.yd.bangbendi.mvp.biz.ISearchBiz;
import com.yd.bangbendi.mvp.presenter.SearchPresenter;
import com.yd.bangbendi.mvp.view.ISearchView;

import java.util.ArrayList;
import java.util.List;

import utils.LogUtil;
import utils.OkhttpUtil;

import view.MyGridView;
import view.MyListView;

/**
 * 搜索界面
 */
public class SearchActivity extends ParentActivity implements ISearchView {
    /**
     * Holds this activity; it is assigned in onCreate and passed to the presenter and adapters.
     */
    private Context context;
    private SearchPresenter presenter = new SearchPresenter(this);
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;     //返回按钮
    @Bind(R.id.edt_search)
    EditText edtSearch;         //搜索框
    @Bind(R.id.ll_category)
    LinearLayout llCategory;    //选择框的布局
    @Bind(R.id.web_baidu_search)
    WebView webBaiduSearch;       //百度搜索框
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;    //搜索成功的框
    @Bind(R.id.mlv)
    MyListView mlv;             //listView
    @Bind(R.id.mgv)
    MyGridView mgv;             //gridView
    @Bind(R.id.id_oneline)
    View idOneline;
    @Bind(R.id.id_twoline)
    View idTwoline;
    @Bind(R.id.id_threeline)
    View idThreeline;
    @Bind(R.id.search_business)
    TextView tvSearchBusiness;
    @Bind(R.id.rbt_local)
    RadioButton rbtLocal;
    @Bind(R.id.rbt_all)
    RadioButton rbtAll;
    @Bind(R.id.rg_choose)
    RadioGroup rgChoose;


    public static String IS_BUSINESS = "is_business";
    /**
     * These adapters are cached per category. A null adapter means that category's list has not
     * arrived yet, which is the test onClick uses to decide whether to fetch.
     */
    private SearchOtherAdapter lifeAdapter;
    private SearchOtherAdapter groupAdapter;
    private SearchOtherAdapter storAdapter;
    private SearchOtherAdapter siteAdapter;
    //请求的模式
    private ISearchBiz.QuestMode questMode = ISearchBiz.QuestMode.LIFE_CAT;
    /**
     * Replaced wholesale by getServiceLists when the site list arrives.
     */
    ArrayList<ParentServiceBean> parentServiceBeen = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before initView and setListener, since both dereference bound fields.
        ButterKnife.bind(this);
        context = this;
        initView();
        setListener();
        // The business list is fetched at startup to match the default LIFE_CAT mode. selectView
        // then runs before the reply, so the list first gets a null adapter until setLifeCat fills
        // it.
        presenter.getOther(context, ISearchBiz.QuestMode.LIFE_CAT);
        selectView(tvSearchBusiness);
    }

    private void setListener() {

        // Choosing the national option opens a web page and then checks the local button again, so
        // the group always rests on local. That re-check fires this listener with rbt_local, which
        // falls to the no-op default.
        rgChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_all:
                        String searchUrl = "http://api.citysite.example/H5WAP/portal/wap/search.php?source=APP&tag=hide";
                        Intent intent = new Intent(context, MyWebActivity.class);
                        intent.putExtra(MyWebActivity.WEB_TITLE, "全国搜索");
                        intent.putExtra(MyWebActivity.WEB_URL, searchUrl);
                        startActivity(intent);
                        group.check(R.id.rbt_local);
                        break;
                    default:
                        break;
                }
            }
        });

        //软件盘的回车键的设置
        edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty box shows a toast instead of searching. The keyboard is hidden in
                    // either case.
                    if (!TextUtils.isEmpty(edtSearch.getText())) {
                        presenter.getSearch(context, questMode, edtSearch.getText().toString());
                    } else {
                        Toast.makeText(SearchActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the key unconsumed, so the EditText still processes it.
                return false;
            }
        });
    }


    //返回键非退出操作，按一下返回网页调到上一个网页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; the activity closes only when the WebView has no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webBaiduSearch.canGoBack()) {
            webBaiduSearch.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.img_title_left, R.id.img_search,
            R.id.tv_common, R.id.tv_circle, R.id.yellow, R.id.search_business})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:       //点击返回
                finish();
                break;
            case R.id.img_search:           //点击搜索
                // Unlike the Enter key, the search icon sends the text without checking whether it
                // is empty.
                presenter.getSearch(context, questMode, edtSearch.getText().toString());
                break;
            case R.id.tv_common:            //点击站点按钮
                // Each category branch follows the same pattern: set the mode used by later
                // searches, fetch the list only on first use, then update the tabs and list
                // through selectView.
                questMode = ISearchBiz.QuestMode.LOCATION;
                if (siteAdapter == null) {
                    presenter.getService(context, OkhttpUtil.GetUrlMode.NORMAL);
                }
                selectView(view);
                break;
            case R.id.search_business:      //点击商家按钮
                questMode = ISearchBiz.QuestMode.LIFE_CAT;
                if (lifeAdapter == null) {
                    presenter.getOther(context, ISearchBiz.QuestMode.LIFE_CAT);
                }
                selectView(view);
                break;
            case R.id.tv_circle:            //点击商品按钮
                questMode = ISearchBiz.QuestMode.GROUPS_CAT;
                if (groupAdapter == null) {
                    presenter.getOther(context, ISearchBiz.QuestMode.GROUPS_CAT);
                }
                selectView(view);
                break;
            case R.id.yellow:               //点击黄页
                questMode = ISearchBiz.QuestMode.STORE_CAT_GET;
                if (storAdapter == null) {
                    presenter.getOther(context, ISearchBiz.QuestMode.STORE_CAT_GET);
                }
                selectView(view);
                break;
        }
    }


    //选择框的操作
    private void selectView(View view) {
        // Children of llCategory are compared with the tapped view by identity. The match is
        // disabled so it cannot be tapped again, and every other child is re-enabled.
        int childCount = llCategory.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (llCategory.getChildAt(i) == view) {
                llCategory.getChildAt(i).setEnabled(false);
                // The branch is chosen by the tapped view's text, so these captions must equal the
                // layout's text exactly; any other text leaves the adapter and dividers unchanged.
                String selectTitle = ((TextView) view).getText().toString();
                switch (selectTitle) {
                    case "商家":
                        // The adapter may still be null if its fetch is pending; the matching set*
                        // callback installs it when data arrives.
                        mlv.setAdapter(lifeAdapter);
                        idOneline.setVisibility(View.GONE);
                        idTwoline.setVisibility(View.VISIBLE);
                        idThreeline.setVisibility(View.INVISIBLE);

                        break;
                    case "商品":
                        mlv.setAdapter(groupAdapter);
                        idOneline.setVisibility(View.GONE);
                        idTwoline.setVisibility(View.INVISIBLE);
                        idThreeline.setVisibility(View.VISIBLE);
                        break;
                    case "站点":
                        mlv.setAdapter(siteAdapter);
                        idOneline.setVisibility(View.VISIBLE);
                        idTwoline.setVisibility(View.INVISIBLE);
                        idThreeline.setVisibility(View.INVISIBLE);
                        break;
                    case "黄页":
                        // This case sets no divider visibilities, so the dividers keep whatever
                        // the previous tab left.
                        mlv.setAdapter(storAdapter);
                        break;
                }
                //如果 input内容为空，则显示 mlv显示
                if (TextUtils.isEmpty(edtSearch.getText())) {
                    presenter.removeSearDate(rlSearch);
                    mlv.setVisibility(View.VISIBLE);
                    mgv.setVisibility(View.GONE);
                    webBaiduSearch.setVisibility(View.GONE);
                } else {
                    mgv.setVisibility(View.GONE);
                    mlv.setVisibility(View.GONE);
                    webBaiduSearch.setVisibility(View.GONE);
                    presenter.getSearch(context, questMode, edtSearch.getText().toString());
                }
            } else {
                llCategory.getChildAt(i).setEnabled(true);
            }
        }
    }

    //得到生活分类的内容
    @Override
    public void setLifeCat(ArrayList<LifeCatBean.LifeCateType> lifeBeans) {
        // The new adapter is also installed right away, whichever tab is selected when the reply
        // lands.
        lifeAdapter = new SearchOtherAdapter(context, lifeBeans, ISearchBiz.QuestMode.LIFE_CAT);
        mlv.setAdapter(lifeAdapter);
    }

    //得到群分类的内容
    @Override
    public void setGroupCat(ArrayList<GroupsCatBean> groupsBeans) {
        groupAdapter = new SearchOtherAdapter(context, groupsBeans, ISearchBiz.QuestMode.GROUPS_CAT);
        mlv.setAdapter(groupAdapter);
    }

    //得到商店的数据
    @Override
    public void setStore(ArrayList<StoreCatBean> storBeans) {
        storAdapter = new SearchOtherAdapter(context, storBeans, ISearchBiz.QuestMode.STORE_CAT_GET);
        mlv.setAdapter(storAdapter);
    }

    //搜索商家成功
    @Override
    public void searBusinessSuccess(ArrayList<SearchBusinessBean> searchBsBeans) {
        // On zero hits, the old results are cleared and the WebView loads a map search built from
        // the trimmed, percent-encoded query. On hits, the presenter fills rlSearch with a
        // business adapter. The category list is hidden either way.
        if (searchBsBeans.size() == 0) {
            webBaiduSearch.setVisibility(View.VISIBLE);
            webBaiduSearch.loadUrl("http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=" + Uri.encode(edtSearch.getText().toString().trim()));
            presenter.removeSearDate(rlSearch);
        } else {
            webBaiduSearch.setVisibility(View.GONE);
            presenter.setSearchAdapterDate(rlSearch, context, new SearchOkBusinessAdapter(context, searchBsBeans));
        }
        mlv.setVisibility(View.GONE);

    }

    //搜索群成功
    @Override
    public void searGroupSuccess(ArrayList<SearchGroupBean> searchGroupBeans) {
        // Same flow as the business case, but the results go into a groups adapter.
        if (searchGroupBeans.size() == 0) {
            webBaiduSearch.setVisibility(View.VISIBLE);
            webBaiduSearch.loadUrl("http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=" + Uri.encode(edtSearch.getText().toString().trim()));
            presenter.removeSearDate(rlSearch);
        } else {
            webBaiduSearch.setVisibility(View.GONE);
            presenter.setSearchAdapterDate(rlSearch, context, new SearchOkGroupsAdapter(context, searchGroupBeans));
        }
        mlv.setVisibility(View.GONE);
    }

    //搜索黄页成功
    @Override
    public void searYellowSuccess(ArrayList<SearchOKYellowBean> searchOKYellowBeen) {
        // Same flow as the business case, but the results go into a yellow-pages adapter.
        if (searchOKYellowBeen.size() == 0) {
            webBaiduSearch.setVisibility(View.VISIBLE);
            webBaiduSearch.loadUrl("http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=" + Uri.encode(edtSearch.getText().toString().trim()));
            presenter.removeSearDate(rlSearch);
        } else {
            webBaiduSearch.setVisibility(View.GONE);
            presenter.setSearchAdapterDate(rlSearch, context, new SearchOkYellowAdapter(context, searchOKYellowBeen));
        }
        mlv.setVisibility(View.GONE);
    }

    //搜索站点成功
    @Override
    public void searIndexSuccess(List<ParentServiceBean.ServiceBean.ListBean> listBeans) {
        // Site results go to the grid rather than rlSearch. On zero hits, a general web search is
        // loaded instead of a map search, and rlSearch is cleared in both branches.
        switch (listBeans.size()) {
            case 0:
                webBaiduSearch.setVisibility(View.VISIBLE);
                webBaiduSearch.loadUrl("https://www.baidu.com/s?word=" + Uri.encode(edtSearch.getText().toString().trim()));
                mgv.setVisibility(View.GONE);
                break;
            default:
                webBaiduSearch.setVisibility(View.GONE);
                mgv.setVisibility(View.VISIBLE);
                IndexServiceLocalAdapter indexServiceLocalAdapter = new IndexServiceLocalAdapter(listBeans, context, false,
                        false, true);
                mgv.setAdapter(indexServiceLocalAdapter);
                break;
        }

        mlv.setVisibility(View.GONE);
        presenter.removeSearDate(rlSearch);
    }


    //配置webView
    private void initView() {
        // The WebView is configured once from onCreate, before any search can load a page into it.
        WebSettings mWebSettings = webBaiduSearch.getSettings();
        mWebSettings.setJavaScriptEnabled(true);    // 设置WebView属性，运行执行js脚本
        mWebSettings.setLoadsImagesAutomatically(true);//显示网络图片
        mWebSettings.setDefaultTextEncodingName("utf-8");
        //Set web view client
        webBaiduSearch.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e(url, WebView.class);
                return false;
            }
        });
        // 不使用缓存
        webBaiduSearch.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    @Override
    public void getServiceLists(ArrayList<ParentServiceBean> parentServiceBeen) {
        // The site list is kept and wrapped in a new site adapter. The list is shown and the grid
        // hidden, even if another tab is active when the reply arrives.
        this.parentServiceBeen = parentServiceBeen;
        siteAdapter = new SearchOtherAdapter(context, parentServiceBeen, ISearchBiz.QuestMode.LOCATION);
        mlv.setAdapter(siteAdapter);
        mlv.setVisibility(View.VISIBLE);
        mgv.setVisibility(View.GONE);
    }
}
