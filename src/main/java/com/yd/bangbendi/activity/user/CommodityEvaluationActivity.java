/*
 * Lets the user score a purchased order on four ratings and write a comment, then submits them
 * through CommodityEvaluationPresenter. onCreate binds the views. init takes the OrderBean from
 * the intent, sets up the title bar and registers the rating listener, and setDate shows the
 * order's date, amount and first product. onRatingChanged keeps four int scores current. Tapping
 * the right title image sends them with the comment, first product id and order number, and the
 * presenter reports back through evaluationSuccess.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.mvp.presenter.CommodityEvaluationPresenter;
import com.yd.bangbendi.mvp.view.ICommodityEvaluationView;

import view.FinalToast;

public class CommodityEvaluationActivity extends ParentActivity implements ICommodityEvaluationView, RatingBar.OnRatingBarChangeListener {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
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
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.tv_input_num)
    TextView tvInputNum;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_time_date)
    TextView tvTimeDate;
    @Bind(R.id.img_good)
    ImageView imgGood;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_money)
    LinearLayout llMoney;
    @Bind(R.id.ll_number)
    LinearLayout llNumber;

    //上下文
    private Context context;
    //presenter
    private CommodityEvaluationPresenter presenter = new CommodityEvaluationPresenter(this);
    //客服评分
    private int customer = 10;
    //商品质量评分
    private int productQuality = 10;
    //物流服务评分
    private int logisticsService = 10;
    //商品相符评分
    private int productSimilarity = 10;
    //评价内容
    private String strComment = "";
    /**
     * Read from the intent in init; setDate and the submit branch both dereference it, so init has
     * to run first.
     */
    private OrderBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_evaluation);
        ButterKnife.bind(this);
        // init touches the bound views, so it must come after ButterKnife.bind.
        init();



        setDate();

    }

    private void setDate() {
        tvTimeDate.setText(bean.getBuytime_D());
        tvPrice.setText(bean.getOrderamount_N());
        // Only the first shopinfo entry is shown; with none, the image, name and count keep their
        // layout defaults.
        if (bean.getShopinfo().size() > 0) {
            OrderBean.ShopinfoBean shopinfoBean = bean.getShopinfo().get(0);
            ImageLoader.getInstance().displayImage(shopinfoBean.getImgurl(), imgGood);
            tvName.setText(shopinfoBean.getPname());
            tvNum.setText(shopinfoBean.getNum_N());
        }

    }

    private void init() {

        context = this;
        // Expects the order serialized under "order_bean" inside a Bundle extra named "bundle". If
        // that extra is absent, getBundleExtra returns null and this line throws.
        bean = (OrderBean) getIntent().getBundleExtra("bundle").getSerializable("order_bean");

        //页面title
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.icon_kindhearted);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        tvTitle.setText("评价");
        imgTitleRight.setImageResource(R.drawable.release);

        // One listener serves all four bars; onRatingChanged tells them apart by view id.
        rtbProductQuality.setOnRatingBarChangeListener(this);
        rtbCustomer.setOnRatingBarChangeListener(this);
        rtbLogisticsService.setOnRatingBarChangeListener(this);
        rtbProductSimilarity.setOnRatingBarChangeListener(this);
    }

    @OnClick({R.id.ll_title_left, R.id.img_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                // Closing here sets no result and sends nothing.
                finish();
                break;
            case R.id.img_title_right:
                // The typed comment replaces strComment on each submit, so an empty field sends an
                // empty string.
                strComment = edtComment.getText().toString();
                if (strComment == null) {
                    strComment = "";
                }
                // 提交订单评价

                String pid = "";
                // The review targets only the first product's id; an order without products sends
                // an empty pid.
                if (bean.getShopinfo().size() > 0) {
                    pid = bean.getShopinfo().get(0).getId_N();
                }

                String oderno = "";
                if (bean != null) {
                    oderno = bean.getOrderno();
                }

                // The comment text is sent as typed (ReviewImpl encodes it). The four scores go
                // as ints, with the literal "REVIEW".
                presenter.postReview(context, pid, strComment, customer, productQuality, logisticsService, productSimilarity, "REVIEW", oderno);

                break;
        }
    }

    /**
     * Each score starts at 10. Once its bar moves, it becomes the star count times 2 cut to an
     * int: 3.5 stars gives 7, 4 gives 8 and 0 gives 0.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // 评分按星数乘2换算
        switch (ratingBar.getId()) {
            case R.id.rtb_customer:
                customer = (int) (ratingBar.getRating()*2);

                break;
            case R.id.rtb_product_quality:
                productQuality = (int) (ratingBar.getRating()*2);
                break;
            case R.id.rtb_logistics_service:
                // These two cases read the bound field rather than ratingBar; since the id
                // matched, it is the same view.
                logisticsService = (int) (rtbLogisticsService.getRating()*2);
                break;
            case R.id.rtb_product_similarity:
                productSimilarity = (int) (rtbProductSimilarity.getRating()*2);
                break;

        }

    }

    /**
     * Called back by the presenter after a submission; it hands msg to FinalToast.ErrorContext and
     * does not close the screen.
     */
    @Override
    public void evaluationSuccess(String msg) {
        FinalToast.ErrorContext(context, msg);
    }


}
