/*
 * Shows the result of a wallet recharge, taking the method, amount and order number from the
 * launching Intent and the displayed name from the user or business login kept in shared data.
 * When the Intent carries a value under the key held in PAY_TYPE and no personal user is logged
 * in, it also reports the payment to the server in two steps: first a request that returns an
 * order number, then a confirmation of that order as paid. The back arrow closes the screen, and
 * the record button opens TransactionRecordActivity with the matching account type.
 */
package com.yd.bangbendi.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.yd.bangbendi.bean.MemberServiceBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.impl.OnlineRechargeImpl;

import utils.INetWorkCallBack;
import utils.MySharedData;

/**
 * 充值成功界面
 */

public class RechargeSuccessActivity extends ParentActivity {


    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_recharge_method)
    TextView tvRechargeMethod;
    @Bind(R.id.tv_recharge_money)
    TextView tvRechargeMoney;
    @Bind(R.id.tv_recharge_num)
    TextView tvRechargeNum;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.btn_recharge_record)
    Button btnRechargeRecord;
    private RechargeSuccessActivity context;
    private UserBean userBean;
    //微信支付返回之后的标记
    public static String PAY_TYPE = "wechat";
    /**
     * Starts empty, is overwritten by the Intent extra in init, and then by the server's order
     * number in the first callback of setWeChatSeccuss.
     */
    String order = "";//此条充值订单号
    double money = 0.00;//充值的金额
    BusinessLoginBean businessLoginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        ButterKnife.bind(this);
        context = this;
        userBean = new UserBean();
        // Loaded before init because init and onClick read getUid and the business name; an empty
        // uid is read throughout as "no personal user, use the business account".
        userBean = MySharedData.getAllDate(context, userBean);
        businessLoginBean = new BusinessLoginBean();
        businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
        init();
        // Only on the first creation, so a recreated activity (for example after rotation) does
        // not report the same payment to the server again.
        if (savedInstanceState == null) {
            setWeChatSeccuss();
        }
    }

    private void init() {
        context = this;
        tvTitle.setText(getString(R.string.recharge_success));
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String pay_status = intent.getStringExtra("pay_status");
        // Defaults to 0.0 when absent; it is shown through string concatenation, so an amount of
        // 50 appears as "50.0".
        money = intent.getDoubleExtra("money", 0.00);
        order = intent.getStringExtra("order");
        if (pay_status == null) {
            pay_status = "成功";
        }
        tvRechargeMethod.setText(pay_status);
        tvRechargeMoney.setText("" + money);
        tvRechargeNum.setText(order);
        if (userBean.getUid().isEmpty()) {
            tvUserName.setText(businessLoginBean.getCname());
        } else {
            tvUserName.setText(userBean.getUsername());
        }

    }

    @OnClick({R.id.img_title_left, R.id.btn_recharge_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.btn_recharge_record:
                Intent intent = new Intent(context, TransactionRecordActivity.class);
                // USER_TAG 1 makes the record screen use the business uuid and secret instead of
                // trying the personal credentials first.
                if (userBean.getUid().isEmpty()) {
                    intent.putExtra(TransactionRecordActivity.USER_TAG, 1);
                }
                intent.putExtra("title", "收支明细");
                startActivity(intent);
                break;
        }
    }

    /**
     * 微信支付已经成功
     */
    void setWeChatSeccuss() {
        String payType = getIntent().getStringExtra(PAY_TYPE);
        if (!TextUtils.isEmpty(payType)) {
            tvRechargeMethod.setText(payType);
            // Only business logins are reported; with a personal uid set, the method text changes
            // and nothing is sent.
            if (userBean.getUid().isEmpty()) {
                INetWorkCallBack callBack = new INetWorkCallBack() {
                    @Override
                    public <T> void onSuccess(T data, Class cla) {
                        if (cla == MemberServiceBean.class) {
                            MemberServiceBean bean = (MemberServiceBean) data;
                            // The order number from the first "post" call is stored and sent as
                            // the order for the "payok" confirmation, so the second call runs only
                            // when the first returns a MemberServiceBean.
                            order = bean.getOrderNo();
                            INetWorkCallBack nWorkCallBack = new INetWorkCallBack() {
                                @Override
                                public <T> void onSuccess(T data, Class cla) {
                                }

                                @Override
                                public void onError(int state, String msg, Class cla) {
                                    super.onError(state, msg, cla);
                                }

                                @Override
                                public void noNetWork() {

                                }
                            };
                            new OnlineRechargeImpl().recharge(context, ResultStateBean.class, ConstansYdt.tokenBean,
                                    businessLoginBean.getUuid(), businessLoginBean.getSecret(),
                                    order, money, "payok", nWorkCallBack);
                        }
                    }

                    @Override
                    public void noNetWork() {

                    }
                };
                // Sends an empty order with the "post" action; the MemberServiceBean response
                // class is what the callback checks before chaining the confirmation.
                new OnlineRechargeImpl().recharge(context, MemberServiceBean.class, ConstansYdt.tokenBean,
                        businessLoginBean.getUuid(), businessLoginBean.getSecret(),
                        "", money, "post", callBack);
            }
        }
    }
}
