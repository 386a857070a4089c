/*
 * Shows a confirmation form for exchanging a gold-coin item and submits it through
 * FillInOrderPresenter. onCreate binds the views, then initDate reads the item bean, the user bean
 * and the quantity string from the launching Intent, fills the form and computes the total. When
 * next is tapped, the presenter reads the order back through the IFillInOrderView getters. On
 * success, receiveSuccess opens the success screen and closes this one. Every getter depends on
 * initDate having stored the Intent data first.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.GoldCoinsDetailsBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.FillInOrderPresenter;
import com.yd.bangbendi.mvp.view.IFillInOrderView;

public class FillInOrderActivity extends ParentActivity implements IFillInOrderView {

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
    /**
     * The presenter is built during field initialisation, before onCreate runs, so it must not
     * touch views or Intent data in its constructor.
     */
    private FillInOrderPresenter presenter = new FillInOrderPresenter(this);
    @Bind(R.id.nike_name)
    TextView nikeName;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.gold)
    TextView gold;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.next)
    TextView next;

    /**
     * These three come from the extras "date", "naum" and "userBean". If any extra is absent, the
     * field stays null and the first method call on it throws a NullPointerException.
     */
    GoldCoinsDetailsBean mBean;
    String naum;
    UserBean userBean;
    @Bind(R.id.gold_tv)
    TextView goldTv;
    @Bind(R.id.rl_bottm)
    RelativeLayout rlBottm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_order);
        // Binding must come before initDate, because initDate writes into the bound views.
        ButterKnife.bind(this);
        initDate();

    }

    /**
     * Total cost as a decimal string: quantity times unit price.
     */
    String total;

    private void initDate() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.fill_in_order));
        Intent intent = getIntent();
        mBean = (GoldCoinsDetailsBean) intent.getSerializableExtra("date");
        userBean = (UserBean) intent.getSerializableExtra("userBean");
        naum = intent.getStringExtra("naum");


        nikeName.setText(userBean.getTruename());
        tel.setText(userBean.getPhone());
        goodsName.setText(mBean.getPname());

        ImageLoader.getInstance().displayImage(mBean.getImgurl(), img);
        gold.setText(mBean.getPrice());
        address.setText(userBean.getAddress());
        // Both strings must parse as integers, otherwise this throws NumberFormatException. For
        // example, quantity "3" at price "50" gives 150. A product too large for an int wraps
        // around silently.
        int i = Integer.parseInt(naum) * Integer.parseInt(mBean.getPrice());
        total = i + "";


        goldTv.setText(total);
        // The raw quantity string is shown after the label, not the parsed number.
        num.setText("数量 X " + naum);

    }

    @Override
    public String getUid() {
        String uid = userBean.getUid();
        return uid;
    }

    @Override
    public String getShopid() {
        String shopid = mBean.getShopid();
        return shopid;
    }

    @Override
    public String getPnaem() {
        String pname = mBean.getPname();

        return pname;
    }

    @Override
    public String getPrice() {
        String price = mBean.getPrice();
        return price;
    }

    @Override
    public String getNum() {

        return naum;
    }

    @Override
    public String getMessage() {
        // The note is read at the moment the presenter asks for it, so it reflects whatever the
        // user has typed by then.
        String str = content.getText().toString();
        return str;
    }

    @Override
    public void setUserBean(UserBean myUserBean) {
      // Replacing the user changes the uid returned by getUid and the uid sent to the success
      // screen.
      userBean=myUserBean;
    }

    @Override
    public void receiveSuccess() {
        // The uid is passed on to the success screen. finish then removes this form from the back
        // stack, so Back does not return to an already submitted order.
        Intent intent=new Intent(this, ExchangeSuccessActivity.class);
        intent.putExtra("uid",userBean.getUid());
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.next,R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.next:
                presenter.postSuggestion(this);
                break;
        }
    }


}
