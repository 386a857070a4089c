/*
 * Shows one news item and its comments. onCreate binds the views, loads the saved user, reads the
 * item ids from the intent and asks NewsDetailPresenter for the article and the first comment
 * page. The presenter answers through the INewsDetailView callbacks, which fill the title, image,
 * web content and comment list. Pull down reloads page 1, pull up appends the next page, and
 * pageIndex tracks the last page shown. The CommentView bar either posts a comment or collects the
 * item, and because both outcomes arrive through showError, the isCollection flag set on each
 * click tells which request a result belongs to.
 */
package com.yd.bangbendi.activity.news;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.adapter.NewsCommentsAdapter;
import com.yd.bangbendi.bean.NewsCommentBean;
import com.yd.bangbendi.bean.NewsDetailBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.NewsDetailPresenter;
import com.yd.bangbendi.mvp.view.INewsDetailView;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 资讯详情
 */
public class NewsDetailActivity extends ParentActivity implements INewsDetailView, PullToRefreshBase.OnRefreshListener2 {

    private static final String TAG = "NewsDetailActivity";
    /**
     * Request code passed to the login screen when a user who is not logged in tries to collect.
     */
    public static final int REQUEST_CODE = 666;
    private String eventid = "";
    private String id = "";
    private UserBean userBean;

