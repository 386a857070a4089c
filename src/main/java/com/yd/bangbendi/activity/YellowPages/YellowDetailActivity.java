/*
 * Shows one directory entry handed over in the launching intent. onCreate binds the views, fills
 * the text, image and icon from the entry, and caches its phone number, name, address and a
 * two-number coordinate pair. onClick uses that cached state to close the screen, place a call or
 * open the map screen. When CALL_PHONE is missing, the call is requested and then placed from
 * onRequestPermissionsResult once it is granted.
 */
package com.yd.bangbendi.activity.YellowPages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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
import com.yd.bangbendi.activity.map.MapActivity;
import com.yd.bangbendi.bean.InstitutionListBean;

import view.CircleImageView;

public class YellowDetailActivity extends ParentActivity {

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
    @Bind(R.id.img_circle)
    CircleImageView imgCircle;
    @Bind(R.id.tv_yellow_title)
    TextView tvYellowTitle;
    @Bind(R.id.iv_show)
    ImageView ivShow;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_yellow_cat)
    TextView tvYellowCat;
    @Bind(R.id.iv_address)
    ImageView ivAddress;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    /**
     * Must arrive as a serializable "Beans" extra, since onCreate and initView read it directly.
     */
    InstitutionListBean Beans;
    private String strPhone = "";
    /**
     * Filled by initView from the two halves of the entry's coordinate string, then sent whole to
     * the map screen.
     */
    private double[] doubles = new double[2];
    private String shopName = "";
    private String address = "";
    private Context context;
    /**
     * Links the permission request in onClick to its result callback. Results with any other code
     * end in the refusal toast.
     */
    int REQUEST_CODE=0X0042;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellowdetail);
        // Must follow setContentView, because the binder searches the inflated layout. It must
        // also precede initView, which writes to the bound views.
        ButterKnife.bind(this);
        context=this;
        Beans = (InstitutionListBean) getIntent().getSerializableExtra("Beans");
        initView();
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.GONE);
        imgTitleRight.setVisibility(View.GONE);
        strPhone = Beans.getTelno();
        tvTitle.setText("黄页详情");

        // Looks up a drawable named after the entry's sort id, so sort id 3 gives institution_3.
        // getIdentifier returns 0 when no such drawable exists.
        int drawableId=getResources().getIdentifier("institution_"+Beans.getSortid(), "drawable", getPackageName());

        imgCircle.setBackgroundResource(drawableId);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tvYellowTitle.setText(Beans.getTitle());
        tvYellowCat.setText(Beans.getCatname());
        ImageLoader.getInstance().displayImage(Beans.getImgurl(), ivShow);
        tvAddress.setText("地址：" + Beans.getAddress());
        tvPhone.setText("电话：" + Beans.getTelno());
        String strLat = Beans.getGD_Lng_Lat();
        shopName = Beans.getTitle();
        address = Beans.getAddress();
        // The coordinate string must contain a '|'. For "30.5|120.1", the text before it, 30.5,
        // goes to doubles[0].
        doubles[0] = Double.parseDouble(strLat.substring(0, strLat.indexOf("|")));
        // The text after the '|', 120.1, goes to doubles[1]. Both halves must parse as doubles.
        doubles[1] = Double.parseDouble(strLat.substring(strLat.indexOf("|") + 1, strLat.length()));
    }


    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.iv_phone, R.id.iv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;

            case R.id.iv_phone:
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CALL_PHONE},REQUEST_CODE);
                    // Returns without calling. The call is placed later by
                    // onRequestPermissionsResult if the user grants the request.
                    return;
                }
                Intent intent = new Intent(
                        Intent.ACTION_CALL, Uri
                        .parse("tel:" + strPhone));
                startActivity(intent);
                break;
            case R.id.iv_address:
                Intent intentMap = new Intent(context, MapActivity.class);
                // The map screen gets the coordinate array under the key "Lat", together with the
                // name and address cached by initView.
                intentMap.putExtra("Lat", doubles);
                intentMap.putExtra("shopName", shopName);
                intentMap.putExtra("address", address);
                startActivity(intentMap);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode==REQUEST_CODE){
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before index 0 is read.
            if(grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED) {

                                Intent intent = new Intent(
                                        Intent.ACTION_CALL, Uri
                                        .parse("tel:" + strPhone));
                                startActivity(intent);
                }else{
                    Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
            }

        }else{
            // A result for any other request code shows the same refusal toast.
            Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
        }
    }

}
