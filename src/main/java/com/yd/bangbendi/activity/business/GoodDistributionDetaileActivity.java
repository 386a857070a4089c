/*
 * Shows one product in a three-tab layout of goods, detail and reviews, and offers buy,
 * add-to-cart, distribution sharing and a message form. onCreate reads the product and event IDs
 * from the intent and asks the presenter for the product; the presenter returns it through
 * setLifeShop, which builds the three tab fragments. All taps arrive at onClick, which switches
 * tabs with selectItem, opens the spec popup, the message dialog or the share flow. The loaded
 * shopBean is shared state that nearly every action reads, so most actions do nothing until it has
 * arrived.
 */
package com.yd.bangbendi.activity.business;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentFragmentActivity;
import com.yd.bangbendi.activity.user.BinDingPhoneActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.ReviewBean;
import com.yd.bangbendi.bean.ShopGropSpecBean;
import com.yd.bangbendi.bean.ShopGroupListDataBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.goods.CommentFragment;
import com.yd.bangbendi.fragment.goods.GdDistributionFragment;
import com.yd.bangbendi.fragment.goods.GoodsDetailDistributionFragment;
import com.yd.bangbendi.mvp.presenter.GoodDetailPresenter;
import com.yd.bangbendi.mvp.view.IGoodDetailsView;
import com.yd.bangbendi.mvp.view.IShopGroupListView;
import com.yd.bangbendi.utils.CacheUtil;
import com.yd.bangbendi.utils.ShopCarUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.ArrayList;

import utils.ShoppingCartSqliteImpl;

import view.FinalToast;

/**
 * Serves as the view for both presenter interfaces and as the permission listener whose callback
 * leads to dialing the shop.
 */
