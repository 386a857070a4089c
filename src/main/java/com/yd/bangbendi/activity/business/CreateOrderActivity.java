/*
 * Fills in an order for one product. It reads the product, quantity, spec and buy mode from the
 * launching bundle, shows the stored recipient defaults and works out the goods subtotal. It then
 * asks CouponsPresenter for coupons, whose setDate callback filters them against that subtotal.
 * The address, invoice and coupon pickers return through onActivityResult, which updates the form
 * and the total. Submit either creates a normal order (createOreaderSuccess then opens the order
 * list) or, for the two group modes, requests an order number whose getOrderNo callback opens a
 * payment popup and deletes that number when payment fails.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.ChooseReceiveAddressActivity;
import com.yd.bangbendi.activity.user.OrderListActivity;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.bean.CreatOrderWithOrderNo;
import com.yd.bangbendi.bean.GenerateOrderCommentBeans;
import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.MyCouponBean;
import com.yd.bangbendi.bean.PayBean;
import com.yd.bangbendi.bean.ReceivingAddressBean;
import com.yd.bangbendi.bean.SpecBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.presenter.CouponsPresenter;
import com.yd.bangbendi.mvp.presenter.CreateOrderPresenter;
import com.yd.bangbendi.mvp.view.ICouponsView;
import com.yd.bangbendi.mvp.view.ICreateOreaderView;
import com.yd.bangbendi.utils.PopupWindowPay;

import java.util.ArrayList;
import java.util.Iterator;

import utils.BigDecimalUtils;
import utils.MySharedData;
import utils.TwoDigitsUtils;

/**
 * Acts as the view for both presenters. Coupon results arrive through setDate, and order results
 * arrive through createOreaderSuccess, getOrderNo, paySuccess and DeleteOrder.
 */
public class CreateOrderActivity extends ParentActivity implements ICouponsView, ICreateOreaderView {

    /**
     * Holds the name, unit price and spec shown on screen. initDate fills it from one of two
     * sources, depending on the buy mode.
     */
    private GenerateOrderCommentBeans ShopCommentBean;
    private Context context;
    /**
     * Starts as the goods subtotal, and after a coupon is chosen becomes the subtotal minus the
     * coupon. setDate uses it as the coupon threshold, and getOrderNo sends it as the amount to
     * pay.
     */
    private double totalPrice = 0.0;

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;

    /**
     * Both presenters take this activity as their view, so their callbacks land on the overrides
     * further down.
     */
    private CouponsPresenter presenter = new CouponsPresenter(this);
    private CreateOrderPresenter createOrderPresenter = new CreateOrderPresenter(this);

