/*
 * Screen where a user rates a business, writes a review and posts the result. A caller opens it
 * through start, which packs the business id, a uuid, a name, a category and an image URL into the
 * intent. initUI reads these back to fill the header and registers the screen as listener on four
 * rating bars and on the comment box. Each rating change is kept as an integer score in a field.
 * Tapping the right-hand title icon sends those scores, the comment text and the stored user's
 * name and id through ReviewImpl.postReview.
 */
package com.yd.bangbendi.activity.business;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.impl.ReviewImpl;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class BusinessScourceActivity extends ParentActivity implements
        RatingBar.OnRatingBarChangeListener {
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
    @Bind(R.id.tv_time_date)
    TextView tvTimeDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.img_good)
    ImageView imgGood;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.ll_money)
    LinearLayout llMoney;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_number)
    LinearLayout llNumber;
    @Bind(R.id.rtb_customer)
    RatingBar rtbCustomer;
    @Bind(R.id.rtb_product_quality)
    RatingBar rtbProductQuality;
    @Bind(R.id.rtb_logistics_service)
    RatingBar rtbLogisticsService;
    @Bind(R.id.rtb_product_similarity)
    RatingBar rtbProductSimilarity;
    @Bind(R.id.edt_comment)
    EditText edtComment;
    @Bind(R.id.tv_input_num)
    TextView tvInputNum;
    /**
     * Each score stays 0 until its bar reports a change, so a bar the user never touches is posted
     * as "0".
     */
    private int customer = 0;
    private int productQuality = 0;
    private int logisticsService = 0;
    private int productSimilarity = 0;
    /**
     * These empty defaults are overwritten in initUI by the intent extras, and getStringExtra
     * yields null for any extra that was not put in.
     */
    String companyid = "";
    private String cName = "";
    private String catName = "";
    private String cImgUrl = "";
    private String uuid = "";
    private String strComment;
    /**
     * Set to this in initUI so the anonymous listeners can reach the activity for the user data,
     * the request and the toast.
     */
    BusinessScourceActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it. initUI
        // must follow bind because it uses the bound fields.
        setContentView(R.layout.activity_business_pinglun);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * The extra keys written here are the same strings initUI reads, so renaming one side alone
     * leaves that value null.
     */
    public static void start(Context contex, String companyid, String uuid,
                             String cName, String catName, String cImgUrl) {
        Intent intent = new Intent(contex, BusinessScourceActivity.class);
        intent.putExtra("companyid", companyid);
        intent.putExtra("uuid", uuid);
        intent.putExtra("cName", cName);
        intent.putExtra("catName", catName);
        intent.putExtra("cImgUrl", cImgUrl);
        contex.startActivity(intent);
    }

    private void initUI() {
        context = this;
        companyid = getIntent().getStringExtra("companyid");
        uuid = getIntent().getStringExtra("uuid");
        cName = getIntent().getStringExtra("cName");
        catName = getIntent().getStringExtra("catName");
        cImgUrl = getIntent().getStringExtra("cImgUrl");
        // Glide shows the launcher icon while the image loads.
        Glide.with(this).load(cImgUrl)
                .placeholder(R.drawable.ic_launcher).into(imgGood);
        tvName.setText(cName);
        tvType.setText(catName);
        tvTitle.setText("评价");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.icon_kindhearted);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setImageResource(R.drawable.release);
        rtbProductQuality.setOnRatingBarChangeListener(this);
        rtbCustomer.setOnRatingBarChangeListener(this);
        rtbLogisticsService.setOnRatingBarChangeListener(this);
        rtbProductSimilarity.setOnRatingBarChangeListener(this);

        edtComment.addTextChangedListener(new TextWatcher() {

            @Override
            @TargetApi(16)
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Runs on each edit and shows the current length against the box's max-ems value;
                // for example, 12 typed characters with a max-ems of 100 give "12/100". getMaxEms
                // needs API 16, hence the TargetApi annotation.
                tvInputNum.setText(s.length() + "/"
                        + edtComment.getMaxEms());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Changes are recorded whether or not fromUser is set, and a bar whose id is not listed here
     * is ignored.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating,
                                boolean fromUser) {
        // scores are sent on a 0-10 scale
        switch (ratingBar.getId()) {
            case R.id.rtb_customer:
                // A rating of 3.5 becomes 7. The int cast truncates, so a finer value such as 2.3
                // gives 4.
                customer = (int) (2 * rating);
                break;
            case R.id.rtb_product_quality:
                productQuality = (int) (2 * rating);
                break;
            case R.id.rtb_logistics_service:
                logisticsService = (int) (2 * rating);
                break;
            case R.id.rtb_product_similarity:
                productSimilarity = (int) (2 * rating);
                break;

        }
    }

    @OnClick({R.id.ll_title_left, R.id.img_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.img_title_right:
                strComment=edtComment.getText().toString();
                if (strComment == null){
                    strComment="";
                }
                UserBean userBean = new UserBean();
                // The user name and id come from MySharedData, not from the intent; both are read
                // from the returned object while the argument list is built.
                UserBean u = MySharedData.getAllDate(context, userBean);
                // The four scores are turned into decimal strings for the request, so a customer
                // score of 7 is sent as "7". noNetWork and onSuccess do nothing, so the screen
                // reacts only through onError.
                new ReviewImpl().postReview(context, ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {

                    }

                    @Override
                    public <T> void onSuccess(T t, Class clazz) {

                    }

                    @Override
                    public void onError(int code, String msg, Class clazz) {
                        // Only code 0 closes the screen and says the review is posted; other codes show the server's message.
                        if (code==0){
                            finish();
                        }
                        // The toast is built with the activity as context and is shown even after
                        // finish has just been called for code 0.
                        Toast.makeText(context,code==0 ? "评价成功" : msg,Toast.LENGTH_LONG).show();
                    }
                }, companyid, u.getUsername(), strComment, customer + "", productQuality + "", logisticsService + "", productSimilarity + "", ModleInfo.BUSINESS, "", u.getUid(), "", "", uuid);
                break;
        }
    }
}