public class GoodDistributionDetaileActivity extends ParentFragmentActivity implements IGoodDetailsView, IShopGroupListView, MyRequestPermission.OnCheckedRequestPermissionListener {
    public static final String EVENT_ID = "eventid";
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_goods_line)
    TextView tvGoodsLine;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_detail_line)
    TextView tvDetailLine;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.tv_evaluate_line)
    TextView tvEvaluateLine;
    @Bind(R.id.ll_center_search)
    LinearLayout llCenterSearch;
    @Bind(R.id.img_title_point)
    ImageView imgTitlePoint;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.fl_center)
    FrameLayout flCenter;
    @Bind(R.id.btn_distribute)
    Button btnDistribute;
    @Bind(R.id.btn_buy_now)
    Button btnBuyNow;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.img_distribution_float)
    ImageView imgDistributionFloat;
    private LifeShopBean shopBean;
    /**
     * Kept parallel to tvLines in the order goods, detail, evaluate, so one position refers to a
     * tab and its underline.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private ArrayList<TextView> tvLines = new ArrayList<>();
    /**
     * Filled by addFragment in type order 1, 2, 3; selectItem and the back action walk this list.
     */
    private ArrayList<Fragment> fragments;
    private GoodsDetailDistributionFragment gdFragment;
    private GdDistributionFragment gdDetailFragment;
    private CommentFragment commentFrament;
    private Context context;
    /**
     * Built with this activity as its view, so its results come back through setLifeShop and
     * favOK.
     */
    private GoodDetailPresenter presenter = new GoodDetailPresenter(this);
    public static final String GOOD_ID = "id";
    public static String SHOPNAMEINFO = "shopname";
    private int id;
    /**
     * Holds the most recently created instance of this activity, set in onCreate.
     */
    public static Activity activity;

    private Dialog liuyanDialog;
    String BusinessName;
    private MyRequestPermission permission;
    /**
     * Starts at 2 but is always overwritten in initDeta, and falls back to 0 when the intent has
     * no event ID.
     */
    private int eventid=2;
    ShoppingCartSqliteImpl shoppingCartDb;
    String num;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_distribution_detaile);
        // Binding must come before initDeta, which adds the bound tab views to tvs and tvLines;
        // run earlier, those lists would hold nulls.
        ButterKnife.bind(this);
        context = this;
        activity = this;
        initDeta();
    }

    private void initDeta() {
        // The listener is registered before anything can request a permission, so isCheckedOK can
        // later reach call.
        permission = MyRequestPermission.getInstance(this);
        permission.setOnCheckedRequestPermissionListener(this);
        shoppingCartDb = new ShoppingCartSqliteImpl(context);
        tvs.add(tvGoods);
        tvs.add(tvDetail);
        tvs.add(tvEvaluate);
        tvLines.add(tvGoodsLine);
        tvLines.add(tvDetailLine);
        tvLines.add(tvEvaluateLine);
        fragments = new ArrayList<>();
        Intent intent = getIntent();
        // A missing extra yields 0 for both IDs; they are sent to the presenter as strings such as
        // "0".
        id = intent.getIntExtra(GOOD_ID, 0);
        eventid = intent.getIntExtra(EVENT_ID, 0);
        BusinessName = intent.getStringExtra("companyName");
        // Starts the asynchronous load; the tabs stay empty until setLifeShop adds their
        // fragments.
        presenter.getGooddetail(this, "" + eventid, "" + id, "");
    }


    @OnClick({ R.id.tv_goods, R.id.tv_detail, R.id.tv_evaluate, R.id.ll_title_left, R.id.img_distribution_float, R.id.btn_distribute, R.id.btn_buy_now, R.id.tv_title_share})
    public void onClick(View view) {
        // A tab tapped before the product loads passes a null fragment, so only the tab and
        // underline states change.
        switch (view.getId()) {
            case R.id.tv_goods:
                selectItem(tvGoods, tvGoodsLine, gdFragment);
                break;
            case R.id.tv_detail:
                selectItem(tvDetail, tvDetailLine, gdDetailFragment);
                break;
            case R.id.tv_evaluate:
                selectItem(tvEvaluate, tvEvaluateLine, commentFrament);
                break;
            case R.id.ll_title_left:
                // All added fragments are removed in one transaction before the activity finishes.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                for (Fragment fm : fragments) {
                    ft.remove(fm);
                }
                ft.commit();
                //关闭
                finish();
                break;
            case R.id.tv_title_share:
            // The share text and the floating image lead to the same distribution flow.
            case R.id.img_distribution_float:
                distribution();
                break;
            case R.id.btn_distribute:
                // Only logged-in users get the message dialog, and it is stored so that favOK can
                // dismiss it after a successful send.
                if (CacheUtil.islogin(this)) {
                     liuyanDialog = liuyanDialog();
                }
                break;
            case R.id.btn_buy_now:
                // Does nothing until both login and the product are present.
                if (CacheUtil.islogin(context) && shopBean != null) {
                    // With stock at 0 or below, the popup never opens and the button is greyed
                    // instead.
                    if (shopBean.getStock() <= 0) {
                        Toast.makeText(context, "库存不足哦", Toast.LENGTH_SHORT).show();
                        btnBuyNow.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    } else {
                        // A new popup is built on each tap, and the listeners must be set after
                        // getProdectPopupWindow has created its view.
                        standardPopuwindow=new StandardPopuwindow(this);
                        standardPopuwindow.getProdectPopupWindow(shopBean);
                        setPopOnClickListener();
                    }
                }

                break;

        }
    }

    /**
     * Builds and shows the message dialog and returns it to the caller. Its submit button sends
     * name, phone and remarks to the presenter for the product's company.
     */
    private Dialog liuyanDialog() {
        View callDialog = LayoutInflater.from(context).inflate(R.layout.dialog_liuyan, null);
        callDialog.setBackgroundColor( getResources().getColor(R.color.touming));
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setCanceledOnTouchOutside(false);
        final EditText edtName = (EditText) callDialog.findViewById(R.id.edt_name);
        final EditText edtPhone = (EditText) callDialog.findViewById(R.id.edt_phone);
        final EditText edtRemarks = (EditText) callDialog.findViewById(R.id.edt_remarks);
        final TextView tvRemarksNum = (TextView) callDialog.findViewById(R.id.tv_remarks_num);
        final View img_x= callDialog.findViewById(R.id.img_x);
        img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        edtRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remarks length on every change; for example, 12 typed characters
                // display "12/150字".
                tvRemarksNum.setText(edtRemarks.length() + "/150字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        callDialog.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure: empty name shows the field's
                // hint, then the phone must be exactly 11 characters after trimming, then empty
                // remarks shows its hint.
                if (TextUtils.isEmpty(edtName.getText())) {
                    FinalToast.ErrorContext(context, edtName.getHint().toString());
                } else if (TextUtils.isEmpty(edtPhone.getText())||edtPhone.getText().toString().trim().length()!=11) {
                    FinalToast.ErrorContext(context, "请输入11位手机号");
                } else if (TextUtils.isEmpty(edtRemarks.getText())) {
                    FinalToast.ErrorContext(context, edtRemarks.getHint().toString());
                } else {

                    // The dialog stays open here; it closes only when the presenter reports
                    // success through favOK.
                    presenter.liuyan(context,""+shopBean.getCompanyid(),edtName.getText().toString(), edtPhone.getText().toString(), edtRemarks.getText().toString());
                }
            }
        });

        //调整dialog背景大小
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(callDialog, layoutParams);
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();

        // Integer division runs first, so a 1080-pixel display gives 1080 / 84 = 12, then 12 * 80
        // = 960 pixels wide.
        wlp.width = (display.getWidth() / 84) * 80;

        window.setAttributes(wlp);
        return dialog;
    }

    /**
     * Dials the product's phone number once the permission checker approves; it is reached through
     * isCheckedOK.
     */
    public void call() {
        if (permission.isCheckPermission(new String[]{Manifest.permission.CALL_PHONE})) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            String content = shopBean.getTelno();
            Uri data = Uri.parse("tel:" + content);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(data);
            // The system permission is checked again right before starting the intent, so the dial
            // screen opens only when CALL_PHONE is granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
        }
    }

    StandardPopuwindow standardPopuwindow;
    int addnum;
    /**
     * Must run after getProdectPopupWindow, since it reads edt_num from the popup's view. addnum
     * is the base the minus and plus buttons step from. It is reloaded from the text on each step,
     * buy or add-to-cart, so a typed value is picked up by the next step.
     */
    public void setPopOnClickListener() {
        if (standardPopuwindow != null) {
            final EditText numTxt=(EditText) standardPopuwindow.getPopView().findViewById(R.id.edt_num);
           addnum= Integer.parseInt(numTxt.getText().toString());
            num=numTxt.getText().toString().trim();
            standardPopuwindow.setOnClickListeners(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // Decrements from the current text, not from addnum, so a typed 3 becomes
                        // 2; at 1 or below it only shows a message.
                        case R.id.img_subicon:
                            if (TextUtils.isEmpty(numTxt.getText().toString().trim())) {
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_LONG).show();
                            } else if (Integer.parseInt(numTxt.getText().toString().trim()) <= 1) {
                                Toast.makeText(context, "不能再少了哦", Toast.LENGTH_LONG).show();
                            } else {
                                addnum = Integer.parseInt(numTxt.getText().toString().trim()) - 1;
                                numTxt.setText("" + addnum);
                            }
                            break;
                        // Increments while the value is below stock; with stock 5, a value of 4
                        // becomes 5, and at 5 the message appears instead.
                        case R.id.img_addicon:
                            if (TextUtils.isEmpty(numTxt.getText().toString().trim())) {
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_LONG).show();
                            } else if (Integer.parseInt(numTxt.getText().toString().trim()) >= shopBean.getStock()) {
                                Toast.makeText(context, "数量超过库存了", Toast.LENGTH_LONG).show();
                            } else {
                                addnum = Integer.parseInt(numTxt.getText().toString().trim()) + 1;
                                numTxt.setText("" + addnum);
                            }
                            break;
                        // On a positive count the popup closes and the order screen receives the
                        // product, the count and the chosen spec index inside a bundle named
                        // "bundle".
                        case R.id.btn_buy_now:
                            num = numTxt.getText().toString().trim();
                            if (TextUtils.isEmpty(num)) {
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                            } else if (Integer.parseInt(num) <= 0) {
                                // A zero or negative entry is reset to "0" before the message is
                                // shown.
                                numTxt.setText("0");
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                addnum = Integer.parseInt(num);
                                standardPopuwindow.dismiss();
                                Intent intent = new Intent(context, CreateOrderActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("shopbean", shopBean);
                                bundle.putInt("goodsnumber", addnum);
                                bundle.putInt("selectSpecPosition",  standardPopuwindow.selectIndex);
                                intent.putExtra("bundle", bundle);
                                shopBean.getSpec().get(standardPopuwindow.selectIndex);
                                startActivity(intent);

                            }
                            break;
                        case R.id.tv_close:
                            standardPopuwindow.dismiss();
                            break;
                        // Add-to-cart accepts counts from 1 up to the stock; for example, with
                        // stock 5, 6 is rejected while 5 is added.
                        case R.id.btn_add_cart:
                            //添加购物车
                            num = numTxt.getText().toString().trim();
                            if (TextUtils.isEmpty(num)) {
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                            } else if (Integer.parseInt(num) <= 0) {
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                            } else if (Integer.parseInt(num) > shopBean.getStock()) {
                                Toast.makeText(context, "数量超过库存了", Toast.LENGTH_SHORT).show();
                            } else {
                                addnum = Integer.parseInt(num);
                                standardPopuwindow.dismiss();
                                // The cart entry records the chosen spec index together with the
                                // count.
                                ShopCarUtil.factory().addCar(context, shopBean, addnum, standardPopuwindow.selectIndex);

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
     * Marks one tab as chosen and shows its fragment. The chosen tab text is disabled and the
     * others enabled, the chosen underline is visible and the others invisible, and each null
     * argument skips its own step.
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

        if (selectFm != null) {
            for (Fragment fragment : fragments) {
                // Each fragment gets its own transaction, committed inside the loop.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (fragment == selectFm) {
                    ft.show(fragment);
                   // The floating distribution image appears only on the goods tab, and the bottom
                   // bar is hidden only on the GdDistributionFragment tab.
                   imgDistributionFloat.setVisibility(fragment instanceof GoodsDetailDistributionFragment? View.VISIBLE:View.GONE);
                    llBottom.setVisibility((fragment instanceof GdDistributionFragment)? View.GONE:View.VISIBLE);
                } else {
                    ft.hide(fragment);
                }
                ft.commit();
            }
        }
    }

    /**
     * Creates the fragment for tab type 1, 2 or 3 with its arguments and adds it to the center
     * frame. Any other type leaves fm null, so setArguments would throw.
     */
    private void addFragment(int type) {
        Fragment fm = null;
        Bundle bundle = new Bundle();
        switch (type) {
            case 1:
                // The goods tab gets the whole product and its content text; the detail tab gets
                // no arguments.
                gdFragment = new GoodsDetailDistributionFragment();
                fm = gdFragment;
                bundle.putSerializable("shop", shopBean);
                bundle.putString("webcontent", shopBean.getContent());
                break;

            case 2:
                gdDetailFragment = new GdDistributionFragment();
                fm = gdDetailFragment;
                break;
            case 3:
                commentFrament = new CommentFragment();
                fm = commentFrament;

                // The review tab gets the review list, a fixed type of 1, and score, discount,
                // event ID and product ID as strings.
                bundle.putSerializable("array", shopBean.getReview());
                bundle.putInt("type",1);
                bundle.putString("score", shopBean.getRenum()+"");
                bundle.putString("discount", shopBean.getDiscount()+"");
                bundle.putString("eventid",eventid+"");
                bundle.putString("id",shopBean.getId_N());
                break;
        }
        fm.setArguments(bundle);

        fragments.add(fm);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_center, fm);
        ft.commit();
        // When type 1 is added, fragments holds only this one, so selectItem shows it without
        // touching the tab text or underlines.
        if (type == 1) {// 默认显示第一个fragment
            selectItem(null, null, fm);
        } else {
            FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
            // Types 2 and 3 are added and then hidden at once, so only the goods tab is visible at
            // first.
            ft2.hide(fm);
            ft2.commit();
        }
    }


    /**
     * Chooses the next step from the user's state: without a uid it opens login; otherwise the
     * product is shared or the partner screen is opened.
     */
    public void distribution() {
        final String uid = ConstansYdt.userBean.getUid();
        if (TextUtils.isEmpty(uid)) {//未登录
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        } else {//登陆
            // A missing phone opens the binding screen, but the method does not return here, so
            // the share or partner step below still runs.
            if (TextUtils.isEmpty(ConstansYdt.userBean.getPhone())) {//已登录未绑定手机
                Intent intent = new Intent(context, BinDingPhoneActivity.class);
                startActivity(intent);
            }
            // Only this exact status value leads to sharing; any other value with a loaded product
            // opens BecomePartnerActivity instead.
            if (ConstansYdt.userBean.getIsokshen() == 3) {

                if (shopBean != null) {
                    // The share link carries the app ID, the product ID and the sharer's uid.
                    final String url = "http://www.shop.example/H5WAP/partner/fenxiao/shangpin.php?appid=" + ConstansYdt.tokenBean.getAppid() + "&id=" + shopBean.getId_N() + "&fromuid=" + uid;

                    YDShareManager.getInstance(context)
                            .OneKeyShare(url, shopBean.getImgurl(), shopBean.getPname(), "我在好物集市发现了" + shopBean.getPname() + "，快来看看吧");
                }
            } else if (shopBean != null) {
                Intent intent = new Intent(context, BecomePartnerActivity.class);
                intent.putExtra("compayid",shopBean.getCompanyid());
                intent.putExtra("pname",shopBean.getPname());
                intent.putExtra("imgurl",shopBean.getImgurl());
                intent.putExtra("shopId",shopBean.getId_N());
                startActivity(intent);
            }
        }
    }

    @Override
    public void setLifeShop(LifeShopBean bean) {
        this.shopBean = bean;
        bean.getId_N();
        // Adds the tabs in order 1, 2, 3, which fixes the order of the fragments list and leaves
        // the goods tab showing.
        addFragment(1);
        addFragment(2);
        addFragment(3);
        // Closes the loading indicator only after all three fragments have been added.
        super.hideLoading();
    }

    public LifeShopBean getShopBean() {
        return shopBean;
    }

    @Override
    public void setReview(ArrayList<ReviewBean> arry) {

    }

    /**
     * Success callback for the message sent from the dialog; the dialog is dismissed and the field
     * cleared so a later tap builds a new one.
     */
    @Override
    public void favOK() {
        FinalToast.ErrorContext(this, "预约成功");
        if (liuyanDialog != null) {
            liuyanDialog.dismiss();
            liuyanDialog = null;
        }

    }

    @Override
    public void getShopGroupSpecData(ArrayList<ShopGropSpecBean> shopGropSpecBeen) {

    }

    @Override
    public void getShopGroupListData(ArrayList<ShopGroupListDataBean> beans) {

    }

    @Override
    public void getShopGroupResult(int status) {

    }

    /**
     * Called by the permission checker once access is confirmed, and places the call.
     */
    @Override
    public void isCheckedOK() {
        call();
    }

    @Override
    public void isCheckError() {

    }
}
