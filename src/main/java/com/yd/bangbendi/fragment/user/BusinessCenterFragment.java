/*
 * Shows a merchant's dashboard and routes its many entries to merchant screens. initDate keeps the
 * context, then either asks the presenter to log in (when the arguments' FROM value is
 * AuthenticationActivity's simple name) or calls init. init reads the stored BusinessLoginBean,
 * fills name, logo, balance and expiry, and derives days until the membership ends. In onClick,
 * two title icons act at once; the other entries first need a stored uuid (else the login screen
 * opens) and a non-zero certification state (else the certification screen opens), and many are
 * replaced by a renewal popup once days is negative. Presenter results return through
 * previewToWeb, extension and issue, and onResume logs in again with the stored shop credentials,
 * then reruns initDate.
 */
package com.yd.bangbendi.fragment.user;

import Interface.ITitleMain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantActiveListActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantAtlasActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantCollectionActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantCouponListActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantDiyLinkListActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantFenXiaoActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantGoodsListActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantListOfAdsActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantSchoolActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantsCommentsActivity;
import com.yd.bangbendi.activity.MerchantCenter.MerchantsQrCodeActivity;
import com.yd.bangbendi.activity.business.AuthenticationActivity;
import com.yd.bangbendi.activity.business.BusinessInsertImg;
import com.yd.bangbendi.activity.business.BusinessMyreferrals;
import com.yd.bangbendi.activity.business.BusinessPushUsersActivity;
import com.yd.bangbendi.activity.business.BusinessSelectPayMoney;
import com.yd.bangbendi.activity.business.BusinessSetActivity;
import com.yd.bangbendi.activity.business.BusinessUpdateActivity;
import com.yd.bangbendi.activity.business.BusinessUpdatePwdActivity;
import com.yd.bangbendi.activity.business.CertificationAuditActivity;
import com.yd.bangbendi.activity.business.CustomerManageActivity;
import com.yd.bangbendi.activity.business.GrabOrderActivity;
import com.yd.bangbendi.activity.business.InvoicingManageActivity;
import com.yd.bangbendi.activity.business.JoinBusinessActivity;
import com.yd.bangbendi.activity.business.ShopManagementActivity;
import com.yd.bangbendi.activity.business.StoreCertificationActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.user.OrderListActivity;
import com.yd.bangbendi.activity.wallet.BalanceActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.BusinessInfoBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.ParentFragment;
import com.yd.bangbendi.mvp.impl.LoginImpl;
import com.yd.bangbendi.mvp.presenter.BusinessCenterPresenter;
import com.yd.bangbendi.mvp.view.IBusinessCenterView;
import com.yd.bangbendi.utils.PopupWindowPay;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import utils.INetWorkCallBack;
import utils.MySharedData;

import view.CircleImageView;
import view.FinalToast;

/**
 * 商家中心
 */
public class BusinessCenterFragment extends ParentFragment implements IBusinessCenterView {

