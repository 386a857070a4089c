/*
 * Shows one detail record that InvitationDetailPresenter fetches by the id in the launching
 * intent. onCreate reads the extras, styles the title bar and asks the presenter for the record.
 * setDate, the view-interface callback, keeps the record in detail and fills the title, HTML body,
 * images, time, amounts and receiver list. The share paths read that record, so they do nothing
 * until setDate has run. A result from another screen that carries an id replaces the current id
 * and triggers a fresh fetch.
 */
package com.yd.bangbendi.activity.invitation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.ReceiveAdapter;
import com.yd.bangbendi.bean.InvitationDetailBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.InvitationDetailPresenter;
import com.yd.bangbendi.mvp.view.IInvitationDetailActivityView;
import com.yd.bangbendi.utils.CacheUtil;
import com.yd.bangbendi.utils.HtmlUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

import utils.CodeUtil;

import view.MyListView;

public class InvitationDetatilActivity extends ParentActivity implements IInvitationDetailActivityView {
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rl_group)
    RelativeLayout rlGroup;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.tv_good_title)
    TextView tvGoodTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.web_good_content)
    WebView webGoodContent;
    @Bind(R.id.img_good)
    ImageView imgGood;
    @Bind(R.id.img_good_item)
    ImageView imgGoodItem;
    @Bind(R.id.tv_good_item_name)
    TextView tvGoodItemName;
    @Bind(R.id.tv_good_item_content)
    TextView tvGoodItemContent;
    @Bind(R.id.mlv_share)
    MyListView mlvShare;
    @Bind(R.id.tv_receive)
    TextView tvReceive;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.btn_share)
    Button btnShare;
    @Bind(R.id.rl_red_share)
    RelativeLayout rlRedShare;
    @Bind(R.id.ll_is_pic)
    LinearLayout llIsPic;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    private Context context;
    /**
     * Starts as the intent's id extra (0 if absent). setDate overwrites it with the record's own
     * id and onActivityResult with a returned id; share() and the receiver-detail screen use
     * whatever value it holds at the time.
     */
    private int id;
    private InvitationDetailBean detail;
    private int isPic;

    /**
     * Built in the field initializer with this as its view, so it already exists when onCreate
     * calls getDetail.
     */
    private InvitationDetailPresenter presenter = new InvitationDetailPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        ButterKnife.bind(this);
        context = this;
        // These extra keys must match the ones written by start(): title, id and ispic.
        String title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", 0);
        isPic = getIntent().getIntExtra("ispic", 0);
        tvTitle.setText(title);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.app_title));
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("分享");
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        rlTitle.setBackgroundResource(R.color.white);
        rlGroup.setBackgroundResource(R.color.white);
        presenter.getDetail(this, id, "NEWS_FEN");
        // The lambda's own id parameter (the row id) shadows the field, so the record id is read
        // through InvitationDetatilActivity.this.id. Rows whose adapter item is not a ListBean are
        // ignored.
        mlvShare.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getAdapter().getItem(position);
            if (item instanceof InvitationDetailBean.ListBean) {
                RedDetailActivity.start(context, InvitationDetatilActivity.this.id, ((InvitationDetailBean.ListBean)item).getOpenid());
            }
        });
    }

    @OnClick({R.id.ll_title_left, R.id.img_zhiru, R.id.ll_title_right, R.id.btn_share, R.id.rl_red_share})
    public void onClick(View view) {
        // Back (ll_title_left) always works. Every other id runs only when CacheUtil.islogin
        // returns true; otherwise the whole switch is skipped.
        if (view.getId() == R.id.ll_title_left || CacheUtil.islogin(this)) {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.img_zhiru:
                    ProductPlacementActivity.startActivity(context, detail);
                    break;
                case R.id.ll_title_right:
                case R.id.btn_share:
                    share();
                    break;
                case R.id.rl_red_share:
                    // Until setDate has delivered a record there is nothing to share, so the click
                    // is ignored.
                    if (detail == null) {
                        break;
                    }
                    YDShareManager.getInstance(this).OneKeyShare(detail.getAd_Url(), detail.getAd_Imgurl(),
                            detail.getGtitles(), detail.getGjianjie());
                    break;
            }
        }
    }

    /**
     * Shares a link built from the app id in ConstansYdt.tokenBean and the current id, together
     * with the record's image and title. The description is the record content with HTML tags
     * removed by HtmlUtil.delHTMLTag.
     */
    private void share() {
        if (detail == null) {
            return;
        }
        String url = "http://www.share.example/H5WAP/zhichengtong/wxnews/news_show.php?appid=" +
                ConstansYdt.tokenBean.getAppid() + "&token=H5WAP&nid=" + this.id;
        YDShareManager.getInstance(this.context).OneKeyShare(url, detail.getImgurl(), detail.getTitle(),
                HtmlUtil.delHTMLTag(detail.getContent()));
    }

    public static void start(Context context, String title, int id, int ispic) {
        Intent intent = new Intent(context, InvitationDetatilActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("ispic", ispic);
        context.startActivity(intent);
    }

    @Override
    public void setDate(InvitationDetailBean data) {
        this.detail = data;
        // From here on, sharing and the receiver-detail screen use the record's own id rather than
        // the intent's.
        this.id = detail.getId_N();
        tvGoodTitle.setText(data.getTitle());
        webGoodContent.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(data.getContent())) {
            // A style block that colours links and scales images to the view width is prepended to
            // the content, which loads with a null base URL. Empty content leaves the WebView
            // unloaded.
            webGoodContent.loadDataWithBaseURL(null, "<style> a {color:#3E62A6;} img {max-width:720px; width:100%;}}</style>"+data.getContent(), "text/html", "UTF-8", null);
        }
        if (!TextUtils.isEmpty(data.getImgurl())) {
            Glide.with(this).load(data.getImgurl()).into(imgGood);
            // The image box is the screen width minus one horizontal margin on each side, with a
            // 4:3 shape. For example, a 1080 px screen with a 32 px margin gives a box 1016 px
            // wide and 1016*3/4 = 762 px high; integer division drops any fraction.
            int margin = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
            int screenWdith = CodeUtil.getScreenWidth(this);
            screenWdith -= margin * 2;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWdith, screenWdith * 3 / 4);
            imgGood.setLayoutParams(layoutParams);
        } else {
            imgGood.setVisibility(View.GONE);
        }
        isPic = data.getIspic();
        // An ispic value of 1 shows llIsPic and the end time; any other value hides llIsPic and
        // shows the creation date.
        llIsPic.setVisibility(isPic == 1 ? View.VISIBLE : View.GONE);
        tvTime.setText(isPic == 1 ? data.getEndtimes() : data.getCreatedate());
        tvGoodItemName.setText(data.getGtitles());
        tvGoodItemContent.setText(data.getGjianjie());
        // Only 0 hides the bottom bar; any non-zero value, not just 1, shows it with the two
        // amounts.
        if (isPic == 0) {
            llBottom.setVisibility(View.GONE);
        } else {
            String priceStr = "共：" + data.getMoney() + "元";
            SpannableString spannableString = new SpannableString(priceStr);
            // Index 2 is just past the two-character prefix and length-1 is the final unit
            // character. The amount gets 13 dip text in the blacks colour and the unit gets 12
            // dip. For a money value printing as 5.00 the string has 7 characters, giving spans
            // [2,6) and [6,7).
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), 2, priceStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), priceStr.length() - 1, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpanFour = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blacks));
            spannableString.setSpan(colorSpanFour, 2, priceStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTotalPrice.setText(spannableString);
            String sPriceStr = "已领：" + data.getSmoney() + "元";
            SpannableString sSpannableString = new SpannableString(sPriceStr);
            // Same split as the total: 13 dip and the blacks colour from index 2 up to the final
            // character, and 12 dip for the final character.
            sSpannableString.setSpan(new AbsoluteSizeSpan(13, true), 2, sPriceStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sSpannableString.setSpan(new AbsoluteSizeSpan(12, true), sPriceStr.length() - 1, sPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan scolorSpanFour = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blacks));
            sSpannableString.setSpan(scolorSpanFour, 2, sPriceStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvReceive.setText(sSpannableString);
        }
        if (TextUtils.isEmpty(data.getAd_Imgurl())) {
            imgGoodItem.setVisibility(View.GONE);
        } else {
            // The item image is set visible explicitly because setDate runs again after
            // onActivityResult, and an earlier call may have hidden it.
            imgGoodItem.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getAd_Imgurl()).placeholder(R.drawable.icon_noimg).into(imgGoodItem);
        }
        // A new adapter is set on each call, so a reload replaces the whole receiver list.
        mlvShare.setAdapter(new ReceiveAdapter(this, data.getList()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A value of -1 marks a result without an id extra. A valid id replaces the field and
        // fetches again with NEWS_SHOW instead of the NEWS_FEN used on the first load. The local
        // id shadows the field, hence this.id.
        if (resultCode == RESULT_OK && data != null) {
            int id = data.getIntExtra("id", -1);
            if (id != -1) {
                this.id = id;
                presenter.getDetail(context, this.id, "NEWS_SHOW");
            }
        }
    }
}
