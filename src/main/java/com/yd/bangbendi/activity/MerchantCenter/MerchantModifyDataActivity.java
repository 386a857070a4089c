/*
 * Lets a merchant edit profile details that are first loaded from the locally saved login record.
 * onCreate sets the layout, binds the views, reads the saved record into BLBean and fills each
 * edit field from it. Tapping the right title area hands the activity to the presenter, which
 * reads every value back through the IMerchantModifyDataView getters. Each text getter reads its
 * field when it is called; if the field is empty, it reports the field's hint through showError.
 * receiveSuccess closes the screen.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.mvp.presenter.MerchantModifyDataPresenter;
import com.yd.bangbendi.mvp.view.IMerchantModifyDataView;

import utils.MySharedData;

/**
 * 描述：商家中心-修改资料
 */
public class MerchantModifyDataActivity extends ParentActivity implements IMerchantModifyDataView{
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
    RelativeLayout rlTitle;//标题
    @Bind(R.id.linkman)
    EditText linkman;//联系人
    @Bind(R.id.tel)
    EditText tel;//联系电话
    @Bind(R.id.Email)
    EditText Email;//邮箱
    @Bind(R.id.zipcode)
    EditText zipcode;//邮编
    @Bind(R.id.area)
    EditText area;//联系地域
    @Bind(R.id.tv_type)
    TextView tvType;//商家类型
    @Bind(R.id.type)
    EditText type;
    @Bind(R.id.rl_type)
    RelativeLayout rlType;
    @Bind(R.id.tv)
    TextView tv;//联系地址
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.zhifubao)
    EditText zhifubao;//支付宝
    @Bind(R.id.bank)
    EditText bank;//银行卡
    /**
     * Built with this activity as its view, so the presenter can call the getters and
     * receiveSuccess below.
     */
    private MerchantModifyDataPresenter presenter = new MerchantModifyDataPresenter(this);
    /**
     * Holds the saved record loaded in onCreate; initView and getuuid read from it, so it must be
     * loaded before either runs.
     */
    BusinessLoginBean BLBean;
    @Bind(R.id.merchant_name)
    EditText merchantName;//商家名称
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_modify_data);
        // Must come after setContentView, because binding finds the views in the layout that was
        // just set.
        ButterKnife.bind(this);
        new MySharedData();
        BLBean = new BusinessLoginBean();
        // The returned object replaces the empty instance. initView reads from it, so loading must
        // happen before initView.
        BLBean = MySharedData.getAllDate(MerchantModifyDataActivity.this, BLBean);
        initView();
    }

    private void initView(){
        tvTitle.setText(getResources().getText(R.string.mercghant_modify_data));
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        // Shows the right title area as the submit button; its tap goes to onClick.
        tvTitleRight.setText("提交");
        // Fills every edit field from the saved record, so any field the user leaves alone is
        // submitted with its saved value.
        merchantName.setText(BLBean.getCname());
        linkman.setText(BLBean.getTruename());
        tel.setText(BLBean.getTelno());
        Email.setText(BLBean.getEmail());
        zipcode.setText(BLBean.getPostno());
        area.setText(BLBean.getRegion());
        type.setText(BLBean.getCatname());
        address.setText(BLBean.getAddress());
        zhifubao.setText(BLBean.getAccount());
        bank.setText(BLBean.getBankid());
    }
    @OnClick({R.id.ll_title_right,R.id.ll_title_left,R.id.rl_type,R.id.rl_address})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                // Passes the activity itself; the presenter then pulls each value through the
                // getters below.
                presenter.postSuggestion(MerchantModifyDataActivity.this);
                break;
        }
    }

    @Override
    public String getuuid() {
        // Taken from the saved record rather than from an input, so this screen cannot change it.
        return BLBean.getUuid();
    }

    @Override
    public String getcname() {
        String cname = merchantName.getText().toString();
        // Empty input shows the field's hint as the error text, with code -1. The value is
        // returned in both cases, so the caller still receives the empty string.
        if (cname.isEmpty()){
            showError(-1,merchantName.getHint().toString());
        }
        return cname;
    }

    @Override
    public String gettruename() {
        String truename = linkman.getText().toString();
        if (truename.isEmpty()){
            showError(-1,linkman.getHint().toString());
        }
        return truename;
    }

    @Override
    public String gettelno() {
        String telno = tel.getText().toString();
        if (telno.isEmpty()){
            showError(-1,tel.getHint().toString());
        }
        return telno;
    }

    @Override
    public String getemail() {
        String email = Email.getText().toString();
        if (email.isEmpty()){
            showError(-1,Email.getHint().toString());
        }
        return email;
    }

    @Override
    public String getaddress() {
        String Address = address.getText().toString();
        if (Address.isEmpty()){
            showError(-1,address.getHint().toString());
        }
        return Address;
    }

    @Override
    public String getpostno() {
        String postno = zipcode.getText().toString();
        if (postno.isEmpty()){
            showError(-1,zipcode.getHint().toString());
        }
        return postno;
    }

    @Override
    public String getcat() {
        // The category value comes from the type edit field, which initView filled from the
        // record's category name.
        String cat = type.getText().toString();
        if (cat.isEmpty()){
            showError(-1,type.getHint().toString());
        }
        return cat;
    }

    @Override
    public String getregion() {
        String region = area.getText().toString();
        if (region.isEmpty()){
            showError(-1,area.getHint().toString());
        }
        return region;
    }

    @Override
    public String getmap() {
        // A constant sent as the map value; no input on this screen affects it.
        return "121.480245|31.236503";
    }

    @Override
    public String getcard() {
        // getcard, getcardimg and getcompanyimg all return empty strings, so this screen sends no
        // card or image data.
        return "";
    }

    @Override
    public String getcardimg() {
        return "";
    }

    @Override
    public String getcompanyimg() {
        return "";
    }

    @Override
    public String getaction() {
        // A fixed action string that the presenter receives along with the other values.
        return "COMPANY";
    }

    @Override
    public void receiveSuccess() {
        // Closes the screen when the presenter calls back after a successful submit.
        finish();
    }
}
