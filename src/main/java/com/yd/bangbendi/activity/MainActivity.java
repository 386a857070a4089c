/*
 * Runs the home screen: a bottom bar that switches four fragments, a shared title bar with a city
 * and region dropdown, a location fix for the region popup, an app-update prompt and
 * double-back-to-exit. onCreate binds the views, and init asks the presenter for app data; the
 * presenter then calls back setAppGetDate, which requests the part list and the version info.
 * setPartGetDate builds the fragments and the FragmentTabAdapter, and getVisionData may open the
 * update popup. The city choice lives in static ConstansYdt fields (city, selectCity), and
 * initActivity applies a change by relaunching this activity. Location flows from initLocation
 * (client setup) through setRegion or isCheckedOK (start) to onLocationChanged and locationAfter,
 * which label the popup's GPS row.
 */
package com.yd.bangbendi.activity;

import Interface.ITitleMain;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.Enum.ELeftOrRight;
import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.FragmentTabAdapter;
import com.yd.bangbendi.adapter.HomeSelectRegionAdapter;
import com.yd.bangbendi.bean.AppGetBean;
import com.yd.bangbendi.bean.LifeJoinInfoBean;
import com.yd.bangbendi.bean.LocationCityBean;
import com.yd.bangbendi.bean.NewCityRegionBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.bean.VisionCodeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.RequestCode;
import com.yd.bangbendi.fragment.business.ShopFragment;
import com.yd.bangbendi.fragment.home.InvitationFragment;
import com.yd.bangbendi.fragment.home.MainFragmentOne;
import com.yd.bangbendi.fragment.invitation.PublishTypeFragment;
import com.yd.bangbendi.fragment.user.PersonalCenterFragment;
import com.yd.bangbendi.mvp.presenter.MainActPresenter;
import com.yd.bangbendi.mvp.presenter.TokenGetManager;
import com.yd.bangbendi.mvp.presenter.WeatherPresenter;
import com.yd.bangbendi.mvp.view.IMainView;
import com.yd.bangbendi.service.UpdateTools.ApkUpdateUtils;
import com.yd.bangbendi.utils.AMapUtil;
import com.yd.bangbendi.utils.ActivityManager;
import com.yd.bangbendi.utils.CacheUtil;
import com.yd.bangbendi.utils.PratGetUtil;
import com.yd.bangbendi.utils.StatusBarUtils;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import utils.LogUtil;
import utils.MySharedData;
import utils.SystemBarTintManager;

import view.FinalToast;

/**
 * 类 功 能：     首页Activity
 */

