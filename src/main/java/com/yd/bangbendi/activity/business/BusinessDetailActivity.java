/*
 * Shows one business's details: header, icon and counters, a content area with introduction or
 * goods fragments, a share popup, and a cart summary with checkout. Startup is chained. onCreate
 * only asks the presenter for the company link. The companyLink callback then either opens that
 * link in MyWebActivity and finishes, or calls initDate. initDate requests the details and sets up
 * tabs and permissions. setDate fills the header and asks for goods data. addFragment either
 * mounts a fragment into fl_bs or opens list data in GroupFragmentActivity. The action and tag
 * strings record the current section: action decides which goods fragment is built, and tag is
 * passed to sharing.
 */
package com.yd.bangbendi.activity.business;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import bean.ShoppingCartBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.MyRequestPermission;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.ParentFragmentActivity;
import com.yd.bangbendi.activity.map.MapActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.BusinessShopListAdapter;
import com.yd.bangbendi.bean.AdgetBean;
import com.yd.bangbendi.bean.BsActivityBean;
import com.yd.bangbendi.bean.BsCouponBean;
import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.BsIntroductionBean;
import com.yd.bangbendi.bean.BsLinkedInfos;
import com.yd.bangbendi.bean.BusinessBean;
import com.yd.bangbendi.bean.BusinessShopListBean;
import com.yd.bangbendi.bean.CompanyLinkBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.fragment.business.BsActivityFragment;
import com.yd.bangbendi.fragment.business.BsCouponsFragment;
import com.yd.bangbendi.fragment.business.BsDistributionFragment;
import com.yd.bangbendi.fragment.business.BsGoodsFragment;
import com.yd.bangbendi.fragment.business.BsWaiLianFragment;
import com.yd.bangbendi.fragment.business.IntroductionFragment;
import com.yd.bangbendi.mvp.presenter.BusinessPresenter;
import com.yd.bangbendi.mvp.view.IBusinessView;
import com.yd.bangbendi.utils.CacheUtil;
import com.yd.bangbendi.utils.HtmlUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;

import view.FinalToast;
import view.MyListView;

/**
 * 商家详情
 */
public class BusinessDetailActivity extends ParentFragmentActivity implements IBusinessView, MyRequestPermission.OnCheckedRequestPermissionListener, BsGoodsFragment.showMsgListener {
    /**
     * Intent extra keys other screens use to start this one: the company id, the event id and an
     * optional opening section type.
     */
    public static final String COMPANY_ID = "companyid";
    public static final String EVENT_ID = "evendid";
    public static final String KEY_TYPE = "key_type";
    public static final String COUPON_INFO = "COUPON_INFO";
    /**
     * Request code passed to LoginActivity.toLoging when comments or collecting need a signed-in
     * user.
     */
    public static final int REQUEST_CODE = 10;
    /**
     * Request code for the shopping cart screen. onActivityResult matches it to refresh the goods
     * fragment.
     */
    public static final int TO_CAR_ACT = 6;
    @Bind(R.id.btn_shoping)
    RelativeLayout btnShoping;
    public static final String ACTIVE_INFO = "ACTIVE_INFO";
    /**
     * Static handle to the current instance, set in onCreate. onDestroy clears it only if it still
     * points to this instance.
     */
    public static Activity activity;

    @Bind(R.id.img_top)
    ImageView imgTop;
    // 标题
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTitle;
    /**
     * Shared static copy of the last company image URL, set in setDate when the company has one.
     */
    public static String BUSINESS_IMAGE_URL = "";

    @Bind(R.id.img_title_share)
    ImageView imgTitleShare;

    @Bind(R.id.img_bs_icon)
    ImageView imgBsIcon;

    @Bind(R.id.tv_bs_name)
    TextView tvBsName;

    @Bind(R.id.tv_salesperson_num)
    TextView tvSalespersonNum;

    @Bind(R.id.tv_popularity)
    TextView tvPopularity;
    @Bind(R.id.tv_go_pay)
    TextView tvGoPay;
    @Bind(R.id.img_distribution)
    ImageView imgDistribution;

