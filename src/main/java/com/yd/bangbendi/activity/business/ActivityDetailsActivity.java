/*
 * Shows one event's details, lets the user share it and, for entries from the business path, sign
 * up for it with a name and phone. onCreate binds the views, and initDate reads the caller's TAG
 * to decide where the event and activity ids come from before asking the presenter for details.
 * setDate fills the screen and stores the title, content and image used for sharing. It also
 * replaces activityIdN with the id in the result, so later shares and joins use that id. The join
 * button opens a popup whose confirm sends activityIdN and the typed phone to the presenter, and
 * joinActSuccess then moves on to ParticipateActivity.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.ActivityDetailsBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.ActivityDetailsPresenter;
import com.yd.bangbendi.mvp.view.IActivityDetailsView;
import com.yd.bangbendi.utils.HtmlUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

import utils.MySharedData;

/**
 * 活动详情
 */
public class ActivityDetailsActivity extends ParentActivity implements IActivityDetailsView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_title)
    ImageView imgTitle;
    @Bind(R.id.tv_act_name)
    TextView tvActName;
    @Bind(R.id.tv_places)
    TextView tvPlaces;
    @Bind(R.id.tv_act_spare_name)
    TextView tvActSpareName;
    @Bind(R.id.tv_activity_time)
    TextView tvActivityTime;
    @Bind(R.id.tv_booking_phone)
    TextView tvBookingPhone;
    @Bind(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.web_act_explain)
    WebView webActExplain;
    @Bind(R.id.btn_join)
    Button btnJoin;
    /**
     * Built during field initialisation with this as its view, so it exists before onCreate runs.
     */
    private ActivityDetailsPresenter presenter = new ActivityDetailsPresenter(this);
    private Intent intent;
    /**
     * Starts empty, is set from the intent in initDate, and is overwritten by the id in the result
     * in setDate.
     */
    private String activityIdN = "";
    private String eventId = "";
    private static final int REQUEST_CODE = 5;
    private Context context;
    /**
     * Read from the intent in initDate and compared with equals there, so every caller must supply
     * a "TAG" extra.
     */
    private String TAG = "";
    /**
     * Filled only on the BUSINESS path and forwarded to ParticipateActivity in joinActSuccess; it
     * stays empty otherwise.
     */
    String Mycompanyid = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String shareImgUrl;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_details);
        ButterKnife.bind(this);
        context = this;
        // initDate writes to the bound views, so it has to come after ButterKnife.bind.
        initDate();
    }

    private void initDate() {
        tvTitle.setText("活动详情");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);

        intent = getIntent();
        TAG = getIntent().getStringExtra("TAG");
        // PERSONAL callers pass both ids as top-level extras and get no join button. BUSINESS
        // callers nest them in a "bundle" extra under different keys. Any other TAG leaves both
        // ids empty, but the request below is still made.
        if (TAG.equals("PERSONAL")) {
            eventId = getIntent().getStringExtra("eventId");
            activityIdN = getIntent().getStringExtra("activityIdN");
            btnJoin.setVisibility(View.GONE);
        } else if (TAG.equals("BUSINESS")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            eventId = bundle.getString("eventid");
            activityIdN = bundle.getString("actId");
            Mycompanyid = bundle.getString("companyid");
            btnJoin.setVisibility(View.VISIBLE);
        }
        presenter.getActDetail(this, ConstansYdt.tokenBean, eventId, activityIdN);
    }

    public void setDate(ActivityDetailsBean datas) {
        shareImgUrl = datas.getImgurl();
        shareTitle = datas.getTitle();
        shareContent = datas.getContent();
        // The numeric id is turned into a string by appending it to "", e.g. 42 becomes "42".
        activityIdN = datas.getId_N() + "";
        ImageLoader.getInstance().displayImage(shareImgUrl, imgTitle);
        tvActName.setText(datas.getTitle());
        tvPlaces.setText(datas.getMax_num_N() + "");
        tvActSpareName.setText(datas.getTitle());
        // Shown as the begin value, a hyphen, then the end value, each as returned by the bean.
        tvActivityTime.setText(datas.getBegintime_D() + "-" + datas.getEndtime_D());
        tvBookingPhone.setText("2、预约电话：" + datas.getCompanytel());
        tvMerchantName.setText(datas.getCompanyname());
        tvAddress.setText("地址：" + datas.getCompanyaddress());
        // This style is prepended to the HTML content so links take one colour and images scale to
        // the view's width, up to 720 px.
        String css = "<style> a {color:#3E62A6;} img {max-width:720px; width:100%;}}</style>";
        webActExplain.loadDataWithBaseURL(null, css + datas.getContent(), "text/html", "UTF-8", null);
    }

    public void joinActSuccess() {
        // Reuses the intent that opened this screen, so all its extras carry over. Only its target
        // class changes.
        intent.setClass(context, ParticipateActivity.class);
        // The "bundle" extra exists only on the BUSINESS path, which is also the only path where
        // the join button, and so this success path, is reachable.
        Bundle bundle = intent.getBundleExtra("bundle");
        bundle.putSerializable("shareImg", shareImgUrl);
        bundle.putString("companyid", Mycompanyid);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        // The popup is dismissed before finish so it is not left attached to a closing activity.
        if (phonePop != null && phonePop.isShowing()) {
            phonePop.dismiss();
        }
        finish();
    }


    public void toLoging() {
        //跳登录
        Intent intent = new Intent(this, LoginActivity.class);
        // The login screen is started for a result under REQUEST_CODE 5.
        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.btn_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left://返回按钮
                finish();
                break;
            case R.id.ll_title_right://分享按钮
                // Tags are stripped from the HTML content so the shared text is plain.
                String shareContents = HtmlUtil.delHTMLTag(shareContent);
                YDShareManager.getInstance(this).OneKeyShare(ModleInfo.ACTIVE, eventId, activityIdN, shareImgUrl, shareTitle, shareContents);
                break;
            case R.id.btn_join://参加活动
                showPhone();
                break;
        }
    }

    private EditText coup_name;
    private EditText coup_phone;
    private Button coup_ok;
    private Button coup_cancel;
    View view;
    PopupWindow phonePop;

    public void showPhone() {
        // The popup view is inflated once and reused. The lookups, prefill and listeners below run
        // again on every tap, so the fields are refreshed from saved user data each time.
        if (phonePop == null) {
            view = LayoutInflater.from(ActivityDetailsActivity.this).inflate(R.layout.pop_poupphone, null);
            phonePop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(context, userBean);
        coup_name = (EditText) view.findViewById(R.id.coup_name);
        coup_name.setText(userBean.getTruename());
        coup_phone = (EditText) view.findViewById(R.id.coupon_phone);
        coup_phone.setText(userBean.getPhone());
        coup_ok = (Button) view.findViewById(R.id.coup_ok);
        coup_cancel = (Button) view.findViewById(R.id.coup_cancel);
        coup_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone field is the only input checked, and only for being non-empty, so any
                // non-empty text is sent as the phone.
                String cname = coup_phone.getText().toString();
                String truename = coup_name.getText().toString();
                if (!cname.isEmpty()) {
                    presenter.joinActivity(context, activityIdN, cname);
                } else {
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
        // Focusable with outside touches allowed, so the text fields accept input and a tap
        // outside closes the popup.
        phonePop.setFocusable(true);
        phonePop.setOutsideTouchable(true);
        phonePop.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Centred on the popup's own inflated view as the parent token.
        phonePop.showAtLocation(view, Gravity.CENTER, 0, 0);
        phonePop.update();
    }
}
