/*
 * Shows the merchant's QR code image and link, lets the user share them to QQ, WeChat or WeChat
 * Moments, saves the image on a long press and copies the link on a long press. onCreate reads the
 * stored business login and asks the presenter for QR data using the tid, ConstansYdt.city and
 * "STORE". The presenter hands the result to getQRDatas, which stores it in qrCodeBean and fills
 * the image and link views. Every share and long-press action first checks that qrCodeBean is
 * non-null, so taps made before the data arrives do nothing.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantsQRCodePresenter;
import com.yd.bangbendi.mvp.view.IMerchantsQRCodeView;
import com.yd.bangbendi.utils.CopyTextUtil;
import com.yd.bangbendi.utils.SaveImageUtils;
import com.yd.bangbendi.ydmanager.YDShareManager;

import utils.MySharedData;

public class MerchantsQrCodeActivity extends ParentActivity implements IMerchantsQRCodeView {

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
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    @Bind(R.id.tv_urltext)
    TextView tvUrltext;
    @Bind(R.id.login_qq)
    ImageView loginQq;
    @Bind(R.id.login_wechat)
    TextView loginWechat;
    @Bind(R.id.login_pyq)
    TextView loginPyq;
    /**
     * Lets the inner long-click listener pass this activity to the save and copy helpers.
     */
    MerchantsQrCodeActivity mActivity;
    MerchantsQRCodePresenter merchantsQRCodePresenter;
    /**
     * Shared state for all user actions: null until getQRDatas runs, and each action is skipped
     * while it is null.
     */
    QRCodeBean qrCodeBean;
    /**
     * Login data read once in onCreate; only its tid is used here.
     */
    BusinessLoginBean BLBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_qr_code);
        ButterKnife.bind(this);
        mActivity = this;
        BLBean = new BusinessLoginBean();
        BLBean = MySharedData.getAllDate(this, BLBean);
        merchantsQRCodePresenter = new MerchantsQRCodePresenter(this, this);
        // Views are already bound at this point, so getQRDatas can fill them whenever the response
        // arrives.
        merchantsQRCodePresenter.getMerchantsQRCode(BLBean.getTid() + "", ConstansYdt.city, "STORE");
        initUI();
    }

    private void initUI() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.qr_code));
        // One listener class serves both views and tells them apart by id.
        ivQrcode.setOnLongClickListener(new MyOnLongClickListener());
        tvUrltext.setOnLongClickListener(new MyOnLongClickListener());
    }

    @OnClick({R.id.img_title_left, R.id.login_qq, R.id.login_wechat, R.id.login_pyq})
    public void onClick(View view) {
        // Each share case sends the same data and differs only in the platform name.
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.login_qq:
                if (qrCodeBean != null) {
                    // The arguments are the platform name, the link, the QR image address and the
                    // getCname value twice, all taken from the loaded bean.
                    YDShareManager.getInstance(MerchantsQrCodeActivity.this)
                            .setShare(
                                    QQ.NAME
                                    , qrCodeBean.getLink()
                                    , qrCodeBean.getQr()
                                    , qrCodeBean.getCname()
                                    , qrCodeBean.getCname());
                }
                break;
            case R.id.login_wechat:
                if (qrCodeBean != null) {
                    YDShareManager.getInstance(MerchantsQrCodeActivity.this)
                            .setShare(
                                    Wechat.NAME
                                    , qrCodeBean.getLink()
                                    , qrCodeBean.getQr()
                                    , qrCodeBean.getCname()
                                    , qrCodeBean.getCname());
                }

                break;
            case R.id.login_pyq:
                if (qrCodeBean != null) {
                    YDShareManager.getInstance(MerchantsQrCodeActivity.this)
                            .setShare(
                                    WechatMoments.NAME
                                    , qrCodeBean.getLink()
                                    , qrCodeBean.getQr()
                                    , qrCodeBean.getCname()
                                    , qrCodeBean.getCname());
                }
                break;
        }
    }

    @Override
    public void getQRDatas(QRCodeBean qrCodeBean) {
        // Kept for the share buttons and the long-press actions, which read it later.
        this.qrCodeBean = qrCodeBean;
        tvUrltext.setText(qrCodeBean.getLink());
        // ImageLoader fetches the image at the QR address and shows it in ivQrcode without
        // blocking this call.
        ImageLoader.getInstance().displayImage(qrCodeBean.getQr(), ivQrcode);
    }

    /**
     * 长按二维码保存图片，长按链接文字复制
     */
    private class MyOnLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            // Only the two views registered in initUI reach this switch; any other id falls
            // through with no action.
            switch (v.getId()) {
                case R.id.iv_qrcode:
                    if (qrCodeBean != null) {
                        // 开启异步任务保存二维码到本地
                        new SaveImageUtils(mActivity, qrCodeBean.getQr()).execute();
                    }
                    break;
                case R.id.tv_urltext:
                    if (qrCodeBean != null) {
                        // Copies the link text to the clipboard through CopyTextUtil.
                        CopyTextUtil.copy(qrCodeBean.getLink(), mActivity);
                    }
                    break;
            }
            // Returning false reports the long press as not consumed, so the view's other
            // long-press handling can still run.
            return false;
        }
    }
}
