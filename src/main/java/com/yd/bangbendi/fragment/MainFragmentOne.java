/*
 * Drives a home screen that is assembled from presenter callbacks. onCreateView binds the views,
 * asks the presenter for banner and vertical-ad data, and configures an AMap location client. It
 * then builds seven tab fragments inside a child container and points the pull-to-refresh scroll
 * view at whichever tab is visible. Presenter callbacks such as initDatas, getHomeVerticalADData,
 * getTypeData, getlistCatData and setRegion fill the views. Two background threads auto-advance
 * the banner and scroll the ad list by posting to the UI thread; the fields isStart/vpThread and
 * AdisStart/AdThread gate them between onResume and onPause. A city picked in the region popup is
 * written to ConstansYdt.city, saved, and applied by restarting MainActivity.
 */
package com.yd.bangbendi.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.Enum.ELeftOrRight;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.DragActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.MyInviteActivity;
import com.yd.bangbendi.activity.NewSelectCityActivity;
import com.yd.bangbendi.activity.WeatherActivity;
import com.yd.bangbendi.activity.business.GrabOrderActivity;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.user.SelectPlateActivity;
import com.yd.bangbendi.activity.user.SelectServiceTypeActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.BsRecommendAdapter;
import com.yd.bangbendi.adapter.ForumHoriCatAdapter;
import com.yd.bangbendi.adapter.GrabAdapter;
import com.yd.bangbendi.adapter.HomeCatAdapter;
import com.yd.bangbendi.adapter.HomeCatLeftAdapter;
import com.yd.bangbendi.adapter.HomeSelectRegionAdapter;
import com.yd.bangbendi.adapter.HomeVerticalAdAdapter;
import com.yd.bangbendi.adapter.ModelImagePagerAdapter;
import com.yd.bangbendi.adapter.TypeAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.GrabBean;
import com.yd.bangbendi.bean.HomeListCatBean;
import com.yd.bangbendi.bean.HomeVerticalADBean;
import com.yd.bangbendi.bean.IndexViewPageBean;
import com.yd.bangbendi.bean.LocationCityBean;
import com.yd.bangbendi.bean.RMDBusinessBean;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.HorizontalListView;
import com.yd.bangbendi.custom.PopHelper;
import com.yd.bangbendi.fragment.indexfragment.IndexLocalFragment;
import com.yd.bangbendi.mvp.presenter.HomeListCatPresenter;
import com.yd.bangbendi.mvp.presenter.WeatherPresenter;
import com.yd.bangbendi.mvp.view.IFragmentOneView;
import com.yd.bangbendi.mvp.view.IHomeListCatView;
import com.yd.bangbendi.utils.AMapUtil;
import com.yd.bangbendi.utils.ActivityManager;
import com.yd.bangbendi.utils.MyRequestPermission;

import java.util.ArrayList;

import utils.CodeUtil;
import utils.LogUtil;
import utils.MySharedData;
import utils.MyUtils;

import view.FinalToast;
import view.GetProgressDialog;
import view.MyGridView;
import view.MyListView;

public class MainFragmentOne extends Fragment implements IFragmentOneView, IHomeListCatView, AMapLocationListener {

    /**
     * The host registers this callback through setOnButtonClick. onClick hands it the tapped
     * quick-entry layout (ll_tuangou, ll_tejia, ll_kaquan or ll_tese); while no callback is set,
     * those taps do nothing.
     */
    public interface OnButtonClick {
        public void OnClick(View v);
    }

