/*
 * Shows one task order's details and lets a logged-in business user call the customer or go on to
 * bid for the order. onCreate chooses which of two action panels to display from the "tag" extra,
 * then asks GrabOrderDetailPresenter for the order identified by the ID extra. The presenter
 * answers through getData, which fills the views and stores the phone number that every call path
 * reads. Placing a call needs CALL_PHONE: when that permission is missing, the click requests it
 * and onRequestPermissionsResult places the call. GrabOrderOK with status 0 shows a popup that
 * dims the window; dismissing the popup restores the window, reloads the order and finishes this
 * screen.
 */
package com.yd.bangbendi.activity.business;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.GrabOrderDetailBean;
import com.yd.bangbendi.bean.RealtimeGrabOrderBean;
import com.yd.bangbendi.mvp.presenter.GrabOrderDetailPresenter;
import com.yd.bangbendi.mvp.presenter.RealtimeGrabOrderPresenter;
import com.yd.bangbendi.mvp.view.IGrabOrderDetailView;
import com.yd.bangbendi.mvp.view.IRealtimeGraborderView;

import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;

import view.CircleImageView;

/**
 * Implements both view interfaces so that each presenter can call back into this activity. setData
 * is intentionally a no-op here.
 */
public class GrabOrderDetailActivity extends ParentActivity implements IGrabOrderDetailView, IRealtimeGraborderView {
    /**
     * Extra key under which callers pass the order id. onCreate reads it, and the success popup
     * reuses it when it reopens this screen.
     */
    public static final String ID = "";
    public static final String TAG = "";
    /**
     * These fields are assigned by the generated binder during ButterKnife.bind, so a field cannot
     * be renamed without the binder changing with it.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_top)
    CircleImageView ivTop;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_cat)
    TextView tvCat;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_name_one)
    TextView tvNameOne;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_destrible)
    TextView tvDestrible;
    @Bind(R.id.tv_beizhu)
    TextView tvBeizhu;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.rl_phone_contact)
    RelativeLayout rlPhoneContact;
    @Bind(R.id.iv_qiang)
    ImageView ivQiang;
    @Bind(R.id.rl_graborder)
    RelativeLayout rlGraborder;
    @Bind(R.id.ll_start)
    LinearLayout llStart;
    @Bind(R.id.iv_phone_stop)
    ImageView ivPhoneStop;
    @Bind(R.id.rl_phone_contact_stop)
    RelativeLayout rlPhoneContactStop;
    @Bind(R.id.iv_qiang_stop)
    ImageView ivQiangStop;
    @Bind(R.id.rl_graborder_stop)
    RelativeLayout rlGraborderStop;
    @Bind(R.id.ll_stop)
    LinearLayout llStop;
    @Bind(R.id.tv_des_message)
    TextView tvDesMessage;
    @Bind(R.id.tv_beizhu_message)
    TextView tvBeizhuMessage;
    @Bind(R.id.iv_image)
    ImageView ivImage;

    private Context context;
    /**
     * Both presenters are built during field initialisation with this activity as their view, so
     * they already exist when onCreate makes its first request.
     */
    private GrabOrderDetailPresenter presenter = new GrabOrderDetailPresenter(this);
    private RealtimeGrabOrderPresenter Mypresenter = new RealtimeGrabOrderPresenter(this);
    /**
     * strPhone stays null until getData runs, and each call path checks it for emptiness first, so
     * a tap before the data arrives does nothing.
     */
    private String strPhone;
    /**
     * popup stays null until a successful grab, which is why the permission handler null-checks it
     * before dismissing.
     */
    private PopupWindow popup;
    private View v;
    String MyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graborder_detail);
        ButterKnife.bind(this);
        context = this;
        // A select of "1" shows the stop panel and "0" shows the start panel. Any other value
        // leaves both panels at their layout visibility.
        String select = getIntent().getStringExtra("tag");
        LogUtil.e("打印的选择是：" + select,GrabOrderDetailActivity.class);
        if (select.equals("1")) {
            llStart.setVisibility(View.GONE);
            llStop.setVisibility(View.VISIBLE);
        } else if (select.equals("0")) {
            llStart.setVisibility(View.VISIBLE);
            llStop.setVisibility(View.GONE);
        }
        MyId = getIntent().getStringExtra(ID);
        // The order is requested by id, and the result comes back through getData.
        presenter.getData(context, "APP_GetTaskOrderInfo", MyId);
    }

    @Override
    public void getData(GrabOrderDetailBean bean) {
        tvOrderNumber.setText("订单编号：" + bean.getOrderno());
        tvTime.setText(bean.getBuytime());
        // The face path is appended to a fixed base address, while the attachment at the display
        // call below is used as a complete address.
        ImageLoader.getInstance().displayImage("http://api.orderapp.example/" + bean.getFace(), ivTop);
        tvName.setText(bean.getUsername());
        tvCat.setText(bean.getSortid_name());
        tvPrice.setText("价格：" + bean.getOrderamount() + "元");
        tvNameOne.setText("姓名：" + bean.getUname());
        tvPhone.setText("电话：" + bean.getPhone());
        tvAddress.setText("地址：" + bean.getAddress());
        tvDesMessage.setText(bean.getTitle());
        tvBeizhuMessage.setText(bean.getMessage());
        // Kept for the call intents and for the bargain screen's PHONE extra.
        strPhone = bean.getPhone();
        // When the attachment is null or empty, ivImage keeps whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(bean.getAttachment())) {
            ivImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(bean.getAttachment(), ivImage);
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_phone_contact, R.id.rl_graborder, R.id.rl_phone_contact_stop, R.id.rl_graborder_stop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_phone_contact:
                // An empty number makes no call and also requests no permission.
                if (TextUtils.isEmpty(strPhone)) {
                    break;
                }
                // Without the permission, the click only asks for it and stops.
                // onRequestPermissionsResult later calls the same strPhone.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(((GrabOrderDetailActivity)context), new String[]{Manifest.permission.CALL_PHONE},REQUEST_CODE);
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strPhone));
                context.startActivity(intent);
                break;
            case R.id.rl_graborder:
                BusinessLoginBean Blbean=new BusinessLoginBean();
                // getAllDate fills the bean from stored data, and an empty uuid means no business
                // login is stored, so the login screen opens instead of the bargain screen.
                MySharedData.getAllDate(context,Blbean);
                if (TextUtils.isEmpty(Blbean.getUuid())){
                    Intent intent2=new Intent(context, LoginActivity.class);
                    startActivity(intent2);
                    break;
                }
                // The bargain screen receives the order id and the customer phone under its own
                // extra keys.
                Intent intent1 =new Intent(context,BusinessBargainActivity.class);
                intent1.putExtra(BusinessBargainActivity.ID,MyId);
                intent1.putExtra(BusinessBargainActivity.PHONE,strPhone);
                startActivity(intent1);
                break;
            case R.id.rl_phone_contact_stop:
                if (TextUtils.isEmpty(strPhone)) {
                    break;
                }
                // 检测权限
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(((GrabOrderDetailActivity)context), new String[]{Manifest.permission.CALL_PHONE},REQUEST_CODE);
                    break;
                }
                Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strPhone));
                startActivity(intent2);
                break;
        }

    }

    /**
     * One request code is shared by all three permission requests, so the result handler cannot
     * tell which button asked. It always dials strPhone.
     */
    int REQUEST_CODE=66;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Dismissing the popup triggers its dismiss listener, which reloads the order and finishes
        // this activity before any call is placed below.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        if (requestCode == REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before reading the first entry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strPhone));
                    context.startActivity(intent);
                }else {
                    Toast.makeText(context,"已经禁止获取电话权限",Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
            }
        } else {
            // A result carrying any other request code shows the same denial toast.
            Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void setData(ArrayList<RealtimeGrabOrderBean> beans) {

    }

    @Override
    public void GrabOrderOK(int status) {
        // Only status 0 counts as a successful grab and opens the popup; every other value shows a
        // failure toast.
        if (status == 0) {
            //抢单成功
            initPopuWindow();
        } else {
            //抢单失败
            Toast.makeText(context, "抢单失败", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The layout must be inflated into v before the other two steps, because both setPopopuWindow
     * and initIssusUI read the v field.
     */
    private void initPopuWindow() {
        v = View.inflate(context, R.layout.pop_grabordersuccess, null);
        setPopopuWindow(v);
        initIssusUI();
    }

    private void initIssusUI() {
        Button btn_contact = (Button) v.findViewById(R.id.btn_contact);
        Button btn_show = (Button) v.findViewById(R.id.btn_show);
        btn_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs the dismiss listener, which restores the window alpha, reloads
                // the details and finishes this activity. Without permission the popup stays
                // until the permission result arrives.
                // 检测权限
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(((GrabOrderDetailActivity)context), new String[]{Manifest.permission.CALL_PHONE},REQUEST_CODE);
                }else {
                    popup.dismiss();
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strPhone));
                    context.startActivity(intent);
                }

            }
        });
        // Opens a fresh copy of this screen with tag "1" (the stop panel) and the same order id.
        // The dismiss that follows then finishes the current copy, so the user lands on the new
        // one.
        btn_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GrabOrderDetailActivity.class);
                intent.putExtra("tag", "1");
                intent.putExtra(GrabOrderDetailActivity.ID, MyId);
                context.startActivity(intent);
                popup.dismiss();
            }
        });
    }

    /**
     * Shows the inflated popup centred over the window and dims the window to 0.4 alpha while it
     * is open. Its dismiss listener undoes the dimming and then ends this screen.
     */
    public void setPopopuWindow(View popopuWindow) {
        // 初始化PopupWindow
        popup = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置透明背景
        ColorDrawable cd = new ColorDrawable(0);
        // A transparent colour is used, so the popup has a drawable background without any visible
        // fill behind the inflated layout.
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popup.setFocusable(true);
        popup.setTouchable(true);
        // Touches outside the popup do not dismiss it, so the user has to use one of its two
        // buttons.
        popup.setOutsideTouchable(false);
        // The decor view serves only as the anchor window, and Gravity.CENTER with offsets 0, 0
        // places the popup at the middle of the screen.
        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Restores full opacity. Without this step the dimming would outlast the popup.
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

                // Every dismiss, whatever caused it, requests the order again and then finishes
                // this activity, in that order.
                presenter.getData(context, "APP_GetTaskOrderInfo", MyId);
                finish();
            }
        });

    }
}
