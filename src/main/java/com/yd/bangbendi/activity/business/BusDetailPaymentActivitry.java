/*
 * Takes a payment for a business passed in the ENTITY extra: the user types an amount and a note,
 * and commit asks the presenter for an order number using the company's uuid and secret. When the
 * order comes back, getorderNoFromNet opens a payment popup offering Alipay and WeChat. A
 * successful payment on either closes the popup and reports "payok" for that order to the server,
 * and the presenter's later paySuccess or payFailed call shows a toast.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.bean.BusDetailPaymentBean;
import com.yd.bangbendi.bean.BusinessBean;
import com.yd.bangbendi.bean.PayBean;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.presenter.BusDetailPaymentPresenter;
import com.yd.bangbendi.mvp.view.IBusDetailPaymentView;
import com.yd.bangbendi.utils.PopupWindowPay;

import java.util.ArrayList;

import utils.MyUtils;
import utils.SeclectorAndCornerUtils;
import utils.TwoDigitsUtils;

/**
 * 商务专用购买参数
 */

public class BusDetailPaymentActivitry extends ParentActivity  implements IBusDetailPaymentView{
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.iv_heard)
    ImageView ivHeard;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.input_price)
    EditText inputPrice;
    @Bind(R.id.input_beizhu)
    EditText inputBeizhu;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.tv_count)
    TextView tvCount;

    private String inputmoney;
    private String inputContent;
    /**
     * Read from the ENTITY extra in onCreate and dereferenced at once, so the extra must be
     * present.
     */
    BusinessBean.CompanyBean companyBean;
    PopupWindow popupWindow;
    /**
     * Found in the popup after it is built; the payment callbacks re-enable it.
     */
    Button btnPay;
    private Context context;
    public static final String ENTITY ="myentity";

    private BusDetailPaymentPresenter presenter=new BusDetailPaymentPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_detail_payment);
        ButterKnife.bind(this);
        context=this;
        companyBean = (BusinessBean.CompanyBean) getIntent().getSerializableExtra(ENTITY);
        tvBusinessName.setText(companyBean.getCname());
        GradientDrawable dra = SeclectorAndCornerUtils.getDrawable(8, Color.parseColor("#4ab8fa"), 1, Color.parseColor("#4ab8fa"));
        tvCommit.setBackgroundDrawable(dra);

        SpannableString ss = new SpannableString("请输入付款金额");
        // The true flag makes 13 a dp size, so the hint keeps that size whatever the field's text
        // size is.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13,true);
        ss.setSpan(ass,0,ss.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        inputPrice.setHint(new SpannedString(ss));

        MyUtils.setEditTextCountChange(context, inputBeizhu, 50, tvCount);

    }

    @OnClick({R.id.iv_return, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_commit:
                //信息提交
                inputmoney = inputPrice.getText().toString().trim();
                inputContent = inputBeizhu.getText().toString().trim();

                // Both trimmed values must be non-empty; the amount is sent as typed, and
                // "transfer" goes along as the last argument.
                if (!TextUtils.isEmpty(inputmoney) && !TextUtils.isEmpty(inputContent)) {

                    presenter.getOrderNo(context,companyBean.getUuid(),companyBean.getSecret(),inputmoney,inputContent,"transfer");

                } else {
                    Toast.makeText(context, "请完善需要填写的信息", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    //从网络获取成功之后
    @Override
    public void getorderNoFromNet(BusDetailPaymentBean bean) {
        final String orderNo = bean.getOrderNo();
        // Double.parseDouble throws if the returned money is not a number.
        double price = Double.parseDouble(bean.getMoney());
        final double twoDecimal = TwoDigitsUtils.TwoDecimal(price);
        ArrayList<PayBean> pays=new ArrayList<>();
        pays.add(new PayBean("支付宝支付","", R.drawable.paytreasure));
        pays.add(new PayBean("微信支付","", R.drawable.wechat));

        // The amount is passed as ""+twoDecimal, Double's own text form, so 12.5 is sent as "12.5"
        // rather than "12.50". orderNo is final so every callback reports the same order.
        popupWindow = PopupWindowPay.setPopBusinessPay(context,orderNo, "帮帮本地", "帮帮本地产品", ""+twoDecimal,pays,1,
                new OnAliPayResultListener() {
                    // Alipay success and WeChat payOk do the same three steps; the server is told
                    // "payok" only after the popup is dismissed.
                    @Override
                    public void onResultOK() {
                        //支付成功
                        btnPay.setEnabled(true);
                        popupWindow.dismiss();
                        //支付成功之后，去通知服务器
                        presenter.getnotifyNet(context,orderNo,"payok");

                    }
                    // Failure only restores the button and closes the popup; the server is not
                    // notified.
                    @Override
                    public void onResultFail() {
                        //支付失败
                        btnPay.setEnabled(true);
                        popupWindow.dismiss();
                    }
                },
                //微信支付回调接口
                new IWeChatResultLisetener() {
                    @Override
                    public void payOk() {
                        //支付成功
                        btnPay.setEnabled(true);
                       popupWindow.dismiss();
                        //支付成功之后，去通知服务器
                        presenter.getnotifyNet(context,orderNo,"payok");
                    }
                    @Override
                    public void payError() {
                        //支付失败
                        btnPay.setEnabled(true);
                       popupWindow.dismiss();
                    }
                }, NotifyServiceMode.OTHER);

         // btnPay is assigned only after setPopBusinessPay returns; the callbacks read the field
         // when they run, not when they are created.
         btnPay = (Button) popupWindow.getContentView().findViewById(R.id.btn_pay);
    }

    /**
     * A duration of 0 equals Toast.LENGTH_SHORT.
     */
    @Override
    public void paySuccess() {
        Toast.makeText(context, "付款成功", 0).show();

    }

    @Override
    public void payFailed() {
        Toast.makeText(context, "付款失败", 0).show();
    }
}
