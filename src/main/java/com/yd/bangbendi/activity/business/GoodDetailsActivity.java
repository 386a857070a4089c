/*
 * Shows one product's detail screen. The intent's product and event ids drive a presenter request
 * whose two callbacks, setLifeShop and setReview, each store their result; whichever arrives
 * second builds the three content fragments in fl_center. The three title tabs switch the visible
 * fragment through selectItem, which matches the tvs and tvLines lists and the fragments list by
 * identity. Buying opens a quantity popup that leads to CreateOrderActivity or the cart. The
 * group-buy button opens a second popup whose chosen spec and quantity stay in fields until the
 * join check answers in getShopGroupResult.
 */
package com.yd.bangbendi.activity.business;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentFragmentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.adapter.BusinessShopGroupSpecAdapter;
import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.ReviewBean;
import com.yd.bangbendi.bean.ShopGropSpecBean;
import com.yd.bangbendi.bean.ShopGroupListDataBean;
import com.yd.bangbendi.bean.SpecBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.chat.ChatActivity;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.fragment.goods.CommentFragment;
import com.yd.bangbendi.fragment.goods.GdGoodsDetailFragment;
import com.yd.bangbendi.fragment.goods.GoodsDetailFragment;
import com.yd.bangbendi.mvp.presenter.GoodDetailPresenter;
import com.yd.bangbendi.mvp.presenter.ShopGroupListPresenter;
import com.yd.bangbendi.mvp.view.IGoodDetailsView;
import com.yd.bangbendi.mvp.view.IShopGroupListView;
import com.yd.bangbendi.utils.CacheUtil;
import com.yd.bangbendi.utils.HtmlUtil;
import com.yd.bangbendi.utils.ShopCarUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.ArrayList;

import utils.MySharedData;
import utils.SeclectorAndCornerUtils;
import utils.ShoppingCartSqliteImpl;

/**
 * 商品详情界面
 * 包含商品详情，商品专区，商品评价，这三个可以切换显示
 * 标题栏可以分享
 */