    /**
     * Argument key checked by isLogin. The fragment must be given an arguments Bundle, because
     * getArguments() is used without a null check.
     */
    public static final String FROM = "from";

    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.top_img)
    CircleImageView topImg;
    @Bind(R.id.tx_rl1)
    LinearLayout txRl1;
    @Bind(R.id.life_preview)
    LinearLayout lifePreview;
    @Bind(R.id.release)
    LinearLayout release;
    @Bind(R.id.topromote)
    LinearLayout topromote;
    @Bind(R.id.im_myems)
    ImageView imMyems;
    @Bind(R.id.tv_myems)
    TextView tvMyems;
    @Bind(R.id.ll_ordered)
    RelativeLayout llOrdered;
    @Bind(R.id.tv_ordered)
    TextView tvOrdered;
    @Bind(R.id.bg_rl)
    LinearLayout bgRl;
    @Bind(R.id.coupon)
    LinearLayout coupon;
    @Bind(R.id.product)
    LinearLayout product;
    @Bind(R.id.order)
    LinearLayout order;
    @Bind(R.id.bs_link)
    LinearLayout bsLink;
    @Bind(R.id.diy_photo)
    LinearLayout diyPhoto;
    @Bind(R.id.fenxiao_ll)
    LinearLayout fenxiaoLl;
    @Bind(R.id.school_ll)
    LinearLayout schoolLl;
    @Bind(R.id.im_comments)
    ImageView imComments;
    @Bind(R.id.im_collection)
    ImageView imCollection;
    @Bind(R.id.rl_comment)
    LinearLayout rlComment;
    @Bind(R.id.rl_collection)
    LinearLayout rlCollection;
    @Bind(R.id.ll_my_referrals)
    LinearLayout llMyReferrals;
    @Bind(R.id.im_customer_manage)
    ImageView imCustomerManage;
    @Bind(R.id.rl_customer_manage)
    LinearLayout rlCustomerManage;
    @Bind(R.id.rl_invoicing_manage)
    LinearLayout rlInvoicingManage;
    @Bind(R.id.im_invoicing_manage)
    ImageView imInvoicingManage;
    @Bind(R.id.im_get_money)
    ImageView imGetMoney;
    @Bind(R.id.rl_get_money)
    LinearLayout rlGetMoney;
    @Bind(R.id.img_title_chat)
    ImageView imgTitleChat;
    @Bind(R.id.img_title_add)
    ImageView imgTitleAdd;
    @Bind(R.id.business_introduction)
    LinearLayout businessIntroduction;
    @Bind(R.id.yuyue)
    LinearLayout yuyue;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_circle_up)
    TextView tvCircleUp;
    @Bind(R.id.rl_user_icon)
    RelativeLayout rlUserIcon;
    @Bind(R.id.my_money)
    TextView myMoney;
    @Bind(R.id.tv_yue)
    TextView tvYue;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.rl_money)
    RelativeLayout rlMoney;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.rl_ad)
    LinearLayout rlad;
    @Bind(R.id.rl_data)
    LinearLayout rldata;
    @Bind(R.id.rl_system)
    LinearLayout rlsystem;
    @Bind(R.id.ll_authentication)
    LinearLayout llAuthentication;
    @Bind(R.id.im_shop_manage)
    ImageView imShopManage;
    @Bind(R.id.rl_shop_manage)
    LinearLayout rlShopManage;
    @Bind(R.id.im_graborder_service)
    ImageView imGraborderService;
    @Bind(R.id.rl_graborder_service)
    LinearLayout rlGraborderService;
    @Bind(R.id.im_push_service)
    ImageView imPushService;
    @Bind(R.id.rl_push_service)
    LinearLayout rlPushService;
    @Bind(R.id.im_ad)
    ImageView imAd;
    @Bind(R.id.im_data)
    ImageView imData;
    @Bind(R.id.im_system)
    ImageView imSystem;
    @Bind(R.id.pullToRefresh)
    ScrollView pullToRefresh;

    @Bind(R.id.tv_graborder_other)
    TextView tvGraborderOther;
    /**
     * Request codes for the logo picker and for screens after which init should rerun.
     * onActivityResult matches them as the literals 6 and 7, and login uses the literal 5, so all
     * three must stay distinct and in step with those cases.
     */
    private int BUSINESS_IMG = 6;
    private int REQUESTCODE_IMG = 7;
    Intent intent;
    private View myTopAddView;
    private PopupWindow popup;
    private PopupWindow popupWindowxf;
    /**
     * Written by the download thread in returnBitMap and read by the shortcut dialog. It holds the
     * last bitmap decoded, or null if no download has finished yet.
     */
    Bitmap KJbitmap = null;
    /**
     * Text handed to issue by the presenter and shown by initIssusUI in the publish popup.
     */
    String infoPUBLISH = "";
    private View popViewxf,v;
    /**
     * Created with this fragment as its view, so its results arrive through the
     * IBusinessCenterView methods below.
     */
    private BusinessCenterPresenter presenter = new BusinessCenterPresenter(this);

    /**
     * Static, so every instance shares one context. initDate overwrites it, getDate sets it only
     * when it is null, and onDestroy clears it only if it is still this fragment's activity.
     */
    public static Context context;
    /**
     * Cached merchant record. Most handlers reload it from MySharedData before use, so the
     * persisted copy is the one that counts.
     */
    private BusinessLoginBean blBean;
    private PopupWindow addPopuwindow;
    /**
     * 1 means the H5WAP link from the presenter is opened in a web page; 2 means it is shared. It
     * is set by the life_preview and topromote taps.
     */
    int type = 1;

    /**
     * Whole days from today to the membership expiry, set by init. It is 100 when there is no
     * expiry date and negative once the date has passed. Gated features test days < 0, and the
     * expiry notice tests days < 21.
     */
    long days = 0;
    /**
     * String form of days, for example "-3" when the membership expired three days ago. It stays
     * empty when there is no expiry date.
     */
    String delta = "";

    PopItemOnclick popItemOnclick;
    private PopupWindow gallerypopupWindow;
    private View mypopView;

    /**
     * The shared listener for the add-menu rows is created here, so it exists before AddPopuwindow
     * first attaches it.
     */
    public BusinessCenterFragment() {
        popItemOnclick = new PopItemOnclick();
    }

    /**
     * Coming back from AuthenticationActivity means a fresh login is needed, so the presenter logs
     * in instead of the page being filled from stored data. Any other or missing FROM value fills
     * the page straight away.
     */
    private void isLogin() {
        String fromName = getArguments().getString(FROM);
        if (!TextUtils.isEmpty(fromName) && fromName.equals(AuthenticationActivity.class.getSimpleName())) {
            //登录
            presenter.lifeLogin(context);
        } else {
            //初始化页面
            init();
        }
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent, so the root element's layout parameters are not resolved
        // against a container here.
        return inflater.inflate(R.layout.activity_business_center, null);
    }

    @Override
    protected void initDate(Context context) {
        // Sets the static context first, because isLogin and init read it.
        this.context = context;
        isLogin();
    }

    @OnClick({R.id.img_title_chat, R.id.img_title_add, R.id.tv_graborder_other,R.id.top_img, R.id.ll_authentication, R.id.release, R.id.life_preview, R.id.topromote, R.id.rl_money, R.id.diy_photo, R.id.business_introduction, R.id.order,
            R.id.coupon, R.id.product, R.id.yuyue, R.id.bs_link, R.id.fenxiao_ll, R.id.rl_comment, R.id.rl_collection, R.id.ll_my_referrals, R.id.rl_get_money, R.id.school_ll, R.id.ll_ordered,
            R.id.rl_customer_manage, R.id.rl_invoicing_manage, R.id.rl_shop_manage, R.id.rl_graborder_service, R.id.rl_push_service, R.id.rl_ad, R.id.rl_data, R.id.rl_system, R.id.ll_title_right})
    public void onClick(View view) {
        // The chat icon (which opens BusinessSetActivity) and the add icon are handled before the
        // login check, so they work with no stored merchant. The settings screen is started with
        // UserFragment's login request code.
        if (view.getId() == R.id.img_title_chat) {
            startActivityForResult(new Intent(context, BusinessSetActivity.class), UserFragment.REQUEST_CODE_LOGIN);
            return;
        } else if (view.getId() == R.id.img_title_add) {
            AddPopuwindow();
            return;
        }
        // The merchant record is reloaded on every tap, so a login or logout done elsewhere is
        // seen here.
        blBean = MySharedData.getAllDate(context, blBean);
        // No uuid means no logged-in merchant. The login screen opens with request code 5, whose
        // RESULT_OK is handled in onActivityResult, and the tapped entry itself is not opened.
        if (blBean.getUuid() == null || blBean.getUuid().isEmpty()) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivityForResult(intent, 5);
            // 帮本地用户登录

        } else {
            // 认证判断
            if (isAuthentication()) {

                Intent intent1;
                // Reached only when isAuthentication returned true, meaning the certification
                // state is not 0. Otherwise isAuthentication has already opened the certification
                // screen.
                switch (view.getId()) {
                    // Same gate as the other paid features. With days negative, for example -3
                    // when the expiry was three days ago, the renewal popup appears instead of the
                    // screen.
                    case R.id.tv_graborder_other:
                        if(days<0){
                            RenewalPopuWindow();
                        }else {
                            Intent intentgraborder = new Intent(context, GrabOrderActivity.class);
                            startActivity(intentgraborder);
                        }


                        break;
                    case R.id.top_img: //设置帮主自己的logo
                        // Opens the popup for changing the logo or adding gallery pictures.
                        GalleryPopuWindow();

                        break;
                    case R.id.ll_authentication: //验证
                        // State 0 has already been turned away by isAuthentication using the same
                        // blBean, so every tap that gets here opens CertificationAuditActivity.
                        if (blBean.getState() == 0) {
                            startActivity(
                                    new Intent(context, StoreCertificationActivity.class));
                        } else {
                            startActivity(
                                    new Intent(context, CertificationAuditActivity.class));
                        }

                        break;
                    case R.id.release: //发布
                        // The presenter fetches the PUBLISH text and hands it back through issue,
                        // which shows it in a popup.
                        presenter.getLifeJoinInfoP(context, "PUBLISH");
                        break;
                    case R.id.life_preview:
                        // This entry and topromote fetch the same H5WAP link. type then decides in
                        // previewToWeb whether the link is opened (1) or shared (2).
                        presenter.getLifeJoinInfo(context, "H5WAP");

                        type = 1;
                        break;
                    case R.id.topromote:
                        presenter.getLifeJoinInfo(context, "H5WAP");
                        type = 2;
                        break;
                    case R.id.rl_money: //资金流水 rl_money
                        Intent intent6 = new Intent(context, BalanceActivity.class);
                        intent6.putExtra(BalanceActivity.USER_TAG, 1);
                        startActivity(intent6);
                        break;
                    case R.id.diy_photo: //商家相册
                        startActivity(new Intent(context, MerchantAtlasActivity.class));
                        break;
                    case R.id.business_introduction:// 修改简介
                        Intent intentsss = new Intent(context, BusinessUpdateActivity.class);
                        // Started with REQUESTCODE_IMG so that a RESULT_OK return reruns init and
                        // refreshes the page from stored data.
                        startActivityForResult(intentsss, REQUESTCODE_IMG);

                        break;
                    case R.id.order: //我的订单
                        intent1 = new Intent(context, OrderListActivity.class);
                        intent1.putExtra("listtype", OrderListActivity.ORDER_SHOPS);
                        startActivity(intent1);
                        break;
                    case R.id.coupon: //商家优惠券
                        intent1 = new Intent(context, MerchantCouponListActivity.class);
                        startActivity(intent1);
                        break;
                    case R.id.product:
                        //产品管理
                        intent1 = new Intent(context, MerchantGoodsListActivity.class);
                        startActivity(intent1);
                        break;
                    case R.id.yuyue: //活动管理
                        startActivity(new Intent(context, MerchantActiveListActivity.class));
                        break;
                    case R.id.bs_link://我的链接
                        intent1 = new Intent(context, MerchantDiyLinkListActivity.class);
                        startActivity(intent1);
                        break;
                    case R.id.fenxiao_ll://微帮店
                        startActivity(new Intent(context, MerchantFenXiaoActivity.class));
                        break;
                    case R.id.rl_comment: //点评管理
                        startActivity(new Intent(context, MerchantsCommentsActivity.class));
                        break;
                    case R.id.rl_collection://收藏管理
                        startActivity(new Intent(context, MerchantCollectionActivity.class));
                        break;
                    case R.id.ll_my_referrals: //我的推荐
                        Intent intentMyreferrals = new Intent(context, BusinessMyreferrals.class);
                        startActivity(intentMyreferrals);

                        break;
                    case R.id.rl_get_money: //提现
                        startActivity(new Intent(context, BusinessSelectPayMoney.class));
                        break;
                    case R.id.school_ll: //帮本店学院
                        startActivity(new Intent(context, MerchantSchoolActivity.class));
                        break;
                    case R.id.ll_ordered:   //入驻
                        startActivity(new Intent(context, JoinBusinessActivity.class));
                        break;
                    case R.id.rl_customer_manage:                       //客户管理
                        if(days<0){
                            RenewalPopuWindow();
                        }else {
                            intent1 = new Intent(context, CustomerManageActivity.class);
                            startActivity(intent1);
                        }


                        break;
                    case R.id.rl_invoicing_manage:                     //  进销存
                        if(days<0){
                            RenewalPopuWindow();
                        }else {
                            intent1 = new Intent(context, InvoicingManageActivity.class);
                            startActivity(intent1);
                        }
                        break;
                    case R.id.rl_shop_manage:                        //店铺管理
                        if(days<0){
                            RenewalPopuWindow();
                        }else {
                            Intent intentSopManagment = new Intent(context, ShopManagementActivity.class);
                            // Passes the company id with is_add true; the add menu opens the same
                            // screen with is_add false. REQUESTCODE_IMG makes a successful return
                            // rerun init.
                            intentSopManagment.putExtra("shopid", blBean.getCompanyid());
                            intentSopManagment.putExtra("is_add", true);
                            startActivityForResult(intentSopManagment, REQUESTCODE_IMG);
                        }
                        break;
                    case R.id.rl_graborder_service:                  //抢单服务
                        if(days<0){
                            RenewalPopuWindow();
                        }else {
                            Intent intentgraborder =new Intent(context,GrabOrderActivity.class);
                            startActivity(intentgraborder);
                        }
                        break;
                    case R.id.rl_push_service:                       //推单服务
                        if(days<0){
                            RenewalPopuWindow();
                        }else {
                            startActivity(new Intent(context, BusinessPushUsersActivity.class));
                        }
                        break;
                    case R.id.rl_ad:                                   //广告中心
                        if(days<0){
                            RenewalPopuWindow();
                        }else {
                            startActivity(new Intent(context, MerchantListOfAdsActivity.class));
                        }
                        break;
                    case R.id.rl_data:// 大数据
                        // No screen is opened here. When days is zero or more a tap does nothing,
                        // and when it is negative the renewal popup appears.
                        if(days<0){
                            RenewalPopuWindow();
                        }
                        break;

                    case R.id.rl_system:
                        if(days<0){
                            RenewalPopuWindow();
                        }
                        break;
                    case R.id.renewal_tv://继续续费退出弹窗
                        RenewalPopuWindow();
                        break;
                    case R.id.rl_xzzm://创建桌面快捷键
                        new AlertDialog.Builder(context)
                                .setIcon(null)
                                .setTitle("是否创建快捷图标到桌面？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int whichButton) {
                                                MySharedData sharedDate = new MySharedData();
                                                blBean = MySharedData.getAllDate(context, blBean);
                                                returnBitMap(blBean.getFace());

                                                //创建快捷方式的Intent
                                                Intent shortcutintent = new Intent(
                                                        "android.intent.action.MAIN");
                                                shortcutintent
                                                        .addCategory("android.intent.category.LAUNCHER");
                                                shortcutintent
                                                        .setClass(context,
                                                                MainActivity.class);
                                                shortcutintent.putExtra("position", 3);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", ConstansYdt.tokenBean.getAppid());
                                                bundle.putString("userId", ConstansYdt.tokenBean.getToken());
                                                shortcutintent.putExtras(bundle);
                                                //点击快捷方式的操作
                                                shortcutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                Intent sc_intent = new Intent(
                                                        "android.intent.action.CREATE_SHORTCUT");
                                                // 是否允许重复创建
                                                sc_intent.putExtra("duplicate", false);
                                                // 设置快捷方式的 Intent
                                                sc_intent.putExtra(
                                                        Intent.EXTRA_SHORTCUT_INTENT, shortcutintent);
                                                // 设置快捷方式的名称
                                                sc_intent.putExtra(
                                                        Intent.EXTRA_SHORTCUT_NAME, blBean.getCname());
                                                if (KJbitmap != null) {
                                                    sc_intent
                                                            .putExtra(
                                                                    Intent.EXTRA_SHORTCUT_ICON,
                                                                    KJbitmap);

                                                }
                                                sc_intent
                                                        .setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                                                context.sendBroadcast(sc_intent);
                                                FinalToast.ErrorContext(context, "快捷图标已创建");

                                                dialog.dismiss();
                                            }

                                        }
                                )
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                dialog.dismiss();
                                            }
                                        }
                                )
                                .show(); //创建快捷图标到桌面

                        break;

                    case R.id.rl_qrcode:
                        startActivity(new Intent(context, MerchantsQrCodeActivity.class));
                        break;


                }
            }

        }
    }

    /**
     * 认证判断
     */
    private boolean isAuthentication() {
        // Returns false and starts StoreCertificationActivity with REQUESTCODE_IMG when the stored
        // certification state is 0. It reads the blBean field, so callers must have loaded it
        // first.
        boolean state = true;
        if (blBean.getState() == 0) {
            Intent intent = new Intent(context, StoreCertificationActivity.class);
            startActivityForResult(intent, REQUESTCODE_IMG);
            state = false;
        }
        return state;
    }

    @Override
    public void init() {
        // Starts from a fresh bean and fills it from MySharedData; the title add icon is made
        // visible whenever the page is filled.
        blBean = new BusinessLoginBean();
        blBean = MySharedData.getAllDate(context, blBean);
        imgTitleAdd.setVisibility(View.VISIBLE);

        nickname.setText(blBean.getCname());
        time.setText(blBean.getVipexpiredate());
        // imgUrl设置商家logo
        ImageLoader.getInstance().displayImage(blBean.getFace(), topImg);

        // A balance stored as "0" is shown as "0.00"; any other string is shown unchanged.
        if (blBean.getMoney().equals("0")) {
            tvMoney.setText("0.00");
        } else {
            tvMoney.setText(blBean.getMoney());
        }
        // A missing expiry date counts as 100 days left. That is neither negative (no renewal
        // popup) nor under 21 (no expiry notice).
        if (TextUtils.isEmpty(blBean.getVipexpiredate())) {
            days = 100;
        } else {
            // Today's date is formatted and parsed back, so both dates fall at midnight of their
            // day and the difference divided by 1000 and 86400 is whole days. For example, an
            // expiry ten days ahead gives 864,000,000 ms, so days = 10; one day past gives
            // -86,400,000 ms, so days = -1.
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
            Date d = new Date();

            Date begin = null;
            Date end = null;
            try {
                end = dfs.parse(blBean.getVipexpiredate());
                begin = dfs.parse(dfs.format(d));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            days = (end.getTime() - begin.getTime()) / 1000 / 86400;
            delta = String.valueOf(days);
        }


        // Negative values also pass this test, so an expired membership shows the notice too.
        if (days < 21) {//试用期小于21天显示即将到期
            tvOrdered.setVisibility(View.VISIBLE);
        } else {//反之则不提示
            tvOrdered.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getDate(Context context) {
        // Does not replace a context that initDate has already stored.
        if (this.context == null) {
            this.context = context;
        }
        MySharedData sharedDate = new MySharedData();
        blBean = new BusinessLoginBean();
        blBean = MySharedData.getAllDate(context, blBean);

    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitleMain iTitleMain) {

    }


    private void setUserDate(BusinessLoginBean blBean) {
        // A null bean or an empty uuid resets the logo. Otherwise the logo and name come from
        // imgurl and truename, not from face and cname as in init.
        if (blBean == null || blBean.getUuid().isEmpty()) {
            exitAccount();
        } else {
            ImageLoader.getInstance()
                    .displayImage(blBean.getImgurl(), topImg);
            nickname.setText(blBean.getTruename());
        }
    }

    /**
     * 退出登陆
     */
    private void exitAccount() {
        // Only the logo image is reset; the texts keep what they showed.
        Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.icon_user_default);
        topImg.setImageDrawable(drawable);
    }



    public void RenewalPopuWindow() {
        // A new view and window are built on every call. xfViewPop must run before the window is
        // shown, because it fills the text from days and delta.
        popViewxf = View.inflate(context, R.layout.popuwindow_business_order, null);
        popupWindowxf = new PopupWindow(popViewxf, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        xfViewPop();
        // Fully transparent background (alpha byte 0). On older platform versions, PopupWindow
        // needs a background to close on an outside touch or the back key.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindowxf.setBackgroundDrawable(cd);
        //设置背景色灰色
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup is up; the dismiss listener below sets
        // alpha back to 1.
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);

        popupWindowxf.setOutsideTouchable(true);
        // 设置同意在外点击消失
        popupWindowxf.setFocusable(true);
        popupWindowxf.setAnimationStyle(R.style.mypopwindow_anim_style);//动画效果
        popupWindowxf.showAtLocation(popViewxf, Gravity.CENTER, 0, 0);
        popupWindowxf.update();
        // 当PopupWindow消失时,恢复其为原来的颜色
        popupWindowxf.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    public void xfViewPop() {
        TextView XF_tv_content = (TextView) popViewxf.findViewById(R.id.tv_content);
        // A copy of delta split on "-". For "-3" this gives ["", "3"], so retval[1] is the number
        // of days past expiry without its sign.
        String tian = new String(delta);
        String[] retval = tian.split("-");
        // An empty expiry date is checked first. The split result is read only in the
        // negative-days branch, where delta holds a value such as "-3".
        if (blBean.getVipexpiredate().isEmpty()) {
            XF_tv_content.setText("店铺目前属于免费试用期（已过期）店铺将已进入打烊状态，买家已无法继续访问您的店铺，请尽快订购高级会员服务。");
        } else {
            if (days >= 0) {
                XF_tv_content.setText("店铺目前属于免费试用期（还剩" + delta + "天）试用期过后店铺将进入打烊状态，买家将无法继续访问您的店铺，请尽快订购高级会员服务。");
            } else {
                XF_tv_content.setText("店铺目前属于免费试用期（已过期" + retval[1] + "天）店铺将已进入打烊状态，买家已无法继续访问您的店铺，请尽快订购高级会员服务。");
            }
        }//已过期days为负值

        TextView XF_tv_exit = (TextView) popViewxf.findViewById(R.id.tv_exit);
        TextView XF_tv_order = (TextView) popViewxf.findViewById(R.id.tv_order);
        XF_tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowxf.dismiss();
            }
        });
        // The order button opens JoinBusinessActivity and leaves the popup open.
        XF_tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JoinBusinessActivity.class);
                startActivity(intent);
            }
        });
    }

    private void AddPopuwindow() {
        // The add menu is inflated once and reused. Its settings, dismiss listener and row
        // listeners are applied again on every show.
        if (addPopuwindow == null) {
            myTopAddView = View.inflate(context, R.layout.popw_busnesscenter_add, null);
            addPopuwindow = new PopupWindow(myTopAddView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        addPopuwindow.setAnimationStyle(R.style.mypopwindow_anim_alpha_style);
        ColorDrawable cd = new ColorDrawable(0x000000);
        addPopuwindow.setBackgroundDrawable(cd);
        //设置背景色灰色
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);


        addPopuwindow.setFocusable(true);
        addPopuwindow.setTouchable(true);
        addPopuwindow.setOutsideTouchable(true);
        // Drops down under the add icon in the title bar.
        addPopuwindow.showAsDropDown(imgTitleAdd, 0, 0);


        // 当PopupWindow消失时,恢复其为原来的颜色
        addPopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);

            }
        });
        initAddpopuwindowData();
    }

    private void initAddpopuwindowData() {
        // All six rows share popItemOnclick, which tells them apart by view id.
        RelativeLayout rl_desktop = (RelativeLayout) myTopAddView.findViewById(R.id.rl_desktop);
        RelativeLayout rl_qrcode = (RelativeLayout) myTopAddView.findViewById(R.id.rl_qrcode);
        RelativeLayout rl_shopmanage = (RelativeLayout) myTopAddView.findViewById(R.id.rl_shopmanage);
        RelativeLayout rl_modifypsw = (RelativeLayout) myTopAddView.findViewById(R.id.rl_modifypsw);
        RelativeLayout rl_exit = (RelativeLayout) myTopAddView.findViewById(R.id.rl_exit);
        RelativeLayout business_school = (RelativeLayout) myTopAddView.findViewById(R.id.business_school);

        rl_desktop.setOnClickListener(popItemOnclick);
        rl_qrcode.setOnClickListener(popItemOnclick);
        rl_shopmanage.setOnClickListener(popItemOnclick);
        business_school.setOnClickListener(popItemOnclick);
        rl_modifypsw.setOnClickListener(popItemOnclick);
        rl_exit.setOnClickListener(popItemOnclick);
    }

    private void GalleryPopuWindow() {

        // The window is built once, but the field is then replaced by whatever
        // PopupWindowPay.getPopupWindow returns for the same view, so the dismiss calls in
        // initGalleryUI act on that returned window. The cast requires context to be an Activity.
        if (gallerypopupWindow == null) {
            mypopView = LayoutInflater.from(context).inflate(R.layout.business_logo_more, null);
            gallerypopupWindow = new PopupWindow(mypopView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initGalleryUI();

        gallerypopupWindow = PopupWindowPay.getPopupWindow(mypopView, (Activity) context, R.style.mypopwindow_anim_style);
    }

    private void initGalleryUI() {
        // The logo row sends the current face URL (when non-empty), state "1", action ADD and
        // pics_business 2, and expects a result under BUSINESS_IMG. onActivityResult redraws the
        // logo only when the returned pics is 2.
        final TextView tvBsLogo = (TextView) mypopView.findViewById(R.id.tv_business_logo);

        tvBsLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blBean = MySharedData.getAllDate(context, blBean);
                Intent intent = new Intent(context, BusinessInsertImg.class);
                if (blBean.getFace() != null && blBean.getFace().length() > 0) {
                    intent.putExtra("imgUrl", blBean.getFace());
                }
                intent.putExtra("state", "1");
                intent.putExtra("action", "ADD");
                intent.putExtra("pics_business", 2);
                intent.putExtra("title", tvBsLogo.getText().toString());
                startActivityForResult(intent, BUSINESS_IMG);
                gallerypopupWindow.dismiss();
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoom_out);
            }
        });

        // tv_business_gallery starts BusinessInsertImg with pics_business 0 and expects no result;
        // tv_business_figure, below, opens MerchantAtlasActivity. Neither closes the popup.
        final TextView tvBsFigure = (TextView) mypopView.findViewById(R.id.tv_business_gallery);
        tvBsFigure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusinessInsertImg.class);
                intent.putExtra("pics_business", 0);
                intent.putExtra("action", "ADD");
                intent.putExtra("title", tvBsFigure.getText().toString());
                startActivity(intent);
            }
        });

        final TextView tvBsGallery = (TextView) mypopView.findViewById(R.id.tv_business_figure);
        tvBsGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MerchantAtlasActivity.class);
                startActivity(intent);
            }
        });

        Button btnCancel = (Button) mypopView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallerypopupWindow.dismiss();
            }
        });
    }

    /**
     * 通用弹框方法
     */
    private void showPopuwindow() {
        // v must be assigned before setPopopuWindow and initIssusUI run, because both read the
        // field v.
        v = getActivity().getLayoutInflater().inflate(R.layout.join_info_publish, null);
        setPopopuWindow(v);
        initIssusUI();
    }

    public void setPopopuWindow(View popopuWindow) {
        // Built from the field v, which showPopuwindow has just assigned. The final true makes the
        // window focusable.
        popup = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setAnimationStyle(R.style.mypopwindow_anim_alpha_style);
        ColorDrawable cd = new ColorDrawable(0x000000);
        popup.setBackgroundDrawable(cd);
        //设置背景色灰色
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);

        popup.setFocusable(true);
        popup.setTouchable(true);
        // Outside touches do not close this popup; the next button in initIssusUI dismisses it.
        popup.setOutsideTouchable(false);

        popup.showAtLocation(v, Gravity.CENTER, 0, 0);
        // 当PopupWindow消失时,恢复其为原来的颜色
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }

    private void initIssusUI() {
        TextView content = (TextView) v.findViewById(R.id.tv_content);
        TextView next = (TextView) v.findViewById(R.id.btn_next);
        content.setText(infoPUBLISH);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Alpha is restored here and again by the dismiss listener. Both set it to 1, so
                // the order does not matter.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);

                popup.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK returns are handled, so a cancelled login or picker leaves the page as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 5: //登录返回
                    // After login, the record is reloaded and shown. A merchant with state 0 is
                    // sent to AuthenticationActivity with REQUESTCODE_IMG, so that screen's OK
                    // return reruns init.
                    blBean = MySharedData.getAllDate(context, blBean);
                    setUserDate(blBean);
                    // 登录后判断是否认证过
                    if (blBean.getState() == 0) {
                        Intent intent = new Intent(context,
                                AuthenticationActivity.class);
                        startActivityForResult(intent, REQUESTCODE_IMG);
                    }
                    break;
                case 6:
                    if (data != null) {
                        // The returned path is stored in the cached bean and persisted, even when
                        // it is null. The logo is redrawn only for a non-null path with pics 2,
                        // the value the logo row sent.
                        String imgPath = data.getStringExtra("img_path");
                        blBean.setImgurl(imgPath);
                        MySharedData.putAllDate(context, blBean);

                        int pics = data.getIntExtra("pics", 0);
                        if (imgPath != null && pics == 2) {
                            ImageLoader.getInstance().displayImage(imgPath,
                                    topImg);
                        }
                    }
                    break;
                case 7:
                    // Return from certification, profile or shop screens: rebuild the page from
                    // stored data.
                    init();
                    break;
            }
        }
    }

    public Bitmap returnBitMap(final String url) {

        // The download runs on a new thread, so this method returns at once with whatever KJbitmap
        // held before. The decoded bitmap is stored in KJbitmap when the thread finishes, and
        // callers that read the field later see it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed URL ends the thread with KJbitmap unchanged.
                    return;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, and that null then
                    // replaces any earlier bitmap.
                    KJbitmap = BitmapFactory.decodeStream(is);
                    System.out.println(KJbitmap + "===================");
                    is.close();

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the stream and disconnects whether or not decoding
                    // succeeded.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
        return KJbitmap;
    }

    /**
     * type 1 opens the returned URL in MyWebActivity with cName as the title. type 2 shares the
     * URL with the merchant image and the fixed share title and text.
     */
    @Override
    public void previewToWeb(String url, String cName) {
// 预览
        if (type == 1) {
            Intent intent = new Intent(context, MyWebActivity.class);
            intent.putExtra(MyWebActivity.WEB_URL, url);
            intent.putExtra(MyWebActivity.WEB_TITLE, cName);
            startActivity(intent);

        } else if (type == 2) {

            YDShareManager.getInstance(context).OneKeyShare(url, blBean.getImgurl(), getString(R.string.business_share_title), getString(R.string.business_share_content));

        }
    }

    /**
     * Shares the given link the same way type 2 does in previewToWeb.
     */
    @Override
    public void extension(String shearUrl, String cName) {
        YDShareManager.getInstance(context).OneKeyShare(shearUrl, blBean.getImgurl(), getString(R.string.business_share_title), getString(R.string.business_share_content));
    }

    @Override
    public void issue(String status) {
        // The text is stored before showPopuwindow, because initIssusUI reads infoPUBLISH when it
        // fills the popup.
        infoPUBLISH = status;
        showPopuwindow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the root view, and binding must come after it so the binder can find the
        // ids inside that view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the @Bind fields are null, while the fragment object itself may live on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Clears the static context only when it is this fragment's own activity, so a context set
        // by another instance is kept.
        if (context == getActivity()) {
            context = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断登陆状态
        BusinessInfoBean businessInfoBean = new BusinessInfoBean();
        // The stored shop credentials decide whether to log in again; an empty shop name skips the
        // login.
        BusinessInfoBean businessInfoBean1 = MySharedData.getAllDate(context, businessInfoBean);
        if (!businessInfoBean1.getShopName().isEmpty()) {
            LoginImpl login = new LoginImpl();
            login.lifeLogin(context, "http://api.localshop.example/life_login.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken() + "&account="
                    + Uri.encode(businessInfoBean1.getShopName()) + "&password=" + Uri.encode(businessInfoBean1.getShopPassord()) + "&action=COMPANY", new INetWorkCallBack() {
                @Override
                public void noNetWork() {
                }

                @Override
                public <T> void onSuccess(T t, Class cla) {
                    // On success, the new record replaces the stored one, the stored UserBean is
                    // cleared, and initDate reruns, which either fills the page or asks the
                    // presenter to log in. noNetWork does nothing, so the page keeps its earlier
                    // data.
                    if (cla == BusinessLoginBean.class) {
                        blBean = (BusinessLoginBean) t;
                        MySharedData.putAllDate(context, blBean);
                        UserBean userBean = new UserBean();
                        MySharedData.cleanDate(context, userBean);
                        initDate(context);
                    }
                }
            });
        }

    }

    /**
     * 商家弹窗菜单点击
     */
    class PopItemOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Logout clears the stored merchant record and asks MainActivity's personal-center
            // fragment to switch to the EXIT state. The host activity must be MainActivity for the
            // cast.
            if (v.getId() == R.id.rl_exit) { //退出登录
                BusinessLoginBean blBean = new BusinessLoginBean();
                MySharedData.cleanDate(context, blBean);
                MainActivity activity = (MainActivity) getActivity();
                activity.getPersonalCenterFragment().replace(ELogin.EXIT);
                addPopuwindow.dismiss();
            } else {
                // Every other row must first pass isAuthentication. Unlike onClick, there is no
                // uuid check here.
                if (isAuthentication()) {
                    switch (v.getId()) {
                        case R.id.rl_qrcode:
                            addPopuwindow.dismiss();
                            startActivity(new Intent(context, MerchantsQrCodeActivity.class));
                            break;
                        case R.id.rl_desktop: //创建桌面快捷键
                            addPopuwindow.dismiss();
                            new AlertDialog.Builder(context)
                                    .setIcon(null)
                                    .setTitle("是否创建快捷图标到桌面？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                                    int whichButton) {
                                                    MySharedData sharedDate = new MySharedData();
                                                    // The icon download starts on a background thread.
                                                    // The KJbitmap read below is therefore the bitmap
                                                    // from an earlier download, if any, and the shortcut
                                                    // can be created without an icon.
                                                    blBean = MySharedData.getAllDate(context, blBean);
                                                    returnBitMap(blBean.getFace());

                                                    //创建快捷方式的Intent
                                                    Intent shortcutintent = new Intent(
                                                            "android.intent.action.MAIN");
                                                    shortcutintent
                                                            .addCategory("android.intent.category.LAUNCHER");
                                                    shortcutintent
                                                            .setClass(context,
                                                                    MainActivity.class);
                                                    // The shortcut opens MainActivity with position 3
                                                    // and FLAG_ACTIVITY_CLEAR_TOP.
                                                    shortcutintent.putExtra("position", 3);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("userId", ConstansYdt.tokenBean.getAppid());
                                                    bundle.putString("userId", ConstansYdt.tokenBean.getToken());
                                                    shortcutintent.putExtras(bundle);
                                                    //点击快捷方式的操作
                                                    shortcutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    Intent sc_intent = new Intent(
                                                            "android.intent.action.CREATE_SHORTCUT");
                                                    // 是否允许重复创建
                                                    sc_intent.putExtra("duplicate", false);
                                                    // 设置快捷方式的 Intent
                                                    sc_intent.putExtra(
                                                            Intent.EXTRA_SHORTCUT_INTENT, shortcutintent);
                                                    // 设置快捷方式的名称
                                                    sc_intent.putExtra(
                                                            Intent.EXTRA_SHORTCUT_NAME, blBean.getCname());
                                                    if (KJbitmap != null) {
                                                        System.out.println(KJbitmap + "======传值=============");
                                                        sc_intent
                                                                .putExtra(
                                                                        Intent.EXTRA_SHORTCUT_ICON,
                                                                        KJbitmap);

                                                    }
                                                    // setAction replaces the CREATE_SHORTCUT action
                                                    // given in the constructor, so the broadcast goes
                                                    // out as the launcher's INSTALL_SHORTCUT action with
                                                    // duplicate set to false.
                                                    sc_intent
                                                            .setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                                                    context.sendBroadcast(sc_intent);
                                                    FinalToast.ErrorContext(context, "快捷图标已创建");

                                                    dialog.dismiss();
                                                }

                                            }

                                    )
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    dialog.dismiss();
                                                }
                                            }
                                    )
                                    .show(); //创建快捷图标到桌面
                            break;
                        case R.id.rl_shopmanage: //营业设置
                            addPopuwindow.dismiss();
                            Intent intent = new Intent(context, ShopManagementActivity.class);
                            intent.putExtra("shopid", blBean.getCompanyid());
                            // is_add is false here, against true from the shop-manage entry in
                            // onClick.
                            intent.putExtra("is_add", false);
                            startActivityForResult(intent, REQUESTCODE_IMG);
                            break;
                        case R.id.rl_modifypsw: //修改密码
                            addPopuwindow.dismiss();
                            startActivity(new Intent(context, BusinessUpdatePwdActivity.class));
                            break;
                        case R.id.business_school: //微帮学院
                            // This row opens the school screen without dismissing the add menu.
                            startActivity(new Intent(context, MerchantSchoolActivity.class));
                            break;
                    }
                }
            }
        }
    }
}
