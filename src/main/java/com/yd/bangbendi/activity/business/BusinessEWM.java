/*
 * Shows a merchant's QR code together with the merchant's name, category and image. onCreate reads
 * a BusinessBean and an event id from the intent, then asks the presenter for QR data keyed by the
 * company id. It fills the title bar and the merchant details straight from the bean. The
 * presenter reports back through getBusinessDetailQrData, which loads the QR image into ivEwm. The
 * right title icon shares the merchant's details, and the left one closes the screen.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessBean;
import com.yd.bangbendi.bean.BusinessDetailQrBean;
import com.yd.bangbendi.bean.BusinessQRCodeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.BusinessDetailQrPresenter;
import com.yd.bangbendi.mvp.view.IBusinessDetailQrView;
import com.yd.bangbendi.utils.HtmlUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

/**
 * description ：商家二维码
 */

public class BusinessEWM extends ParentActivity implements IBusinessDetailQrView {
    /**
     * These are the intent extra keys that callers must use. EVENTID carries a String that is only
     * used when sharing, and BEANINFO carries a serializable BusinessBean.
     */
    public static String EVENTID = "eventid";
    public static String BEANINFO = "businessbean";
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
    @Bind(R.id.imgbusiness)
    ImageView imgbusiness;
    @Bind(R.id.tv_cname)
    TextView tvCname;
    @Bind(R.id.tv_cat)
    TextView tvCat;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.iv_ewm)
    ImageView ivEwm;
    private Context context;
    BusinessQRCodeBean businessBean;
    private String eventid = "";
    private Context mContext;
    /**
     * The presenter is built at field initialisation with this activity as its view, so its result
     * comes back through getBusinessDetailQrData.
     */
    private BusinessDetailQrPresenter presenter = new BusinessDetailQrPresenter(this);
    private BusinessBean businessInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erweima);
        mContext = this;
        // Binding has to follow setContentView so the required views exist. initUI and setUI write
        // to the bound fields, so they must come after this call.
        ButterKnife.bind(this);
        context = this;
        eventid = getIntent().getStringExtra(EVENTID);
        businessInfoBean = (BusinessBean) getIntent().getSerializableExtra(BEANINFO);
        // The QR request is keyed by the bean's company id, not by the eventid extra read just
        // above.
        String MyEventid = businessInfoBean.getCompany().getCompanyid_N();
        presenter.getBusinessDetailQrData(context, ConstansYdt.tokenBean, MyEventid, "STORE");
        initUI();
        setUI();
    }

    private void initUI() {
        tvTitle.setText("二维码");

        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.img_title_left, R.id.img_title_right, R.id.iv_ewm})
    public void onClick(View view) {
        // Only the two title icons have cases. A click on iv_ewm matches no case and does nothing.
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.img_title_right:
                if (businessInfoBean!=null){
                    // The share passes the BUSINESS module, the event id, the company id, the
                    // image URL and the name. The description has its HTML tags removed by
                    // HtmlUtil.delHTMLTag first.
                    YDShareManager.getInstance(this).OneKeyShare(
                            ModleInfo.BUSINESS,
                            eventid,
                            businessInfoBean.getCompany().getCompanyid_N(),
                            businessInfoBean.getCompany().getImgurl(),
                            businessInfoBean.getCompany().getCname(),
                            HtmlUtil.delHTMLTag(businessInfoBean.getCompany().getContent()));
                }
                break;
        }
    }

    private void setUI() {
        if (businessInfoBean!=null){
            tvCname.setText(businessInfoBean.getCompany().getCname());
            tvCat.setText(businessInfoBean.getCompany().getCatname());
            // Universal Image Loader fetches the image asynchronously and sets it on imgbusiness
            // when it arrives.
            ImageLoader.getInstance().displayImage(businessInfoBean.getCompany().getImgurl(), imgbusiness);
        }
    }

    @Override
    public void getBusinessDetailQrData(BusinessDetailQrBean beans) {
        // getQr supplies the address of the QR image, which is loaded into ivEwm the same way as
        // the merchant image.
        ImageLoader.getInstance().displayImage(beans.getQr(), ivEwm);
    }
}
