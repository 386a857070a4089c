/*
 * Shows the merchant's list of referrals with a total amount, and lets a logged-in, certified
 * merchant request an invitation to share. onCreate binds the views, then init sets the title
 * texts and asks the presenter for data, which arrives in setUrlDate and fills the list and the
 * total. A tap on the right title container reads the saved login record and routes by it: to
 * login when there is no uuid, to certification for state 0, to the audit screen for state 1, and
 * otherwise to a share request through the business-center presenter. The business-center
 * callbacks previewToWeb, extension and issue then open a web page, start a share, or show a popup
 * holding the returned text.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.BusinessMyreferralsAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.BusinessOffline;
import com.yd.bangbendi.mvp.presenter.BusinessCenterPresenter;
import com.yd.bangbendi.mvp.presenter.BusinessMyreferralsPresenter;
import com.yd.bangbendi.mvp.view.IBusinessCenterView;
import com.yd.bangbendi.mvp.view.IBusinessMyreferralsView;
import com.yd.bangbendi.utils.PopupWindowPay;
import com.yd.bangbendi.ydmanager.YDShareManager;

import utils.MySharedData;

import view.FinalToast;

/**
 * 商家下线
 */
public class BusinessMyreferrals extends ParentActivity implements IBusinessMyreferralsView, IBusinessCenterView {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.tv_merchantname)
    TextView tvMerchantname;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.lv_business)
    ListView lvBusiness;
    @Bind(R.id.sum)
    TextView sum;
    @Bind(R.id.totalmoney)
    TextView totalmoney;
    /**
     * Both presenters are built at field initialisation with this activity as their view, so they
     * exist before onCreate; they are used only after the views are bound.
     */
    private BusinessMyreferralsPresenter presenter = new BusinessMyreferralsPresenter(this);
    private BusinessCenterPresenter businessCenterPresenter = new BusinessCenterPresenter(this);
    private Context context;
    /**
     * Replaced with the saved login data on every right-title tap; extension reads its image url,
     * so a share uses the record loaded by the most recent tap.
     */
    private BusinessLoginBean blBean = new BusinessLoginBean();
    /**
     * Inflated once, on the first issue() call, and reused afterwards; initIssusUI looks up its
     * child views on every call.
     */
    private View mypopView;
    private PopupWindow gallerypopupWindow;
    /**
     * Holds the text shown in the publish popup; issue(String) sets it before the popup is built.
     */
    private String infoPUBLISH = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businessmyreferrals);
        // Binding must follow setContentView so the ids resolve, and must precede init, which
        // touches the bound views.
        ButterKnife.bind(this);
        context = this;
        init();
    }

    @Override
    public void setUrlDate(BusinessOffline listBeen) {
        BusinessMyreferralsAdapter mAdapter = new BusinessMyreferralsAdapter(listBeen, context);
        lvBusiness.setAdapter(mAdapter);
        totalmoney.setText("￥" + listBeen.getMoney() + "元");
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onClick(View view) {
        // Back is handled before any saved data is read, so leaving the screen never depends on
        // the login state.
        if (view.getId() == R.id.ll_title_left) {
            finish();
            return;
        }
        // getAllDate fills and returns the bean; reassigning the field lets extension see this
        // latest copy later.
        blBean = MySharedData.getAllDate(context, blBean);
        // A null or empty uuid means there is no login, so the else branch opens the login screen
        // for result code 5.
        if (blBean.getUuid() != null && !blBean.getUuid().isEmpty()) {
            // State 0 opens certification for result code 7; state 1 opens the audit screen
            // without waiting for a result.
            if (blBean.getState() == 0) {
                Intent intent = new Intent(context, StoreCertificationActivity.class);
                startActivityForResult(intent, 7);
            } else if (blBean.getState() == 1) {
                Intent intent = new Intent(context, CertificationAuditActivity.class);
                startActivity(intent);
            } else {
                // Only states other than 0 and 1 reach here; left taps returned earlier, so only
                // the right container matches a case.
                switch (view.getId()) {
                    case R.id.ll_title_right://我要邀约
                        // The presenter's answer comes back through one of the view callbacks
                        // below: previewToWeb, extension or issue.
                        businessCenterPresenter.getLifeJoinInfo(context, "SHARE");
                        break;
                }
            }
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivityForResult(intent, 5);
        }
    }

    @Override
    public void previewToWeb(String url, String cName) {
        Intent intent = new Intent(this, MyWebActivity.class);
        intent.putExtra(MyWebActivity.WEB_URL, url);
        intent.putExtra(MyWebActivity.WEB_TITLE, cName);
        startActivity(intent);
    }

    @Override
    public void extension(String shearUrl, String cName) {
        // Shares shearUrl with the image url from blBean and the title and content taken from
        // string resources.
        YDShareManager.getInstance(context).OneKeyShare(
                shearUrl,
                blBean.getImgurl(),
                getString(R.string.business_share_title),
                getString(R.string.business_share_content));
    }

    @Override
    public void issue(String status) {
        FinalToast.ErrorContext(this, "发布");
        infoPUBLISH = status;
        issue();
    }


    @Override
    public void init() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的下线");
        tvTitleRight.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我要邀约");
        presenter.getUrlDate(this);
    }

    private void issue() {
        // 一个自定义的布局，作为显示的内容
        if (gallerypopupWindow == null) {
            mypopView = LayoutInflater.from(context).inflate(R.layout.join_info_publish, null);
            gallerypopupWindow = new PopupWindow(mypopView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Must run before the popup is shown, so the text and the button listener are already set
        // on mypopView.
        initIssusUI();
        // The field now holds the window PopupWindowPay returns for mypopView; this is the window
        // the next button dismisses.
        gallerypopupWindow = PopupWindowPay.getPopupWindow(mypopView, (Activity) this.context, R.style.mypopwindow_anim_style);

    }

    private void initIssusUI() {
        TextView content = (TextView) mypopView.findViewById(R.id.tv_content);
        TextView next = (TextView) mypopView.findViewById(R.id.btn_next);
        content.setText(infoPUBLISH);
        // The listener is replaced on every call and reads the field when tapped, so it closes
        // whichever window was stored last.
        next.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                gallerypopupWindow.dismiss();
            }
        });
    }
}
