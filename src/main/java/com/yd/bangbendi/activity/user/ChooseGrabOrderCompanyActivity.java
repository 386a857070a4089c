/*
 * Shows the companies that took a published requirement and lets the user choose one and pay.
 * onCreate reads the order from the ORDERITEM extra, loads the saved user and asks the presenter
 * for candidates with action "TASKSELECT". getChooseCompany fills the list, and tapping a row
 * stores cid and opens the payment popup. A paid result sends "TASKORDER" for that cid, and
 * getChooseResult on status 0 opens a follow-up popup whose buttons are handled by
 * onClickListener.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.bean.ChooseCompanyListBean;
import com.yd.bangbendi.bean.PayBean;
import com.yd.bangbendi.bean.PublishRequirementListBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.PopHelper;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.presenter.PublishRequirementListPresenter;
import com.yd.bangbendi.mvp.view.IPublishRequirementListView;
import com.yd.bangbendi.utils.ActivityManager;
import com.yd.bangbendi.utils.PopupWindowPay;

import java.util.ArrayList;

import utils.MySharedData;

/**
 * 商家抢单
 */
public class ChooseGrabOrderCompanyActivity extends ParentActivity implements IPublishRequirementListView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_list)
    ListView lvList;
    private PublishRequirementListPresenter presenter = new PublishRequirementListPresenter(this);
    /**
     * Replaced in onCreate by what MySharedData.getAllDate returns. The payment callbacks read the
     * uid from this field.
     */
    UserBean userBean = new UserBean();
    private Context context;
    PublishRequirementListBean.ItemListsBean orderItem;
    PopHelper popHelper;
    /**
     * Intent extra key under which the caller passes the PublishRequirementListBean.ItemListsBean.
     */
    public static String ORDERITEM = "ORDERITEM";
    PopupWindow popupWindow;
    Button btnPay;

    /**
     * Returns null, so this screen offers no pull-to-refresh view.
     */
    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosegrabordercompany);
        ButterKnife.bind(this);
        context = this;

        // The order item is required, because getOrderno is called on it right away and a missing
        // extra throws a NullPointerException here.
        orderItem = (PublishRequirementListBean.ItemListsBean) getIntent().getSerializableExtra(ORDERITEM);
        userBean = MySharedData.getAllDate(context, userBean);
        presenter.getChooseCompanyListData(context, ConstansYdt.tokenBean, userBean.getUid(), "TASKSELECT", orderItem.getOrderno());


    }

    @Override
    public void getRequirementListData(PublishRequirementListBean beans) {

    }

    @Override
    public void getDeleteResult(int status) {

    }

    @Override
    public void getChooseCompany(ArrayList<ChooseCompanyListBean> beans) {


        // A new adapter is built and set on each call, so the list shows only the latest beans.
        CommonAdapter<ChooseCompanyListBean> mAdapter = new CommonAdapter<ChooseCompanyListBean>(context, beans, R.layout.item_choosecompany) {
            @Override
            public void SetDataWithHolder(MyViewHolder holder, final ChooseCompanyListBean item) {

                // The first three and last three characters are kept around a fixed mask, so
                // "12345678901" becomes "123*****901". A phone shorter than three characters makes
                // substring throw.
                String phone = item.getPhone();
                StringBuffer buffer = new StringBuffer();
                buffer.append(phone.substring(0, 3));
                buffer.append("*****");
                buffer.append(phone.substring(phone.length() - 3));
                phone = buffer.toString();
                holder.setText(R.id.tv_company_name, "商家:" + item.getCname());
                holder.setText(R.id.tv_company_address, "地址:" + item.getAddress());
                holder.setText(R.id.tv_company_phone, "电话:" + phone);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // cid is kept in a field because the paid result and the confirm click
                        // in onClickListener read it later. Tapping another row overwrites it.
                        cid = item.getCompanyid_N() + "";
                        PatPopuWindow(orderItem.getOrderno(), item.getPrice() + "",orderItem);
                    }
                });
            }
        };
        lvList.setAdapter(mAdapter);
    }

    String cid;
    /**
     * Handles the buttons of the popup opened in getChooseResult, and the ids it checks belong to
     * that popup's layout.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back:
                    // popHelper is only set in getChooseResult, so these cases assume that popup
                    // is the one showing.
                    popHelper.closePopwindow();

                    break;
                case R.id.tv_cancel:
                    popHelper.closePopwindow();

                    break;
                // The confirm button reloads the saved user and sends "TASKORDER" again with the
                // current cid.
                case R.id.tv_sure:
                    UserBean userBean = new UserBean();
                    userBean = MySharedData.getAllDate(context, userBean);
                    presenter.getChooseCompanyResult(context, ConstansYdt.tokenBean, userBean.getUid(), "TASKORDER",cid,orderItem.getOrderno());
                    popHelper.closePopwindow();

                    break;
                case R.id.iv_see_order:
                    popHelper.closePopwindow();

                    break;
                case R.id.iv_return_list:
                    popHelper.closePopwindow();
                    // Finishes the list and detail screens through their static activity
                    // references, opens a fresh list screen and then finishes this one.
                    ActivityManager.finish(PublishRequirementListActivity.activity);
                    ActivityManager.finish(UserPublishWaitGrabDetailActivity.activity);
                    Intent intent = new Intent(context, PublishRequirementListActivity.class);
                    startActivity(intent);
                    ActivityManager.finish(ChooseGrabOrderCompanyActivity.this);
                    break;
            }
        }
    };


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void getChooseResult(int status) {
        // Any other status leaves the screen as it is, with no popup.
        if (status == 0) {
            popHelper = new PopHelper(context);
            // Passing onClickListener sends every button tap in this popup to the switch above.
            popHelper.ShowSubmitRequirementLeadPopuWindow(null, this, onClickListener, 4);
        }
    }

    @Override
    public void getConfirmFinishResult(int status) {

    }

    /**
     * orderno and orderPrice go straight to the payment popup. The price comes from the tapped
     * company's getPrice turned into a string.
     */
    private void PatPopuWindow(String orderno, String orderPrice, PublishRequirementListBean.ItemListsBean item) {

        ArrayList<PayBean> pays = new ArrayList<PayBean>();

        PayBean zfb = new PayBean("支付宝支付", "", R.drawable.paytreasure);
        PayBean wx = new PayBean("微信支付", "", R.drawable.wechat);

        pays.add(zfb);
        pays.add(wx);


        // Both Alipay and WeChat are offered. Every callback re-enables btnPay. Alipay success,
        // WeChat success and WeChat error close the popup, but Alipay failure leaves it open for
        // another try. A paid result (Alipay or WeChat success) sends the chosen cid with action
        // "TASKORDER"; the outcome comes back in getChooseResult.
        popupWindow = PopupWindowPay.setPopBusinessPay(context, orderno, "帮帮本地", "帮帮本地商品", orderPrice, pays, 1, new OnAliPayResultListener() {
            @Override
            public void onResultOK() {
                btnPay.setEnabled(true);
                popupWindow.dismiss();
                presenter.getChooseCompanyResult(context, ConstansYdt.tokenBean, userBean.getUid(), "TASKORDER", cid, orderItem.getOrderno());
            }

            @Override
            public void onResultFail() {
                btnPay.setEnabled(true);
            }
        }, new IWeChatResultLisetener() {
            @Override
            public void payOk() {
                btnPay.setEnabled(true);
                popupWindow.dismiss();
                presenter.getChooseCompanyResult(context, ConstansYdt.tokenBean, userBean.getUid(), "TASKORDER", cid, orderItem.getOrderno());
            }

            @Override
            public void payError() {
                btnPay.setEnabled(true);
                popupWindow.dismiss();
            }
        }, NotifyServiceMode.OTHER);

        // The payment callbacks read btnPay, so they rely on this lookup having run once
        // setPopBusinessPay returns and before any result comes in.
        btnPay = (Button) popupWindow.getContentView().findViewById(R.id.btn_pay);

    }

}
