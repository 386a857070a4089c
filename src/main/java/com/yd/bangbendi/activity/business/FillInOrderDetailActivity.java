/*
 * Drives the order-confirmation screen for a list of cart items from a single shop. It reads the
 * items and the shop id from the launching Intent, fills the recipient rows from locally saved
 * user data, joins item ids, specs, quantities and prices into pipe-separated strings, and sums
 * the goods total. It then asks a coupon presenter for usable coupons, which arrive in setDate and
 * are filtered against that total. Child screens for the address, the invoice and the coupon
 * return through onActivityResult and update the form. The submit click passes the encoded strings
 * to the order presenter, and on success createOreaderSuccess clears those items from the cart
 * database.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ShoppingCartBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.ChooseReceiveAddressActivity;
import com.yd.bangbendi.activity.user.OrderListActivity;
import com.yd.bangbendi.adapter.FillInOrderShopAdapter;
import com.yd.bangbendi.bean.CreatOrderWithOrderNo;
import com.yd.bangbendi.bean.MyCouponBean;
import com.yd.bangbendi.bean.ReceivingAddressBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.CouponsPresenter;
import com.yd.bangbendi.mvp.presenter.FillInOrderDetailPresenter;
import com.yd.bangbendi.mvp.view.ICouponsView;
import com.yd.bangbendi.mvp.view.ICreateOreaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import utils.CodeUtil;
import utils.MySharedData;
import utils.ShoppingCartSqliteImpl;

import view.FinalToast;
import view.MyListView;

/*
填写订单详情页
 */
