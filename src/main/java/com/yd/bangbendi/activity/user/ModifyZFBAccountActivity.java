/*
 * Screen for editing the Alipay account and the card value of the stored user. It loads the user
 * from shared data, prefills both inputs, and on btn_login hands itself to
 * ModifyZFBAccountPresenter as the view. Through the view interface it exposes uid, ukey,
 * username, address and the two inputs. On updatesuccess the edited values are written back to
 * shared data and the screen closes. Tapping the upper row reveals the lower section.
 */
package com.yd.bangbendi.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.ModifyZFBAccountPresenter;
import com.yd.bangbendi.mvp.view.IModifyZFBAccountActView;

import utils.MySharedData;

/**
 * 修改支付宝账户
 */
public class ModifyZFBAccountActivity extends ParentActivity implements IModifyZFBAccountActView {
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
    @Bind(R.id.img_pay)
    ImageView imgPay;
    @Bind(R.id.rl_upper)
    RelativeLayout rlUpper;
    @Bind(R.id.tv_zfb)
    TextView tvZfb;
    @Bind(R.id.edt_zfb)
    EditText edtZfb;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.lower)
    LinearLayout lower;
    UserBean userBean;


    /**
     * Built with this activity as its view during field initialization. The user-backed getters
     * depend on userBean, which onCreate sets.
     */
    private ModifyZFBAccountPresenter presenter = new ModifyZFBAccountPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_manager);
        ButterKnife.bind(this);
        userBean = new UserBean();
        // The bean returned by getAllDate replaces the empty one. Its alipay and card values
        // prefill the inputs in initView.
        userBean=MySharedData.getAllDate(this, userBean);
        initView();
    }

    private void initView() {
        tvTitle.setText("支付管理");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        edtZfb.setText(userBean.getAlipay());
        edtPhone.setText(userBean.getCard());
    }

    @Override
    public void updatesuccess() {
        userBean.setAlipay(alipay());
        userBean.setCard(card());
        MySharedData.putAllDate(this,userBean);
        finish();
    }

    @Override
    public String uid() {
        return userBean.getUid();
    }

    @Override
    public String ukey() {
        return userBean.getUkey();
    }

    @Override
    public String username() {
        return userBean.getUsername();
    }

    @Override
    public String address() {
        return userBean.getAddress();
    }

    /**
     * 获取 card 输入
     */
    @Override
    public String card() {
        // An empty edtPhone reports its hint text through showError with code -1. The empty string
        // is still returned, so "" reaches the caller unchanged.
        String zfbName = edtPhone.getText().toString();
        if (zfbName.isEmpty()) {
            showError(-1, edtPhone.getHint().toString());
        }
        return zfbName;
    }

    /**
     * 获取支付宝账户
     */
    @Override
    public String alipay() {
        String zfb = edtZfb.getText().toString();
        // Same rule as card: an empty field reports its hint through showError and still returns
        // "".
        if (zfb.isEmpty()) {
            showError(-1, edtZfb.getHint().toString());
        }
        return zfb;
    }

    @OnClick({R.id.ll_title_left, R.id.rl_upper, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.rl_upper:
                // Tapping the upper row hides it and shows the lower section. Nothing in this
                // class reverses the swap.
                rlUpper.setVisibility(View.GONE);
                lower.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_login:
                // Submits through the presenter with this activity as the argument.
                presenter.postSuggestion(this);
                break;
        }
    }
}
