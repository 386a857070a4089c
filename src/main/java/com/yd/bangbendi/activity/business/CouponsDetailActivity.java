/*
 * Shows one coupon's details and lets the user claim it, working with CouponsDetailsPresenter
 * through the ICouponsDetailsView callbacks. initDate reads the coupon keys from the launching
 * intent, whose layout depends on its TAG extra, and asks the presenter for details. The presenter
 * answers through setDate, which fills the text views and loads the coupon's HTML into the web
 * view. The receive button opens a popup prefilled with the saved user's name and phone, and its
 * confirm button sends the claim. receiveSuccess then forwards to a confirmation screen and closes
 * this one.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BsCouponBean;
import com.yd.bangbendi.bean.CouponsDetailsBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.CouponsDetailsPresenter;
import com.yd.bangbendi.mvp.view.ICouponsDetailsView;
import com.yd.bangbendi.utils.HtmlUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.ArrayList;

import utils.MySharedData;

public class CouponsDetailActivity extends ParentActivity implements ICouponsDetailsView {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_coupons_title)
    TextView tvCouponsTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_term_of_validity_top)
    TextView tvTermOfValidityTop;
    @Bind(R.id.tv_coupons_price)
    TextView tvCouponsPrice;
    @Bind(R.id.tv_term_of_validity)
    TextView tvTermOfValidity;
    @Bind(R.id.tv_coupons_time)
    TextView tvCouponsTime;
    @Bind(R.id.btn_receive)
    Button btnReceive;
    @Bind(R.id.web_coupons_content)
    WebView webCouponsContent;
    private Context context;
    private Intent intent;
    /**
     * Created with this view at field initialization, so it already exists when onCreate calls
     * initDate.
     */
    private CouponsDetailsPresenter presenter = new CouponsDetailsPresenter(this);
    private CouponsDetailsBean couponsDetailsBean;
    private String evendId;
    private String id;
    /**
     * Coupon id taken from the details response in setDate and used for both sharing and claiming.
     * It starts at 0 and is sent as a string, e.g. 15 becomes "15".
     */
    private int couponsIdN = 0;
    String TAG="";
    private EditText coup_name;
    private EditText coup_phone;
    private Button coup_ok;
    private Button coup_cancel;
    PopupWindow phonePop;
    View view;
    private ArrayList<BsCouponBean> array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_detail);
        // Binding must follow setContentView so the views exist, and must come before initDate,
        // which uses the bound fields.
        ButterKnife.bind(this);
        context = this;
        initDate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Re-runs the whole setup from the new intent, including a new details request.
        initDate();
    }

    /**
     * Sets up the title bar, reads the coupon keys from the current intent, prepares the web view
     * and requests the details. Both onCreate and onNewIntent call it.
     */
    private void initDate() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.coupons_detail_title));
        intent = getIntent();
        if (intent != null) {
            // PERSONAL intents carry evendId and id as plain extras and hide the receive button.
            // BUSINESS intents carry them in a bundle under a lowercase evendid key, together with
            // a coupon list. For any other TAG both keys keep their earlier values, null on first
            // launch, and are still sent to the presenter.
            TAG = intent.getStringExtra("TAG");
            if(TAG.equals("PERSONAL")){
                evendId = intent.getStringExtra("evendId");
                id = intent.getStringExtra("id");
                btnReceive.setVisibility(View.GONE);
            }else if(TAG.equals("BUSINESS")){
                Bundle bundle = intent.getBundleExtra("bundle");
                evendId=bundle.getString("evendid");
                id=bundle.getString("id");
                array = (ArrayList<BsCouponBean>) bundle.getSerializable("array");
            }
        }

        // JavaScript is enabled so the image-resizing script that imgReset injects after each page
        // load can run.
        webCouponsContent.getSettings().setJavaScriptEnabled(true);
        webCouponsContent.setWebViewClient(new MyWebViewClient());
        presenter.getCouponsDetails(this, ConstansYdt.tokenBean, evendId, id);
    }

    //js重置html中图片的宽高
    private void imgReset() {
        // Runs a javascript: URL in the loaded page, so large images fit the view width and keep
        // their aspect ratio through the automatic height.
        webCouponsContent.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i]; " +
                "      img.style.width = '100%'; " +
                "      img.style.height = 'auto'; " +
                "  }" +
                "})()");

    }

    /**
     * Called by the presenter with the details response. For example, Num_N 20 shows as "20" in
     * the price label and as "￥20.00" in the coupon price. The validity line joins the start and
     * end times around a separator.
     */
    @Override
    public void setDate(CouponsDetailsBean bean) {
        couponsDetailsBean = bean;
        couponsIdN = bean.getId_N();
        tvPrice.setText(bean.getNum_N() + "");
        tvTermOfValidityTop.setText("有效期:" + bean.getEndtime_D());
        tvCouponsPrice.setText("￥" + bean.getNum_N() + ".00");
        tvCouponsTitle.setText(bean.getTitle());
        tvTermOfValidity.setText(bean.getStarttime_D() + "至" + bean.getEndtime_D() + "（周末、法定节假日通用）");
        // With a null base URL, the HTML content is loaded as data. When it finishes loading,
        // MyWebViewClient.onPageFinished resizes its images.
        webCouponsContent.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    public void receiveSuccess(String msg) {
        // Reuses the launch intent by changing its target class. The original extras, such as TAG
        // and the coupon keys, therefore travel to the confirmation screen along with couponsIdN.
        intent.setClass(context, ReceiveCouponsOkActivity.class);
        intent.putExtra("couponsIdN",couponsIdN+"");
        startActivity(intent);
        // The popup is dismissed before finish so it is not left showing over a closing activity.
        if (phonePop != null && phonePop.isShowing()) {
            phonePop.dismiss();
        }
        finish();
    }

    @OnClick({R.id.ll_title_right, R.id.btn_receive,R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                //分享
                if (couponsDetailsBean == null) {
                    break;
                }
                // Shares the coupon id with the app icon, the coupon title and its content
                // stripped of HTML tags. The null check above skips this until setDate has stored
                // the details.
                YDShareManager.getInstance(this).OneKeyShare(
                        ModleInfo.COUPONS, ModleInfo.BUSINESS, "" + couponsIdN, ConstansYdt.appGetBean.getAppicon(),
                        couponsDetailsBean.getTitle(), HtmlUtil.delHTMLTag(couponsDetailsBean.getContent())

                );
                break;
            case R.id.btn_receive:
                showPhone();
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    /**
     * 领取优惠券时填写姓名和手机号
     */
    public void showPhone() {

        // The popup and its view are inflated once and then reused. The fields and listeners below
        // are refreshed on every call, so edits from an earlier opening are replaced by the saved
        // user's name and phone.
        if (phonePop == null) {

            view = LayoutInflater.from(this).inflate(R.layout.pop_poupphone, null);
            phonePop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        UserBean userBean = new UserBean();
        // MySharedData.getAllDate fills the passed bean from stored data and returns it; its name
        // and phone prefill the form.
        UserBean userBean1 = MySharedData.getAllDate(context, userBean);

        coup_name = (EditText) view.findViewById(R.id.coup_name);
        coup_name.setText(userBean1.getTruename());

        coup_phone = (EditText) view.findViewById(R.id.coupon_phone);
        coup_phone.setText(userBean1.getPhone());

        coup_ok = (Button) view.findViewById(R.id.coup_ok);
        coup_cancel = (Button) view.findViewById(R.id.coup_cancel);

        coup_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String tel = coup_phone.getText().toString();
                String coupName = coup_name.getText().toString();
                // Only an empty phone field is rejected. Any non-empty text is sent with
                // couponsIdN, and the popup stays open until receiveSuccess dismisses it or the
                // user cancels.
                if(!tel.isEmpty()){
                    presenter.getReceiveCoupons(context, ConstansYdt.tokenBean, "" + couponsIdN, tel);
                }else {
                    makeToast("请输入有效的手机号码");
                }

            }
        });
        coup_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phonePop.dismiss();
            }
        });

        // Focusable lets the text fields take input, and a touch outside closes the popup. The
        // popup is shown centered with the configured animation.
        phonePop.setFocusable(true);
        phonePop.setOutsideTouchable(true);
        phonePop.setAnimationStyle(R.style.mypopwindow_anim_style);
        phonePop.showAtLocation(view, Gravity.CENTER, 0, 0);
        phonePop.update();
    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
