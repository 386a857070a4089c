/*
 * Edit form for a business profile. onCreate loads the stored BusinessLoginBean through
 * MySharedData, init fills the widgets from it, and a BusinessUpdatePresenter is created with this
 * activity as its IBusinessUpdateView. The getters supply the current form values, some read from
 * the widgets and some (shop name, category) from the stored bean. Tapping save checks the phone
 * length and then calls the presenter's modify. The map icon opens MapActivity for a result that
 * supplies the coordinate string and address returned by getMap and getAddress, and modifySuccess
 * reports RESULT_OK and closes the screen.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.map.MapActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.mvp.presenter.BusinessUpdatePresenter;
import com.yd.bangbendi.mvp.view.IBusinessUpdateView;

import utils.MySharedData;

/**
 * 描述：商家修改信息界面
 */
public class BusinessUpdateActivity extends ParentActivity implements IBusinessUpdateView {

    @Bind(R.id.et_truename)
    EditText etTruename;
    @Bind(R.id.et_telno)
    EditText etTelno;
    @Bind(R.id.et_email)
    EditText etEmail;
    @Bind(R.id.et_postno)
    EditText etPostno;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_adress)
    TextView tvLat;
    @Bind(R.id.tv_paynum)
    EditText tvPaynum;
    @Bind(R.id.et_flag)
    EditText etFlag;
    @Bind(R.id.tv_bank)
    EditText tvBank;
    @Bind(R.id.views)
    View views;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_storename)
    TextView tvStorename;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    private BusinessUpdatePresenter businessUpdatePresenter;
    BusinessLoginBean businessLoginBean;
    private Context context;
    private String lat;
    private String Context;
    private String latName = "";
    private String Address;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_updateinfo);
        ButterKnife.bind(this);
        context = this;
        tvTitle.setText("修改资料");
        tvTitleRight.setText("保存");
        businessLoginBean = new BusinessLoginBean();
        businessLoginBean = MySharedData.getAllDate(this, businessLoginBean);
        businessUpdatePresenter = new BusinessUpdatePresenter(this);
        // init must run after ButterKnife.bind and after the bean is loaded, because it reads
        // every value from the bean and writes into the bound widgets.
        init();
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
    }

    private void init() {
        tvStorename.setText(businessLoginBean.getCname());
        etTruename.setText(businessLoginBean.getTruename());
        etTelno.setText(businessLoginBean.getTelno());
        etEmail.setText(businessLoginBean.getEmail());
        etPostno.setText(businessLoginBean.getPostno());
        String s1=businessLoginBean.getRegion();
        // Drops everything up to and including the first dash, so "A-B-C" becomes "B-C"; with no
        // dash, indexOf gives -1 and the whole region is kept.
        String newS1=s1.substring(s1.indexOf("-")+1,s1.length());
        try {
            // Keeps the part before the last remaining dash, so "B-C" becomes "B". If no dash is
            // left, as when "A-B" gives "B", lastIndexOf returns -1, substring throws, and the
            // catch shows "B" unchanged.
            String newS2=newS1.substring(0,newS1.lastIndexOf("-"));
            tvArea.setText(newS2);
        }
        catch (StringIndexOutOfBoundsException e)
        {
            tvArea.setText(newS1);
        }

        // Shows the second dash-separated part of the category name when it exists and is
        // non-empty, otherwise the first: "X-Y" shows "Y", while "X" and "X--Z" show "X". For
        // "X-", split drops the trailing empty string, so it also shows "X".
        String[] newStr=businessLoginBean.getCatname().split("-");
        if (newStr.length < 2 || TextUtils.isEmpty(newStr[1]))
        {
            tvType.setText(newStr[0]);
        }
        else
        {
            tvType.setText(newStr[1]);
        }
        tvPaynum.setText(businessLoginBean.getBank());
        tvBank.setText(businessLoginBean.getBankid());
        tvLat.setText(businessLoginBean.getAddress());
        etFlag.setText(businessLoginBean.getTag());
    }

        @Override
    public void modifySuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getShopName() {
        // The shop name comes from the stored bean, not from tvStorename, so it is always the
        // loaded value.
        return businessLoginBean.getCname();
    }

    @Override
    public String getName() {
        return etTruename.getText().toString();
    }

    @Override
    public String getPhone() {
        return etTelno.getText().toString();
    }

    @Override
    public String getEmil() {
        return etEmail.getText().toString();
    }

    @Override
    public String getCode() {
        return etPostno.getText().toString();
    }

    @Override
    public String getRegion() {
        // Returns the trimmed area shown by init, not the full stored region string.
        return tvArea.getText().toString();
    }

    @Override
    public String getCat() {
        // The category comes from the stored bean, since tvType only displays part of the category
        // name.
        return businessLoginBean.getCat();
    }

    @Override
    public String getAddress() {
        // Address and lat stay null until a map result has arrived in onActivityResult.
        return Address;
    }

    @Override
    public String getMap() {
        return lat;
    }

    @Override
    public String getAlipayAccess() {
        return tvPaynum.getText().toString();
    }

    @Override
    public String getBankNo() {
        return tvBank.getText().toString();
    }

    @Override
    public String getFlag() {
        return etFlag.getText().toString();
    }

    @OnClick({R.id.img_title_left, R.id.tv_title_right, R.id.img_map, R.id.ll_title_right, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_title_right:
            case R.id.ll_title_right:
                // A phone shorter than six characters, such as "12345", only gets a toast; only a
                // phone of at least six characters reaches the presenter's modify.
                if (getPhone().length() < 6) {
                    Toast.makeText(context, "电话号码不能低于6位哦！", Toast.LENGTH_SHORT).show();
                } else {
                    businessUpdatePresenter.modify(this);
                }
                break;
            case R.id.img_map:
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra("type_key", MapActivity.TYPE_VALUES);
                // Request code 1 is what onActivityResult checks to recognise the map result.
                startActivityForResult(intent, 1);
                break;

        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the map request is read; cancelling the map leaves lat and
        // Address as they were.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            double[] doubleArrayExtra = data.getDoubleArrayExtra("shop_position");
            // Joins the first two entries of shop_position with "|", so {30.5, 114.3} becomes
            // "30.5|114.3", the string later returned by getMap.
            lat = doubleArrayExtra[0] + "|" + doubleArrayExtra[1];
            Address = data.getStringExtra("shop_address");
            tvLat.setText(Address);
        }
    }


}