public class MainActivity extends ParentFragmentActivity implements IMainView, ITitleMain,
        AMapLocationListener, MyRequestPermission.OnCheckedRequestPermissionListener {

    /**
     * Static flag for double-back exit: set by the first back press and reset by a timer 2000 ms
     * later. Because it is static, it is shared by every instance of this activity.
     */
    private static Boolean isExit = false;
    /**
     * Static reference set in onCreate before init runs; helpers and listeners throughout this
     * class pass it instead of this.
     */
    public static FragmentActivity context;
    public static final String POSITION_KEY = "position_key";

    /**
     * The presenter is created at field initialisation with this activity as its IMainView, and it
     * answers through setAppGetDate, setPartGetDate, setRegion and getVisionData.
     */
    private MainActPresenter persenter = new MainActPresenter(this);

    @Bind(R.id.img_one)
    ImageView imgOne;
    @Bind(R.id.tv_one)
    TextView tvOne;
    @Bind(R.id.ll_bottom_one)
    LinearLayout llBottomOne;

    @Bind(R.id.img_two)
    ImageView imgTwo;
    @Bind(R.id.tv_two)
    TextView tvTwo;
    @Bind(R.id.ll_bottom_two)
    LinearLayout llBottomTwo;

    @Bind(R.id.img_three)
    ImageView imgThree;
    @Bind(R.id.tv_three)
    TextView tvThree;

    @Bind(R.id.img_four)
    ImageView imgFour;
    @Bind(R.id.tv_four)
    TextView tvFour;
    @Bind(R.id.ll_bottom_four)
    LinearLayout llBottomFour;

    @Bind(R.id.img_five)
    ImageView imgFive;
    @Bind(R.id.tv_five)
    TextView tvFive;
    @Bind(R.id.ll_bottom_five)
    LinearLayout llBottomFive;

    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    //    commont_titlel
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_left_large)
    TextView tvTitleLeftLarge;
    @Bind(R.id.tv_title_left_small)
    TextView tvTitleLeftSmall;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;

    @Bind(R.id.ll_main_right_img_group)
    LinearLayout llMainRightImgGroup;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;


    /**
     * Stays null until setPartGetDate receives a non-null list.
     */
    private ArrayList<PartGetBean> partGetBeans;

    /**
     * init fills this list and rightTitelOnClickListener with five placeholder entries each (""
     * and null).
     */
    private List<String> rightTitel = new ArrayList<>();
    private List<View.OnClickListener> rightTitelOnClickListener = new ArrayList<>();
    /**
     * The order of addClumnFragment calls fixes the tab index: 0 invitation, 1 mainFragmentOne, 2
     * shop, 3 personal center. These match the indices onClick and selectUser pass to
     * getRadioGroup.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private FragmentTabAdapter tabAdapter;

    /**
     * Empty means no location fix. After a successful fix it holds "city-district", with a
     * trailing 市 removed from the city.
     */
    private String locationCity = "";
    private String locationDistrict = "";
    /**
     * locationAfter shows this region instead of locationDistrict whenever it is non-empty.
     */
    private String strRegion = "";
    private AMapLocationClient mlocationClient;
    public UserBean userBean;
    private LifeJoinInfoBean MycenterJoinInfoBean = new LifeJoinInfoBean();
    /**
     * True only while tab one is selected; the tv_title click opens the region dropdown only when
     * it is true.
     */
    private boolean titleIsOnClick = true;
    private PopupWindow popup;
    private View updateView;
    private TextView tvGps;
    private PopupWindow popRegion;
    private MyRequestPermission permission;
    /**
     * Read when the search box is clicked and passed to SearchActivity; it is set from outside
     * through setBusiness.
     */
    private boolean isBusiness;

    private PersonalCenterFragment personalCenterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the views must be bound and context set before init, because init reads
        // both. initLocation creates the client before anything can call startLocation. permission
        // is only assigned after init, and setRegion uses it later.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        context = MainActivity.this;
        init();
        initLocation();
        permission = MyRequestPermission.getInstance(this);
        MySharedData mySharedData = new MySharedData();
        userBean = new UserBean();