    NewsDetailPresenter presenter;

    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_txtitle)
    TextView tvTxtitle;
    @Bind(R.id.wv_webview)
    WebView wvWebview;
    @Bind(R.id.tv_tocome)
    TextView tvTocome;
    @Bind(R.id.lv_comment)
    ListView lvComment;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;

    private NewsDetailActivity mActivity;
    /**
     * 资讯内容bean
     */
    NewsDetailBean newsBean;
    /**
     * 评论Adapter
     */
    private NewsCommentsAdapter ncAdapter;

    /**
     * 底部评论相关控件
     */
    private CommentView rlComment;
    /**
     * Prepended to each article body in setDeatilBean, so the web view renders it with these
     * fonts, colors and image width limit.
     */
    public static final String CSS_STYLE = "<style>* {font-size:16px;line-height:20px;} p {color:#333;} a {color:#3E62A6;} img {max-width:310px;} " +
            "{font-size:9pt;line-height:12pt;font-family:Courier New,Arial;border:1px solid #ddd;border-left:5px solid #6CE26C;background:#f6f6f6;padding:5px;}</style>";
    static String PAGESIZE = "10";
    /**
     * 1-based index of the last comment page shown. Its page size is PAGESIZE, which is sent as a
     * string.
     */
    int pageIndex = 1;

    /**
     * Marks which request the next showError result belongs to: true for collecting, false for
     * posting a comment. It is set just before each request starts and begins as true.
     */
    boolean isCollection = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        mActivity = this;
        // setContentView must run first so bind finds the views, and pullRefresh and the title
        // views are only usable after this line.
        ButterKnife.bind(this);
        pullRefresh.setMode(PullToRefreshBase.Mode.BOTH);// 设置可上拉-也可下拉
        pullRefresh.setOnRefreshListener(this);
        // setTitle also loads userBean from shared data, and getCommentList below reads the uid
        // from it.
        setTitle();

        presenter = new NewsDetailPresenter(mActivity, this);

        // Ids may arrive as strings or as ints. If reading them as strings throws, the int extras
        // are read instead: -1 means absent and becomes an empty string, and an int id of 42
        // becomes "42".
        try {
            eventid = getIntent().getStringExtra("eventid");
            id = getIntent().getStringExtra("id");
        } catch (Exception e) {
            int evId = getIntent().getIntExtra("eventid", -1);
            if (evId == -1) {
                eventid = "";
            } else {
                eventid = evId + "";
            }
            evId = getIntent().getIntExtra("id", -1);
            if (evId == -1) {
                id = "";
            } else {
                id = evId + "";
            }
        }

        getContent();// 获取资讯详情
        getCommentList(OkhttpUtil.GetUrlMode.NORMAL);// 获取评论数据
        initCommentUI();// 初始化评论模块

    }

    private void initCommentUI() {
        rlComment = (CommentView) findViewById(R.id.rl_comment);
        rlComment.initUI(this);
        rlComment.setOnClickListener(new CommentView.PostCommentListener() {
            @Override
            public void onPostComment() {// 提交评论
                isCollection = false;
                postComment();
            }

            @Override
            public void onCollection() {// 收藏资讯
                isCollection = true;
                // The user is reread from shared data on each click, so a login completed after
                // onCreate counts. A user with no uid is sent to log in instead of collecting.
                userBean = new MySharedData().getAllDate(mActivity, new UserBean());
                if (userBean.getUid().isEmpty()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_loged), Toast.LENGTH_LONG).show();
                    LoginActivity.toLoging(mActivity, NewsDetailActivity.REQUEST_CODE);
                } else {
                    addCollection();
                }
            }
        });
    }

    /**
     * 添加资讯的收藏
     */
    private void addCollection() {
        showLoading();
        userBean = new UserBean();
        MySharedData mySharedData = new MySharedData();
        userBean = mySharedData.getAllDate(mActivity, userBean);
        String title = "";
        if (newsBean != null) {
            title = newsBean.getTitle();
        }
        // The collection key is the module name, a pipe and the item id, for example
        // ModleInfo.NEWS followed by "|42" for id "42". The title stays empty if the detail has
        // not loaded yet.
        String detailName = ModleInfo.NEWS + "|" + id;

        presenter.addCollection(OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), userBean.getUkey(), title, detailName);
    }

    private void setTitle() {
        llTitleRight.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.detail));
        imgTitleRight.setImageResource(R.drawable.icon_share);
        imgTitleLeft.setImageResource(R.drawable.back);

        userBean = new UserBean();
        MySharedData mySharedData = new MySharedData();
        userBean = mySharedData.getAllDate(mActivity, userBean);
    }

    /**
     * 请求咨询的详细信息
     */
    void getContent() {
        showLoading();
        int pageindex = 1;
        // City and token come from shared statics, and only the first page of content is
        // requested.
        String city = ConstansYdt.city;
        TokenBean token = ConstansYdt.tokenBean;
        presenter.getContent(city, eventid, token, pageindex, OkhttpUtil.GetUrlMode.NORMAL, "", "", id);
    }

    /**
     * 请求评论的详细信息
     */
    void getCommentList(OkhttpUtil.GetUrlMode mode) {
        // NORMAL shows loading and keeps pageIndex. PULL_DOWN resets it to 1. PULL_UP asks for the
        // next page; addCommentContent advances pageIndex once that page arrives.
        if (mode == OkhttpUtil.GetUrlMode.NORMAL) {
            showLoading();
        } else if (mode == OkhttpUtil.GetUrlMode.PULL_DOWN) {
            pageIndex = 1;
        }
        // With pageIndex 2, PULL_UP asks for page 3, and a success moves pageIndex to 3. A failed
        // pull-up leaves it at 2, so the next pull-up asks for page 3 again. Only NORMAL shows the
        // loading dialog.
        presenter.getCommentList(mode, userBean.getUid(), "", eventid, id, mode == OkhttpUtil.GetUrlMode.PULL_UP ? pageIndex + 1 : pageIndex, PAGESIZE, "");
    }

    /**
     * 评论资详情
     */
    void postComment() {
        showLoading();
        MySharedData mySharedData = new MySharedData();
        userBean = new UserBean();
        userBean = mySharedData.getAllDate(this, userBean);
        String userName;
        // A missing user or one with no username posts under the visitor name.
        if (userBean == null || userBean.getUsername().isEmpty()) {
            userName = getResources().getString(R.string.visitor);
        } else {
            userName = userBean.getUsername();
        }
        presenter.postComment(this, OkhttpUtil.GetUrlMode.NORMAL, id, userName, rlComment.getCommentText(), "", "", "", "", "", eventid, userBean.getUid(), "", "");
    }

    /**
     * 请求资详情到数据
     *
     * @param bean
     */
       @Override
    public void setDeatilBean(NewsDetailBean bean) {
        hideLoading();
        this.newsBean = bean;
        if (bean != null) {
            tvTxtitle.setText(bean.getTitle());
            // A null image url is replaced by an empty one so the isEmpty check below can run; an
            // empty url shows no header image.
            if (bean.getImgurl() == null)
                bean.setImgurl("");
            if (!bean.getImgurl().isEmpty()) {
                setAdaptiveImageViewResources(bean.getImgurl(), ivImg);
            }
            wvWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 自适应屏幕
            // No base URL is given, so the body renders from the string alone, with the CSS block
            // in front.
            wvWebview.loadDataWithBaseURL(null, CSS_STYLE + bean.getContent(), "text/html", "utf-8", null);
            tvTocome.setText(getResources().getString(R.string.become) + bean.getAuthorname() + "  " + bean.getCreatedate_D());
        }
    }

    private void setAdaptiveImageViewResources(String url, final ImageView img) {
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                // A missing bitmap or zero width returns early, which also keeps
                // applyAdaptiveBitmap from dividing by zero.
                if (bitmap == null || bitmap.getWidth() == 0) {
                    return;
                }
                applyAdaptiveBitmap(bitmap, img);
            }
        });
    }

    private void applyAdaptiveBitmap(Bitmap bitmap, ImageView img) {
        int bwidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Keeps the bitmap's aspect ratio at full screen width. An 800x600 bitmap on a 1080 px
        // wide screen gives 1080 * 600 / 800 = 810 px, and integer division drops any fraction.
        // Only the height is set; the width comes from the layout.
        int height = width * bHeight / bwidth;
        ViewGroup.LayoutParams para;//获得控件的布局参数
        para = img.getLayoutParams();
        para.height = height;//控制控件的高
        img.setLayoutParams(para);//把布局参数赋值给控件
        img.setImageBitmap(bitmap);//显示图片
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.img_title_left, R.id.img_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:// 返回
                finish();
                break;
            case R.id.img_title_right:// 分享
                // Share does nothing until the detail has loaded, since every shared field comes
                // from newsBean.
                if (newsBean != null) {
                    YDShareManager.getInstance(mActivity).OneKeyShare(ModleInfo.NEWS, eventid, newsBean.getId_N(), newsBean.getImgurl(), newsBean.getTitle(), newsBean.getSummary());
                }
                break;
        }
    }

    /**
     * 评论的列表
     */
    @Override
    public void setNewsCommentDetailsAdapter(ArrayList<NewsCommentBean> beans) {
        hideLoading();
        if (pullRefresh !=null){
            pullRefresh.onRefreshComplete();
        }
        // Replaces the whole list with a fresh adapter. addCommentContent depends on this having
        // run once, because it appends to ncAdapter's data.
        ncAdapter = new NewsCommentsAdapter(this, beans);
        lvComment.setAdapter(ncAdapter);
    }

    @Override
    public void addCommentContent(ArrayList<NewsCommentBean> beans) {
        pullRefresh.onRefreshComplete();
        // Advancing only after a page arrives is what makes the next pull-up ask for the page
        // after this one.
        pageIndex++;
        ncAdapter.getmDatas().addAll(beans);
        int size = ncAdapter.getmDatas().size();
        Log.d(TAG, "" + size);
        ncAdapter.notifyDataSetChanged();
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getCommentList(OkhttpUtil.GetUrlMode.PULL_DOWN);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        getCommentList(OkhttpUtil.GetUrlMode.PULL_UP);
    }

    @Override
    public void showError(int status, String message) {
        hideLoading();
        // Success and ALREADY_EXISTING both mark the item collected, and any other status marks it
        // not collected. Each branch sets the flag and the icon together, since
        // setAlreayCollection alone does not redraw.
        if (isCollection) {
            if (status == ResultStateBean.RESULT_OK) {
                rlComment.setAlreayCollection(true);
                rlComment.setCommintResources(R.drawable.already_ollected);// 已收藏
                Toast.makeText(mActivity, getResources().getString(R.string.collection_ok), Toast.LENGTH_LONG).show();
            } else if (status == ResultStateBean.ALREADY_EXISTING) {
                rlComment.setAlreayCollection(true);
                rlComment.setCommintResources(R.drawable.already_ollected);// 已收藏
                Toast.makeText(mActivity, getResources().getString(R.string.collection_arrleay), Toast.LENGTH_LONG).show();

            } else {
                rlComment.setAlreayCollection(false);
                rlComment.setCommintResources(R.drawable.collection_shop);
                Toast.makeText(mActivity, getResources().getString(R.string.collection_error), Toast.LENGTH_LONG).show();
            }
        } else {
            // Whatever the status, a comment result clears the box and reloads the list from the
            // first page.
            rlComment.clearEditText();
            pageIndex = 1;
            getCommentList(OkhttpUtil.GetUrlMode.NORMAL);
        }
    }

}
