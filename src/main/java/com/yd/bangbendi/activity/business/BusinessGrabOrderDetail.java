/*
 * Shows one grabbed order and lets the merchant call the buyer, mark the order finished or cancel
 * it. onCreate fills the views from a serialized BusinessGrabOrderBean and uses an int type extra
 * to show or hide parts of the screen. Finish and cancel both read the saved login data for the
 * company id and call the presenter with the order's task id. The presenter answers through
 * SureFinishedResult, which on success restarts GrabOrderActivity and closes this screen. Calling
 * goes through a runtime CALL_PHONE permission check that is finished in
 * onRequestPermissionsResult.
 */
package com.yd.bangbendi.activity.business;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessGrabOrderBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.BusinessGraborderPresenter;
import com.yd.bangbendi.mvp.view.IBusinessGraborderView;
import com.yd.bangbendi.utils.ActivityManager;

import java.util.ArrayList;

import utils.MySharedData;

/**
 * description ：商家版抢单详情，包括我的订单与我的未完成，可联系买家、结单、取消订单
 */

public class BusinessGrabOrderDetail extends ParentActivity implements IBusinessGraborderView {
    /**
     * This is the intent key for the order bean. The bean is required, because onCreate reads from
     * it without a null check.
     */
    public static String MYDATA = "data";
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_ordernum)
    TextView tvOrdernum;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_oredernum)
    RelativeLayout rlOredernum;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_user_cat)
    TextView tvUserCat;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.rl_telephone_contact)
    RelativeLayout rlTelephoneContact;
    @Bind(R.id.iv_ordersok)
    ImageView ivOrdersok;
    @Bind(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @Bind(R.id.ll_ordering)
    LinearLayout llOrdering;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    private Context context;
    /**
     * The phone number is kept from onCreate so that dialling after a permission grant can still
     * use it.
     */
    private String strPhone = "";
    private BusinessGraborderPresenter presenter = new BusinessGraborderPresenter(this);
    /**
     * The order's id from the bean, sent with both the finish request and the cancel request.
     */
    private String taskId = "";
    @Bind(R.id.tv_cancel_my_orders)
    TextView tvCancelMyOrders;
    /**
     * This request code is matched in onRequestPermissionsResult to recognise the CALL_PHONE
     * request.
     */
    int REQUEST_CODE = 66;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_grab_detail);
        ButterKnife.bind(this);
        context = this;
        BusinessGrabOrderBean beans = (BusinessGrabOrderBean) getIntent().getSerializableExtra(MYDATA);
        taskId = beans.getId();
        tvOrdernum.setText("订单编号：" + beans.getOrderno());
        tvTime.setText(beans.getBuytime());
        // TextUtils.isEmpty is true for both null and "", so the image view is hidden when there
        // is no attachment.
        if (TextUtils.isEmpty(beans.getAttachment())) {
            ivImg.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().displayImage(beans.getAttachment(), ivImg);
        }
        tvUserName.setText(beans.getUsername());
        tvUserCat.setText(beans.getSortid_name());
        tvPhone.setText(beans.getPhone());
        tvAddress.setText(beans.getAddress());
        tvDes.setText(beans.getMessage());
        // For example, an orderamount of 50 is shown as "￥50元".
        tvPrice.setText("￥" + beans.getOrderamount() + "元");
        //显示正在接单
        llOrdering.setVisibility(View.VISIBLE);
        strPhone = beans.getPhone();

        // A missing extra gives 0, which matches none of the checks below. The checks are separate
        // ifs, so each value changes only its own views.
        int type = getIntent().getIntExtra("type", 0);
//        1.接单
//        2.合作
//        3.抢单意向
//        4.我的订单
//        5.我的带确认
//        6.我的未完成
        if (type == 1) {
            // Type 1 reveals the bottom action bar. Setting llOrdering again has no effect, since
            // it was already made visible above.
            rlBottom.setVisibility(View.VISIBLE);
            llOrdering.setVisibility(View.VISIBLE);
        }
        if (type == 4) {
            // Type 4 hides the buyer's phone and address rows.
            llPhone.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
        }
        if (type == 6) {
            // Only type 6 shows the cancel-order text.
            tvCancelMyOrders.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_telephone_contact, R.id.rl_confirm, R.id.tv_cancel_my_orders})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel_my_orders:
                //取消订单
                BusinessLoginBean loginBeanbean = new BusinessLoginBean();
                loginBeanbean = MySharedData.getAllDate(context, loginBeanbean);
                presenter.getSureFinishResult(context, ConstansYdt.tokenBean, "APP_DeleteTaskCompany", taskId, loginBeanbean.getCompanyid());
                break;
            case R.id.rl_telephone_contact:
                /*
                 * 联系买家
                 */
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((BusinessGrabOrderDetail) context, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                } else {
                    // ACTION_CALL dials strPhone directly through a tel: URI instead of opening
                    // the dialer.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strPhone));
                    context.startActivity(intent);
                }

                break;
            case R.id.rl_confirm:
                // Works like cancel, but sends APP_FinishTaskCompany. Both requests share
                // SureFinishedResult.
                BusinessLoginBean loginBean = new BusinessLoginBean();
                loginBean = MySharedData.getAllDate(context, loginBean);
                presenter.getSureFinishResult(context, ConstansYdt.tokenBean, "APP_FinishTaskCompany", taskId, loginBean.getCompanyid());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (requestCode == REQUEST_CODE) {
            // An empty grantResults means the request was cancelled. The permission is checked
            // once more before dialling because ACTION_CALL needs it.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strPhone));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
            }
        } else {
            // Results for any other request code also show the denial message.
            Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Part of the view interface. The order list is not used on this screen, so the body is empty.
     */
    @Override
    public void getGraborderLiatData(ArrayList<BusinessGrabOrderBean> beans) {

    }

    @Override
    public void SureFinishedResult(int status) {
        // A status of 0 means success, and any other value goes to showError with a network-error
        // message. On success, the existing GrabOrderActivity is finished and a new one is started
        // so its list reloads, then this screen closes.
        if (status == 0) {
            //如果成功，刷新上一次界面
            ActivityManager.finish(GrabOrderActivity.activity);
            //启动抢单页
            startActivity(new Intent(context, GrabOrderActivity.class));
            //关闭当前界面
            ActivityManager.finish(this);
        } else {
            super.showError(status, "网络错误");
        }
    }

    /**
     * Returns null, so this screen supplies no refresh view.
     */
    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        return null;
    }
}
