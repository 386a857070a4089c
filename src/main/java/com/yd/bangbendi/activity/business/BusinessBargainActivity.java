/*
 * Lets a business bid on a task: it reads the task id and buyer phone from the intent, then on
 * submit sends the typed price and note with the stored business login to the presenter. The
 * presenter reports back through GrabOrderOK. Status 0 opens a success popup with a call-buyer
 * button and a view-grabbed button, and any other status shows a toast and a failure popup. Both
 * popups dim the window to 0.4 alpha and restore it to 1 on dismiss. Dismissing the success popup
 * also reloads the task orders through the presenter.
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
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.RealtimeGrabOrderBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.RealtimeGrabOrderPresenter;
import com.yd.bangbendi.mvp.view.IRealtimeGraborderView;

import java.util.ArrayList;

import utils.MySharedData;

public class BusinessBargainActivity extends ParentActivity implements IRealtimeGraborderView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.rl_price)
    RelativeLayout rlPrice;
    @Bind(R.id.et_beizhu)
    EditText etBeizhu;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    private Context context;
    private RealtimeGrabOrderPresenter presenter = new RealtimeGrabOrderPresenter(this);
    private PopupWindow popup;
    private View v;
    private PopupWindow FailedPopu;
    private View failedView;
    /**
     * ID and PHONE are the intent extra keys read in onCreate.
     */
    public static String ID = "id";
    public static String PHONE = "phone";
    String myid;
    String strPhone;
    /**
     * The same code is requested for CALL_PHONE and checked in onRequestPermissionsResult.
     */
    int REQUEST_CODE=66;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businessbargain);
        ButterKnife.bind(this);
        context = this;
        myid = getIntent().getStringExtra(ID);
        strPhone = getIntent().getStringExtra(PHONE);
    }


    @OnClick({R.id.img_title_left, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_submit:
                BusinessLoginBean BlBean = new BusinessLoginBean();
                // The task id, company id and uuid identify the bid; the company id and uuid come
                // from the stored business login bean.
                BusinessLoginBean BlBean1 = MySharedData.getAllDate(context, BlBean);
                // Price and note are sent as typed text with no check here, so empty strings go
                // through.
                String price = etPrice.getText().toString();
                String beizhu = etBeizhu.getText().toString();
                presenter.GrabOrderResult(context, ConstansYdt.tokenBean, "APP_InsertTaskCompany", myid, BlBean1.getCompanyid(), BlBean1.getUuid(), price, beizhu);
                break;
        }
    }

    @Override
    public void setData(ArrayList<RealtimeGrabOrderBean> beans) {

    }

    @Override
    public void GrabOrderOK(int status) {
        if (status == 0) {
            initPopuWindow();
        } else {
            Toast.makeText(context, "失败", Toast.LENGTH_LONG).show();
            FailedPopuWindow();
        }

    }

    private void initPopuWindow() {
        // setPopopuWindow builds the popup from the field v, not from its parameter, so v has to
        // be assigned first.
        v = View.inflate(context, R.layout.pop_grabordersuccess, null);
        setPopopuWindow(v);
        // The button listeners call popup.dismiss(), and popup is only assigned inside
        // setPopopuWindow.
        initIssusUI();
    }

    //获取控件
    private void initIssusUI() {
        Button btn_contact = (Button) v.findViewById(R.id.btn_contact);
        Button btn_show = (Button) v.findViewById(R.id.btn_show);
        //联系买家
        btn_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha and starts the order reload before
                // the call or the permission prompt.
                popup.dismiss();
                // CALL_PHONE is a runtime permission. Without it, the call waits for
                // onRequestPermissionsResult, which places the call once the permission is
                // granted.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(BusinessBargainActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                } else {
                    // ACTION_CALL dials the number straight away instead of opening the dialer.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strPhone));
                    context.startActivity(intent);
                }
            }
        });
        //查看已抢
        btn_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // Opens the grabbed-order detail screen with tag "1" and the task id.
                Intent intent = new Intent(context, GrabOrderDetailActivity.class);
                intent.putExtra("tag", "1");
                intent.putExtra("", myid);
                context.startActivity(intent);
            }
        });
    }

    //设置pop
    public void setPopopuWindow(View popopuWindow) {
        // Passing true for focus lets the popup take key and touch input, and outside touches are
        // turned off a few lines below.
        popup = new PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(0x00000000);
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The whole activity window is dimmed to 40% opacity while the popup shows; onDismiss sets
        // it back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // This runs however the popup closes, either from a button or the back key. Each time, it
        // reloads "APP_GetTaskOrder" data using the stored login bean's tag.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                BusinessLoginBean Blbean = new BusinessLoginBean();
                BusinessLoginBean Blbean1 = MySharedData.getAllDate(context, Blbean);
                presenter.setData(context, Blbean1, "APP_GetTaskOrder", Blbean1.getTag());
            }
        });
    }
    //获取权限结果回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code also shows the permission-denied toast.
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The permission is checked again before ACTION_CALL.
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
            Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same inflate, show, then wire order as the success popup, but with the view passed in
     * explicitly.
     */
    private void FailedPopuWindow() {
        failedView = View.inflate(context, R.layout.pop_graborderfailed, null);
        setFailedPopopuWindow(failedView);
        setFailedData(failedView);
    }

    //设置失败界面数据
    private void setFailedData(View failedView) {
        Button btn_again = (Button) failedView.findViewById(R.id.btn_again);
        btn_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the failure popup only restores the window alpha; unlike the success
                // popup, it does not reload orders.
                FailedPopu.dismiss();
            }
        });
    }

    //设置失败界面pop
    private void setFailedPopopuWindow(View v) {
        FailedPopu = new PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(0x00000000);
        FailedPopu.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        FailedPopu.setFocusable(true);
        FailedPopu.setTouchable(true);
        FailedPopu.setOutsideTouchable(false);
        FailedPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The dismiss listener only resets alpha to 1, undoing the 0.4 dim set above.
        FailedPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

}
