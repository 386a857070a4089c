/*
 * Shows one published requirement's order details, taking both the display mode and the data from
 * the launching Intent. onCreate reads the int extra tag and the Serializable extra mDatas, then
 * fills the order number, time, optional image and remark. In mode 1 it also fills the business
 * block and keeps a phone number in strPhone. Tapping the call row either dials strPhone with
 * ACTION_CALL or requests the CALL_PHONE runtime permission, and onRequestPermissionsResult dials
 * once the grant arrives. strPhone is the state shared between onCreate and the two call paths.
 */
package com.yd.bangbendi.activity.user;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.PublishRequirementListBean;

public class PublishRequirementListDetailActivity extends ParentActivity {

    /**
     * Holds this activity for the permission checks, toasts and startActivity calls below; it is
     * set in onCreate before any click can arrive.
     */
    private Context context;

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
    @Bind(R.id.tv_businessname)
    TextView tvBusinessname;
    @Bind(R.id.tv_businessphone)
    TextView tvBusinessphone;
    @Bind(R.id.tv_businesscat)
    TextView tvBusinesscat;
    @Bind(R.id.tv_businessprice)
    TextView tvBusinessprice;
    @Bind(R.id.tv_businessaddress)
    TextView tvBusinessaddress;
    @Bind(R.id.tv_businessdesc)
    TextView tvBusinessdesc;
    @Bind(R.id.ll_orders)
    LinearLayout llOrders;
    @Bind(R.id.ll_noorders)
    LinearLayout llNoorders;
    @Bind(R.id.tv_beizhu)
    TextView tvBeizhu;
    @Bind(R.id.iv_orders_alert)
    ImageView ivOrdersAlert;
    @Bind(R.id.ll_noorders_alert)
    RelativeLayout llNoordersAlert;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.rl_noorders)
    RelativeLayout rlNoorders;
    @Bind(R.id.iv_ordersok)
    ImageView ivOrdersok;
    @Bind(R.id.rl_orders)
    RelativeLayout rlOrders;
    @Bind(R.id.ll_ordering)
    LinearLayout llOrdering;

    //订单状态的tag
    public static final int TAG = 0;
    /**
     * Assigned only in the tag == 1 branch; both call paths append it to "tel:" to build the dial
     * URI.
     */
    String strPhone;
    /**
     * Request code for the CALL_PHONE prompt; onRequestPermissionsResult matches on it to
     * recognise the answer to this request.
     */
    int REQUEST_CODE = 66;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishrequirementlistdetail);
        // Must follow setContentView, because the finder looks the ids up in the layout just
        // inflated.
        ButterKnife.bind(this);
        context = this;

        // A missing extra falls back to TAG, which is 0, so an Intent without tag gets the mode-0
        // layout.
        int tag = getIntent().getIntExtra("tag", TAG);

        // Mode 0 shows the no-orders block and its alert and hides the taken-order block and the
        // in-progress strip; only the order fields are filled.
        if (tag == 0) {
            llNoorders.setVisibility(View.VISIBLE);
            llOrders.setVisibility(View.GONE);
            llNoordersAlert.setVisibility(View.VISIBLE);
            llOrdering.setVisibility(View.GONE);
            // Precondition: the caller must put the bean as a Serializable under "mDatas", because
            // the getters below are called on the result without a null check.
            PublishRequirementListBean.ItemListsBean itemListsBean = (PublishRequirementListBean.ItemListsBean) getIntent().getSerializableExtra("mDatas");
            // The text is a fixed prefix followed directly by getOrderno, with no separator; an
            // order number of 1024 shows the prefix immediately followed by 1024.
            tvOrdernum.setText("订单编号"+itemListsBean.getOrderno());
            tvTime.setText(itemListsBean.getBuytime());
            // ivImg is made visible only for a non-empty URL; otherwise it keeps the visibility
            // the layout declares. ImageLoader fills the view once the image has loaded.
            if (!TextUtils.isEmpty(itemListsBean.getImgurl())) {
                ivImg.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(itemListsBean.getImgurl(), ivImg);
            }
            tvBeizhu.setText("备注:" + itemListsBean.getClassname());

        } else if (tag == 1) {
            // Mode 1 turns the alert off and the in-progress strip on, leaving llNoorders and
            // llOrders as the layout declares. Any tag other than 0 or 1 sets no text at all.
            llNoordersAlert.setVisibility(View.GONE);
            llOrdering.setVisibility(View.VISIBLE);
            PublishRequirementListBean.ItemListsBean itemListsBean = (PublishRequirementListBean.ItemListsBean) getIntent().getSerializableExtra("mDatas");
            tvOrdernum.setText("订单编号"+itemListsBean.getOrderno());
            tvTime.setText(itemListsBean.getBuytime());
            if (!TextUtils.isEmpty(itemListsBean.getImgurl())) {
                ivImg.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(itemListsBean.getImgurl(), ivImg);
            }
            tvBeizhu.setText("备注:" + itemListsBean.getClassname());
            // The business block is filled from the same bean: name, company phone, category,
            // address and content.
            tvBusinessname.setText(itemListsBean.getUsername());
            tvBusinessphone.setText(itemListsBean.getCompany_telno());
            tvBusinesscat.setText(itemListsBean.getSortname());
            tvBusinessaddress.setText(itemListsBean.getAddress());
            tvBusinessdesc.setText(itemListsBean.getContent());
            // The dialled number comes from getPhone, not from getCompany_telno, which is the
            // number shown on screen.
            strPhone = itemListsBean.getPhone();
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_noorders})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_noorders:
                // If CALL_PHONE is not granted at runtime, the request is made and the method
                // returns; the call then happens in onRequestPermissionsResult if the user grants
                // it.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                    return;
                } else {
                    // ACTION_CALL places the call directly, which is why CALL_PHONE has to be held
                    // before startActivity.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + strPhone));
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a result carrying REQUEST_CODE (66) can lead to a call; every other branch shows
        // the same denial toast.
        if (requestCode == REQUEST_CODE) {

            // An interrupted request delivers an empty result array
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The permission is checked again before dialling, so the call path never runs
                // without CALL_PHONE held.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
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
}