//        初始化用户信息
        userBean = mySharedData.getAllDate(context, userBean);
        ConstansYdt.userBean = userBean;
        MycenterJoinInfoBean = mySharedData.getAllDate(context, MycenterJoinInfoBean);
    }

    /**
     * Registers this activity as the listener so that isCheckedOK can start location after a later
     * grant. setRegion starts location at once only when this returns true.
     */
    private boolean getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] locationPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION};
        return permission.isCheckPermission(locationPermissions);

    }

    /**
     * Leaves the title unchanged when the selected city has no display text.
     */
    private void setRegionText() {
        String textRegion = ConstansYdt.getCityText(ConstansYdt.selectCity);
        if (!TextUtils.isEmpty(textRegion)) {
            tvTitle.setText(textRegion);
        }
    }

    /**
     * Registers the push alias (the uid) and one tag of the form appid_uid; for example, appid
     * "A1" and uid "7" give "A1_7". It then starts the presenter chain with getAppDate and
     * restores the last saved longitude and latitude into ConstansYdt, so they are available
     * before a new fix arrives.
     */
    private void init() {
        setRegionText();
        UserBean userBean = new UserBean();
        MySharedData.getAllDate(context, userBean);
        Set<String> sets = new HashSet<>();
        sets.add(ConstansYdt.tokenBean.getAppid() + "_" + userBean.getUid());
        JPushInterface.setAliasAndTags(getApplicationContext(), userBean.getUid(), sets, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                LogUtil.e("jpush---alias-" + s + "-tag-" + set, getClass());
            }
        });
        persenter.getAppDate(context);
        imgOne.setEnabled(false);
        applyKitKatTranslucency();
        for (int i = 0; i < 5; i++) {
            rightTitel.add("");
            rightTitelOnClickListener.add(null);
        }
        LocationCityBean locationCityBean = new LocationCityBean();
        LocationCityBean locationCityBean1 = MySharedData.getAllDate(context, locationCityBean);
        ConstansYdt.longitude = locationCityBean1.getLongitude();
        ConstansYdt.latitude = locationCityBean1.getLatitude();
    }

    ShopFragment shopFragment;
    InvitationFragment invitationFragment;
    MainFragmentOne mainFragmentOne;

    /**
     * 显示首页搜索框或顶部栏
     */
    public void setSearchOnClickListener(boolean isSearch) {
        RelativeLayout rsl = ((RelativeLayout) findViewById(R.id.rl_search_box));
        if (isSearch) {
            rsl.setVisibility(View.VISIBLE);
            rsl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra(SearchActivity.IS_BUSINESS, isBusiness);
                    startActivity(intent);
                }
            });
            rlTop.setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.VISIBLE);
            rsl.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.ll_bottom_one, R.id.ll_bottom_two, R.id.ll_bottom_four, R.id.ll_bottom_five
            , R.id.tv_title, R.id.img_share, R.id.img_publish, R.id.img_title_right})
    public void onClick(View view) {
        // All bound clicks arrive here and are dispatched by view id.
        switch (view.getId()) {
            case R.id.tv_title:
                // If the current city equals the selected city's text, the presenter fetches
                // regions and calls back setRegion. Otherwise the region list is built from the
                // cached data for the title's city, each entry with an empty zone list.
                if (titleIsOnClick) {
                    if (ConstansYdt.city.equals(ConstansYdt.getCityText(ConstansYdt.selectCity))) {
                        persenter.getRegion(context);
                    } else {
                        String city = tvTitle.getText().toString();
                        NewCityRegionBean.ListBean.AREABean areabean = CacheUtil.serchCacheCity(city);
                        ArrayList list = new ArrayList<RegionBean>();
                        List<NewCityRegionBean.ListBean.AREABean.SublistBean> sublist = areabean.getSublist();
                        if (sublist != null) {
                            for (NewCityRegionBean.ListBean.AREABean.SublistBean sublist1 : areabean.getSublist()) {
                                sublist1.getRegion();
                                RegionBean regionBean = new RegionBean();
                                regionBean.setRegion(sublist1.getRegion());
                                list.add(regionBean);
                                regionBean.setZone(new ArrayList<String>());
                            }

                        }
                        setRegion(list);
                    }
                }
                break;
            case R.id.img_title_right:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.img_share:
                // When tvFour is enabled, a life-page link is shared, built from the appid and the
                // current city. Otherwise sharing is handed to shopFragment.
                if (tvFour.isEnabled()) {
                    String shareUrl = "http://www.share.example/H5WAP/zhichengtong/wap/life.php?appid="
                            + ConstansYdt.tokenBean.getAppid() + "&region=" + ConstansYdt.city + "&dy=dy";
                    YDShareManager.getInstance(context).OneKeyShare(shareUrl,
                            ConstansYdt.appGetBean.getAppicon(),
                            getString(R.string.app_name),
                            "帮帮本地是一个提供本地化生活服务的平台，为本地居民和工作、旅游的人生活提供更方便、更实用的生活服务指南");
                } else {
                    shopFragment.bscShare();
                }
                break;

            case R.id.ll_bottom_one:

                // Tab one (adapter index 0): the title becomes clickable and shows the dropdown
                // icon. The search box is hidden only once ConstansYdt.appGetBean is loaded.
                persenter.selectBottomNavigationItem(view.getId(), R.id.img_one, R.id.tv_one);
                // tabAdapter stays null until setPartGetDate has built the fragments, so each tab
                // switch checks it first.
                if (tabAdapter != null) {
                    tabAdapter.getRadioGroup(0, rlTitle, false, null);
                }
                titleIsOnClick = true;
                setTitleText(ConstansYdt.getCityText(ConstansYdt.selectCity),
                        ContextCompat.getDrawable(context, R.drawable.icon_thedropdown));
                rlTitle.setBackgroundColor(ContextCompat.
                        getColor(context, R.color.white));
                rlTitle.setVisibility(View.VISIBLE);
                llMainRightImgGroup.setVisibility(View.VISIBLE);
                StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
                if(ConstansYdt.appGetBean!=null)
                setSearchOnClickListener(false);
                break;
            case R.id.ll_bottom_two:
                // Tab two (adapter index 1): the title text comes from tvTwo's label through
                // getCityText, and the right image group is hidden.
                titleIsOnClick = false;
                setTitleText(ConstansYdt.getCityText(tvTwo.getText().toString()), null);
                persenter.selectBottomNavigationItem(view.getId(), R.id.img_two, R.id.tv_two);
                rlTitle.setBackgroundResource(R.color.white);
                rlTitle.setVisibility(View.VISIBLE);
                llMainRightImgGroup.setVisibility(View.GONE);
                StatusBarUtils.setWindowStatusBarColor(this, R.color.white);

                if (tabAdapter != null) {
                    tabAdapter.getRadioGroup(1, rlTitle, true, null);
                }
                setSearchOnClickListener(false);
                break;
            case R.id.img_publish:
                // Opens GroupFragmentActivity hosting PublishTypeFragment. The bundle holds "from"
                // = "mainActivity" under the extra "budle", and the result comes back with
                // RequestCode.PUBLISH_TYPE.
                Intent intent = new Intent(context, GroupFragmentActivity.class);
                intent.putExtra("fg_name", PublishTypeFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("from", "mainActivity");
                intent.putExtra("budle", bundle);
                startActivityForResult(intent, RequestCode.PUBLISH_TYPE);
                break;
            case R.id.ll_bottom_four:
                // Tab four (adapter index 2): the title text is tvFour's label, with no icon.
                titleIsOnClick = false;
                persenter.selectBottomNavigationItem(view.getId(), R.id.img_four, R.id.tv_four);
                rlTitle.setBackgroundResource(R.color.white);
                StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
                rlTitle.setVisibility(View.VISIBLE);
                setTitleText(tvFour.getText().toString(), null);
                if (tabAdapter != null) {
                    tabAdapter.getRadioGroup(2, rlTitle, true, null);
                }
                setSearchOnClickListener(false);
                break;
            case R.id.ll_bottom_five:
                // Tab five shares its styling with the startup path through selectUser.
                selectUser();
                break;
        }
    }

    private void selectUser() {
        // Selects adapter index 3, clears the title, colours the title and status bar with
        // app_title and then hides the title bar completely.
        persenter.selectBottomNavigationItem(R.id.ll_bottom_five,
                R.id.img_five, R.id.tv_five);
        if (tabAdapter != null) {
            tabAdapter.getRadioGroup(3, rlTitle, true, null);
        }
        setTitleText("", null);
        rlTitle.setBackgroundResource(R.color.app_title);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.app_title);
        rlTitle.setVisibility(View.GONE);
        setSearchOnClickListener(false);
    }

    public ArrayList<PartGetBean> getPartGetBeans() {
        return partGetBeans;
    }

    @Override
    public Set<TextView> getBottomNavigationTextView() {
        Set<TextView> tvSet = new HashSet<>();
        tvSet.add(tvOne);
        tvSet.add(tvTwo);
        tvSet.add(tvFour);
        tvSet.add(tvFive);
        return tvSet;
    }

    @Override
    public Set<ImageView> getBottomNavigationImageView() {
        Set<ImageView> imgSet = new HashSet<>();
        imgSet.add(imgOne);
        imgSet.add(imgTwo);
        imgSet.add(imgFour);
        imgSet.add(imgFive);
        return imgSet;
    }

    @Override
    public Set<ViewGroup> getBottomNavigationViewGroup() {
        Set<ViewGroup> vpSet = new HashSet<>();
        vpSet.add(llBottomOne);
        vpSet.add(llBottomTwo);
        vpSet.add(llBottomFour);
        vpSet.add(llBottomFive);
        return vpSet;
    }

    @Override
    public void showNoNetWorkdate() {

    }

    @Override
    public void setAppGetDate(AppGetBean appGetBean, TokenBean tokenBean) {
        // Keeps a city that starts with the app's region. For example, city "X-Y" with region "X"
        // stays, while region "Z" replaces it with "Z". An empty city is left empty. The part list
        // and the version info are then both requested with the same token.
        if (!TextUtils.isEmpty(ConstansYdt.city) && !ConstansYdt.city.startsWith(appGetBean.getRegion()))
            ConstansYdt.city = appGetBean.getRegion();
        persenter.getPartGet(context, tokenBean);
        persenter.getUpdateVision(context, tokenBean);
    }

    @Override
    public void setPartGetDate(ArrayList<PartGetBean> partGetBeans) {
        // A null list is reported to the presenter as error 10003, and no fragments or tabAdapter
        // are built.
        if (partGetBeans == null) {
            persenter.onError(10003, "数据获取失败", PartGetBean.class);
        } else {
            ConstansYdt.partGetBeans = partGetBeans;
            this.partGetBeans = partGetBeans;
            addFragment();
        }
    }

    @TargetApi(21)
    @Override
    public void setRegion(ArrayList<RegionBean> list) {
        View inflate = View.inflate(context, R.layout.popuwindow_select_region, null);
        popRegion = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popRegion.setFocusable(true);
        popRegion.setTouchable(true);
        popRegion.setOutsideTouchable(true);
        tvGps = (TextView) inflate.findViewById(R.id.tv_gps);
        TextView tvRegion = ((TextView) inflate.findViewById(R.id.tv_select_region));
        // Cleared so that locationAfter reports no fix until a new result arrives for this popup.
        locationCity = "";
        if (AMapUtil.initGpsOrNetWork(context)) {
            if (getCallpermission(permission)) {
                mlocationClient.startLocation();
            }
        } else {
            tvGps.setText(getString(R.string.open_gps));
            tvGps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        }

        // While the popup is open the title shows the up arrow; dismissing it restores the
        // dropdown arrow without changing the text.
        popRegion.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTitleText(null, ContextCompat.getDrawable(
                        context, R.drawable.icon_thedropdown));
            }
        });
        final Drawable drawableUp = ContextCompat.getDrawable(context, R.drawable.icon_thedropup);
        setTitleText(null, drawableUp);
        ListView lvLeft = ((ListView) inflate.findViewById(R.id.lv_left));
        final ListView lvRight = ((ListView) inflate.findViewById(R.id.lv_right));
        RegionBean regionBean = new RegionBean();
        regionBean.setZone(new ArrayList<String>());
        String firstCity = ConstansYdt.getCityText();
        regionBean.setRegion("全" + tvTitle.getText().toString());
        list.add(0, regionBean);
        // Shared by both list listeners: [0] holds the region picked on the left and [1] the zone
        // picked on the right.
        final String[] arrayRegion = new String[]{"", ""};
        final HomeSelectRegionAdapter regionAdapter = new HomeSelectRegionAdapter(
                context, list, ELeftOrRight.LEFT);
        lvLeft.setAdapter(regionAdapter);


        // When isSpecificRegion returns an empty result, any left entry whose region equals the
        // title text is preselected and its zones are shown.
        if (AMapUtil.isSpecificRegion(context, ConstansYdt.getCityText(), ConstansYdt.getCityText()).isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRegion().equals(tvTitle.getText().toString())) {
                    setRightAdapter(regionAdapter, i, lvRight, arrayRegion);
                }
            }
        }
        final String finalFirstCity = firstCity;
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Left index 0 is the inserted "whole city" entry: it switches to getCityText(0)
                // and reloads. Any other index opens that region's zones on the right.
                if (i == 0) {
                    popRegion.dismiss();
                    ConstansYdt.city = ConstansYdt.getCityText(0);
                    initActivity();
                } else {
                    setRightAdapter((HomeSelectRegionAdapter) adapterView.getAdapter(), i, lvRight, arrayRegion);
                }

            }
        });
        // Opens the city picker with request code 1; onActivityResult reads its "city" extra.
        tvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewSelectCityActivity.class);
                intent.putExtra("selectCity", ConstansYdt.getCityPosition(ConstansYdt.selectCity, 0));
                startActivityForResult(intent, 1);
                popRegion.dismiss();
            }
        });
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popRegion.dismiss();
                // Right index 0 is "不限" and gives "city-region". Other rows give
                // "city-region-zone"; for example, "A", "B" and "C" give "A-B-C".
                if (i == 0) {
                    ConstansYdt.city = finalFirstCity + "-" + arrayRegion[0];
                    initActivity();
                } else {
                    arrayRegion[1] = adapterView.getAdapter().getItem(i).toString();
                    ConstansYdt.city = finalFirstCity + "-" + arrayRegion[0] + "-" + arrayRegion[1];
                    LogUtil.d(adapterView.getAdapter().getItem(i).toString(), HomeSelectRegionAdapter.class);
                    popRegion.dismiss();
                    initActivity();

                }
            }
        });
        popRegion.showAsDropDown(rlTitle, 0, 0);
    }


    /**
     * Marks the left row as selected, then makes sure "不限" sits at index 0 of the region's own
     * zone list. Because that list is changed in place, repeated taps do not add it twice. The
     * zone list slides in from the right over 500 ms, but only on its first reveal, while it is
     * still GONE.
     */
    private void setRightAdapter(HomeSelectRegionAdapter adapter, int i, ListView lvRight, String[] arrayRegion) {
        adapter.setSelectItem(i);
        adapter.notifyDataSetChanged();
        ArrayList<String> zone = ((RegionBean) adapter.getItem(i)).getZone();
        if (zone.size() == 0 || !zone.get(0).equals("不限"))
            zone.add(0, "不限");
        arrayRegion[0] = ((RegionBean) adapter.getItem(i)).getRegion();
        lvRight.setAdapter(new HomeSelectRegionAdapter(context, zone, ELeftOrRight.RIGHT));
        if (lvRight.getVisibility() == View.GONE) {
            lvRight.setVisibility(View.VISIBLE);
            AnimationSet animationSet = new AnimationSet(true);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(500);
            animationSet.addAnimation(translateAnimation);
            lvRight.startAnimation(animationSet);
        }
    }

    /**
     * Version name from the server, shown in the update popup's title.
     */
    String visionCode = "";

    @Override
    public void getVisionData(VisionCodeBean visionCodeBean) {
        // Compares the server's integer VersionCode_N with the installed versionCode and shows the
        // popup only when the server's is strictly greater. For example, 12 against 11 shows it,
        // and 11 against 11 does not.
        try {
            visionCode = visionCodeBean.getVersionName();
            int newVservionCode = Integer.parseInt(visionCodeBean.getVersionCode_N());
            //当期版本号
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            int versionCode = info.versionCode;
            System.out.println("当前安装版本号：" + versionCode + "-------" + "可更新版本号：" + newVservionCode);
            if (newVservionCode > versionCode) {

                showPopuwindow();
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    private void showPopuwindow() {
        // updateView must be inflated first, because setPopopuWindow and initIssusUI both read the
        // field.
        updateView = getLayoutInflater().inflate(R.layout.update_version, null);
        setPopopuWindow(updateView);
        initIssusUI();
    }

    public void setPopopuWindow(View popopuWindow) {
        // The popup is built from the updateView field. The window is dimmed to alpha 0.4 while it
        // shows, and the dismiss listener restores 1. Outside touches do not close it.
        popup = new PopupWindow(updateView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);// 创建一个PopuWidow对象
        ColorDrawable cd = new ColorDrawable(0x000000);
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f; //0.0-1.0
        getWindow().setAttributes(lp);//设置阴影
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
        popup.showAtLocation(updateView, Gravity.CENTER, 0, 0); //设置layout在PopuWindow中显示的位置
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void initIssusUI() {
        // "Yes" first checks that the download manager is enabled. If it is not, the user is sent
        // to its settings page. Otherwise the APK is downloaded, using a default address when
        // apk_url is empty, and the popup closes. "No" only closes the popup.
        TextView tv_title = (TextView) updateView.findViewById(R.id.tv_title);
        tv_title.setText("更新：" + visionCode);
        TextView tv_next = (TextView) updateView.findViewById(R.id.btn_yes);
        TextView tv_no = (TextView) updateView.findViewById(R.id.btn_no);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FinalToast.ErrorContext(context, "正在下载安装包，通知栏可查看进度");
                String mApkAddress = ConstansYdt.appGetBean.getApk_url();
                if (!canDownloadState()) {
                    FinalToast.ErrorContext(context, "下载服务不可用,请您启用");
                    showDownloadSetting();
                } else {
                    if (mApkAddress.length() == 0) {
                        mApkAddress = "http://download.example/upload/file/zchengshi_18000001.apk";
                    }
                    ApkUpdateUtils.download(context, mApkAddress, getResources().getString(R.string.app_name));
                    popup.dismiss();
                }
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    private void showDownloadSetting() {
        // The settings screen is started only when some activity resolves the intent, so a device
        // without one just skips it.
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        if (intentAvailable(intent)) {
            startActivity(intent);
        }
    }

    private boolean intentAvailable(Intent intent) {
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    private boolean canDownloadState() {
        // Any disabled state of the downloads provider, or any exception while reading its state,
        // counts as unavailable. The default and enabled states count as available.
        try {
            int state = getPackageManager()
                    .getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void locationAfter() {
        // Sets the GPS row label. With no fix it reads "open GPS" or "location error", depending
        // on whether GPS or network is on; otherwise it shows the strRegion text or the district.
        // It relies on tvGps having been set by setRegion.
        if (TextUtils.isEmpty(locationCity)) {
            if (!AMapUtil.initGpsOrNetWork(context)) {
                tvGps.setText(getString(R.string.open_gps));
            } else {
                tvGps.setText(getString(R.string.location_error));
            }
        } else if (!TextUtils.isEmpty(strRegion)) {
            tvGps.setText(ConstansYdt.getCityText(strRegion));
        } else {
            tvGps.setText(locationDistrict);
        }

        tvGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping with no fix restarts location and shows the "locating" text. With a fix,
                // a token is fetched for locationCity: success switches to that city and reloads,
                // and failure shows a "region not yet available" toast.
                if (TextUtils.isEmpty(locationCity)) {
                    mlocationClient.startLocation();
                    tvGps.setText(getString(R.string.location_now));
                } else {
                    TokenGetManager.getInstance(context).getTokenResult(locationCity,
                            new TokenGetManager.OnTokenChangeListener() {
                                @Override
                                public void tokenChangeOK() {
                                    ConstansYdt.city = locationCity;
                                    initActivity();
                                }

                                @Override
                                public void tokenChangeFail() {
                                    hideLoading();
                                    FinalToast.ErrorContext(context, "该地区暂未开通");
                                }
                            });

                }
            }
        });
    }

    private void initActivity() {
        // Copies the chosen city into selectCity, stores it in shared data, starts a fresh
        // MainActivity and finishes this one, so every tab reloads for the new city.
        ConstansYdt.selectCity = ConstansYdt.city;
        ConstansYdt.putShareCity(context, ConstansYdt.city);
        startActivity(new Intent(context, MainActivity.class));
        ActivityManager.finish(context);
    }

    /**
     * 增加frgment对象
     */
    private void addFragment() {
        // Only the shop fragment gets module data, for module 26. The intent extra "position"
        // (default 0) picks the starting tab. Position 3 goes through selectUser so the user tab's
        // title styling is applied too.
        invitationFragment = new InvitationFragment();
        mainFragmentOne = new MainFragmentOne();
        shopFragment = new ShopFragment();
        addClumnFragment(invitationFragment, -1, 0);
        addClumnFragment(mainFragmentOne, -1, 1);
        addClumnFragment(shopFragment, 26, 2);
        personalCenterFragment = new PersonalCenterFragment();
        addClumnFragment(personalCenterFragment, -1 , 3);
        int position = 0;
        Intent intent = getIntent();
        if (intent != null) {
            position = intent.getIntExtra("position", 0);
        }
        tabAdapter = new FragmentTabAdapter(fragments, MainActivity.this, R.id.fl, position);
        if (position == 3){
            selectUser();
        }else {
            tabAdapter.getRadioGroup(position, rlTitle, true, null);
        }
    }

    /**
     * A moduleId of -1 adds no "date" argument, and a position of -1 adds no POSITION_KEY.
     * Position 3 also gets login = USER and its origin. Each fragment is appended to fragments, so
     * the call order is the tab index.
     */
    private void addClumnFragment(Fragment fgt, int moduleId, int position) {
        Bundle bundle = new Bundle();
        if (moduleId != -1) {
            if (moduleId == 26) bundle.putSerializable("date", PratGetUtil.getModule(moduleId, "本地论坛"));
            else bundle.putSerializable("date", PratGetUtil.getModule(moduleId));
        }
        if (position != -1) {
            bundle.putInt(POSITION_KEY, position);
        }
        if (position == 3){
            bundle.putSerializable("login", ELogin.USER);
            bundle.putString("from",MainActivity.class.getSimpleName());
        }
        fgt.setArguments(bundle);
        fragments.add(fgt);
    }

    /**
     * 沉浸是状态栏色彩
     */
    private void applyKitKatTranslucency() {
        // On API 19 and above, the translucent status flag is cleared and the status and
        // navigation bars are tinted app_title. It reads context, which onCreate sets before init.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(false);
            // 创建管理状态栏的SystemBarTintManager对象
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            // 打开状态栏管理功能
            tintManager.setStatusBarTintEnabled(true);
            // 打开导航栏着色
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setTintColor(ContextCompat.getColor(context, R.color.app_title));//设定一个颜色给系统栏
        }
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // `|=` sets only FLAG_TRANSLUCENT_STATUS and `&= ~` clears only that bit, so the other
        // window flags are kept.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public TextView setTitleText(String msgTitle, Drawable rightDrawable) {
        // A null title keeps the current text, as setRegion does when it only swaps the arrow. A
        // null drawable hides the left group and the right image and removes the compound
        // drawable. A drawable needs bounds before setCompoundDrawables, or it does not show.
        if (msgTitle != null)
            tvTitle.setText(msgTitle);
        if (rightDrawable != null) {
            llTitleLeft.setVisibility(View.VISIBLE);
            imgTitleRight.setVisibility(View.VISIBLE);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, rightDrawable, null);
        } else {
            llTitleLeft.setVisibility(View.GONE);
            imgTitleRight.setVisibility(View.GONE);
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
        return tvTitle;
    }

    @Override
    public RelativeLayout getTitleLayout() {
        return rlTitle;
    }

    @Override
    public ImageView setRightImage(LinearLayout.LayoutParams params, Drawable drawable, View.OnClickListener onClickListener, int imageResource) {
        // Always makes the image visible; null arguments leave the current layout, image and
        // listener as they are.
        imgTitleRight.setVisibility(View.VISIBLE);
        if (params != null)
            imgTitleRight.setLayoutParams(params);
        if (drawable != null)
            imgTitleRight.setImageDrawable(drawable);
        if (onClickListener != null)
            imgTitleRight.setOnClickListener(onClickListener);
        return imgTitleRight;
    }

    @Override
    public void cleanTitle() {
        imgTitleRight.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called and false is returned for every key, so Activity's
        // default onKeyDown handling is skipped.
        exitBy2Click(keyCode);
        return false;
    }

    private void exitBy2Click(int keyCode) {
        // The first back press sets isExit and shows a toast, and a Timer clears the flag after
        // 2000 ms. A second press within that window logs out of EMClient, finishes all activities
        // and ends the process.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final Timer tExit;
            if (isExit == false) {
                isExit = true;// 准备退出
                Toast.makeText(this, getResources().getString(R.string.align_back), Toast.LENGTH_SHORT).show();
                tExit = new Timer();
                //利用timer延迟2秒后执行将isExit变为false
                tExit.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false;// 取消退出
                        tExit.cancel();
                    }
                }, 2000);
            } else {
                EMClient.getInstance().logout(true);
                // 退出应用
                ActivityManager.finishAllContainMain(true);
                System.exit(0);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A "login" extra of EXIT clears the stored user, and
        // USER reloads it; either one is passed on to personalCenterFragment, which exists only
        // after setPartGetDate. Request code 0 rebuilds the location client, code 1 applies a
        // non-empty "city" from the picker, and code 5 reloads the user.
        if (resultCode == RESULT_OK) {
            ELogin loginType = null;
            if (data != null) {
                loginType = (ELogin) data.getSerializableExtra("login");
            }
            if (loginType != null) {
                switch (loginType) {
                    case EXIT:
                        userBean = new UserBean();
                        MySharedData.cleanDate(context, userBean);
                        userBean = null;
                        break;
                    case USER:
                        userBean = new UserBean();
                        userBean = MySharedData.getAllDate(context, userBean);
                        break;
                }
                personalCenterFragment.replace(loginType);
            }
            switch (requestCode) {
                case 0:
                    initLocation();
                    break;
                case 1:
                    String newCity = null;
                    if (data != null)
                        newCity = data.getStringExtra("city");
                    if (newCity != null && !newCity.isEmpty()) {
                        ConstansYdt.city = newCity;
                        initActivity();
                    }
                    break;
                case 5:
                    MySharedData mySharedData = new MySharedData();
                    UserBean userBean = new UserBean();
                    userBean = mySharedData.getAllDate(context, userBean);
                    this.userBean = userBean;
                    break;
            }
        }
    }

    public PersonalCenterFragment getPersonalCenterFragment() {
        return personalCenterFragment;
    }

    @Override
    public void initWeahter() {
        // Fills the two left title labels with weather for the current ConstansYdt.city.
        new WeatherPresenter(context).setWeatherView(tvTitleLeftLarge, tvTitleLeftSmall, ConstansYdt.city);
    }


    private void initLocation() {
        // Any previous client is stopped and destroyed, so only one client stays registered with
        // this listener.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位参数
        mLocationOption.setInterval(2000);
        // Continuous mode with a 2000 ms interval. onLocationChanged stops the client on its first
        // callback, so each startLocation yields one fix.
        mLocationOption.setOnceLocation(false);
        mlocationClient.setLocationOption(mLocationOption);

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Stopped before any check, so errors and null results also end this location run.
        mlocationClient.stopLocation();
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getCountry();

                amapLocation.getProvince();

                String city = amapLocation.getCity();
                // A trailing 市 is removed and the district appended; for example, "X市" with
                // district "Y" gives "X-Y". The coordinates go to ConstansYdt and are also saved
                // for the next init.
                locationCity = city.endsWith("市") ? city.substring(0,
                        city.length() - 1) : city;

                String districtS = amapLocation.getDistrict();

                locationDistrict = districtS;
                locationCity += "-" + locationDistrict;
                double longitude = amapLocation.getLongitude();
                double latitude = amapLocation.getLatitude();
                ConstansYdt.longitude = longitude;
                ConstansYdt.latitude = latitude;
                LocationCityBean locationCityBean = new LocationCityBean("" + longitude, "" + latitude);
                MySharedData.putAllDate(context, locationCityBean);
                locationAfter();
            } else {
                // Any error code or a null result leaves locationCity empty, so locationAfter
                // shows the no-fix text.
                this.locationCity = "";
                locationAfter();
            }
        } else {
            this.locationCity = "";
            locationAfter();
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is released before the activity is torn down.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    public void setBusiness(boolean business) {
        isBusiness = business;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded to MyRequestPermission, which answers through isCheckedOK or isCheckError.
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void isCheckedOK() {
        // Runs after the location permission is granted; the fix arrives in onLocationChanged.
        mlocationClient.startLocation();
    }

    @Override
    public void isCheckError() {

    }
}