public class GoodDetailsActivity extends ParentFragmentActivity implements IGoodDetailsView, IShopGroupListView {
    /**
     * Fields from here to tvTheShopping are assigned by the generated binder during
     * ButterKnife.bind in onCreate, so they are null before that call.
     */
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.ll_center_search)
    LinearLayout llCenterSearch;
    @Bind(R.id.img_title_share)
    ImageView imgTitleShare;
    @Bind(R.id.img_title_point)
    ImageView imgTitlePoint;
    @Bind(R.id.tv_goods_line)
    TextView tvGoodsLine;
    @Bind(R.id.tv_detail_line)
    TextView tvDetailLine;
    @Bind(R.id.tv_evaluate_line)
    TextView tvEvaluateLine;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_the_store)
    TextView tvTheStore;
    @Bind(R.id.fl_center)
    FrameLayout flCenter;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_collection) //商品详情界面的收藏
            TextView tvCollection;
    @Bind(R.id.btn_distribute)
    Button btnDistribute;
    @Bind(R.id.btn_buy_now)
    Button btnBuyNow;
    @Bind(R.id.tv_the_shopping)
    TextView tvTheShopping;
    /**
     * Quantity popup for a plain purchase. A new one is built on each buy-now tap, and
     * setPopOnClickListener reads it.
     */
    StandardPopuwindow standardPopuwindow;
    /**
     * Intent extra keys read in initDeta: callers put the product id under GOOD_ID and the event
     * number under EVENT_ID.
     */
    public static final String EVENT_ID = "eventid";
    public static final String GOOD_ID = "id";
    public static String SHOPNAMEINFO = "shopname";

    private Context context;
    private int id;                                 //商品id
    private LifeShopBean shopBean;                  //商家信息
    /**
     * Tab labels and their underline views, filled in initDeta in the order goods, detail,
     * evaluate. selectItem compares entries by identity.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private ArrayList<TextView> tvLines = new ArrayList<>();
    /**
     * Every fragment added to fl_center. selectItem shows one and hides the rest, and the back
     * button removes them all.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Reviews from setReview. A non-null value means the review callback has run, which
     * setLifeShop checks before it builds the fragments.
     */
    private ArrayList<ReviewBean> arrayList;
    /**
     * Group-buy specs, replaced by getShopGroupSpecData. While the list is empty, the group popup
     * fills in no spec, price or stock.
     */
    private ArrayList<ShopGropSpecBean> shopGropSpecBeen;
    private GoodsDetailFragment gdFragment;            //商品详情
    private GdGoodsDetailFragment gdDetailFragment;     //商品专区
    private CommentFragment commentFrament;
    private GoodDetailPresenter presenter = new GoodDetailPresenter(this);
    private int companyId = 0;
    /**
     * The starting 2 is overwritten in initDeta by the intent extra, which falls back to 0 when
     * missing.
     */
    private int eventid = 2;//活动编号
    private ShopGroupListPresenter IsShopGrouppresenter = new ShopGroupListPresenter(this);

    /**
     * Selection state of the group-buy popup. The spec label and unit price go into the group
     * order bundle; the stock is only displayed.
     */
    private String choosemenu = "";
    private String shengyunum = "";
    private String specprice = "";

    /**
     * Id of the chosen group-buy spec. It is sent with the join check and passed to the order as
     * the group id.
     */
    String ShopProductId = "";
    int BusinessId;
    String BusinessName;
    ShoppingCartSqliteImpl shoppingCartDb;
    /**
     * Group-buy popup, created on the first open and reused after that.
     */
    PopupWindow pw;
    /**
     * Quantity last read or stepped in the purchase popup; num holds the field's trimmed text.
     */
    int addnum;
    String num;

    /**
     * Group-buy quantity, stepped by the popup buttons and taken from its edit field on confirm.
     */
    int inputnumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_details);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout. It must also come before initDeta, which uses those views.
        ButterKnife.bind(this);
        // initDeta uses context for the dp conversion and the cart database, so context is set
        // first.
        context = this;
        initDeta();
        shopGropSpecBeen = new ArrayList<>();
    }

    /**
     * Sets up the cart icon, the tab lists and the fragment list. It then reads the ids from the
     * intent and asks the presenter for the product, whose results come back through setLifeShop
     * and setReview.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initDeta() {
        //进入购物车
        Drawable dTop = getResources().getDrawable(R.drawable.icon_theshoppingcart);
        // setCompoundDrawablesRelative draws a drawable with the bounds already set on it, so they
        // are fixed here at 19 by 16 dp converted to pixels.
        dTop.setBounds(0, 0, SeclectorAndCornerUtils.dp2px(context, 19f), SeclectorAndCornerUtils.dp2px(context, 16f));
        // Putting the icon in the top slot places it above the cart label. The relative setter
        // needs API 17, which is why this method carries TargetApi.
        tvTheShopping.setCompoundDrawablesRelative(null, dTop, null, null);
        shoppingCartDb = new ShoppingCartSqliteImpl(context);

        tvs.add(tvGoods);
        tvs.add(tvDetail);
        tvs.add(tvEvaluate);

        tvLines.add(tvGoodsLine);
        tvLines.add(tvDetailLine);
        tvLines.add(tvEvaluateLine);

        fragments = new ArrayList<Fragment>();
        //获取传递过来的商品id
        Intent intent = getIntent();
        // A missing product id or event extra becomes 0, and that value is still sent to the
        // presenter.
        id = intent.getIntExtra(GOOD_ID, 0);
        eventid = intent.getIntExtra(EVENT_ID, 0);
        BusinessName = intent.getStringExtra("companyName");
        BusinessId = intent.getIntExtra("companyId", 0);
        //加载商品信息
        presenter.getGooddetail(this, eventid + "", id + "", "");
    }


    /**
     * One handler serves every clickable view the binder wires; each case is chosen by the clicked
     * view's id.
     */
    @OnClick({R.id.img_title_share, R.id.tv_goods, R.id.ll_title_left, R.id.tv_collection, R.id.tv_the_store, R.id.tv_chat_business, R.id.tv_the_shopping, R.id.btn_buy_now, R.id.btn_distribute, R.id.tv_detail, R.id.tv_evaluate, R.id.img_title_point})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_share:
                toShare();
                break;
            case R.id.tv_goods:
                // gdFragment stays null until both the product and the reviews have loaded. Until
                // then, selectItem updates the tabs but skips the fragment step.
                selectItem(tvGoods, tvGoodsLine, gdFragment);
                break;
            case R.id.ll_title_left:
                //把fragment清除掉
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Removes all added fragments in one transaction before finishing.
                for (Fragment fm : fragments) {
                    ft.remove(fm);
                }
                ft.commit();
                finish();
                break;
            case R.id.tv_collection:
                //商品详情的收藏
                if (islogin()) {
                    // The favourite button is disabled at once so it cannot be pressed again while
                    // the request runs; favOK disables it on success too.
                    tvCollection.setEnabled(false);
                    tvTheStore.setEnabled(true);
                    // islogin has confirmed a cached user with a uid. The presenter gets that uid
                    // and ukey plus a key of company_bid and the product id joined by a pipe, so
                    // 12 and 345 give "12|345".
                    UserBean user = CacheUtil.getUserBean();
                    //收藏商品,company_bid|id
                    presenter.getFav(context, user.getUid(), user.getUkey(), shopBean.getCname(), shopBean.getCompany_bid() + "|" + shopBean.getId_N());
                }
                break;
            case R.id.tv_the_store:
                //进入商铺
                if (shopBean == null) {
                    break;
                }
                // The store screen gets company_bid and companyid, each turned into a string by
                // concatenating with an empty string.
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                intent.putExtra("evendid", "" + shopBean.getCompany_bid());
                intent.putExtra("companyid", "" + shopBean.getCompanyid());
                startActivity(intent);
                break;
            case R.id.tv_chat_business:
                //点击客服跳转到聊天界面
                if (TextUtils.isEmpty(CacheUtil.getUserBean().getUid())) {
                    //如果没有登录就去登录
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Only reached when the cached user has a uid. The chat target is the company
                    // uuid in lower case, shown under the company name.
                    Intent intentChat = new Intent(context, ChatActivity.class);
                    Bundle bunlde = new Bundle();
                    bunlde.putString("userId", shopBean.getCompany_uuid().toLowerCase());
                    bunlde.putString("showname", shopBean.getCname());
                    intentChat.putExtras(bunlde);
                    startActivity(intentChat);
                }
                break;

            case R.id.tv_the_shopping:
                // The cart screen opens with no login check.
                startActivity(new Intent(context, ShoppingCartActivity.class));
                break;

            case R.id.btn_buy_now:
                if (islogin()) {
                    //购买商品
                    if (shopBean.getStock() <= 0) {//库存不足
                        // With stock at zero or below, no popup opens and the button turns grey.
                        // The button stays clickable, so later taps repeat the toast.
                        Toast.makeText(context, "库存不足哦", Toast.LENGTH_SHORT).show();
                        btnBuyNow.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    } else {
                        // A new popup is built for each tap. setPopOnClickListener must run after
                        // getProdectPopupWindow, because it reads that popup's view.
                        standardPopuwindow = new StandardPopuwindow(this);
                        standardPopuwindow.getProdectPopupWindow(shopBean);
                        setPopOnClickListener();
                    }
                }
                break;

            case R.id.btn_distribute:
                // Opens with the spec list held right now; an empty list leaves spec, price and
                // stock unset in the popup.
                initShopGroupSpecPopuWindow(shopGropSpecBeen);
                break;
            case R.id.tv_detail:
                selectItem(tvDetail, tvDetailLine, gdDetailFragment);
                //商品详情
                break;
            case R.id.tv_evaluate:
                selectItem(tvEvaluate, tvEvaluateLine, commentFrament);
                break;
            default:
                break;
        }
    }

    /**
     * Wires the purchase popup: it shows the add-to-cart button, reads the starting quantity from
     * edt_num, then installs one listener that handles close, minus, plus, buy and add-to-cart by
     * view id. It does nothing when no popup exists.
     */
    public void setPopOnClickListener() {
        if (standardPopuwindow != null) {
            View popView = standardPopuwindow.getPopView();
            final EditText numTxt = (EditText) popView.findViewById(R.id.edt_num);
            popView.findViewById(R.id.btn_add_cart).setVisibility(View.VISIBLE);
            // edt_num must already hold an integer when the popup opens, because parseInt runs on
            // its text here.
            addnum = Integer.parseInt(numTxt.getText().toString());
            num = numTxt.getText().toString().trim();
            standardPopuwindow.setOnClickListeners(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_close:
                            standardPopuwindow.dismiss();
                            break;

                        case R.id.img_subicon:

                            if (TextUtils.isEmpty(numTxt.getText().toString().trim())) {
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_LONG).show();
                                break;
                            }
                            // Minus stops at 1. From 3 the field shows 2; from 1 a toast appears
                            // and the value stays.
                            if (Integer.parseInt(numTxt.getText().toString().trim()) <= 1) {
                                Toast.makeText(context, "不能再少了哦", Toast.LENGTH_LONG).show();
                                break;
                            }
                            addnum = Integer.parseInt(numTxt.getText().toString().trim()) - 1;
                            numTxt.setText(addnum + "");
                            break;

                        case R.id.img_addicon:
                            if (TextUtils.isEmpty(numTxt.getText().toString().trim())) {
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_LONG).show();
                                break;
                            }
                            // Plus stops at the product stock. With stock 5, a field value of 4
                            // becomes 5, while 5 is refused with a toast.
                            if (Integer.parseInt(numTxt.getText().toString().trim()) >= shopBean.getStock()) {
                                Toast.makeText(context, "数量超过库存了", Toast.LENGTH_LONG).show();
                                break;
                            }
                            addnum = Integer.parseInt(numTxt.getText().toString().trim()) + 1;
                            numTxt.setText(addnum + "");
                            break;

                        case R.id.btn_buy_now:
                            // Buy reads the field again, because text the user types does not pass
                            // through addnum.
                            num = numTxt.getText().toString().trim();
                            if (TextUtils.isEmpty(num)) {
                                //数量为空
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                                break;
                            } else if (Integer.parseInt(num) <= 0) {
                                //数量为0
                                numTxt.setText("0");
                                // A zero or negative value is reset to 0 in the field and
                                // rejected.
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                addnum = Integer.parseInt(num);
                            }
                            // The popup closes before the order screen opens. The bundle carries
                            // the product bean, the quantity and the spec index selected in the
                            // popup.
                            standardPopuwindow.dismiss();
                            Intent intent = new Intent(context, CreateOrderActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("shopbean", shopBean);
                            bundle.putInt("goodsnumber", addnum);
                            bundle.putInt("selectSpecPosition", standardPopuwindow.selectIndex);
                            intent.putExtra("bundle", bundle);
                            shopBean.getSpec().get(standardPopuwindow.selectIndex);
                            startActivity(intent);
                            break;
                        case R.id.btn_add_cart:
                            num = numTxt.getText().toString().trim();
                            if (TextUtils.isEmpty(num)) {
                                //数量为空
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            // Add to cart accepts any number above zero, as buy does. The
                            // quantity and spec index go to ShopCarUtil, which stores them.
                            addnum = Integer.parseInt(num);
                            if (addnum <= 0) {
                                numTxt.setText("0");
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            standardPopuwindow.dismiss();
                            ShopCarUtil.factory().addCar(context, shopBean, addnum, standardPopuwindow.selectIndex);
                            //添加到购物车
                            break;
                    }
                }
            });
        }
    }

    /**
     * Answers the group join check sent from the group popup or after login. Status 0 opens the
     * order screen in group mode; any other status does nothing here.
     */
    @Override
    public void getShopGroupResult(int status) {
        if (status == 0) {
            if (TextUtils.isEmpty(inputnumber + "")) {
                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
            } else {
                //跳到下单页面
                Intent intent = new Intent(context, CreateOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopbean", shopBean);
                //标记为拼团下单
                bundle.putInt("isPay", 2);
                // Besides the product bean, the group order gets the popup's quantity, spec price,
                // spec label and spec id.
                bundle.putInt("goodsnumber", inputnumber);
                bundle.putString("theShopUnitPrice", specprice);
                bundle.putString("theShopSpec", choosemenu);
                bundle.putString("theshopgroupid", ShopProductId);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        }
    }

    //商品拼团规格的popuWindow
    private void initShopGroupSpecPopuWindow(final ArrayList<ShopGropSpecBean> shopGropSpecBeen) {
        // A new view is inflated on each open, which drops earlier listeners. With a non-empty
        // spec list, the selection restarts at the first spec.
        View popview = View.inflate(context, R.layout.pop_shopgroupspec, null);
        final ImageView img_icon = (ImageView) popview.findViewById(R.id.img_icon);
        final TextView tv_money = (TextView) popview.findViewById(R.id.tv_money);
        final GridView gd_spec = (GridView) popview.findViewById(R.id.gd_spec);
        final TextView tv_choose_menu = (TextView) popview.findViewById(R.id.tv_choose_menu);
        final TextView tv_shengyunum = (TextView) popview.findViewById(R.id.tv_shengyunum);
        ImageView iv_shopgroup_sub = (ImageView) popview.findViewById(R.id.iv_shopgroup_sub);
        ImageView iv_shopgroup_add = (ImageView) popview.findViewById(R.id.iv_shopgroup_add);
        final EditText et_user_number = (EditText) popview.findViewById(R.id.et_user_number);
        ImageView iv_cancle_pop = (ImageView) popview.findViewById(R.id.iv_cancle_pop);
        Button btn_sure = (Button) popview.findViewById(R.id.btn_sure);
        final ImageLoader imgloader = ImageLoader.getInstance();
        // The product image is loaded into the popup header through the Universal Image Loader
        // singleton.
        imgloader.displayImage(shopBean.getImgurl(), img_icon);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed text overrides the stepped count. An empty field keeps the last
                // inputnumber.
                String typed = et_user_number.getText().toString().trim();
                if (!TextUtils.isEmpty(typed)) {
                    inputnumber = Integer.parseInt(typed);
                }
                UserBean userBean = new UserBean();
                userBean = MySharedData.getAllDate(context, userBean);
                // Login state here comes from shared preferences, not from CacheUtil as in
                // islogin. Without a uid, login opens with request code 10, and onActivityResult
                // answers it by repeating the check.
                if (TextUtils.isEmpty(userBean.getUid())) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivityForResult(intent, 10);
                } else {
                    // The join check carries the chosen spec id, and its answer arrives in
                    // getShopGroupResult.
                    IsShopGrouppresenter.getShopGroupResult(context, ConstansYdt.tokenBean,
                            "APP_CheckJoinTeam", 0, userBean.getUid(), "",
                            ShopProductId);
                }
            }
        });

        iv_cancle_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pw is assigned further down in this method before the popup is shown, so it
                // exists by the time this can be tapped.
                pw.dismiss();
            }
        });
        //定义初始数量
        inputnumber = Integer.parseInt(et_user_number.getText().toString().trim());
        // Minus keeps the count at 1 or more: 2 goes to 1, and 1 stays 1. Plus has no upper limit
        // here.
        iv_shopgroup_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputnumber > 1) {
                    inputnumber--;
                }
                et_user_number.setText("" + inputnumber);
            }
        });

        iv_shopgroup_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputnumber++;
                et_user_number.setText("" + inputnumber);
            }
        });
        // Preselects the first spec so the price, label, stock and spec id are filled even if the
        // grid is never tapped.
        if (shopGropSpecBeen.size() > 0) {
            ShopProductId = shopGropSpecBeen.get(0).getId();
            specprice = shopGropSpecBeen.get(0).getGroupprice();
            choosemenu = shopGropSpecBeen.get(0).getGroupspec();
            shengyunum = shopGropSpecBeen.get(0).getStock();
            //设置规格的金额
            tv_money.setText("￥" + specprice + "元");
            //设置已选择的套餐
            tv_choose_menu.setText("已选" + choosemenu + "套餐");
            //设置剩余
            tv_shengyunum.setText("库存：" + shengyunum);
            final BusinessShopGroupSpecAdapter specAdapter = new BusinessShopGroupSpecAdapter(context, shopGropSpecBeen);
            gd_spec.setAdapter(specAdapter);
            gd_spec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter marks the tapped position and is refreshed after the fields
                    // change, so the highlight moves.
                    specAdapter.setSeclectPosition(position);
                    ShopProductId = shopGropSpecBeen.get(position).getId();
                    specprice = shopGropSpecBeen.get(position).getGroupprice();
                    choosemenu = shopGropSpecBeen.get(position).getGroupspec();
                    shengyunum = shopGropSpecBeen.get(position).getStock();
                    //设置规格的金额
                    tv_money.setText(specprice + "元");
                    //设置已选择的套餐
                    tv_choose_menu.setText("已选" + choosemenu + "套餐");
                    //设置剩余
                    tv_shengyunum.setText("库存：" + shengyunum);
                    specAdapter.notifyDataSetChanged();
                }
            });
        }

        // The PopupWindow is focusable. Only the first call creates it; later calls swap in the new view.
        if (null == pw) {
            pw = new PopupWindow(popview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        } else {
            pw.setContentView(popview);
        }

        // Shown at the bottom of the window at full width.
        pw.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
        // A ColorDrawable of 0 gives the popup a transparent background.
        pw.setBackgroundDrawable(new ColorDrawable(0));
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        //设置背景阴影
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 40% opacity while the popup is open; the dismiss listener sets it
        // back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 是否已登录，未登录时跳转到登录页
     */
    private boolean islogin() {
        // Treats a missing cached user or an empty uid as logged out. In that case it opens login,
        // tagged with this class's simple name, and returns false so the caller skips its action.
        boolean isLogin = true;
        UserBean user = CacheUtil.getUserBean();
        if (user == null || user.getUid().isEmpty()) {
            Intent intentLogin = new Intent(context, LoginActivity.class);
            intentLogin.putExtra("from", GoodDetailsActivity.class.getSimpleName());
            startActivity(intentLogin);
            isLogin = false;
        }
        return isLogin;
    }

    /**
     * Shares the product's image, name and body text with HTML tags removed. With no product
     * loaded yet, it only shows a toast.
     */
    public void toShare() {
        if (shopBean != null) {
            String shareContent = shopBean.getContent();
            YDShareManager
                    .getInstance(this)
                    .OneKeyShare(ModleInfo.SHOPING, eventid + "", id + "",
                            shopBean.getImgurl(), shopBean.getPname(),
                            HtmlUtil.delHTMLTag(shareContent));
        } else {
            Toast.makeText(this, "暂无商品信息", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Product callback. When isgroup_N is "1", it requests the group specs by the shop id of the
     * first spec entry, so such a product needs at least one spec. Otherwise the group button is
     * hidden.
     */
    @Override
    public void setLifeShop(LifeShopBean bean) {

        //判断是否存在拼团活动
        if (bean.getIsgroup_N().equals("1")) {
            // 加载商详页的拼团商品列表
            presenter.getShopGroupSpecData(context, ConstansYdt.tokenBean,
                    "APP_GetGroupProductList",
                    bean.getSpec().get(0).getShop_id() + "");
        } else {
            //隐藏拼团按钮
            btnDistribute.setVisibility(View.GONE);
        }

        // The bean is stored before the fragment check because addFragment reads it. Fragments are
        // built here only if the reviews arrived first.
        shopBean = bean;
        companyId = bean.getCompanyid();
        if (arrayList != null) {
            addFragment(1);
            addFragment(2);
            addFragment(3);
            // Loading is hidden only after both callbacks have arrived.
            super.hideLoading();
        }
    }

    @Override
    public void setReview(ArrayList<ReviewBean> arrayList) {
        // Mirrors setLifeShop: whichever of the two callbacks comes second builds the three
        // fragments.
        this.arrayList = arrayList;
        if (shopBean != null) {
            addFragment(1);
            addFragment(2);
            addFragment(3);
            super.hideLoading();
        }
    }

    @Override
    public void favOK() {
        tvCollection.setEnabled(false);
    }

    @Override
    public void getShopGroupSpecData(ArrayList<ShopGropSpecBean> shopGropSpecBeen) {
        // Replaces the list the group popup reads; the next open of the popup uses the new specs.
        this.shopGropSpecBeen = shopGropSpecBeen;
    }

    private void addFragment(int type) {
        // Builds one tab fragment (1 goods details, 2 web content, 3 reviews), adds it to
        // fl_center and records it in fragments. Type 1 is then shown without touching the tabs,
        // while types 2 and 3 are hidden right after being added. Only types 1 to 3 are handled.
        Fragment fm = null;
        Bundle bundle = new Bundle();
        switch (type) {
            case 1: //商品详情
                gdFragment = new GoodsDetailFragment();
                fm = gdFragment;
                bundle.putSerializable("shop", shopBean);
                // Type 1 needs both the product and the review list, which is why building waits
                // for both callbacks.
                bundle.putSerializable("array", arrayList);
                break;

            case 2: //商品专区
                gdDetailFragment = new GdGoodsDetailFragment();
                fm = gdDetailFragment;
                bundle.putString("webcontent", shopBean.getContent());
                break;

            case 3: //评价
                commentFrament = new CommentFragment();
                fm = commentFrament;
                // Type 3 takes its reviews from the product bean itself, not from the list that
                // setReview stored.
                bundle.putSerializable("array", shopBean.getReview());
                bundle.putString("score", shopBean.getRenum() + "");
                bundle.putString("discount", shopBean.getDiscount() + "");
                bundle.putString("eventid", eventid + "");
                bundle.putString("id", shopBean.getId_N());
                break;
        }
        fm.setArguments(bundle);
        fragments.add(fm);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_center, fm);
        ft.commit();
        // Type 1 is added first, so showing it leaves nothing else to hide. Types 2 and 3 are
        // hidden by their own transaction.
        if (type == 1) {
            selectItem(null, null, fm);
        } else {
            FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
            ft2.hide(fm);
            ft2.commit();
        }
    }

    /**
     * 选中内容更新
     */
    private void selectItem(TextView textView, TextView tvLine, Fragment selectFm) {
        // Each part is skipped when its argument is null, so addFragment can switch fragments
        // without touching the tabs. The selected tab is disabled and the others are enabled. Its
        // underline is visible, while the others are set INVISIBLE and keep their layout space.
        if (textView != null) {
            for (TextView tv : tvs) {
                if (tv == textView) {
                    tv.setEnabled(false);
                } else {
                    tv.setEnabled(true);
                }
            }
        }

        if (tvLine != null) {
            for (TextView tl : tvLines) {
                if (tl == tvLine) {
                    tl.setVisibility(View.VISIBLE);
                } else {
                    tl.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (selectFm != null) {
            // One transaction per fragment: the matching one is shown and every other one is
            // hidden.
            for (Fragment fragment : fragments) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (fragment == selectFm) {
                    ft.show(fragment);
                } else {
                    ft.hide(fragment);
                }
                ft.commit();
            }
        }
    }

    /**
     * This screen ignores the group presenter's list callback and relies only on
     * getShopGroupResult.
     */
    @Override
    public void getShopGroupListData(ArrayList<ShopGroupListDataBean> beans) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers the login opened from the group popup with request 10. On success it reloads the
        // user from shared preferences and sends the join check again, using the spec id still
        // held in ShopProductId.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            //登录返回后重新检查拼团
            UserBean userBean = new UserBean();
            userBean = MySharedData.getAllDate(context, userBean);
            IsShopGrouppresenter.getShopGroupResult(context, ConstansYdt.tokenBean,
                    "APP_CheckJoinTeam", 0, userBean.getUid(), "",
                    ShopProductId);
        }
    }
}