    @Bind(R.id.upper_part)
    RelativeLayout upperPart;
    @Bind(R.id.tv_scroll_ad)
    TextView tvScrollAd;
    // 简介
    @Bind(R.id.tv_introduction)
    TextView tvIntroduction;
    @Bind(R.id.tv_introduction_line)
    TextView tvIntroductionLine;
    @Bind(R.id.rl_introduction)
    RelativeLayout rlIntroduction;
    // 商品
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_goods_line)
    TextView tvGoodsLine;
    @Bind(R.id.rl_goods)
    RelativeLayout rlGoods;
    // 优惠券
    @Bind(R.id.tv_coupons)
    TextView tvCoupons;
    @Bind(R.id.tv_coupons_line)
    TextView tvCouponsLine;
    @Bind(R.id.rl_coupons)
    RelativeLayout rlCoupons;
    // 优惠活动
    @Bind(R.id.tv_activity)
    TextView tvActivity;
    @Bind(R.id.tv_activity_line)
    TextView tvActivityLine;
    @Bind(R.id.rl_activity)
    RelativeLayout rlActivity;
    // 外链
    @Bind(R.id.tv_wailian)
    TextView tvWailian;
    @Bind(R.id.tv_wailian_line)
    TextView tvWailianLine;
    @Bind(R.id.rl_wailian)
    RelativeLayout rlWailian;
    // FrameLayout
    @Bind(R.id.fl_bs)
    FrameLayout flBs;

    @Bind(R.id.scrollView)
    ScrollView scrollView;


    @Bind(R.id.shop_number)
    TextView shopNumber;
    @Bind(R.id.money)
    TextView mMoney;
    @Bind(R.id.next)
    TextView next;

    private PopupWindow popup;
    private View popupView;
    private BusinessDetailPopuWindow bsPopuWindow;
    /**
     * Created during field initialization with this view, so it exists before onCreate issues the
     * first request.
     */
    private BusinessPresenter presenter = new BusinessPresenter(this);
    /**
     * Tab labels, filled in initDate in this order: introduction, goods, activity, coupons,
     * external links. tvLines holds their underline views in the same order. selectItem relies on
     * both lists to enable one tab and show one underline.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private ArrayList<TextView> tvLines = new ArrayList<>();
    private IntroductionFragment ifm;
    private BsGoodsFragment gfm;
    private BsActivityFragment afm;
    private BsCouponsFragment cfm;
    private BsWaiLianFragment lfm;
    private BsDistributionFragment dfm;
    /**
     * Fragments mounted in fl_bs by addFragment. selectItem shows one of them and hides all
     * others.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Context context;
    private String evendId;
    /**
     * Whether location permission was granted at the last check. toMap opens the map only when
     * this is true, otherwise it checks again.
     */
    private boolean isLocation = true;
    /**
     * Coordinates parsed in setDate from a "first|second" string: index 0 holds the text before
     * the bar, index 1 the text after it.
     */
    private double[] doubles = new double[2];
    private BusinessBean businessBean;
    private String shopName = "";
    private String address = "";
    private String companyid = "";
    private String strType;
    /**
     * Section action sent with goods requests. With "SHOP_INFO_FEN" (the initial value, also set
     * by the external links row) addFragment builds a BsDistributionFragment. With "SHOP_INFO" it
     * builds a BsGoodsFragment.
     */
    private String action = "SHOP_INFO_FEN";
    /**
     * Holds the location permission group. initDate and toMap check ACCESS_FINE_LOCATION directly
     * instead.
     */
    private String[] locationPermissions = {Manifest.permission_group.LOCATION};

    private ArrayList<BsActivityBean> bsActivityBeen;
    private ArrayList<BsCouponBean> bsCouponBeen;
    private ArrayList<BsLinkedInfos> bsLinkedInfosBeen;

    // 商品列表
    MyListView mlvContent;
    EditText search;
    private BusinessShopListAdapter mListAdapter;
    LinearLayout pulllist;

    private ArrayList<BusinessShopListBean> listdata = new ArrayList<>();

    /**
     * Cart lines last reported by showMsg. The next button only opens checkout when this list is
     * not empty.
     */
    ArrayList<ShoppingCartBean> mShoppingCartDate = new ArrayList<>();
    BusinessBean.CompanyBean MyCompantBean = new BusinessBean.CompanyBean();
    // 判断点击的分享标示
    String TAG_CLICK = "fenxiao";
    /**
     * Section tag passed to BusinessOneKeyShare. Opening goods sets it to "shop", opening the
     * introduction sets it back to "info".
     */
    String tag = "info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds views before reading the extras, because later callbacks write into the bound
        // fields. Tabs, permission and details are not set up here; initDate does that once
        // companyLink decides the screen stays open.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);
        ButterKnife.bind(this);
        context = this;
        activity = this;
        Intent intent = getIntent();
        companyid = intent.getStringExtra(COMPANY_ID);
        evendId = intent.getStringExtra(EVENT_ID);
        strType = intent.getStringExtra(BusinessDetailActivity.KEY_TYPE);

        //跳转前检查商家是否关联外网
        presenter.getCompanyLink(this, companyid);
    }

    /**
     * Makes the header container focusable, including in touch mode, so a caller can give it
     * focus, and returns it.
     */
    public  RelativeLayout getUpperPart(){
        upperPart.setFocusable(true);
        upperPart.setFocusableInTouchMode(true);
         upperPart.getResources();
        return upperPart;
    }
    /**
     * Returns the details stored by setDate, or null before they arrive.
     */
    public BusinessBean getBean(){
        return businessBean;
    }
    private void initDate(){
        // A missing or empty type becomes "DETAIL_INFO". That value matches neither branch below,
        // so no extra section is requested on open.
        if (strType == null || strType.isEmpty()) {
            strType = "DETAIL_INFO";
        }
        // Requests the company details with the shared token. setDate receives them and then asks
        // for the goods data.
        presenter.getBsDetail(context, ConstansYdt.tokenBean, evendId, companyid);

        // Filled here rather than at field declaration because the views exist only after
        // ButterKnife.bind in onCreate.
        tvs.add(tvIntroduction);
        tvs.add(tvGoods);
        tvs.add(tvActivity);
        tvs.add(tvCoupons);
        tvs.add(tvWailian);

        tvLines.add(tvIntroductionLine);
        tvLines.add(tvGoodsLine);
        tvLines.add(tvActivityLine);
        tvLines.add(tvCouponsLine);
        tvLines.add(tvWailianLine);

        // An opening type of ACTIVE_INFO or COUPON_INFO also requests that list. addFragment opens
        // either list in GroupFragmentActivity instead of a tab.
        if (strType.equals(ACTIVE_INFO)) {

            selectItem(tvActivity, tvActivityLine, afm);
            presenter.getExtinfo(context, BsActivityBean.class, ConstansYdt.tokenBean, companyid, ACTIVE_INFO);
        } else if (strType.equals(COUPON_INFO)) {
            presenter.getExtinfo(context, BsCouponBean.class, ConstansYdt.tokenBean, companyid, COUPON_INFO);
            selectItem(tvCoupons, tvCouponsLine, cfm);
        }
        // The permission helper is only created here, so call, toMap and
        // onRequestPermissionsResult depend on initDate having run.
        permission = MyRequestPermission.getInstance(this);
        permission.setOnCheckedRequestPermissionListener(this);
        // Later map taps recheck with the fine location permission in toMap.
        isLocation = permission.isCheckPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    // 商家详情的设置
    @Override
    public void setDate(BusinessBean bean) {
        // Keeps the bean for later actions, then asks for goods data with the current action. That
        // action is "SHOP_INFO_FEN" on first load, so the first goods fragment built is a
        // distribution fragment.
        businessBean = bean;
        presenter.getExtinfo(context, BsGoodsBean.class, ConstansYdt.tokenBean, companyid, action);

        final BusinessBean.CompanyBean company = bean.getCompany();
        MyCompantBean = company;
        tvTitle.setText(businessBean.getCompany().getCname());
        if (company != null) {
            // The distribution icon is only made visible. Nothing here hides it again when a later
            // company has no distribution URL.
            if (company != null && company.getFxurl() != null && !company.getFxurl().isEmpty()) {
                imgDistribution.setVisibility(View.VISIBLE);
            }
            String strLat = company.getGD_Lng_Lat();
            shopName = company.getCatname();
            address = company.getAddress();
            // Splits at the first bar. For "120.5|30.25", doubles[0] becomes 120.5 and doubles[1]
            // becomes 30.25. A string with no bar makes indexOf return -1, and the substring call
            // throws.
            doubles[0] = Double.parseDouble(strLat.substring(0, strLat.indexOf("|")));
            doubles[1] = Double.parseDouble(strLat.substring(strLat.indexOf("|") + 1, strLat.length()));

            tvBsName.setText(company.getCname());
            company.getScore();

            // The icon and the shared image URL are set only when the company image URL is not
            // empty.
            if (company != null && company.getImgurl().length() > 0) {

                BUSINESS_IMAGE_URL = company.getImgurl();

                // 设置商家图标
                runOnUiThread(new Runnable() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void run() {
                        // Prefers the logo, falls back to the company image, and uses the bundled
                        // placeholder when both are empty.
                        String imgUrl = company.getLogo();
                        if (TextUtils.isEmpty(imgUrl)) {
                            imgUrl = company.getImgurl();
                        }

                        if (TextUtils.isEmpty(imgUrl)) {
                            imgBsIcon.setImageResource(R.drawable.icon_no_image);
                        } else {
                            ImageLoader.getInstance().displayImage(imgUrl, imgBsIcon);
                        }
                    }
                });
            }
            // Counters are shown with their Chinese labels followed by the raw values from the
            // company bean.
            tvPopularity.setText("人气:" + bean.getCompany().getHits_N());
            tvSalespersonNum.setText("销客:" + bean.getCompany().getFenxiaosum());

        }
    }

    @Override
    public <T extends Serializable> void addFragment(T data, Class cla) {
        // Coupon, activity and external link results open a separate GroupFragmentActivity through
        // toFragment and return early. Only introduction and goods data are mounted in this
        // screen.
        if (cla == BsCouponBean.class) {
            toFragment((ArrayList) data, BsCouponsFragment.class);
            return;
        } else if (cla == BsActivityBean.class) {
            toFragment((ArrayList) data, BsActivityFragment.class);
            return;
        } else if (cla == BsLinkedInfos.class) {
            toFragment((ArrayList) data, BsWaiLianFragment.class);
            return;
        }

        // Every mounted fragment gets the same argument keys as toFragment: data, companyid,
        // evendid and userCompanyBean.
        Fragment fm = null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("companyid", companyid);
        bundle.putString("evendid", evendId);
        bundle.putSerializable("userCompanyBean", businessBean);

        // Each result builds a new fragment and overwrites the field, so a repeated request adds
        // another instance to fl_bs and to fragments.
        if (cla == BsIntroductionBean.class) {
            ifm = new IntroductionFragment();
            fm = ifm;
        }

        if (cla == BsGoodsBean.class) {
            if (action.equals("SHOP_INFO_FEN")) {
                dfm = new BsDistributionFragment();
                fm = dfm;
            } else {
                gfm = new BsGoodsFragment();
                fm = gfm;
            }

        }

        // The fragment is registered before it is added, so the selectItem call below can show it
        // and hide the ones added earlier.
        fragments.add(fm);
        try {
            fm.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentManager sfm = getSupportFragmentManager();
        // All fragments are added under the same tag "intro", so tag lookups cannot tell them
        // apart.
        sfm.beginTransaction().add(R.id.fl_bs, fm, "intro").commit();

        // Null tab and underline leave the tab state as set by the click that asked for the data,
        // and only switch the visible fragment.
        selectItem(null, null, fm);
    }

    /**
     * 分销
     */
    @Override
    public void distribution() {
        if (TAG_CLICK == "fenxiao") {
            BusinessBean.CompanyBean company = businessBean.getCompany();
            String fxurl = company.getFxurl();
            // Shares the distribution URL with the company image when there is one. With no URL
            // the icon is disabled instead.
            if (fxurl != null && !fxurl.isEmpty()) {
                imgDistribution.setEnabled(true);
                YDShareManager.getInstance(context).OneKeyShare(fxurl,
                        company.getImgurl(), getString(R.string.business_share_title), getString(R.string.business_share_content));
            } else {
                imgDistribution.setEnabled(false);
            }
        } else {
            FinalToast.ErrorContext(context, "收藏成功");
        }
    }

    @OnClick({R.id.next,R.id.img_shoping, R.id.img_title_left, R.id.img_title_share, R.id.tv_go_pay, R.id.img_distribution, R.id.rl_wailian, R.id.rl_goods, R.id.rl_introduction,R.id.rl_coupons,R.id.rl_activity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Checkout needs a non-empty cart first and then a signed-in user. islogin itself
                // opens the login screen when the user is not signed in.
                if(mShoppingCartDate.size() > 0){
                if (islogin()) {
                    Intent intent1 = new Intent(context,
                            FillInOrderDetailActivity.class);
                    intent1.putExtra(COMPANY_ID, companyid);
                    intent1.putExtra("DATE", mShoppingCartDate);
                    startActivity(intent1);
                }}else {
                    FinalToast.ErrorContext(context, "没有商品可结算");
                }
                break;
            case R.id.img_shoping:
                // Opens the cart for a result so onActivityResult can refresh the goods fragment
                // on return.
                if (islogin()) {
                    Intent intent=new Intent(context,ShoppingCartActivity.class);
                    startActivityForResult(intent,TO_CAR_ACT);
                }
                break;
            case R.id.img_title_left:
                finish();
                break;
            case R.id.img_title_share:
                // A new popup is created on each tap, and its listeners must be set right after it
                // is shown because setPopOnClickListener reads bsPopuWindow.
                bsPopuWindow = new BusinessDetailPopuWindow(this);
                bsPopuWindow.showPopuWindow(imgTitleShare);
                setPopOnClickListener();
                break;
            case R.id.tv_go_pay:
                Intent intentpay = new Intent(context, BusDetailPaymentActivitry.class);
                intentpay.putExtra("myentity", MyCompantBean);
                startActivity(intentpay);
                break;
            case R.id.img_distribution:
                // Marks the share as a distribution share before asking the presenter, so
                // distribution() takes the share branch.
                TAG_CLICK = "fenxiao";
                presenter.getWinxin(context, evendId);
                break;
            case R.id.rl_wailian:
                // The external links row switches to the distribution action. If that fragment was
                // never built, selectItem only updates the tabs and addFragment shows the fragment
                // once the data arrives.
                action = "SHOP_INFO_FEN";
                selectItem(tvWailian, tvWailianLine, dfm);
                if (dfm == null) {
                    presenter.getExtinfo(context, BsGoodsBean.class, ConstansYdt.tokenBean, companyid, action);
                }
                break;
            case R.id.rl_goods:
                // The goods row uses "SHOP_INFO", so the result builds a BsGoodsFragment rather
                // than a distribution fragment.
                tag = "shop";
                action = "SHOP_INFO";
                selectItem(tvGoods, tvGoodsLine, gfm);
                if (gfm == null) {
                    presenter.getExtinfo(context, BsGoodsBean.class, ConstansYdt.tokenBean, companyid, action);
                }
                break;
            default:
                break;
            case R.id.rl_introduction:
                tag = "info";
                action = "DETAIL_INFO";
                selectItem(tvIntroduction, tvIntroductionLine, ifm);
                if (ifm == null) {
                    presenter.getExtinfo(context, BsIntroductionBean.class, ConstansYdt.tokenBean, companyid, action);
                }
                break;
        }
    }

    private MyRequestPermission permission;

    /**
     * Dials the company number right away if CALL_PHONE is granted. Otherwise it starts the
     * permission check, and isCheckedOK places the call afterwards.
     */
    public void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri
                .parse("tel:" + businessBean.getCompany().getTelno()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            permission.isCheckPermission(new String[]{Manifest.permission.CALL_PHONE});
        } else {
            startActivity(intent);
        }
    }

    /**
     * Any of the three arguments may be null, and each null skips its part. Tab text is enabled
     * for every tab except the selected one. Only the selected underline stays visible; the rest
     * become INVISIBLE, so they keep their space.
     */
    private void selectItem(TextView textView, TextView tvLine, Fragment selectFm) {
        if (textView != null) {
            for (TextView tv : tvs) {
                if (tv == textView) {
                    tv.setEnabled(false);
                } else {
                    tv.setEnabled(true);
                }
            }
        }

        if (tvLine != null) {
            for (TextView tl : tvLines) {
                if (tl == tvLine) {
                    tl.setVisibility(View.VISIBLE);
                } else {
                    tl.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Each registered fragment gets its own committed transaction showing or hiding it.
        // Exactly the matching one is shown.
        if (selectFm != null) {
            for (Fragment fragment : fragments) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (fragment == selectFm) {
                    ft.show(fragment);
                } else {
                    ft.hide(fragment);
                }
                ft.commit();
            }
        }
        // Always resets the scroll position, even when nothing else changed.
        toScrollTop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwards permission results to the helper, which reports through isCheckedOK or
        // isCheckError.
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void isCheckedOK() {
        // Checks CALL_PHONE again before dialing, since this callback does not say which
        // permission was granted.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri
                .parse("tel:" + businessBean.getCompany().getTelno()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }

    }

    @Override
    public void isCheckError() {

    }

    public void toScrollTop() {
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points to this instance, so destroying an
        // older instance does not drop the reference to a newer one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Gives every popup item one handler that dispatches on the view id. It must run after
     * bsPopuWindow has been created.
     */
    public void setPopOnClickListener() {
        if (bsPopuWindow != null) {
            bsPopuWindow.setOnClickListeners(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Every popup action needs the details from setDate. Without them a toast is
                    // shown and the popup stays open.
                    if (businessBean == null) {
                        Toast.makeText(context, "暂无商家信息", Toast.LENGTH_LONG).show();
                        return;
                    }
                    bsPopuWindow.dismiss();

                    switch (v.getId()) {
                        case R.id.tv_wailian:
                            // Each list is fetched when its cached field is null, and addFragment
                            // then opens it. A cached list is opened directly.
                            if (bsLinkedInfosBeen == null) {
                                presenter.getExtinfo(context, BsLinkedInfos.class, ConstansYdt.tokenBean, companyid, "LINK_INFO");
                            } else {
                                toFragment(bsLinkedInfosBeen, BsWaiLianFragment.class);
                            }
                            break;
                        case R.id.tv_coupons:
                            if (bsCouponBeen == null) {
                                presenter.getExtinfo(context, BsCouponBean.class, ConstansYdt.tokenBean, companyid, COUPON_INFO);
                            } else {
                                toFragment(bsCouponBeen, BsCouponsFragment.class);
                            }
                            break;
                        case R.id.tv_business_qrcode:

                            Intent intent = new Intent(context, BusinessEWM.class);
                            intent.putExtra(BusinessEWM.EVENTID, evendId);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(BusinessEWM.BEANINFO, businessBean);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.tv_business_comments:
                            // Comments and collecting require a non-empty user id from CacheUtil.
                            // Otherwise the login screen opens with REQUEST_CODE.
                            if (!CacheUtil.getUserBean().getUid().isEmpty()) {
                                BusinessScourceActivity.start(context,
                                        businessBean.getCompany().getCompanyid_N(), businessBean.getCompany().getUuid(),
                                        businessBean.getCompany().getCname(), businessBean.getCompany().getCatname(),
                                        businessBean.getCompany().getImgurl());
                            } else {
                                LoginActivity.toLoging(context, REQUEST_CODE);
                            }
                            break;
                        case R.id.tv_business_collection:
                            //收藏
                            if (!CacheUtil.getUserBean().getUid().isEmpty()) {
                                // Switches TAG_CLICK to the collect value before posting, so
                                // distribution() takes its non-share branch.
                                TAG_CLICK = "shoucang";
                                showLoading();
                                // The favourite key is the module constant and the company number
                                // joined by a bar.
                                presenter.postFav(context, CacheUtil.getUserBean().getUid(),
                                        CacheUtil.getUserBean().getUkey(), businessBean.getCompany().getCname(),
                                        ModleInfo.BUSINESS + "|" + businessBean.getCompany().getCompanyid_N());
                            } else {
                                LoginActivity.toLoging(context, REQUEST_CODE);
                            }
                            break;
                        case R.id.tv_business_share:
                            String imgUrl = businessBean.getCompany().getImgurl();
                            String title = businessBean.getCompany().getCname();
                            String contentDefalt = "刚刚在帮帮本地看到一个不错的店铺，好东西要一起分享，快来看看吧";
                            String content = HtmlUtil.delHTMLTag(businessBean.getCompany().getContent());
                            if (TextUtils.isEmpty(content)) {
                                content = contentDefalt;
                            }
                            // Keeps at most the first 30 characters of the HTML-stripped text. A
                            // 45-character description becomes characters 0 to 29. The default
                            // text is used when stripping leaves nothing.
                            if (content.length() >= 30) {
                                content = content.substring(0, 30);
                            }
                            YDShareManager.getInstance(context).BusinessOneKeyShare(ModleInfo.BUSINESS, evendId, companyid, tag, imgUrl, title, content);
                            break;
                        case R.id.tv_business_toreport:
                            Intent inten12 = new Intent(context, ReportBusinessActivity.class);
                            inten12.putExtra(ReportBusinessActivity.BUSINESS_DATA, businessBean);
                            startActivity(inten12);
                            break;
                        case R.id.tv_reservation:
                            if (bsActivityBeen == null) {
                                presenter.getExtinfo(context, BsActivityBean.class, ConstansYdt.tokenBean, companyid, ACTIVE_INFO);
                            } else {
                                toFragment(bsActivityBeen, BsActivityFragment.class);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Sends a list to GroupFragmentActivity under the same argument keys addFragment uses. The
     * fragment class is passed by name, and the bundle goes under the extra "budle".
     */
    private void toFragment(ArrayList arrayList, Class cla) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", arrayList);
        bundle.putString("companyid", companyid);
        bundle.putString("evendid", evendId);
        bundle.putSerializable("userCompanyBean", businessBean);
        Intent intent = new Intent(context, GroupFragmentActivity.class);
        intent.putExtra("budle", bundle);
        intent.putExtra("fg_name", cla.getName());
        startActivity(intent);
    }

    @Override
    public void shopList(ArrayList<BusinessShopListBean> shopDate) {
        // Expects mlvContent and pulllist from initUI, so the search popup must exist first. An
        // empty result shows a toast and hides the list area.
        if (shopDate.size() > 0) {
            pulllist.setVisibility(View.VISIBLE);
        }else {
            FinalToast.ErrorContext(context, "没有找到此商品");
            pulllist.setVisibility(View.GONE);
        }
        // Replaces listdata together with a new adapter, so item clicks read positions from the
        // same list the adapter shows.
        listdata = shopDate;
        mListAdapter = new BusinessShopListAdapter(context, listdata);
        mlvContent.setAdapter(mListAdapter);
    }

    @Override
    public void companyLink(CompanyLinkBean linkBean) {
        // Stays on this screen and runs initDate when the link is switched off ("0") or empty.
        // Otherwise it opens the link in MyWebActivity and finishes, so initDate never runs.
        if (linkBean.getFourl_isok().equals("0") || TextUtils.isEmpty(linkBean.getInfourl())) {
            initDate();
        } else {
            Intent intentWeb = new Intent(context, MyWebActivity.class);
            intentWeb.putExtra(MyWebActivity.WEB_TITLE, "商家信息");
            intentWeb.putExtra(MyWebActivity.WEB_URL, linkBean.getInfourl());
            startActivity(intentWeb);
            finish();
        }
    }

    public void toMap() {
        // Foreign companies get a web navigation page built from the encoded address and the map
        // entries: index 1 gives lng and index 0 gives lat. Any exception leaves the URL empty,
        // and the page still opens.
        if (ConstansYdt.appGetBean.getNational().equals("FOREIGN")) {
            Intent intent = new Intent(context,MyWebActivity.class);
            intent.putExtra(MyWebActivity.WEB_TITLE,businessBean.getCompany().getCname());
            String url = "";

            try {
                String lng =  businessBean.getCompany().getMap().get(1).getItem_name();
                String lat= businessBean.getCompany().getMap().get(0).getItem_name();
                url = "http://api.navhost.example/H5WAP/nav/daohang.html?address=" +  URLEncoder.encode(address, "UTF-8") +  "&lng="+lng+"&lat="+lat;
            } catch (Exception e) {

            }

            LogUtil.e("weburl"+url,getClass());
            intent.putExtra(MyWebActivity.WEB_URL,url);
            startActivity(intent);

        } else {
            // Other companies open MapActivity with the parsed coordinates, shop name and address.
            // That needs location permission; without it, the tap only checks permission again and
            // saves the result.
            if (isLocation) {
                //跳入地图
                Intent intentMap = new Intent(context, MapActivity.class);
                intentMap.putExtra("Lat", doubles);
                intentMap.putExtra("shopName", shopName);
                intentMap.putExtra("address", address);
                startActivity(intentMap);
            } else {
                isLocation = permission.isCheckPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            }
        }
    }

    @Override
    public void getADInfos(final ArrayList<AdgetBean> adgetBeans) {
    }


    private void showPopuwindow() {

        // Inflates popupView before building the window, because setPopopuWindow and initUI both
        // read the field.
        popupView = this.getLayoutInflater().inflate(R.layout.busienss_shop_list, null);
        setPopopuWindow(popupView);

        initUI();

    }


    /**
     * Builds the window from the popupView field, not from the parameter, at full width and height
     * (-1 is MATCH_PARENT). The fully transparent ColorDrawable gives it a background without
     * drawing one.
     */
    public void setPopopuWindow(View popopuWindow) {
        // 创建一个PopuwWindow对象
        popup = new PopupWindow(popupView, -1, -1, true);
        // 使其聚集 要想监听菜单里控件的事件就必须要调用此方法
        // 设置背景颜色
        ColorDrawable cd = new ColorDrawable(0x000000);
        popup.setBackgroundDrawable(cd);

        // Dims the activity window to 0.4 alpha while the popup is open. popupDismissListener sets
        // it back to 1 on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);

        // 设置菜单显示的位置
        popup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popup.setOnDismissListener(new popupDismissListener());
    }

    /**
     * Restores full window opacity whenever the popup closes, whether through the back icon or
     * otherwise.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);

        }

    }

    /**
     * Looks up the list, search box and buttons in popupView, so it must run after inflation. The
     * list and container fields set here are the ones shopList later fills.
     */
    private void initUI() {
        ImageView back = (ImageView) popupView.findViewById(R.id.iv_return);
        search = (EditText) popupView.findViewById(R.id.edt_search);
        TextView type_search = (TextView) popupView.findViewById(R.id.type_search);
        mlvContent = (MyListView) popupView.findViewById(R.id.mlv_shop);
        pulllist = (LinearLayout) popupView.findViewById(R.id.pull_sc);
        mlvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // Reads the tapped row from listdata by position and passes its id and bid to the
                // goods details screen.
                intent.putExtra("id", listdata.get(position).getId());
                intent.putExtra("eventid", listdata.get(position).getBid());

                startActivity(intent);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        type_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String word = search.getText().toString();
                // An empty keyword only shows a toast. Otherwise it searches within this company
                // using the company number from businessBean.
                if (word.length() == 0) {
                    FinalToast.ErrorContext(context, "请输入关键字");
                    return;
                } else {
                    presenter.getSearch(context, word, "3", businessBean.getCompany().getCompanyid_N());
                }
            }
        });
    }

    @Override
    public void showMsg(int num, double money, ArrayList<ShoppingCartBean> date) {
        shopNumber.setText(num + "");
        mMoney.setText("¥ " + money);
        mShoppingCartDate = date;
    }

    /**
     * Signed in means a stored user with a non-empty uid. When it returns false, it has already
     * opened LoginActivity.
     */
    private boolean islogin() {
        boolean flag = false;
        UserBean user = new UserBean();
        UserBean bean = MySharedData.getAllDate(context, user);
        if (bean != null && !bean.getUid().isEmpty()) {
            flag = true;
        } else {
            Intent intentLogin = new Intent(context, LoginActivity.class);
            startActivity(intentLogin);

        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the goods fragment only after the cart screen returns RESULT_OK and a goods
        // fragment has been built.
        if (requestCode==TO_CAR_ACT&&resultCode==RESULT_OK&& gfm!=null){
            gfm.ShoppingCartDate(2);
        }

    }
}