    @Bind(R.id.horizonlist)
    HorizontalListView horizonlist;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.iv_treurn_graydark)
    ImageView ivTreurnGraydark;
    @Bind(R.id.img_index_top)
    ImageView imgIndexTop;
    @Bind(R.id.scroll_view)
    PullToRefreshScrollView scrollView;
    @Bind(R.id.horizonlist_cat)
    HorizontalListView horizonlistCat;
    @Bind(R.id.recycleView_cat)
    RecyclerView recycleViewCat;
    @Bind(R.id.gv_life_get)
    MyGridView gvLifeGet;
    @Bind(R.id.horizonlist_float)
    HorizontalListView horizonlistF;
    @Bind(R.id.recycler_float)
    RecyclerView recyclerViewF;
    @Bind(R.id.ll_type_float)
    LinearLayout llTypeF;
    @Bind(R.id.iv_more_float)
    ImageView ivMoreF;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.vp_top_viewPager)
    ViewPager vpTopViewPager;
    @Bind(R.id.tv_bendi)
    TextView tvBendi;
    @Bind(R.id.tv_quanguo)
    TextView tvQuanguo;
    @Bind(R.id.tv_shangquan)
    TextView tvShangquan;
    @Bind(R.id.tv_institution)
    TextView tvInstitution;
    @Bind(R.id.lv_grab)
    MyListView lvGrab;
    @Bind(R.id.tv_fuwu)
    TextView tvFuwu;
    @Bind(R.id.ll_f_one_top)
    LinearLayout fOneTop;
    @Bind(R.id.ll_fragment)
    RelativeLayout llFragment;
    @Bind(R.id.ll_index_viewgroup)
    LinearLayout llIndexViewgroup;
    @Bind(R.id.rl_index_top)
    RelativeLayout rlIndexTop;
    @Bind(R.id.rl_home_publish)
    RelativeLayout rlHomePublish;
    @Bind(R.id.rl_home_shop)
    RelativeLayout rlHomeShop;
    @Bind(R.id.rl_home_jiangli)
    RelativeLayout rlHomeJiangli;
    @Bind(R.id.rl_home_life_box)
    RelativeLayout rlHomeLifeBox;
    /**
     * Set by initTips from the root view and read by selectTips, so the page-change listener
     * relies on initTips having run first.
     */
    ViewGroup vgpIndex;
    /**
     * The loop in startViewPager runs only while this field still refers to the running thread.
     * Setting the field to null therefore stops the old loop after its current sleep and lets
     * startViewPager create a new thread.
     */
    Thread vpThread;
    /**
     * Plays the same role for the vertical-ad scroller in startVerticalAD: it is the loop's
     * identity check and the "already running" guard.
     */
    Thread AdThread;

    @Bind(R.id.lv_adget)
    ListView lvAdget;
    @Bind(R.id.ll_tuangou)
    LinearLayout llTuangou;
    @Bind(R.id.ll_tejia)
    LinearLayout llTejia;
    @Bind(R.id.ll_kaquan)
    LinearLayout llKaquan;
    @Bind(R.id.ll_tese)
    LinearLayout llTese;
    @Bind(R.id.lv_home_left)
    ListView lvHomeLeft;
    @Bind(R.id.lv_home_right)
    ListView lvHomeRight;
    @Bind(R.id.tv_title_left_large)
    TextView tvTitleLeftLarge;
    @Bind(R.id.tv_title_left_small)
    TextView tvTitleLeftSmall;


    BsRecommendAdapter bsRecommendAdapter;
    private ForumHoriCatAdapter forumHoriCatAdapter;

    GrabAdapter grabAdapter;

    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    PopHelper popHelper;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.ll_type)
    LinearLayout llType;

    private Context context;

    private String typeid = "";
    /**
     * Both this field and submitRequirementTypeBeen end up holding the list from getTypeData, with
     * the extra "推荐" entry at index 0. The second one is passed to SelectPlateActivity.
     */
    ArrayList<SubmitRequirementTypeBean> beans;
    private ArrayList<SubmitRequirementTypeBean> submitRequirementTypeBeen;
    ArrayList<GrabBean> grabBeen;
    ArrayList<RMDBusinessBean> rmdBusinessBeen;
    private ProgressDialog dialog;
    private boolean isRecommend = true;
    private OnButtonClick onButtonClick;
    private int pageIndex = 1;
    private TypeAdapter typeAdapter;
    /**
     * Created when the field is initialised, with this fragment as the view. Every request made
     * through it is answered through the IFragmentOneView/IHomeListCatView methods below.
     */
    private HomeListCatPresenter presenter = new HomeListCatPresenter(this);
    private PopupWindow popRegion;
    private LinearLayout llSelectCity;

    private TextView tvRegion;


    /**
     * Tracks the child fragment that is visible now, so that showFragment knows which one to hide.
     */
    Fragment mCurrentFragment;
    /**
     * mTitleList and mFragments are aligned by index: tab title i belongs to fragment i.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts at 0, so the first tab is shown first. Because it is a field, it survives
     * onDestroyView, and a recreated view reopens the last tab chosen.
     */
    private int seclectPosition = 0;


    /**
     * AD_ONE is the key that onCreateView passes to the banner request.
     */
    String AD_ONE = "41088234";
    String AD_TWO = "81723915";
    String AD_THREE = "15176979";
    String AD_FORE = "11563851";
    String AD_FIVE = "85212374";

    String pagerTag = IndexLocalFragment.class.getName();

    @Override
    public void onAttach(Context context) {
        // The context is stored here, before onCreateView, because every presenter call and helper
        // below uses it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null parent, the layout params on the XML root are not applied.
        View view = inflater.inflate(R.layout.fragment_one, null);
        // This must come before any access to a bound field further down.
        ButterKnife.bind(this, view);
        // The progress dialog is borrowed from the host, so the fragment has to be hosted by
        // MainActivity or this cast fails.
        dialog = ((MainActivity) getActivity()).getParentDialog();

        // The result arrives later in initDatas, which fills the banner pager.
        presenter.getIndexViewPagerDatas(context, AD_ONE);
        // The listener is registered before any data arrives, so the first page selection already
        // updates the dots.
        setOnPageChangeListener(); //设置图片滚动监听
        // This only configures the client. Locating starts from setRegion, and only once GPS is on
        // and permission is granted.
        initLocation();
        tvTitle.setText(ConstansYdt.getCityText());
        // getCallpermission uses this helper later, when the region popup opens.
        permission = MyRequestPermission.getInstance(getActivity());
        scrollView.scrollTo(0, 0);
        // The answer arrives in getHomeVerticalADData, which fills lvAdget and starts the
        // scroller.
        presenter.getHomeVerticalAdData(context, "", "", ConstansYdt.city, "AD", "ADLIST");
        init();
        // initList must run before initAdapter, because the tab adapter reads mTitleList and its
        // click handler indexes mFragments.
        initList();
        initAdapter();
        return view;
    }

    private void initList() {
        // Both lists are cleared first, so a call after the view is recreated rebuilds seven
        // entries instead of appending seven more. New fragment instances are created on every
        // call.
        mTitleList.clear();
        mFragments.clear();
        //每新增一个选项卡此处对应增加一个String类型的字符串
        mTitleList.add("推荐");
        mTitleList.add("特色");
        mTitleList.add("特价");
        mTitleList.add("拼团");
        mTitleList.add("卡券");
        mTitleList.add("活动");
        mTitleList.add("优惠");

        //对应上面String标题集合，创建与标题数量相等的Fragment，要求一一对应，顺序相同
        mFragments.add(new BusinessRecommondFragment());
        mFragments.add(new BusinessCircleFeatureFragment());
        mFragments.add(new BusinessCircleSpecialSalFragment());
        mFragments.add(new BusinessCircleTuanGouFragment());
        mFragments.add(new BusinessCircleCardsFragment());
        mFragments.add(new BusinessCircleActiveFragment());
        mFragments.add(new BusinessCircleCouponFragment());

        //标记当前显示的Fragment

        mCurrentFragment = mFragments.get(seclectPosition);

        //显示第一个Fragment
        replaceFragment(mCurrentFragment);

        //监听设置为当前显示的Fragment

        setonReshListener((PullToRefreshBase.OnRefreshListener2<ScrollView>) mCurrentFragment);


    }

    private void initAdapter() {
        final HomeCatAdapter mTitleAdapter = new HomeCatAdapter(context, mTitleList);
        horizonlistCat.setAdapter(mTitleAdapter);

        horizonlistCat.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //设置Adapter点击变色标记
                mTitleAdapter.setSelectPosition(position);
                mTitleAdapter.notifyDataSetChanged();

                seclectPosition = position;

                Fragment to = mFragments.get(seclectPosition);

                // showFragment runs before mCurrentFragment is reassigned, so that "from" is still
                // the tab being left.
                showFragment(mCurrentFragment, to);

                mCurrentFragment = to;
                //表示重新设置该Fragment的listener
                setonReshListener((PullToRefreshBase.OnRefreshListener2) mFragments.get(seclectPosition));

            }
        });
    }


    private void setonReshListener(PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener) {

        // Mode BOTH enables pull-down and pull-up. The scroll view keeps a single listener, so
        // only the current tab ever receives refresh events.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH); //表示可以上拉与下拉
        scrollView.setOnRefreshListener(refreshListener);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace leaves only this fragment in fl_layout. It is used once, for the initial tab;
        // later switches go through showFragment.
        fragmentTransaction
                .replace(R.id.fl_layout, fragment)
                .commit();
    }


    /**
     * 避免重复创建Fragment
     *
     * @param from 显示父Fragment
     * @param to   点击需要展示的Fragment
     */
    private void showFragment(Fragment from, Fragment to) {
        // A tab's first visit adds its fragment; later visits show the instance that was already
        // added. Hidden fragments stay attached, so each tab keeps its state across switches.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!to.isAdded()) {//如果to没有被创建
            transaction.hide(from).add(R.id.fl_layout, to).commit();
        } else {
            transaction.hide(from).show(to).commit();
        }
    }


    private void init() {
    }

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private void initLocation() {
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }


    @OnClick({R.id.tv_title, R.id.iv_more, R.id.iv_more_float,
            R.id.rl_home_publish, R.id.rl_home_shop, R.id.rl_home_jiangli, R.id.rl_home_life_box,
            R.id.ll_tuangou, R.id.ll_tejia, R.id.ll_kaquan, R.id.ll_tese, R.id.img_index_top

    })
    public void onClick(View view) {
        // The id decides the action. iv_more and iv_more_float share one path, and
        // R.id.img_index_top has no case, so its taps fall through.
        switch (view.getId()) {
            case R.id.tv_title:
                // The presenter answers in setRegion, which opens the city and district popup.
                presenter.getRegion(context);

                break;
            case R.id.iv_more:
            case R.id.iv_more_float:
                Intent intent = new Intent(context, SelectPlateActivity.class);
                intent.putExtra("from", MainFragmentOne.class.getSimpleName());
                // This list stays null until getTypeData has run. onActivityResult has no case for
                // request code 25.
                intent.putExtra("data", submitRequirementTypeBeen);
                startActivityForResult(intent, 25);
                break;

            case R.id.rl_home_publish: {
                //提交需求
                if (!isLoging()) {
                    popHelper = new PopHelper(context);
                    popHelper.ShowSubmitRequirementLeadPopuWindow(view, getActivity(), onClickListener, 1);
                } else {
                    startActivity(new Intent(context, SelectServiceTypeActivity.class));
                }

            }
            break;
            case R.id.rl_home_shop: {
                // The shop entry checks the business login (a non-empty uuid) rather than the user
                // uid.
                if (!businessislogin()) {
                    popHelper = new PopHelper(context);
                    popHelper.ShowSubmitRequirementLeadPopuWindow(view, getActivity(), onClickListener, 2);
                } else {
                    startActivity(new Intent(context, GrabOrderActivity.class));
                }
            }

            break;
            case R.id.rl_home_jiangli:
                if (!isLoging()) {
                    popHelper = new PopHelper(context);
                    popHelper.ShowSubmitRequirementLeadPopuWindow(view, getActivity(), onClickListener, 3);
                } else {
                    startActivity(new Intent(context, MyInviteActivity.class));
                }
                break;
            // The life box opens without any login check.
            case R.id.rl_home_life_box:
                startActivity(new Intent(context, DragActivity.class));
                break;

            case R.id.ll_tuangou:
                // The quick entries are delegated to the host, passing the bound layout rather
                // than the view that arrived.
                if (onButtonClick != null) {
                    onButtonClick.OnClick(llTuangou);
                }
                break;
            case R.id.ll_tejia:
                if (onButtonClick != null) {
                    onButtonClick.OnClick(llTejia);
                }
                break;
            case R.id.ll_kaquan:
                if (onButtonClick != null) {
                    onButtonClick.OnClick(llKaquan);
                }
                break;
            case R.id.ll_tese:
                if (onButtonClick != null) {
                    onButtonClick.OnClick(llTese);
                }
                break;

        }
    }

    @Override
    public void showLoading() {
        // The guard avoids showing the dialog twice and covers a host that has no dialog.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }


    @Override
    public void noNetWork() {
        // The dialog is cancelled before the error is shown, so that the loading spinner does not
        // stay up behind it.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String message) {
        // An empty message shows nothing. "失败" is checked first, so a message containing both
        // words gets the error style. Text containing "成功" gets the success style, and any other
        // text is shown as an error.
        if (!message.isEmpty()) {
            if (message.contains("失败")) {
                GetProgressDialog.showError(context, message, 1000);
            } else if (message.contains("成功")) {
                GetProgressDialog.showSuccess(context, message, 1000);
            } else {
                GetProgressDialog.showError(context, message, 1000);
            }
        }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    @Override
    public void getTypeData(ArrayList<SubmitRequirementTypeBean> beans) {

        // The new bean is inserted at index 0 of the list that was passed in, so the presenter's
        // list changes too.
        this.beans = beans;
        SubmitRequirementTypeBean bean = new SubmitRequirementTypeBean();
        bean.setTitle("推荐");
        beans.add(0, bean);
        submitRequirementTypeBeen = beans;
        forumHoriCatAdapter = new ForumHoriCatAdapter(context, beans);
        // One adapter instance serves both the inline strip and the floating strip, so both always
        // show the same items. Only the inline strip is made visible here.
        horizonlist.setAdapter(forumHoriCatAdapter);
        horizonlistF.setAdapter(forumHoriCatAdapter);
        horizonlist.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> void setBottomList(ArrayList<T> beans, Class cla) {
    }

    @Override
    public <T> void addBottomList(ArrayList<T> beans, Class cla) {
    }


    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location client is released here because initLocation creates a new one for every
        // created view.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void initDatas(final ArrayList<IndexViewPageBean> indexViewPageBeans) {
        // A null or empty list leaves the banner untouched.
        if (indexViewPageBeans != null && indexViewPageBeans.size() > 0) {
            initTips(indexViewPageBeans.size());
            ArrayList<ImageView> imageViews = new ArrayList<>();
            for (int i = 0; i < indexViewPageBeans.size(); i++) {
                final IndexViewPageBean indBean = indexViewPageBeans.get(i);

                ImageView imageView = new ImageView(getActivity());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A banner without a link opens NewsDetailActivity with eventid "3" and
                        // the item's id; a banner with a link opens it in MyWebActivity.
                        if (indBean.getFromurl().isEmpty()) {
                            Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                            intent.putExtra("eventid", "3");
                            intent.putExtra("id", indBean.getId_N());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), MyWebActivity.class);
                            intent.putExtra(MyWebActivity.WEB_TITLE, indBean.getTitle());
                            intent.putExtra(MyWebActivity.WEB_URL, indBean.getFromurl());
                            startActivity(intent);
                        }

                    }
                });
                //获取屏幕宽度，作为图片的最大宽度
                int width = MyUtils.getDisplayWidth(getActivity());
                imageView.setMaxWidth(width);
                // The height is capped at 400 px, and FIT_XY stretches the image to fill its
                // bounds.
                imageView.setMaxHeight(400);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Empty URIs and failed loads both fall back to icon_banner. RGB_565 uses 2 bytes
                // per pixel instead of 4, and the corners are rounded with a 5 px radius.
                DisplayImageOptions defaultDisplayImageOptions = new DisplayImageOptions.Builder()
                        .cacheInMemory(true).cacheOnDisc(true)
                        .showImageForEmptyUri(R.drawable.icon_banner)
                        .showImageOnFail(R.drawable.icon_banner)
                        .imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565)
                        .showImageOnLoading(null).displayer(new RoundedBitmapDisplayer(5)).build();
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.FILL_PARENT));

                ImageLoader.getInstance().displayImage(indexViewPageBeans.get(i).getImgurl(),
                        imageView, defaultDisplayImageOptions);

                imageViews.add(imageView);
            }
            ModelImagePagerAdapter viewPagerAdapter = new ModelImagePagerAdapter(imageViews);
            vpTopViewPager.setAdapter(viewPagerAdapter);
            // If a banner thread is already running, this call does nothing and the running thread
            // carries on with the new adapter.
            startViewPager();

        }


    }

    void initTips(int size) {
        // The view is looked up by id on the root view rather than through the bound field, which
        // is why this method needs getView() to be non-null.
        vgpIndex = (ViewGroup) getView().findViewById(R.id.ll_index_viewgroup);
        // The old dots are removed, so a reload ends up with exactly size dots.
        vgpIndex.removeAllViews();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // These rules pin the dot strip to the bottom right, which only takes effect while its
        // parent is a RelativeLayout.
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        vgpIndex.setLayoutParams(lp);
        for (int i = 0; i < size; i++) {
            ImageView img = new ImageView(getActivity());
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lps.setMargins(10, 0, 10, 0);
            img.setLayoutParams(lps);
            // The first dot starts selected. For size 3 the strip reads dian1, dian2, dian2.
            if (i == 0) {
                img.setImageResource(R.drawable.dian1);
            } else {
                img.setImageResource(R.drawable.dian2);
            }
            vgpIndex.addView(img);
        }
    }

    void selectTips(int position) {
        // Exactly one dot is highlighted: for position 2 of 3 the strip reads dian2, dian2, dian1.
        for (int i = 0; i < vgpIndex.getChildCount(); i++) {
            ImageView img = (ImageView) vgpIndex.getChildAt(i);
            if (position == i) {
                img.setImageResource(R.drawable.dian1);
            } else {
                img.setImageResource(R.drawable.dian2);
            }
        }
    }

    public void setOnPageChangeListener() {
        vpTopViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                selectTips(arg0);
                // Syncing viewPosition means that after a manual swipe, auto-advance continues
                // from the page the user chose.
                viewPosition = arg0;
            }
        });
    }

    private boolean isStart = true;
    private int viewPosition = 0;
    private int indexposition = 0;

    /**
     * synchronized together with the null check keeps a second banner thread from starting. Every
     * 2000 ms the loop posts a step to the UI thread. With 3 pages, viewPosition goes 1, 2, then 3
     * equals the count and wraps to 0.
     */
    synchronized void startViewPager() {
        if (vpThread == null) {
            vpThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    // The loop ends when isStart turns false or when vpThread no longer refers to
                    // this thread.
                    while (isStart && vpThread == Thread.currentThread()) {
                        // The ViewPager is changed on the UI thread. viewPosition is also written
                        // only there, both here and in onPageSelected.
                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                viewPosition++;
                                if (viewPosition == vpTopViewPager.getAdapter().getCount()) {
                                    viewPosition = 0;
                                }
                                vpTopViewPager.setCurrentItem(viewPosition);
                            }
                        });
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                        }
                    }
                }

            });
            vpThread.start();
        }
    }

    private void stopThread() {
        // Nothing is interrupted, so the loop only notices the change after its current sleep, up
        // to 2000 ms later.
        isStart = false;
        vpThread = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume", getClass());
        // The flag is set before startViewPager, because a new loop checks it right away.
        isStart = true;
        // The banner restarts only once initDatas has installed an adapter that has pages.
        if (vpThread == null && vpTopViewPager.getAdapter() != null
                && vpTopViewPager.getAdapter().getCount() > 0
                ) {
            startViewPager();
        }

        //广告版块上下滚动
        AdisStart = true;
        // The ad scroller likewise restarts only once getHomeVerticalADData has given lvAdget
        // items.
        if (lvAdget.getAdapter() != null && lvAdget.getAdapter().getCount() > 0 && AdThread == null) {

            startVerticalAD();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing both the flags and the references lets the running loops exit at their next
        // check and lets onResume create fresh threads.
        isStart = false;
        vpThread = null;

        AdisStart = false;
        AdThread = null;
        LogUtil.e("onPause", getClass());
    }

    @Override
    public void onDestroy() {
        LogUtil.e("onDestroy", getClass());
        stopThread();
        stopADThread();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        LogUtil.e("onDetach", getClass());
        super.onDetach();
    }


    @Override
    public void getlistCatData(ArrayList<HomeListCatBean> CatBeans) {
        // The left adapter gets lvHomeRight, which is how the left list controls the right one.
        HomeCatLeftAdapter LeftAdapter = new HomeCatLeftAdapter(context, CatBeans, lvHomeRight);
        lvHomeLeft.setAdapter(LeftAdapter);

        LeftAdapter.notifyDataSetChanged();
        MyUtils.getTotalHeightofListView(lvHomeLeft);



    }

    private int dip2px(float dipValue) {
        // Density scales dp to px, and adding 0.5 rounds to the nearest pixel. At density 1.5, 45
        // dp gives 67.5 + 0.5 = 68.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Like startViewPager, but each tick smooth-scrolls lvAdget by 45 dp over 2000 ms. It then
     * sets the selection to indexposition, which counts up from 0 by one per tick.
     */
    synchronized void startVerticalAD() {
        if (AdThread == null) {
            AdThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    while (AdisStart && AdThread == Thread.currentThread()) {
                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                lvAdget.smoothScrollBy(dip2px(45), 2000);
                                lvAdget.setSelection(indexposition);
                                indexposition++;

                            }
                        });
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {

                        }
                    }
                }

            });
            AdThread.start();
        }
    }

    /**
     * Declared after the methods that use it; field order does not matter to code inside methods.
     */
    private boolean AdisStart = true;

    private void stopADThread() {
        AdisStart = false;
        AdThread = null;
    }

    @Override
    public void getHomeVerticalADData(final ArrayList<HomeVerticalADBean> adBeans) {
        // An empty list leaves lvAdget without an adapter, so onResume will not start the scroller
        // either.
        if (adBeans.size() > 0) {
            HomeVerticalAdAdapter adAdapter = new HomeVerticalAdAdapter(adBeans, context);
            lvAdget.setAdapter(adAdapter);

            startVerticalAD();
        }
    }

    private boolean isLoging() {
        UserBean MyUserBean = new UserBean();
        MySharedData.getAllDate(context, MyUserBean);
        // The user counts as logged in when the uid loaded from shared data is non-empty.
        return (MyUserBean != null && !MyUserBean.getUid().isEmpty());
    }

    private boolean businessislogin() {
        BusinessLoginBean beans = new BusinessLoginBean();
        BusinessLoginBean beans1 = MySharedData.getAllDate(getContext(), beans);
        // The returned bean is the one checked: it must be non-null and have a non-empty uuid.
        return (beans1 != null && !beans1.getUuid().isEmpty());
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {


        @Override
        public void onClick(View view) {
            // The user-side login buttons open LoginActivity on the rbt_user tab, and the
            // grab-orders button opens it on the rbt_shop tab. popHelper is the popup that onClick
            // has just created, and it is closed after the launch.
            switch (view.getId()) {
                case R.id.tv_login_sumbit:
                case R.id.tv_login_invinite:
                    Intent int1 = new Intent(context, LoginActivity.class);
                    int1.putExtra("logtype", R.id.rbt_user);
                    startActivityForResult(int1, 0);
                    popHelper.closePopwindow();
                    break;
                case R.id.tv_login_graborders:
                    Intent int2 = new Intent(context, LoginActivity.class);
                    int2.putExtra("logtype", R.id.rbt_shop);
                    startActivityForResult(int2, 0);
                    popHelper.closePopwindow();
                    break;


            }

        }
    };

    /**
     * After a successful fix this holds "city-district"; otherwise it is empty. locationAfter and
     * the tvGps click decide by whether it is empty.
     */
    private String locationCity = "";
    private String locationDistrict = "";
    private String strRegion = "";

    /**
     * Builds a new popup on every title tap. Row 0 of beans is a prepended "全"+city entry with an
     * empty zone list; this mutates the caller's list. ConstansYdt.city is built with "-": the
     * left row 0 gives "part0-part1". A right row other than 0 gives "part0-part1-region-zone", so
     * "A-B" with "C" and "D" becomes "A-B-C-D".
     */
    @Override
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    public void setRegion(ArrayList<RegionBean> beans) {

        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(context, R.layout.popuwindow_select_region, null);
        // Together with outside touch, a focusable popup closes when the user taps outside it,
        // which triggers the dismiss listener below.
        popRegion = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popRegion.setFocusable(true);
        popRegion.setTouchable(true);

        popRegion.setOutsideTouchable(true);
        popRegion.showAsDropDown(rlTitle, 0, 0);

        tvGps = (TextView) contentView.findViewById(R.id.tv_gps);
        tvRegion = (TextView) contentView.findViewById(R.id.tv_select_region);
        llSelectCity = (LinearLayout) contentView.findViewById(R.id.ll_select_city);
        locationCity = "";
        boolean isOpen = AMapUtil.initGpsOrNetWork(context);
        // With GPS off, tvGps prompts the user to open the location settings. With GPS on,
        // locating starts only if fine-location permission is already held; the fix then arrives
        // in onLocationChanged, and locationAfter writes tvGps.
        if (!isOpen) {
            tvGps.setText(getString(R.string.open_gps));
            tvGps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        } else {
            boolean iscall = getCallpermission(permission);
            if (iscall) {
                mlocationClient.startLocation();
            }
        }
        popRegion.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setTitleText(ConstansYdt.getCityText(), getResources().getDrawable(R.drawable.icon_thedropdown));
            }
        });


        setTitleText(ConstansYdt.getCityText(), getResources().getDrawable(R.drawable.icon_thedropup));

        ListView lvLeft = (ListView) contentView.findViewById(R.id.lv_left);
        final ListView lvRight = (ListView) contentView.findViewById(R.id.lv_right);

        RegionBean regionBean = new RegionBean();
        regionBean.setZone(new ArrayList<String>());
        regionBean.setRegion("全" + ConstansYdt.getCityText(1));
        beans.add(0, regionBean);
        // Holds the district and the zone chosen in the two lists. It is a final array so that the
        // listeners below can write to it.
        final String[] arrayRegion = {"", ""};
        final HomeSelectRegionAdapter leftRegionAdapter = new HomeSelectRegionAdapter(context, beans, ELeftOrRight.LEFT);
        lvLeft.setAdapter(leftRegionAdapter);

        // When isSpecificRegion returns empty, every left row whose region equals the title text
        // is expanded into the right list in advance.
        if (AMapUtil.isSpecificRegion(context, ConstansYdt.getCityText(), ConstansYdt.getCityText()).isEmpty()) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getRegion().equals(tvTitle.getText().toString())) {

                    setRightAdapter(leftRegionAdapter, i, lvRight, arrayRegion);

                }
            }
        }
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the prepended whole-city entry, so picking it skips the right list.
                if (position == 0) {
                    popRegion.dismiss();
                    ConstansYdt.city = ConstansYdt.getCityText(0) + "-" + ConstansYdt.getCityText(1);
                    initActivity();
                } else {
                    setRightAdapter((HomeSelectRegionAdapter) parent.getAdapter(), position, lvRight, arrayRegion);
                }

            }
        });

        tvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NewSelectCityActivity.class);
                intent.putExtra("selectCity", ConstansYdt.getCityText(0));
                // Request code 1 comes back through onActivityResult, which applies the city that
                // was picked.
                startActivityForResult(intent, 1);
                popRegion.dismiss();
            }
        });
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popRegion.dismiss();
                // Right row 0 is the "不限" entry that setRightAdapter puts first, so only the
                // district is appended. "A-B" with district "C" becomes "A-B-C".
                if (position == 0) {
                    ConstansYdt.city = ConstansYdt.getCityText(0) + "-" + ConstansYdt.getCityText(1) + "-" + arrayRegion[0];

                    initActivity();
                } else {
                    arrayRegion[1] = parent.getAdapter().getItem(position).toString();
                    ConstansYdt.city = ConstansYdt.getCityText(0) + "-" + ConstansYdt.getCityText(1) + "-" + arrayRegion[0] + "-" + arrayRegion[1];
                    LogUtil.d(parent.getAdapter().getItem(position).toString(), HomeSelectRegionAdapter.class);
                    popRegion.dismiss();
                    initActivity();
                }


            }
        });

    }

    private void setRightAdapter(final HomeSelectRegionAdapter adapter, int position, ListView lvRight, String[] region) {
        // The chosen left row is highlighted before the right list is rebuilt.
        adapter.setSelectItem(position);
        adapter.notifyDataSetChanged();
        ArrayList<String> stringArrayList = ((RegionBean) adapter.getItem(position)).getZone();
        // "不限" is inserted into that bean's own zone list, so going back to the same district does
        // not add it twice. Zones X, Y become 不限, X, Y, and an empty list becomes just 不限.
        if (stringArrayList.size() == 0 || !stringArrayList.get(0).equals("不限")) {
            stringArrayList.add(0,"不限");
        }


        // Records the district name, which the right-list click later joins into ConstansYdt.city.
        region[0] = ((RegionBean) adapter.getItem(position)).getRegion();
        lvRight.setAdapter(new HomeSelectRegionAdapter(context, stringArrayList, ELeftOrRight.RIGHT));
        // The slide-in only runs the first time the right list appears: it moves from one full
        // width of itself to 0 over 500 ms.
        if (lvRight.getVisibility() == View.GONE) {
            lvRight.setVisibility(View.VISIBLE);
            CodeUtil.getScreenWidth(context);

            AnimationSet animationSet = new AnimationSet(true);
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(500);
            animationSet.addAnimation(translateAnimation);
            lvRight.startAnimation(animationSet);
        }
    }

    public TextView setTitleText(String msgTitle, Drawable drawable) {
        tvTitle.setText(msgTitle);
        if (drawable != null) {
            llTitleLeft.setVisibility(View.VISIBLE);
            imgTitleRight.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, drawable, null);
        } else {
            // A null drawable hides the weather block and the right-hand image as well as the
            // arrow.
            llTitleLeft.setVisibility(View.GONE);
            imgTitleRight.setVisibility(View.GONE);
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
        return tvTitle;
    }

    private MyRequestPermission permission;
    private TextView tvGps;


    private boolean getCallpermission(MyRequestPermission permission) {
        // Both callbacks are empty, so the result is only the synchronous return value of
        // isCheckPermission for ACCESS_FINE_LOCATION.
        permission.setOnCheckedRequestPermissionListener(new MyRequestPermission.OnCheckedRequestPermissionListener() {
            @Override
            public void isCheckedOK() {

            }

            @Override
            public void isCheckError() {

            }
        });
        String[] permissions = new String[1];
        permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;

        final boolean r = permission.isCheckPermission(permissions);
        return r;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Stopping on the first callback turns the repeating client into one fix per startLocation
        // call.
        mlocationClient.stopLocation();
        if (amapLocation != null) {
            // An error code of 0 means success; any other code, or a null location, clears
            // locationCity.
            if (amapLocation.getErrorCode() == 0) {


                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                locationCity = amapLocation.getCity();//城市信息
                // A trailing "市" is stripped before the district is appended, so city "X市" with
                // district "Y" becomes "X-Y".
                locationCity = locationCity.endsWith("市") ? locationCity.substring(0, locationCity.length() - 1) : locationCity;

                locationDistrict = amapLocation.getDistrict();//城区信息
                locationCity += "-" + locationDistrict;
                double longitude = amapLocation.getLongitude();
                double latitude = amapLocation.getLatitude();
                LogUtil.e(longitude + "===" + latitude, getClass());
                // The coordinates are kept both in ConstansYdt and in shared data through
                // LocationCityBean.
                ConstansYdt.longitude = longitude;
                ConstansYdt.latitude = latitude;
                LocationCityBean locationCityBean = new LocationCityBean(longitude + "", latitude + "");
                MySharedData.putAllDate(context, locationCityBean);

                locationAfter();

            } else {
                // locationAfter is not called on this path, so tvGps keeps whatever text it had
                // before.
                locationCity = "";
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        } else {
            locationCity = "";
        }

    }

    private void locationAfter() {
        // With no city, tvGps reads "open GPS" if location services are off, and a location error
        // otherwise. With a city, it shows the district, unless strRegion is set.
        if (TextUtils.isEmpty(locationCity)) {
            boolean isOpen = AMapUtil.initGpsOrNetWork(context);
            if (!isOpen) {
                tvGps.setText(getString(R.string.open_gps));
            } else {
                tvGps.setText(getString(R.string.location_error));
            }


        } else {
            if (!TextUtils.isEmpty(strRegion)) {
                tvGps.setText(ConstansYdt.getCityText(strRegion));
            } else {
                tvGps.setText(locationDistrict);
            }
        }


        tvGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no fix yet, a tap retries locating and shows a "locating" message; once a
                // fix exists, a tap adopts "city-district" and restarts.
                if (TextUtils.isEmpty(locationCity)) {
                    mlocationClient.startLocation();
                    tvGps.setText(getString(R.string.location_now));
                } else {
                    ConstansYdt.city = locationCity;
                    initActivity();
                }
            }
        });

    }

    private void initActivity() {
        // The city is saved before the new MainActivity starts and the current one is finished.
        // The stored business login is then cleared, so changing city also signs the business
        // account out.
        ConstansYdt.putShareCity(context, ConstansYdt.city);
        startActivity(new Intent(context, MainActivity.class));
        ActivityManager.finish(getActivity());
        BusinessLoginBean businessLoginBean = new BusinessLoginBean();
        MySharedData.cleanDate(context, businessLoginBean);
    }

    public void initWeahter() {
        final WeatherPresenter weatherPresenter = new WeatherPresenter(context);
        // The weather presenter fills the two title labels for the current city.
        weatherPresenter.setWeatherView(tvTitleLeftLarge, tvTitleLeftSmall, ConstansYdt.city);
        llTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap opens WeatherActivity only after the weather bean has loaded.
                if (weatherPresenter.getWeatherInfoBean() != null) {
                    Intent intent = new Intent(context, WeatherActivity.class);
                    intent.putExtra(WeatherActivity.WEATHER_BEAN, weatherPresenter.getWeatherInfoBean());
                    startActivityForResult(intent, 55);
                }
            }
        });

    }

    @Override
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 1 is handled. ConstansYdt.city is assigned before the
        // check, so a missing or empty extra changes it without restarting the activity.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    String city = null;
                    if (data != null) {
                        city = data.getStringExtra("city");
                    }
                    ConstansYdt.city = city;
                    if (city != null && !city.isEmpty()) {
                        initActivity();
                    }
                }
                break;

            }
        }
    }
}
