/*
 * Lets a merchant create a coupon or edit an existing one, then submits it through
 * ReviseCouponPresenter. onCreate reads a MerchantCouponBean and a "TAG" extra from the intent,
 * and initView fills the form. For a new coupon the form defaults to today and a date 30 days
 * later; in "EDIT" mode it takes the bean's values and shows the HTML content in a web view.
 * Tapping the right title button calls presenter.postSuggestion. The presenter can then read the
 * form through the IReviseCouponActView getters, which show an error for an empty field but still
 * return its value. receiveSuccess returns RESULT_OK and closes the screen.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantCouponBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.DateTimePickDialogUtil;
import com.yd.bangbendi.mvp.presenter.ReviseCouponPresenter;
import com.yd.bangbendi.mvp.view.IReviseCouponActView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import utils.MySharedData;
import utils.MyUtils;

import view.NoSlidingWebView;

/**
 * 修改优惠券信息
 */
public class ReviseCouponActivity extends ParentActivity implements IReviseCouponActView {

    private Activity context;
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
    @Bind(R.id.coupon_name)
    EditText couponName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.coupon_money)
    EditText couponMoney;
    @Bind(R.id.tv_begin_time)
    EditText tvBeginTime;
    @Bind(R.id.ll_begin_time)
    LinearLayout llBeginTime;
    @Bind(R.id.tv_end_time)
    EditText tvEndTime;
    @Bind(R.id.ll_end_time)
    LinearLayout llEndTime;
    @Bind(R.id.coupon_content)
    EditText couponContent;
    @Bind(R.id.wv_content)
    NoSlidingWebView wvContent;
    @Bind(R.id.state)
    ImageView state;
    /**
     * Built with this during field initialisation, before onCreate runs, so the presenter holds
     * the view interface from the start.
     */
    private ReviseCouponPresenter presenter = new ReviseCouponPresenter(this);
    private Intent intent;
    private BusinessLoginBean BLBean;
    private MerchantCouponBean dateBean;
    /**
     * Stays empty when adding; in EDIT mode initView sets it to the coupon id, which getEventid
     * returns.
     */
    String eventid = "";
    /**
     * Holds the "TAG" extra: initView checks it for "EDIT", getContent checks it for "ADD", and
     * getAction returns it as is.
     */
    String Tag;
    /**
     * Switch value, kept at 0 for off or 1 for on; it starts on for a new coupon.
     */
    int STATE = 1;
    /**
     * Default end date, today plus 30 days in yyyy-MM-dd form; it stays null if parsing today's
     * date fails.
     */
    private String fEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or its required-view lookups fail.
        setContentView(R.layout.activity_revise_coupon);
        ButterKnife.bind(this);
        context = this;
        intent = getIntent();
        // dateBean is read only in EDIT mode and by getContent for tags other than "ADD", so it
        // may be absent when adding.
        dateBean = (MerchantCouponBean) getIntent().getSerializableExtra("dateBean");
        Tag = getIntent().getStringExtra("TAG");
        initView();
        new MySharedData();
        BLBean = new BusinessLoginBean();
        // Fills the login bean from MySharedData's stored values; getUuid and getSecret read from
        // it.
        BLBean = MySharedData.getAllDate(this, BLBean);
    }

    private void initView() {
        tvTitle.setText("添加优惠券");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setBackgroundResource(R.drawable.next_btn);
        tvTitleRight.setText("  提 交  ");
        tvTitleRight.setGravity(Gravity.CENTER);
        tvTitleRight.setTextColor(context.getResources().getColor(R.color.feedback_bg_blue));
        // The start date defaults to getCurrentTimeTwo's value, which the parse below expects in
        // yyyy-MM-dd form.
        tvBeginTime.setText(MyUtils.getCurrentTimeTwo());
        String currentTimeTwo = MyUtils.getCurrentTimeTwo();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            //使用parse方法生成日期
            Date d1 = sdf.parse(currentTimeTwo);
            Calendar ca = Calendar.getInstance();
            //设置时间为当前时间
            ca.setTime(d1);
            //默认结束日期为30天后
            ca.add(Calendar.DATE, 30);
            d1 = ca.getTime();
            fEndTime = sdf.format(d1);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        tvEndTime.setText(fEndTime);
        // In EDIT mode the bean's values replace the defaults set above, including both dates.
        if (Tag.equals("EDIT")) {
            tvTitle.setText("编辑优惠券");
            // The stored content is HTML, so it is shown read-only in the web view and the text
            // editor is hidden.
            wvContent.setVisibility(View.VISIBLE);
            couponContent.setVisibility(View.GONE);
            wvContent.loadDataWithBaseURL(null, dateBean.getContent(), "text/html", "utf-8", null);
            couponName.setText(dateBean.getTitle());
            couponMoney.setText(dateBean.getNum() + "");
            tvBeginTime.setText(dateBean.getStarttime());
            tvEndTime.setText(dateBean.getEndtime());
            eventid = dateBean.getCouponid() + "";
            // Sets STATE and the icon from the bean's flag, so the toggle in onClick starts from
            // the stored value.
            if (dateBean.isState() == false) {
                state.setImageResource(R.drawable.state_off);
                STATE = 0;
            } else if (dateBean.isState() == true) {
                state.setImageResource(R.drawable.state_on);
                STATE = 1;
            }
        }
    }

    @Override
    public String getUuid() {
        return BLBean.getUuid();
    }

    @Override
    public String getSecret() {
        return BLBean.getSecret();
    }

    @Override
    public String getAction() {
        return Tag; //添加 / 编辑
    }

    @Override
    public String getEventid() {
        return eventid;
    }

    @Override
    public String getCouponTitle() {
        // An empty title shows the field's hint as an error but is still returned, so the caller
        // has to check for the empty string; getNum works the same way.
        String title = couponName.getText().toString().trim();
        if (title.isEmpty()) {
            showError(-1, couponName.getHint().toString());
        }
        return title;
    }

    @Override
    public String getNum() {
        String num = couponMoney.getText().toString().trim();
        if (num.isEmpty()) {
            showError(-1, couponMoney.getHint().toString());
        }
        return num;
    }

    @Override
    public String getStarttime() {
        // The dates are not trimmed, unlike the title and the amount.
        String biginTime = tvBeginTime.getText().toString();
        if (biginTime.isEmpty()) {
            showError(-1, "请选择优惠券开始时间");
        }
        return biginTime;
    }

    @Override
    public String getEndtime() {
        String endTime = tvEndTime.getText().toString();
        if (endTime.isEmpty()) {
            showError(-1, "请选择优惠券结束时间");
        }
        return endTime;
    }

    @Override
    public String getContent() {
        String content;
        // Only "ADD" reads the editor; any other tag, including "EDIT", returns the bean's content
        // unchanged.
        if (Tag.equals("ADD")) {
            content = couponContent.getText().toString().trim();
            if (content.isEmpty()) {
                showError(-1, couponContent.getHint().toString());
            }
        } else {
            content = dateBean.getContent();
        }
        return content;
    }

    @Override
    public int getState() {
        return STATE;
    }

    @Override
    public String getRegion() {
        // The region comes from the static ConstansYdt.city value, not from this form.
        return ConstansYdt.city;
    }

    @Override
    public void receiveSuccess(String msg) {
        // msg is not used; an empty intent with RESULT_OK tells the calling screen that the save
        // succeeded, then this screen closes.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.ll_begin_time, R.id.ll_end_time, R.id.ll_title_left, R.id.ll_title_right, R.id.state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                // Submit passes the activity to the presenter, which can read the form through the
                // getters above.
                presenter.postSuggestion(ReviseCouponActivity.this);
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_begin_time:
                // The picker starts from the current time, not from the field's text, and the
                // chosen value is written into tvBeginTime.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                        ReviseCouponActivity.this, MyUtils.getCurrentTime());
                dateTimePicKDialog.dateTimePicKDialog(tvBeginTime);
                break;
            case R.id.ll_end_time:
                DateTimePickDialogUtil dateTimePicKDialog1 = new DateTimePickDialogUtil(
                        ReviseCouponActivity.this, MyUtils.getCurrentTime());
                dateTimePicKDialog1.dateTimePicKDialog(tvEndTime);
                break;
            case R.id.state:
                // Incrementing and then testing parity flips the value: 1 becomes 2, which is
                // even, so it is set to 0 and off; 0 becomes 1, which is odd, so it stays 1 and
                // on.
                STATE++;
                if (STATE % 2 == 0) {
                    STATE = 0;
                    state.setImageResource(R.drawable.state_off);
                } else {
                    STATE = 1;
                    state.setImageResource(R.drawable.state_on);
                }
                break;

        }
    }
}