public class FillInOrderDetailActivity extends ParentActivity implements ICouponsView,ICreateOreaderView{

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
    @Bind(R.id.tv_recipient)
    TextView tvRecipient;
    @Bind(R.id.tv_myphonenumber)
    TextView tvMyphonenumber;
    @Bind(R.id.tv_receipt_address)
    TextView tvReceiptAddress;
    @Bind(R.id.iv_add_address_default)
    ImageView imgAddAddressDefault;
    @Bind(R.id.business_name)
    TextView businessName;
    @Bind(R.id.shop_list)
    MyListView shopList;
    @Bind(R.id.receipt)
    TextView receipt;
    @Bind(R.id.go1)
    ImageView go1;
    @Bind(R.id.rl_receipt)
    RelativeLayout rlReceipt;
    @Bind(R.id.remaining_sum)
    TextView remainingSum;
    @Bind(R.id.go2)
    ImageView go2;
    @Bind(R.id.rl_remaining_sum)
    RelativeLayout rlRemainingSum;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.available_coupons)
    TextView availableCoupons;
    @Bind(R.id.available_coupons_type)
    TextView availableCouponsType;
    @Bind(R.id.go3)
    ImageView go3;
    @Bind(R.id.et_detail)
    EditText etDetail;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.btn_shoping)
    RelativeLayout btnShoping;
    @Bind(R.id.rl_available_coupons)
    RelativeLayout rlAvailableCoupons;
    @Bind(R.id.tv_good_price)
    TextView tvGoodPrice;
    @Bind(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @Bind(R.id.tv_coupons_price)
    TextView tvCouponsPrice;
    @Bind(R.id.tv_money_price)
    TextView tvMoneyPrice;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.rl_coupons)
    RelativeLayout rlCoupons;
    /**
     * Both presenters are built as field initializers with this as their view, so they exist
     * before onCreate and report back through the ICreateOreaderView and ICouponsView callbacks.
     */
    private FillInOrderDetailPresenter presenter=new FillInOrderDetailPresenter(this);
    private Context context;
    private FillInOrderShopAdapter adapter;
    private CouponsPresenter couponspresenter=new CouponsPresenter(this);
    //需要提交的参数
    private List<ShoppingCartBean>date=new ArrayList<>();
    /**
     * Holds the coupons left after setDate filters them. onClick opens the coupon picker only when
     * this list is non-empty.
     */
    private ArrayList<MyCouponBean> MyCouponBeen=new ArrayList<>();
    //提供所需的参数
    String shopNumber;
    String shopSpecs;
    String shopProducts;
    String shopPrices;
    UserBean userBean;
    String businessId;
    /**
     * Sum of price times quantity over all items. It is computed once in onCreate and then used
     * both for coupon filtering and as the base for the coupon discount.
     */
    double totalPrice=0;
    /**
     * Set only when a coupon is chosen, as totalPrice minus the coupon amount.
     */
    double realPayment=0;//实际支付
    String invoice = "";//发票内容
    String invoicetitle = "";//发票抬头
    String invoicememo = "";//发票备注
    /**
     * Null until a coupon comes back from the picker. When null, the submit call sends an empty
     * coupon order number.
     */
    MyCouponBean couponBean;//优惠券
    ArrayList<String> productsArray;
    /**
     * The order of steps matters: views are bound before initView writes to them, initView runs
     * before the totals exist, and the coupon request goes out only after totalPrice is final, so
     * setDate filters against the real total.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_order_detail);
        ButterKnife.bind(this);
        context=this;
        //通过购物车界面获取数据->购物车里面的商店店名，店Id，
        Intent intent=getIntent();
        //取到从店铺列表获取到的数据
        businessId=intent.getStringExtra("companyid");
        //获取从本地获取的数据
        userBean=new UserBean();
        MySharedData shared = new MySharedData();
        // getAllDate fills the given bean from shared storage and returns it, and the returned
        // object replaces the fresh one.
        userBean=shared.getAllDate(this,userBean);
        // The extra must hold a List of ShoppingCartBean. A wrong type fails this cast, and a
        // missing extra leaves date null.
        date= (List<ShoppingCartBean>) intent.getSerializableExtra("DATE");
        initView();
        // With several items ListNumber builds the joined strings and the total. With one item the
        // fields are set directly and contain no separators.
        if (date.size()>1){
            ListNumber();
        }else {
            shopNumber=""+date.get(0).getNum();
            shopPrices=date.get(0).getShopprice();
            shopSpecs=date.get(0).getShopspec();
            shopProducts=""+date.get(0).getShopid();
            // Double.valueOf throws NumberFormatException if the stored price is not numeric.
            double d=Double.valueOf(shopPrices);
            // Example: quantity 2 at price "9.5" gives a totalPrice of 19.0.
            totalPrice=date.get(0).getNum()*d;
        }
        couponspresenter.getCouponsUse(this,businessId,"COUPON_SUCCESS");
        // String concatenation of a double always shows a decimal part, so 19 appears as "19.0".
        money.setText(totalPrice+"");
        tvGoodPrice.setText(totalPrice+"");
    }

    /**
     * Fills the title bar, the shop name, the item list and the recipient rows.
     */
    private void initView() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.fill_in_order));
        //从购物车中得到的数据
        if (date.size() > 0) {
            businessName.setText(date.get(0).getBusinessname());
        }

        //获取本地收件地址
        tvRecipient.setText(userBean.getTruename());
        tvMyphonenumber.setText(userBean.getPhone());
        tvReceiptAddress.setText(userBean.getAddress());

        //适配产品和图片
        Log.e("WFQ", date.get(0).getShopname());
        adapter = new FillInOrderShopAdapter(date, this);
        shopList.setAdapter(adapter);

        //收件地址
        UserBean ub = new UserBean();
        // Re-reads shared data into a separate bean and uses its default-address getters. These
        // getters must not return null, since equals is called on the result.
        MySharedData.getAllDate(context, ub);
        // The compared literal marks an unset field. In that case only a hint is set, so the text
        // already set from userBean stays.
        if (ub.getMoren_truename().equals("未填写")) {
            tvRecipient.setHint("收件人");
        } else {
            tvRecipient.setText(ub.getMoren_truename());
        }
        if (ub.getMoren_phone().equals("未填写")) {
            tvMyphonenumber.setHint("联系方式");
        } else {
            tvMyphonenumber.setText(ub.getMoren_phone());
        }
        if (ub.getUser_address().equals("未填写")) {
            tvReceiptAddress.setHint("联系地址");
        } else {
            tvReceiptAddress.setText(ub.getUser_address());
        }
        // The default-address marker is hidden only when all three default fields are unset, and
        // shown if any one is saved.
        if (ub.getUser_address().equals("未填写")&&ub.getMoren_phone().equals("未填写")&&ub.getMoren_truename().equals("未填写")){
            imgAddAddressDefault.setVisibility(View.GONE);
        }else {
            imgAddAddressDefault.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the pipe-joined payload strings and adds each item's subtotal to totalPrice. It adds
     * to the existing value, so it must run only once per screen.
     */
    private void ListNumber() {
        ArrayList<String> numberArray=new ArrayList<>();
        ArrayList<String> priceArray=new ArrayList<>();
        ArrayList<String> specArray=new ArrayList<>();
        productsArray=new ArrayList<>();
        ArrayList<String>MoneyArray=new ArrayList<>();
        for (int i=0;i<date.size();i++){
            numberArray.add(""+date.get(i).getNum());
            priceArray.add(date.get(i).getShopprice());
            specArray.add(date.get(i).getShopspec());
            productsArray.add(""+date.get(i).getShopid());
            double d=Double.valueOf(date.get(i).getShopprice());
            // Subtotal per item, e.g. "9.5" times 2 gives "19.0". It is stored as text and parsed
            // back when summing.
            MoneyArray.add(""+d*date.get(i).getNum());
        }
        String[] number=numberArray.toArray(new String[0]);
        String[] price=priceArray.toArray(new String[0]);
        String[] spec=specArray.toArray(new String[0]);
        String[] products=productsArray.toArray(new String[0]);
        shopProducts=Arrays.toString(products);
        // Arrays.toString gives "[12, 15]". Commas become "|", giving "[12| 15]", then brackets
        // and all whitespace are removed, giving "12|15". Values must not contain commas or
        // spaces, since those would be rewritten too.
        shopProducts = shopProducts.replaceAll(",","|").replaceAll("[\\[\\]\\s]","");
        shopSpecs= Arrays.toString(spec);
        shopSpecs = shopSpecs.replaceAll(",","|").replaceAll("[\\[\\]\\s]","");
        shopPrices= Arrays.toString(price);
        shopPrices = shopPrices.replaceAll(",","|").replaceAll("[\\[\\]\\s]","");
        shopNumber = Arrays.toString(number);
        shopNumber = shopNumber.replaceAll(",","|").replaceAll("[\\[\\]\\s]","");

        // Example: subtotals 19.0 and 3.0 make totalPrice 22.0, starting from its initial 0.
        for (int i=0;i<MoneyArray.size();i++)
        {
            totalPrice=totalPrice+Double.valueOf(MoneyArray.get(i));
        }
    }

    /**
     * One handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.img_title_left, R.id.rl_receipt, R.id.rl_available_coupons,R.id.tv_next,R.id.rl_to_address,R.id.rl_remaining_sum})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_title_left:
                this.finish();
                break;
            case R.id.rl_to_address://收获地址
                Intent addressintent=new Intent(context,ChooseReceiveAddressActivity.class);
                // Request code 10 is matched by the first case in onActivityResult.
                startActivityForResult(addressintent,10);
                break;
            case R.id.rl_receipt://发票抬头
                intent = new Intent(this, InvoiceActivity.class);
                // The row's own id serves as the request code, so onActivityResult can match it
                // against the same constant.
                startActivityForResult(intent,R.id.rl_receipt);
                break;
            case R.id.rl_available_coupons://优惠券
                // With no usable coupons the click does nothing. Otherwise the filtered list and
                // the shop id go to the picker.
                if (MyCouponBeen!=null&&MyCouponBeen.size()!=0){
                    intent=new Intent(this, CouponsActivity.class);
                    intent.putExtra("cid",businessId);
                    intent.putExtra("data",MyCouponBeen);
                    startActivityForResult(intent,R.id.rl_available_coupons);
                }
                break;
            case R.id.tv_next://下一步
                //须输入数据完整
                if (!TextUtils.isEmpty(tvRecipient.getText().toString())&&!TextUtils.isEmpty(tvMyphonenumber.getText().toString())
                        &&!TextUtils.isEmpty(tvReceiptAddress.getText().toString())){
                    String thiscouponBean="";
                    if (couponBean!=null){
                        // Only the chosen coupon's order number is sent, and an empty string when
                        // no coupon is chosen.
                        thiscouponBean=couponBean.getOrderno();
                    }
                    // The four joined item strings are encoded with CodeUtil.encode. The recipient
                    // values and the order note are sent as typed, and the invoice fields are sent
                    // as last returned from the invoice screen, or empty.
                    presenter.FillInOrder(this,CodeUtil.encode(shopProducts),CodeUtil.encode(shopSpecs),
                            CodeUtil.encode(shopNumber),CodeUtil.encode(shopPrices),
                            tvRecipient.getText().toString(),tvMyphonenumber.getText().toString(),tvMyphonenumber.getText().toString(),
                            tvReceiptAddress.getText().toString(),"在线支付",etDetail.getText().toString(),
                            userBean.getUid(), invoice, invoicetitle, invoicememo,0,thiscouponBean);
                } else {
                    makeToast("请输入修改的信息");
                }
                break;

        }
    }

    /**
     * Results are handled only on RESULT_OK, so a cancelled child screen leaves the form
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 10:
                    if (data!=null){
                        // The chooser must return a ReceivingAddressBean under the key "date". The
                        // default marker is shown only when its flag equals "1".
                        ReceivingAddressBean receiveBean = (ReceivingAddressBean) data.getSerializableExtra("date");
                        tvRecipient.setText(receiveBean.getTruename());
                        tvMyphonenumber.setText(receiveBean.getPhone());
                        tvReceiptAddress.setText(receiveBean.getAddress());
                        if (receiveBean.getIsok_N().equals("1")) {
                            imgAddAddressDefault.setVisibility(View.VISIBLE);
                        } else {
                            imgAddAddressDefault.setVisibility(View.GONE);
                        }
                    }
                    break;
                case R.id.rl_receipt://发票
                    if (data!=null){
                        // The bundle must exist when data is present, since its getString results
                        // are used without a null check. invoice must be non-null because equals
                        // is called on it.
                        Bundle bundle=data.getBundleExtra("fBundle");
                        invoice = bundle.getString("incentive_content");
                        invoicetitle = bundle.getString("incentive_header");
                        invoicememo = bundle.getString("company_name");
                        // When the content equals the literal checked here, only the header is
                        // shown. Otherwise the label is the content joined with the header for the
                        // personal header value, or with the memo for any other header.
                        if (invoice.equals("不开发票")){
                            receipt.setText(invoicetitle);
                        }else {
                            if (invoicetitle.equals("个人")){
                                receipt.setText(invoice+"-"+invoicetitle);
                            }else {
                                receipt.setText(invoice+"-"+invoicememo);
                            }
                        }

                    }
                    break;
                case R.id.rl_available_coupons:
                    if (data!=null){
                        // A null coupon leaves the previous choice and price in place.
                        couponBean= (MyCouponBean) data.getSerializableExtra("data");
                        if (couponBean!=null){
                            tvCouponsPrice.setText("-￥"+couponBean.getMoney());
                            availableCouponsType.setText("已选择："+couponBean.getTitle());
                            rlCoupons.setVisibility(View.VISIBLE);
                            // Each new choice is computed from totalPrice, not from the previous
                            // payment. Example: 22.0 minus a 5 coupon shows 17.0.
                            realPayment=totalPrice-Double.valueOf(couponBean.getMoney());
                            money.setText(""+realPayment);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Left empty; the create-order callback below is the one this screen acts on.
     */
    @Override
    public void getOrderNo(CreatOrderWithOrderNo orderBean) {

    }

    /*
    订单提交成功
     */
    @Override
    public void createOreaderSuccess() {
        // Removes each ordered item from the local cart by its shop id. Both branches delete every
        // item in date.
        ShoppingCartSqliteImpl p=new ShoppingCartSqliteImpl(this);
        if (date.size()>1){
            for (int i=0;i<date.size();i++){
                p.delete(date.get(i).getShopid());
            }
        }else {
            p.delete(date.get(0).getShopid());
        }
        // After the cart rows are deleted, the screen opens the order list and finishes, so Back
        // does not return to this form.
        FinalToast.ErrorContext(this,"订单提交成功");
        Intent intent=new Intent(this, OrderListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void paySuccess() {

    }

    /**
     * Receives the usable coupons and drops those whose threshold exceeds the goods total. A null
     * list leaves the previous list untouched.
     */
    @Override
    public void setDate(ArrayList<MyCouponBean> beans) {
        if (beans!=null){
            MyCouponBeen=beans;
            Iterator<MyCouponBean> iterator=MyCouponBeen.iterator();
            while (iterator.hasNext()){
                MyCouponBean bean=iterator.next();
                // Example: with totalPrice 22.0, a coupon with condition 30 is removed and one
                // with condition 20 is kept. The iterator's remove is used so the loop can delete
                // while it walks the list.
                if (bean.getCondition()>totalPrice){//总价不足则删除
                    iterator.remove();
                }
            }


            // The count label is shown only when at least one coupon remains; otherwise the type
            // label shows the no-available text.
            if (MyCouponBeen.size()>0){
                availableCoupons.setText(MyCouponBeen.size()+"张可用");
                availableCoupons.setVisibility(View.VISIBLE);
            }else {
                availableCouponsType.setText(getString(R.string.no_available));
            }

        }
    }

    /**
     * Left empty.
     */
    @Override
    public void DeleteOrder() {

    }
}