    /**
     * Replaced by the filtered list in setDate. The coupon row opens the picker only while this
     * list is non-empty.
     */
    private ArrayList<MyCouponBean> MyCouponBeen = new ArrayList<>();

    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_recipient)
    TextView tvRecipient;
    @Bind(R.id.tv_myphonenumber)
    TextView tvMyphonenumber;
    @Bind(R.id.tv_receipt_address)
    TextView tvReceiptAddress;
    @Bind(R.id.img_good)
    ImageView imgGood;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_standard)
    TextView tvStandard;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.img_invoice)
    ImageView imgInvoice;
    @Bind(R.id.tv_invoice)
    TextView tvInvoice;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.img_balance)
    ImageView imgBalance;
    @Bind(R.id.tv_deductible_num)
    TextView tvDeductibleNum;
    @Bind(R.id.tv_coupons)
    TextView tvCoupons;
    @Bind(R.id.img_coupons)
    ImageView imgCoupons;
    @Bind(R.id.edt_shop_remarks)
    EditText edtShopRemarks;
    @Bind(R.id.tv_good_price)
    TextView tvGoodPrice;
    @Bind(R.id.rl_coupons)
    RelativeLayout rlCoupons;
    @Bind(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @Bind(R.id.tv_coupons_price)
    TextView tvCouponsPrice;
    @Bind(R.id.tv_money_price)
    TextView tvMoneyPrice;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.btn_submit_order)
    Button btnSubmitOrder;
    @Bind(R.id.business_name)
    TextView businessName;
    @Bind(R.id.tv_deliver_home)
    TextView tvDeliverHome;
    @Bind(R.id.tv_door_self)
    TextView tvDoorSelf;
    @Bind(R.id.iv_add_address_default)
    ImageView ivAddAddressDefault;

    Double danjia;//商品的单价；
    int goodsnumber;//商品的个数；
    private LifeShopBean shopBean;
    @Bind(R.id.rl_to_coupons)
    RelativeLayout rlToCoupons;
    /**
     * Stays null until the coupon picker returns a coupon. Normal orders then send its order
     * number, or an empty string if it has none.
     */
    private MyCouponBean selectCouponBean;

    /**
     * An index into shopBean.getSpec(). It is used in initDate for normal buys and in submit for
     * every mode, so it must be a valid position in that list.
     */
    int selectSpecPosition;//选中的商品规格
    /**
     * The group and team ids from the bundle. Mode 1 sends both, while mode 2 sends only the group
     * id and an empty team id.
     */
    String TheShopGroupId;
    String TheShopTeamId;
    /**
     * Set in getOrderNo. The payment callbacks dismiss it, so it must exist before any payment
     * result comes back.
     */
    PopupWindow popupWindow;
    Button btnPay;//支付中的支付按钮；
    /**
     * Kept as a field because submit reads the "isPay" buy mode from it again.
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        // Binding has to happen before initDate, because initDate writes into the bound views.
        ButterKnife.bind(this);
        context = this;
        tvTitle.setText(getString(R.string.fill_in_order));
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        ShopCommentBean = new GenerateOrderCommentBeans();
        initDate();
    }

    /**
     * Reads the launch bundle, fills the recipient and product sections, works out the subtotal
     * and finally requests coupons. The request comes last so that totalPrice is already set when
     * setDate filters against it.
     */
    private void initDate() {
        // The launching intent must carry this bundle with a "shopbean" entry, or the next line
        // throws NullPointerException.
        bundle = getIntent().getBundleExtra("bundle");

        shopBean = (LifeShopBean) bundle.getSerializable("shopbean");
        ArrayList<SpecBean> spec = shopBean.getSpec();
        goodsnumber = bundle.getInt("goodsnumber");
        selectSpecPosition = bundle.getInt("selectSpecPosition");

        TheShopGroupId = bundle.getString("theshopgroupid");
        TheShopTeamId = bundle.getString("thshopteamid");

        // Loads the stored user profile. A field equal to the placeholder text gets only a hint,
        // so it stays empty for the check on submit.
        UserBean userBean = new UserBean();
        MySharedData.getAllDate(context, userBean);
        if (userBean.getMoren_truename().equals("未填写")) {
            tvRecipient.setHint("收件人");
        } else {
            tvRecipient.setText(userBean.getMoren_truename());
        }
        if (userBean.getMoren_phone().equals("未填写")) {
            tvMyphonenumber.setHint("联系方式");
        } else {
            tvMyphonenumber.setText(userBean.getMoren_phone());
        }
        if (userBean.getUser_address().equals("未填写")) {
            tvReceiptAddress.setHint("联系地址");
        } else {
            tvReceiptAddress.setText(userBean.getUser_address());
        }
        // The default-address marker is hidden only when all three stored fields hold the
        // placeholder. It shows if any of them was filled in.
        if (userBean.getUser_address().equals("未填写") && userBean.getMoren_phone().equals("未填写") && userBean.getMoren_truename().equals("未填写")) {
            ivAddAddressDefault.setVisibility(View.GONE);
        } else {
            ivAddAddressDefault.setVisibility(View.VISIBLE);
        }

        // Images are cached in memory and on disk and decoded as RGB_565. The launcher icon stands
        // in for an empty or failed URL, and the result is drawn with 5-pixel rounded corners.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .showImageOnLoading(null)
                .displayer(new RoundedBitmapDisplayer(5)) // 设置成圆角图片
                .build();
        ImageLoader.getInstance().displayImage(shopBean.getImgurl(), imgGood, options);
        //根据购买方式取商品信息
        switch (bundle.getInt("isPay")) {
            // Group buys (modes 1 and 2) take the price and spec text straight from the bundle and
            // hide the coupon row, so no coupon can be applied to them. Any other mode reads both
            // from the selected spec entry.
            case 1:
            case 2:
                ShopCommentBean.setTheShopName(shopBean.getPname());
                ShopCommentBean.setTheShopUnitPrice(bundle.getString("theShopUnitPrice"));
                ShopCommentBean.setTheShopSpec(bundle.getString("theShopSpec"));
                rlToCoupons.setVisibility(View.GONE);
                break;
            default:
                //获取商品信息
                ShopCommentBean.setTheShopName(shopBean.getPname());
                ShopCommentBean.setTheShopUnitPrice(spec.get(selectSpecPosition).getShop_price());
                ShopCommentBean.setTheShopSpec(spec.get(selectSpecPosition).getShop_name());
                rlToCoupons.setVisibility(View.VISIBLE);

                break;
        }
        tvGoodName.setText(ShopCommentBean.getTheShopName());

        businessName.setText(shopBean.getCname());
        tvNum.setText("数量x" + goodsnumber);

        // The unit price is parsed from text, so a null or non-numeric price makes onCreate throw
        // NullPointerException or NumberFormatException.
        danjia = Double.parseDouble(ShopCommentBean.getTheShopUnitPrice());
        double multiply = BigDecimalUtils.mul(danjia, goodsnumber);
        // Subtotal is the unit price times the quantity, passed through the two-decimal helper.
        // For example, 19.9 × 3 is shown as "￥59.7".
        totalPrice = TwoDigitsUtils.TwoDecimal(multiply);
        tvGoodPrice.setText("￥" + totalPrice);
        // The freight label is fixed text and is not part of totalPrice, so the paid total shown
        // and sent excludes it.
        tvFreightPrice.setText("+￥15");
        setTotalPrice(totalPrice);
        tvStandard.setText(ShopCommentBean.getTheShopSpec());
        tvPrice.setText(ShopCommentBean.getTheShopUnitPrice());
        // The company id picks whose coupons to load, and the fixed status string picks which
        // ones. The answer comes back asynchronously in setDate.
        presenter.getCouponsUse(context, shopBean.getCompanyid() + "", "COUPON_SUCCESS");
    }

    /**
     * 设置总金额
     *
     * @param totalPrice
     */
    private void setTotalPrice(double totalPrice) {
        // The test `!(x > 0)` also catches NaN, so zero, negative and NaN totals all show as 0.
        // Only the display is clamped: the parameter hides the field, and the field keeps its own
        // value.
        if (!(totalPrice > 0)) {
            totalPrice = 0;
        }
        tvTotalPrice.setText("实付：￥" + totalPrice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK and leaves the form as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request codes match the ones onClick uses: 10 for the address picker and the row
                // view ids for the invoice and coupon pickers.
                case 10:
                    if (data != null) {
                        ReceivingAddressBean receiveBean = (ReceivingAddressBean) data.getSerializableExtra("date");
                        tvRecipient.setText(receiveBean.getTruename());
                        tvMyphonenumber.setText(receiveBean.getPhone());
                        tvReceiptAddress.setText(receiveBean.getAddress());
                        // The marker follows the chosen address's default flag, with "1" meaning
                        // it shows.
                        if (receiveBean.getIsok_N().equals("1")) {
                            ivAddAddressDefault.setVisibility(View.VISIBLE);
                        } else {
                            ivAddAddressDefault.setVisibility(View.GONE);
                        }

                    }
                    break;
                case R.id.rl_invoice:
                    //发票成功
                    if (data != null) {
                        // This local bundle hides the field of the same name, so the field that
                        // holds the buy mode is left alone.
                        Bundle bundle = data.getBundleExtra("fBundle");
                        invoice = bundle.getString("incentive_content");
                        invoicetitle = bundle.getString("incentive_header");
                        invoicememo = bundle.getString("company_name");

                        // The label shows the header alone when no invoice is wanted. A personal
                        // invoice shows content-header, and any other shows content-company name.
                        // The three fields are what normal orders send on submit.
                        if (invoice.equals("不开发票")) {
                            tvInvoice.setText(invoicetitle);
                        } else {
                            if (invoicetitle.equals("个人")) {
                                tvInvoice.setText(invoice + "-" + invoicetitle);
                            } else {
                                tvInvoice.setText(invoice + "-" + invoicememo);
                            }

                        }

                    }
                    break;
                case R.id.rl_to_coupons:
                    if (data != null) {
                        // A null "data" extra leaves the selection and totals untouched. An
                        // accepted coupon sets totalPrice to the goods subtotal less its money.
                        selectCouponBean = (MyCouponBean) data.getSerializableExtra("data");
                        if (selectCouponBean != null) {
                            tvCoupons.setText("-￥" + selectCouponBean.getMoney());
                            tvCoupons.setTextColor(getResources().getColor(R.color.text_6));
                            tvCouponsPrice.setText("-￥" + selectCouponBean.getMoney());
                            rlCoupons.setVisibility(View.VISIBLE);
                            tvMoneyPrice.setText("-" + tvBalance.getText());
                            // Always recomputed from the unit price and quantity rather than from
                            // the current totalPrice, so picking a second coupon replaces the
                            // first instead of stacking. For example, 59.7 with a coupon worth 10
                            // gives 49.7.
                            totalPrice = TwoDigitsUtils.TwoDecimal(BigDecimalUtils.mul(danjia, goodsnumber)) - selectCouponBean.getMoney();
                            setTotalPrice(totalPrice);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * These hold the invoice picker's last answer. They stay empty strings until an invoice is
     * chosen.
     */
    String invoice = "";
    String invoicetitle = "";
    String invoicememo = "";

    @OnClick({R.id.img_invoice, R.id.img_balance, R.id.img_coupons, R.id.rl_invoice, R.id.rl_to_coupons, R.id.tv_deliver_home, R.id.rl_to_address, R.id.tv_total_price, R.id.btn_submit_order, R.id.tv_door_self, R.id.ll_title_left})
    public void onClick(View view) {
        // Dispatches on view id for all taps forwarded by the binder. Ids without a case here are
        // ignored.
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            // The disabled label marks the chosen delivery mode. Tapping one disables it and
            // re-enables the other.
            case R.id.tv_deliver_home://配送上门
                view.setEnabled(false);
                tvDoorSelf.setEnabled(true);
                break;
            case R.id.tv_door_self://到店自提
                view.setEnabled(false);
                tvDeliverHome.setEnabled(true);
                break;
            case R.id.rl_to_address://前往添加地址
                startActivityForResult(new Intent(context, ChooseReceiveAddressActivity.class), 10);
                break;
            case R.id.rl_invoice://前往开发票
                startActivityForResult(new Intent(context, InvoiceActivity.class), R.id.rl_invoice);
                break;
            case R.id.rl_to_coupons://使用优惠卷
                // The coupon picker opens only while at least one coupon passed the filter in
                // setDate, so a tap with no usable coupons does nothing.
                if (MyCouponBeen != null && MyCouponBeen.size() != 0) {
                    Intent intent = new Intent(context, CouponsActivity.class);
                    intent.putExtra("cid", shopBean.getCompanyid());
                    intent.putExtra("data", MyCouponBeen);
                    startActivityForResult(intent, R.id.rl_to_coupons);
                }
                break;
            case R.id.btn_submit_order://提交订单
                String shopRemarks = edtShopRemarks.getText().toString();
                // All three recipient fields must hold text. Hints don't count, so the
                // placeholder-only fields from initDate block submit until an address is chosen.
                if (TextUtils.isEmpty(tvRecipient.getText().toString()) || TextUtils.isEmpty(tvReceiptAddress.getText().toString()) || TextUtils.isEmpty(tvMyphonenumber.getText().toString())) {
                    Toast.makeText(context, "请填写收件人信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (shopRemarks == null) {
                    shopRemarks = "";
                }

                // The spec entry is read for every mode, including the group modes, whose
                // displayed price came from the bundle.
                SpecBean specBean = shopBean.getSpec().get(selectSpecPosition);
                // The buy mode decides the request. Modes 1 and 2 request an order number and
                // continue in getOrderNo, while any other mode creates the order directly.
                switch (bundle.getInt("isPay")) {
                    case 1://参团
                        // The delivery argument is the text of whichever label is disabled. If
                        // both are enabled, the self-pickup text is sent.
                        createOrderPresenter.getOrderNo(CreateOrderActivity.this, specBean.getShop_id() + "", shopBean.getCname(), danjia + "", goodsnumber + "", specBean.getShop_spec() + "", tvRecipient.getText().toString(), tvMyphonenumber.getText().toString(), tvReceiptAddress.getText().toString(), "在线支付",
                                tvDeliverHome.isEnabled() ? tvDoorSelf.getText().toString() : tvDeliverHome.getText().toString(),//配送方式的选择
                                shopRemarks, tvInvoice.getText().toString(), "", "", 0, "", 1, TheShopGroupId, TheShopTeamId);
                        break;
                    case 2:
                        // Differs from mode 1 only in passing 0 instead of 1 and an empty team id.
                        createOrderPresenter.getOrderNo(CreateOrderActivity.this, specBean.getShop_id() + "", shopBean.getCname(), danjia + "", goodsnumber + "", specBean.getShop_spec() + "", tvRecipient.getText().toString(), tvMyphonenumber.getText().toString(), tvReceiptAddress.getText().toString(), "在线支付",
                                tvDeliverHome.isEnabled() ? tvDoorSelf.getText().toString() : tvDeliverHome.getText().toString(),//配送方式的选择
                                shopRemarks, tvInvoice.getText().toString(), "", "", 0, "", 0, TheShopGroupId, "");
                        break;
                    default:
                        // Only this path sends the raw invoice fields and a coupon order number.
                        // The group paths send the invoice label's text and empty values instead.
                        createOrderPresenter.createOrder(CreateOrderActivity.this, specBean.getShop_id() + "", shopBean.getCname(), danjia + "", goodsnumber + "", specBean.getShop_spec() + "", tvRecipient.getText().toString(), tvMyphonenumber.getText().toString(), tvReceiptAddress.getText().toString(), "在线支付",
                                tvDeliverHome.isEnabled() ? tvDoorSelf.getText().toString() : tvDeliverHome.getText().toString(),//配送方式的选择
                                shopRemarks, invoice, invoicetitle, invoicememo, 0, selectCouponBean != null && !TextUtils.isEmpty(selectCouponBean.getOrderno()) ? selectCouponBean.getOrderno() : "");
                        break;
                }

                break;
        }
    }

    //优惠卷代码
    @Override
    public void setDate(ArrayList<MyCouponBean> beans) {
        //获取优惠卷
        if (beans != null) {
            // The presenter's list is adopted and then trimmed in place.
            MyCouponBeen = beans;
            //去掉不满足使用条件的优惠卷
            Iterator<MyCouponBean> iterator = MyCouponBeen.iterator();
            while (iterator.hasNext()) {
                MyCouponBean couponBean = iterator.next();
                // Any coupon whose condition is above the current subtotal is dropped. With a
                // subtotal of 59.7, a coupon with condition 60 is removed and one with condition
                // 50 is kept. A condition equal to the subtotal is kept.
                if (couponBean.getCondition() > totalPrice) {
                    iterator.remove();
                }
            }
            if (MyCouponBeen.size() > 0) {
                tvDeductibleNum.setText(MyCouponBeen.size() + "张可用");
                tvDeductibleNum.setVisibility(View.VISIBLE);
            } else {
                // With no usable coupon, the row shows the unavailable text and the count label
                // keeps whatever visibility the layout gave it.
                tvCoupons.setText(getString(R.string.no_available));
            }
        }
    }

    @Override
    public void createOreaderSuccess() {
        //订单创建成功后,跳转到订单列表.
        Intent intent = new Intent(context, OrderListActivity.class);
        startActivity(intent);
    }

    /**
     * Called after a group-mode submit with a new order number. It shows a two-option payment
     * popup for totalPrice, and when payment fails it asks the presenter to delete that order
     * number.
     */
    @Override
    public void getOrderNo(CreatOrderWithOrderNo orderBean) {
        final String orderno = orderBean.getOrderNo();


        Log.e("WFQ", "生成的订单号是：" + orderno);
        ArrayList<PayBean> pays = new ArrayList<>();
        pays.add(new PayBean("支付宝支付", "", R.drawable.paytreasure));
        pays.add(new PayBean("微信支付", "", R.drawable.wechat));
        // The listeners below read btnPay and popupWindow when they fire, so both fields must be
        // set by the time a payment result arrives.
        popupWindow = PopupWindowPay.setPopBusinessPay(CreateOrderActivity.this, orderno, "帮帮本地", "帮帮本地商品", totalPrice + "", pays, 1,
                new OnAliPayResultListener() {
                    @Override
                    public void onResultOK() {
                        // Each result, success or failure, re-enables the popup's pay button and
                        // closes the popup.
                        btnPay.setEnabled(true);
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onResultFail() {
                        btnPay.setEnabled(true);
                        popupWindow.dismiss();
                        //支付失败删除订单号
                        createOrderPresenter.DeleteOrderNo(context, ConstansYdt.tokenBean, "APP_DeleteTeamMember", orderno);
                    }
                },
                new IWeChatResultLisetener() {
                    @Override
                    public void payOk() {
                        btnPay.setEnabled(true);
                        popupWindow.dismiss();
                    }

                    @Override
                    public void payError() {
                        btnPay.setEnabled(true);
                        popupWindow.dismiss();
                        //支付失败删除订单号
                        createOrderPresenter.DeleteOrderNo(context, ConstansYdt.tokenBean, "APP_DeleteTeamMember", orderno);
                    }
                },
                NotifyServiceMode.OTHER);
        // The pay button is looked up only after the popup exists, so that the callbacks can
        // re-enable it.
        btnPay = (Button) popupWindow.getContentView().findViewById(R.id.btn_pay);


    }

    /**
     * Only shows a toast. It does not navigate anywhere or change the form.
     */
    @Override
    public void paySuccess() {//参团成功
        Toast.makeText(context, "参团成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown after the order number is deleted following a failed payment, asking the user to join
     * the group again.
     */
    @Override
    public void DeleteOrder() {//支付失败
        Toast.makeText(context, "支付遇到问题了哦，请重新参团", Toast.LENGTH_SHORT).show();
    }
}
