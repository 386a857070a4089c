/*
 * Runs the withdrawal screen: it loads the stored user profile, takes the whole-number part of the
 * balance as the limit, checks the typed amount and asks WithdrawalsPresenter for a cash payment.
 * The same getCashpay call serves two purposes, told apart by the isQuerying flag: init sends a
 * "querying" request, and a valid withdraw click clears the flag and sends a "paying" request. The
 * IWithdrawalsView callbacks cashpaySuccess and queryOK then swap the tip text against the two
 * buttons, or open WithdrawalsSuccessActivity with the amount.
 */
package com.yd.bangbendi.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.WithdrawalsPresenter;
import com.yd.bangbendi.mvp.view.IWithdrawalsView;

import utils.CodeUtil;
import utils.MySharedData;

import view.FinalToast;

public class WithdrawalsActivity extends ParentActivity implements IWithdrawalsView{
    private Context context;
    /**
     * Last amount accepted by onClick or filled in by withdraw-all, in whole units; it is the
     * value handed to the success screen.
     */
    private int money = 0 ;//提现金额
    /**
     * Integer part of the stored balance, set in setDate; the upper bound every withdrawal is
     * checked against.
     */
    private int maxMoney = 0;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_alipay_num)
    TextView tvAlipayNum;
    @Bind(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @Bind(R.id.edt_withdrawals_money)
    EditText edtWithdrawalsMoney;
    @Bind(R.id.tv_withdrawal_all)
    TextView tvWithdrawalAll;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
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
    UserBean userBean;
    @Bind(R.id.tv_showtips)
    TextView tvShowtips;

    /**
     * Built with this activity as its view, so results come back through cashpaySuccess and
     * queryOK.
     */
    private WithdrawalsPresenter presenter = new WithdrawalsPresenter(this);
    /**
     * Starts true so the outcome of the opening request is treated as a query; it turns false only
     * just before a paying request.
     */
    boolean isQuerying = true;//是否正在查询账户信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        // Has to follow setContentView and come before init, since init touches the bound views.
        ButterKnife.bind(this);
        context = this;
        init();
    }

    /**
     * The query goes out while money is still 0, and the watcher is attached before setDate, which
     * only sets a hint, so no text change fires during setup.
     */
    private void init() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        //查询账户信息
        presenter.getCashpay(context,money,"querying");
        tvTitle.setText(getString(R.string.withdrawals));

        //设置输入框监听
        edtWithdrawalsMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit gives the withdraw button its active look; afterTextChanged runs after
                // this and restores the idle look if the field has become empty.
                tvWithdrawal.setTextColor(getResources().getColor(R.color.white));
                tvWithdrawal.setBackgroundResource(R.drawable.btn_blue_color);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length()==0){
                    tvWithdrawal.setTextColor(getResources().getColor(R.color.text_6));//未设置状态的字体颜色
                    tvWithdrawal.setBackgroundResource(R.drawable.btn_bg_linec);//未设置状态的背景颜色
                }
            }
        });

        //设置初始内容
        setDate();



    }

    /**页面初始数据设置*/
    private void setDate() {
        userBean = new UserBean();
        // The empty bean is passed in and replaced by whatever getAllDate returns.
        userBean = MySharedData.getAllDate(context,userBean);
        //账户余额取整数部分作为最大提现金额
        String typeString = userBean.getMoney();
        // A missing or blank balance counts as 0, so parseInt below receives a digit string.
        if(typeString == null || typeString.isEmpty()){
            typeString = "0";
        }
        // Cuts at the first dot: "123.45" becomes "123", so maxMoney is 123 and fractions of the
        // balance can never be withdrawn.
        if(typeString.indexOf(".") != -1){
            typeString = typeString.substring(0, typeString.indexOf("."));
        }

        maxMoney = Integer.parseInt(typeString);

        // The hint shows the full balance formatted by CodeUtil.priceDoubleNum, not the truncated
        // maxMoney.
        edtWithdrawalsMoney.setHint("\u8d26\u6237\u4f59\u989d" + CodeUtil.priceDoubleNum(userBean.getMoney()) + "\u5143");
        tvName.setText(userBean.getTruename());
        tvAlipayNum.setText(userBean.getAlipay());
    }

    @OnClick({R.id.img_title_left,R.id.ll_title_left, R.id.tv_withdrawal, R.id.tv_withdrawal_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_withdrawal://点击提现
                // Name and Alipay account, both filled from the stored profile, must be non-empty
                // before the amount is looked at.
                if( !tvName.getText().toString().isEmpty() && !tvAlipayNum.getText().toString().isEmpty() ){
                    if(edtWithdrawalsMoney.getText().toString().isEmpty()){
                        FinalToast.ErrorContext(context, getString(R.string.please_input_withdrawals_money));
                    }else{
                        // Compares the parsed value, so any spelling of zero is caught here.
                        if( Integer.parseInt(edtWithdrawalsMoney.getText().toString()) == 0 ){//判断提现金额是否为0
                            FinalToast.ErrorContext(context, "\u63d0\u73b0\u91d1\u989d\u4e0d\u80fd\u4e3a0");
                        }else if( Integer.parseInt(edtWithdrawalsMoney.getText().toString()) > maxMoney ){//判断提现金额是否超过了可提现的余额
                            FinalToast.ErrorContext(context, "\u63d0\u73b0\u91d1\u989d\u4e0d\u80fd\u8d85\u8fc7\u8d26\u6237\u4f59\u989d");
                        }else{
                            money = Integer.parseInt(edtWithdrawalsMoney.getText().toString());
                            // Checks run in order: zero, above maxMoney, then multiple of ten.
                            // With maxMoney 123, 0 fails the first, 130 the second, 125 the third
                            // and 120 passes.
                            if(money % 10 == 0){//判断提现金额是否为10的整数倍
                                // An amount up to and including maxMoney is allowed.
                                if( money <= maxMoney ){
                                    // When presenter.hasReplied() is false, break leaves the
                                    // switch and nothing is sent; isQuerying keeps its value.
                                    if (!presenter.hasReplied()) break;
                                    // Cleared before the request so the next cashpaySuccess opens
                                    // the success screen instead of showing the tip.
                                    isQuerying = false;//不是提现查询信息
                                    presenter.getCashpay(context,Integer.parseInt(edtWithdrawalsMoney.getText().toString()),"paying");
                                }else{
                                    FinalToast.ErrorContext(context,getString(R.string.account_balance_insufficient));
                                }
                            }else{
                                FinalToast.ErrorContext(context, getString(R.string.please_input_multiple_of_ten));
                            }
                        }
                    }
                }else{
                    FinalToast.ErrorContext(context, "\u8bf7\u5148\u5b8c\u5584\u8d44\u6599");
                }
                break;
            case R.id.tv_withdrawal_all://全部提现
                // Rounds the balance down to a multiple of ten: 123 gives 120, and 7 gives 0,
                // which the zero check rejects on the next withdraw click.
                money = maxMoney - maxMoney % 10;
                edtWithdrawalsMoney.setText(money+"");
                break;
        }
    }

    @Override
    public void cashpaySuccess() {
        // While isQuerying is still true this is the outcome of the opening query: the tip shows
        // and both withdraw buttons hide.
        if(isQuerying){
            //正在查询
            tvShowtips.setVisibility(View.VISIBLE);
            tvWithdrawal.setVisibility(View.GONE);
            tvWithdrawalAll.setVisibility(View.GONE);
        }else{
            //请求提现
            tvShowtips.setVisibility(View.GONE);
            tvWithdrawal.setVisibility(View.VISIBLE);
            tvWithdrawalAll.setVisibility(View.VISIBLE);
            //提现成功
            Intent intent = new Intent(context,WithdrawalsSuccessActivity.class);
            // money is the amount validated in onClick; the success screen reads it under the key
            // "money".
            intent.putExtra("money",money);
            startActivity(intent);
        }

    }

    @Override
    public void queryOK() {
        // Shows the two withdraw buttons and hides the tip, the same state the paying branch of
        // cashpaySuccess sets.
        tvShowtips.setVisibility(View.GONE);
        tvWithdrawal.setVisibility(View.VISIBLE);
        tvWithdrawalAll.setVisibility(View.VISIBLE);
    }
}
