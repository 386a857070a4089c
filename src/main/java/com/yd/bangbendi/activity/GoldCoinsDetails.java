/*
 * Shows one gold-coin goods item and lets the user pick a quantity and move on to an order.
 * onCreate binds the views, loads the stored user, reads the id extra and asks the presenter for
 * the item. setGoldCoins receives the item, fills the views and records mBean, Price and Stock.
 * onClick relies on that state: the minus and plus icons change the quantity and recompute total,
 * and the exchange button checks login, coins and stock before it starts FillInOrderActivity. A
 * login started from here returns through onActivityResult, which reloads userBean.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.GoldCoinsDetailsBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.GoldCoinsDetialPresenter;
import com.yd.bangbendi.mvp.view.IGoldCoinsDetailsView;

import utils.MySharedData;

import view.FinalToast;
import view.NoSlidingWebView;

public class GoldCoinsDetails extends ParentActivity implements IGoldCoinsDetailsView {
    /**
     * Links the login request made in onClick to its result in onActivityResult.
     */
    private static final int REQUEST_CODE = 5;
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
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.integral)
    TextView integral;
    @Bind(R.id.stock)
    TextView stock;
    @Bind(R.id.title_one)
    TextView titleOne;
    @Bind(R.id.wv_webview)
    NoSlidingWebView wvWebview;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.exchange)
    TextView exchange;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.subicon)
    ImageView subicon;
    @Bind(R.id.num)
    TextView num_tv;
    @Bind(R.id.addicon)
    ImageView addicon;
    @Bind(R.id.rl_num)
    RelativeLayout rlNum;

    /**
     * The presenter is built with this activity as its view, and setGoldCoins is the view callback
     * that receives the loaded item.
     */
    private GoldCoinsDetialPresenter goldCoinsDetialPresenter = new GoldCoinsDetialPresenter(this);

    String id;
    UserBean userBean;
    GoldCoinsDetailsBean mBean;
    String TAG;
    /**
     * Prepended to the item's HTML in setGoldCoins. The img rule scales pictures to the page
     * width.
     */
    public static final String CSS_STYLE = "<style>* {font-size:16px;line-height:20px;} p {color:#333;} a {color:#3E62A6;} img {max-width:720px; width:100%;} {font-size:9pt;line-height:12pt;font-family:Courier New,Arial;border:1px solid #ddd;border-left:5px solid #6CE26C;background:#f6f6f6;padding:5px;}</style>";


    /**
     * naum holds the quantity text last read from num_tv. total holds the price times that
     * quantity, and it stays null until a plus or minus click sets it. Both are passed to the
     * order screen.
     */
    String naum;
    String total;
    /**
     * Until setGoldCoins runs, Price is "0" and Stock is 0, so an exchange click before loading is
     * stopped by the stock check.
     */
    String Price = "0";
    int Stock = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gold_coins_details);
        // The views must be bound first, because initDate and setImageViewHight use them right
        // away.
        ButterKnife.bind(this);
        userBean = new UserBean();
        new MySharedData();
        // The user data returned from shared storage becomes the userBean that the login and point
        // checks read.
        userBean = MySharedData.getAllDate(this, userBean);
        initDate();
        setImageViewHight();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Reloads the user after returning from login, so the next exchange click sees the new
            // uid and points. The result code is not checked.
            userBean = MySharedData.getAllDate(this, new UserBean());
        }
    }

    //设置图片等比例
    private void setImageViewHight() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        // The cast requires the image's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img.getLayoutParams();
        // Integer math gives a 4:3 box. For example, a screen 1080 px wide gives an image 810 px
        // tall.
        linearParams.height = width * 3 / 4;// 控件的高度
        img.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
        System.out.println("width+" + width + "-------" + width * 3 / 4);
    }

    private void initDate() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        TAG = intent.getStringExtra("TAG");
        // Any non-null TAG extra hides rl, whatever its value.
        if (TAG != null) {
            rl.setVisibility(View.GONE);
        }
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        // Requests the item by id. The result later reaches setGoldCoins.
        goldCoinsDetialPresenter.getGoldCoinsdetail(this, ConstansYdt.tokenBean, ConstansYdt.city, "", id);

    }


    @OnClick({R.id.ll_title_left, R.id.exchange, R.id.subicon, R.id.addicon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            //兑换
            case R.id.exchange:
                naum = num_tv.getText().toString().trim();
                // An empty uid is treated as logged out, so the login screen opens for a result
                // instead of the order going ahead.
                if (userBean.getUid().isEmpty()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    // Points must cover both the unit Price and the total shown in tv2. For
                    // example, 50 points with price 20 and tv2 showing 60 fails.
                    if (Integer.parseInt(userBean.getPoint()) < Integer.parseInt(Price) || Integer.parseInt(userBean.getPoint()) < Integer.parseInt(tv2.getText().toString())) {
                        FinalToast.ErrorContext(this, "您当前金币不足已兑换该商品");
                    } else {
                        // A stock of zero, or a chosen quantity above Stock, blocks the order.
                        if (Stock == 0 || Integer.parseInt(naum) > Stock) {
                            FinalToast.ErrorContext(this, "该商品库存不足");
                        } else {
                            // Sends the item, the user, total and the quantity text to the order
                            // screen.
                            Intent intent1 = new Intent(this, FillInOrderActivity.class);
                            intent1.putExtra("date", mBean);
                            intent1.putExtra("userBean", userBean);
                            intent1.putExtra("total", total);
                            intent1.putExtra("naum", naum);
                            startActivity(intent1);
                        }


                    }
                }

                break;
            case R.id.subicon:
                // Clicks are ignored until the item has loaded, because the unit price comes from
                // mBean.
                if (mBean == null) {
                    break;
                }
                naum = num_tv.getText().toString().trim();
                int subicon = Integer.parseInt(naum);
                // The quantity never drops below 1. At 1 the total is only recomputed.
                if (subicon > 1) {
                    subicon--;
                }
                // For example, price 20 with the quantity going from 3 to 2 gives a total of 40,
                // which tv2 then shows.
                total = String.valueOf(Integer.parseInt(mBean.getPrice()) * subicon);
                tv2.setText(total);
                num_tv.setText(subicon + "");
                // The button is restyled only for a logged-in user, by comparing the points with
                // the new total.
                if (userBean == null || userBean.getUid().isEmpty()) {
                } else {
                    if (Integer.parseInt(userBean.getPoint()) < Integer.parseInt(total)) {
                        exchange.setBackgroundResource(R.drawable.biankuang_gray_solid);
                        exchange.setText("金币不足");
                    } else {
                        exchange.setBackgroundResource(R.drawable.integralcommodity_red);
                        exchange.setText("立即兑换");
                    }
                }
                break;
            case R.id.addicon:
                if (mBean == null) {
                    break;
                }
                naum = num_tv.getText().toString().trim();
                int addicon = Integer.parseInt(naum);
                // The plus icon has no upper limit here. Stock is checked only when exchange is
                // clicked.
                addicon++;
                total = String.valueOf(Integer.parseInt(mBean.getPrice()) * addicon);
                tv2.setText(total);
                num_tv.setText(addicon + "");
                if (userBean == null || userBean.getUid().isEmpty()) {
                } else {
                    if (Integer.parseInt(userBean.getPoint()) < Integer.parseInt(total)) {
                        exchange.setBackgroundResource(R.drawable.biankuang_gray_solid);
                        exchange.setText("金币不足");
                    } else {
                        exchange.setBackgroundResource(R.drawable.integralcommodity_red);
                        exchange.setText("立即兑换");
                    }
                }
                break;

        }
    }

    @Override
    public void setGoldCoins(GoldCoinsDetailsBean bean) {
        mBean = bean;
        ImageLoader.getInstance().displayImage(bean.getImgurl(), img);//标题图片
        tvTitle.setText(bean.getPname());
        title.setText(bean.getPname());
        integral.setText(bean.getPrice());
        Price = bean.getPrice();
        tv2.setText(bean.getPrice());
        stock.setText("库存：" + bean.getStock());
        Stock = bean.getStock();
        wvWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The CSS goes in front of the item content so the page uses its styles, and SINGLE_COLUMN
        // fits the content to the view width.
        wvWebview.loadDataWithBaseURL(null, CSS_STYLE + bean.getContent(), "text/html", "UTF-8", null);
        // Zero stock greys out the exchange button and changes its label.
        if (bean.getStock() == 0) {
            exchange.setBackgroundResource(R.drawable.biankuang_gray_solid);
            exchange.setText("库存不足");
        }
        if (userBean == null || userBean.getUid().isEmpty()) {
        } else {
            // A logged-in user with fewer points than one unit gets the insufficient-coins label.
            // Because it is set last, it replaces the stock label when both apply.
            if (Integer.parseInt(userBean.getPoint()) < Integer.parseInt(Price)) {
                exchange.setBackgroundResource(R.drawable.biankuang_gray_solid);
                exchange.setText("金币不足");
            }
        }


    }
}
