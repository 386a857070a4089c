/*
 * Form for entering or editing one goods record for the company stored in shared data. onCreate
 * loads the stored BusinessLoginBean and reads the TAG, Type and date extras. initView then
 * preselects the goods type and, for an update, fills the fields from the passed bean. Tapping
 * next passes this activity to EnteringGoodsPresenter.postSuggestion, and the getters below expose
 * the form values through IEnterIngGoodsView. receiveSuccess shows the message, sets RESULT_OK and
 * closes the activity.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.InvoicingManageBean;
import com.yd.bangbendi.mvp.presenter.EnteringGoodsPresenter;
import com.yd.bangbendi.mvp.view.IEnterIngGoodsView;

import utils.MySharedData;
import utils.MyUtils;

import view.FinalToast;

public class EnteringGoodsActivity extends ParentActivity implements IEnterIngGoodsView {

    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.edt_search)
    TextView edtSearch;
    @Bind(R.id.j_goods)
    LinearLayout jGoods;
    @Bind(R.id.x_goods)
    LinearLayout xGoods;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.num)
    EditText num;
    @Bind(R.id.danjai)
    TextView danjai;
    @Bind(R.id.price)
    EditText price;
    @Bind(R.id.remark)
    EditText remark;
    @Bind(R.id.next)
    TextView next;
    @Bind(R.id.j_iv)
    ImageView jIv;
    @Bind(R.id.x_iv)
    ImageView xIv;
    /**
     * mPrice and mNum keep the last values read by getPrice and getNum, and getAllprice reuses
     * them.
     */
    String mPrice = "";
    String mNum = "";
    /**
     * goodsType is "0" or "1" and stays in step with the icon that pickJ_goods or pickX_goods last
     * showed.
     */
    String goodsType = "0";
    private BusinessLoginBean BLBean;
    private Intent intent;
    /**
     * The presenter is constructed with this activity as its view when the instance is created,
     * before onCreate runs.
     */
    private EnteringGoodsPresenter presenter = new EnteringGoodsPresenter(this);
    String Tag;
    String Type;
    InvoicingManageBean dateBean;
    /**
     * Stays empty unless initView loads an existing record, so getId returns "" for a new entry.
     */
    String id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_entering_activity);
        ButterKnife.bind(this);
        MySharedData mySharedData = new MySharedData();
        BLBean = new BusinessLoginBean();
        // getAllDate fills the passed bean from shared data, and its return value replaces BLBean.
        // getCid later reads the company id from this bean.
        BLBean = mySharedData.getAllDate(this, BLBean);
        intent = getIntent();
        Tag = getIntent().getStringExtra("TAG");
        Type = getIntent().getStringExtra("Type");
        dateBean = (InvoicingManageBean) getIntent().getSerializableExtra("date");
        initView();
    }

    private void initView() {
        // Type "0" and "1" select the matching goods type. Any other value keeps goodsType at "0"
        // and leaves the icons as the layout defines them.
        if (Type.equals("0")) {
            pickJ_goods();
        } else  if (Type.equals("1")) {
            pickX_goods();
        }
        // Only the APP_UpdateInvoicing tag prefills the form. dateBean is read only in this case,
        // so other tags need no "date" extra.
        if (Tag.equals("APP_UpdateInvoicing")){
            name.setText(dateBean.getName());
            num.setText(dateBean.getNum());
            price.setText(dateBean.getPrice());
            remark.setText(dateBean.getRemark());
            id = dateBean.getId();
        }
    }

    @OnClick({R.id.iv_return, R.id.j_goods, R.id.x_goods, R.id.next})
    public void onClick(View view) {
        // Dispatches by id. Back closes the screen, next submits, and the two type rows switch
        // goodsType together with its icons.
        switch (view.getId()) {
            case R.id.iv_return:
                this.finish();
                break;
            case R.id.next:
                presenter.postSuggestion(this);
                break;
            case R.id.j_goods:
                pickJ_goods();
                break;
            case R.id.x_goods:
                pickX_goods();
                break;
            default:
                break;
        }
    }

    private void pickJ_goods() {
        // The selected type is shown by swapping the two drawables, and goodsType changes together
        // with the icons.
        jIv.setImageResource(R.drawable.entering_state_1);
        xIv.setImageResource(R.drawable.entering_state_0);
        goodsType = "0";
    }

    private void pickX_goods() {
        jIv.setImageResource(R.drawable.entering_state_0);
        xIv.setImageResource(R.drawable.entering_state_1);
        goodsType = "1";
    }

    @Override
    public String getSendtype() {
        // The TAG extra that decided prefilling is also returned unchanged as the send type.
        return Tag;
    }

    @Override
    public String getCid() {
        return BLBean.getCompanyid();
    }

    @Override
    public String getName() {
        // An empty name reports the field's hint through showError but is still returned, so the
        // caller receives "".
        String mName = name.getText().toString().trim();
        if (mName.isEmpty()) {
            showError(-1, name.getHint().toString());
        }
        return mName;
    }

    @Override
    public String getPrice() {
        // Stores the trimmed text in mPrice as well as returning it, so that getAllprice can reuse
        // it.
        mPrice = price.getText().toString().trim();
        if (mPrice.isEmpty()) {
            showError(-1, price.getHint().toString());
        }
        return mPrice;
    }

    @Override
    public String getNum() {
        mNum = num.getText().toString().trim();
        if (mNum.isEmpty()) {
            showError(-1, num.getHint().toString());
        }
        return mNum;
    }

    @Override
    public String getAllprice() {
        // Uses mNum and mPrice as last stored by getNum and getPrice, so those two must be called
        // first. For example, num "3" and price "2.5" give 7.5, returned as "7.5", while "2" and
        // "3" give "6.0".
        double num = Double.parseDouble(mNum);
        double price = Double.parseDouble(mPrice);
        double zong = num * price;
        String mAllprice = zong + "";
        return mAllprice;
    }

    @Override
    public String getType() {
        return goodsType;
    }

    @Override
    public String getRemark() {
        // Same rule as the other getters: an empty remark triggers showError with the hint, and ""
        // is still returned.
        String mRemark = remark.getText().toString().trim();
        if (mRemark.isEmpty()) {
            showError(-1, remark.getHint().toString());
        }
        return mRemark;
    }

    @Override
    public String createdate() {
        // The creation date and the update date both come from MyUtils.getCurrentTimeTwo at the
        // moment of the call.
        return MyUtils.getCurrentTimeTwo();
    }

    @Override
    public String getUpdatedate() {
        return MyUtils.getCurrentTimeTwo();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void receiveSuccess(String msg) {
        // msg is shown through FinalToast.ErrorContext. The empty result Intent with RESULT_OK
        // lets the starting activity see the outcome before this one finishes.
        FinalToast.ErrorContext(this, msg);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        this.finish();
    }

}
