/*
 * Shows a list of orders in one of two forms. orderType 0 fills a row for the buyer's own orders
 * and orderType 1 fills it for orders a business has received, while the EOrder status fixed at
 * construction picks which labels and buttons a row shows. getView recycles rows through a
 * ViewHolder, makes the goods block open the order details, then hands the row to userOrder or
 * businessOrder. Both paths count items, compute the paid amount the same way and load the company
 * logo with Universal Image Loader. Click handlers open evaluation, goods or business screens, or
 * call into OrderListPresenter to pay for or cancel an order.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.Enum.EOrder;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.activity.user.CommodityEvaluationActivity;
import com.yd.bangbendi.activity.user.OrderDetailActivity;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.mvp.presenter.OrderListPresenter;

import java.util.ArrayList;

import utils.CodeUtil;

import view.FinalToast;

public class OrderListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OrderBean> beans;
    /**
     * Status shared by every row; it is only set in the constructor, so one adapter shows orders
     * of a single status.
     */
    private EOrder order;
    /**
     * Used only by the unpaid-order buttons: setPop on the first button and cancelOrder on the
     * second.
     */
    OrderListPresenter presenter;
    /**
     * 0 selects the buyer form and 1 the business form; any other value skips both, so a row keeps
     * whatever its layout or its last use left in it.
     */
    int orderType;

    /**
     * The list is held by reference, so setLoadMoreData also appends to the caller's list.
     */
    public OrderListAdapter(Context context, ArrayList<OrderBean> beans, EOrder order, OrderListPresenter presenter, int ordertype) {
        this.context = context;
        this.beans = beans;
        this.order = order;
        this.presenter = presenter;
        this.orderType = ordertype;
    }

    /**
     * Appends the next page and redraws; mDatas must not be null, or addAll throws.
     */
    public void setLoadMoreData(ArrayList<OrderBean> mDatas) {
        beans.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    /**
     * The position doubles as the id; since rows are only ever appended, earlier rows keep their
     * ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final OrderBean orderBean = beans.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set anew on each bind so the click opens the order now in this row, not the one the
        // recycled view first showed; orderType and the order travel as extras.
        holder.rlGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderType",orderType);
                intent.putExtra("Beans",orderBean);
                context.startActivity(intent);
            }
        });
        switch (orderType)
        {
            case 0://我的订单
                userOrder(orderBean,holder,position);
                break;
            case 1://商家订单
                businessOrder(orderBean,holder);
                break;
        }
        return convertView;
    }

    /**
     * 商家订单
     * @param bean
     * @param holder
     */
    private void businessOrder(OrderBean bean,ViewHolder holder)
    {
        // Business form: shows the shop block and hides the buyer's buttons, the shop image and
        // the more arrow.
        holder.llShop.setVisibility(View.VISIBLE);
        holder.llUser.setVisibility(View.GONE);
        holder.imgShop.setVisibility(View.GONE);
        holder.tvShopName.setText(bean.getCname());
        holder.imgMore.setVisibility(View.GONE);
        context.getString(R.string.order_code);
        // The two goods lines are reused here to show the buyer's name and phone.
        holder.tvGoodName.setText("订购人："+bean.getUsername());

        holder.tvGoodNum.setText("订购人电话："+bean.getUserphone());
        // Num_N and Price_N are strings parsed per item, so a non-numeric value throws
        // NumberFormatException while the row is drawn.
        int shopNum = 0;
        double shopPrice = 0;
        for (OrderBean.ShopinfoBean shopinfoBean : bean.getShopinfo()) {
            shopNum += Integer.parseInt(shopinfoBean.getNum_N());
            shopPrice += Double.parseDouble(shopinfoBean.getPrice_N()) * Integer.parseInt(shopinfoBean.getNum_N());
        }
        // The amount shown is order price minus coupon, floored at zero, and it replaces the
        // per-item sum from the loop: an order of 30 with a coupon of 5 shows 25.0, while a coupon
        // of 40 shows 0.
        if ((Double.parseDouble(bean.getOrderprice_N()) - Double.parseDouble(bean.getCouponmoney_N())) <= 0) {
            shopPrice = 0;
        } else {
            shopPrice = Double.parseDouble(bean.getOrderprice_N()) - Double.parseDouble(bean.getCouponmoney_N());
        }
        holder.tvGoodNumBottom.setText("共" + shopNum + "件商品 实付款:");
        // shopPrice + "" turns the double into text such as "25.0" before CodeUtil formats it.
        holder.tvRealPayment.setText("￥" + CodeUtil.priceDoubleNum(shopPrice + ""));
        // Logo options: corners rounded with radius 5, cached in memory and on disk, RGB_565 for
        // two bytes per pixel, and the launcher icon when the URL is empty or the load fails.
        RoundedBitmapDisplayer roun = new RoundedBitmapDisplayer(5);
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher).showImageOnFail(R.drawable.ic_launcher)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(null)
                .displayer(roun).build();
        ImageLoader.getInstance().displayImage(bean.getCompany_logo(), holder.imgShopIcon, options);
        // ALREADY_PAID and NO_PAYMENT hide the evaluation label, and COMPLETE shows it.
        switch (order) {
            case ALREADY_PAID:
            case NO_PAYMENT:
                holder.tvSeeEvaluation.setVisibility(View.GONE);
                break;
            case COMPLETE:
                holder.tvSeeEvaluation.setVisibility(View.VISIBLE);
                break;
        }
        // In a business row the label only passes its own text to FinalToast.ErrorContext, and
        // only for completed orders.
        holder.tvSeeEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (order) {
                    case COMPLETE:
                        TextView t = (TextView) view;
                        FinalToast.ErrorContext(context,t.getText().toString());
                        break;
                }
            }
        });
    }

    /**
     * 用户订单
     * @param bean
     * @param holder
     * @param position
     */
    private void userOrder(final OrderBean bean, final ViewHolder holder, final int position)
    {
        // Buyer form: the reverse of businessOrder's visibility, with the shop block hidden and
        // the buyer buttons and more arrow shown.
        holder.llShop.setVisibility(View.GONE);
        holder.llUser.setVisibility(View.VISIBLE);
        holder.tvShopName.setText(bean.getCname());
        holder.imgMore.setVisibility(View.VISIBLE);
        String code  = context.getString(R.string.order_code);
        // The order number follows the prefix from the order_code string resource.
        holder.tvOrderCode.setText(code + bean.getOrderno());
        // The goods lines carry the business's landline and mobile numbers here.
        holder.tvGoodName.setText("商家联系电话："+bean.getTelno());
        holder.tvGoodNum.setText("商家手机号："+bean.getPhone());
        // Same item count and same coupon-adjusted, zero-floored payment as businessOrder; keep
        // the two in step when changing either.
        int shopNum = 0;
        double shopPrice = 0;
        for (OrderBean.ShopinfoBean shopinfoBean : bean.getShopinfo()) {
            shopNum += Integer.parseInt(shopinfoBean.getNum_N());
            shopPrice += Double.parseDouble(shopinfoBean.getPrice_N()) * Integer.parseInt(shopinfoBean.getNum_N());
        }
        if ((Double.parseDouble(bean.getOrderprice_N()) - Double.parseDouble(bean.getCouponmoney_N())) <= 0) {
            shopPrice = 0;
        } else {
            shopPrice = Double.parseDouble(bean.getOrderprice_N()) - Double.parseDouble(bean.getCouponmoney_N());
        }
        holder.tvGoodNumBottom.setText("共" + shopNum + "件商品 实付款:");
        holder.tvRealPayment.setText("￥" + CodeUtil.priceDoubleNum(shopPrice + ""));
        RoundedBitmapDisplayer roun = new RoundedBitmapDisplayer(5);
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher).showImageOnFail(R.drawable.ic_launcher)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(null)
                .displayer(roun).build();
        ImageLoader.getInstance().displayImage(bean.getCompany_logo(), holder.imgShopIcon, options);
        // Paid orders offer evaluate, contact merchant and buy again. Unpaid orders offer pay and
        // cancel. Completed orders show the success mark and a blue buy-again button, with the
        // first button hidden.
        switch (order) {
            case ALREADY_PAID:
                holder.tvEvaluate.setVisibility(View.VISIBLE);
                holder.tvOne.setText(context.getString(R.string.contact_merchant));
                holder.tvTwo.setText(context.getString(R.string.buy_again));
                holder.imgSuccess.setVisibility(View.GONE);
                break;
            case NO_PAYMENT:
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvOne.setText(context.getString(R.string.pay));
                holder.tvTwo.setText(context.getString(R.string.cancel_the_order));
                holder.imgSuccess.setVisibility(View.GONE);
                break;
            case COMPLETE:
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvOne.setVisibility(View.GONE);
                holder.imgSuccess.setVisibility(View.VISIBLE);
                holder.tvTwo.setText(context.getString(R.string.buy_again));
                holder.tvTwo.setTextColor(context.getResources().getColor(R.color.text_blue));
                break;
        }
        // The evaluation screen gets the whole order inside a Bundle stored under "bundle". The
        // listener is attached for every status, but only the paid case makes the view visible.
        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommodityEvaluationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("order_bean",bean);
                intent.putExtra("bundle",bundle);
                context.startActivity(intent);
            }
        });

        // Acts only for unpaid orders, where the button reads pay and hands this order to
        // presenter.setPop; in other statuses a click does nothing.
        holder.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (order) {
                    case NO_PAYMENT:
                        //支付
                        presenter.setPop(bean);
                        break;
                }
            }
        });
        holder.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Paid and completed orders open the first item's goods page with eventid 2. An
                // unpaid order is cancelled through the presenter, which also receives the row
                // position and this button.
                switch (order) {
                    case ALREADY_PAID:
                        //去商品详情
                        if (bean.getShopinfo().size()>0)
                        {
                            Intent intent = new Intent(context, GoodDetailsActivity.class);
                            intent.putExtra("eventid", 2);
                            // Id_N is parsed as an int, so a non-numeric id throws instead of
                            // opening the page.
                            intent.putExtra("id",Integer.parseInt(bean.getShopinfo().get(0).getId_N()));
                            context.startActivity(intent);
                        }else {
                            // With no item there is no id to open, so a long toast is shown
                            // instead.
                            Toast.makeText(context,"没有规格无法购买",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case NO_PAYMENT:
                        presenter.cancelOrder(context,bean.getOrderno(),position, holder.tvTwo);
                        break;
                    case COMPLETE:
                        //去商品详情
                        if (bean.getShopinfo().size()>0)
                        {
                            Intent intent = new Intent(context, GoodDetailsActivity.class);
                            intent.putExtra("eventid", 2);
                            intent.putExtra("id",Integer.parseInt(bean.getShopinfo().get(0).getId_N()));
                            context.startActivity(intent);
                        }else {
                            Toast.makeText(context,"没有规格无法购买",Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            }
        });
        holder.llBusinessName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去商家详情
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                // Both ids are sent as strings; the second goes under the key "evendid", and the
                // receiving screen must read that exact key.
                intent.putExtra("companyid", "" + bean.getCompanyid());
                intent.putExtra("evendid","" + bean.getCompany_bid());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds one row's views so they are looked up once per inflated row rather than on every bind;
     * the fields are package-private so the binder class can assign them.
     */
    static class ViewHolder {

        @Bind(R.id.img_shop)
        ImageView imgShop;
        @Bind(R.id.tv_shop_name)
        TextView tvShopName;
        @Bind(R.id.img_more)
        ImageView imgMore;
        @Bind(R.id.tv_order_code)
        TextView tvOrderCode;
        @Bind(R.id.img_shop_icon)
        ImageView imgShopIcon;
        @Bind(R.id.tv_good_name)
        TextView tvGoodName;
        @Bind(R.id.tv_good_num)
        TextView tvGoodNum;
        @Bind(R.id.img_success)
        ImageView imgSuccess;
        @Bind(R.id.rl_good)
        RelativeLayout rlGood;
        @Bind(R.id.tv_good_num_bottom)
        TextView tvGoodNumBottom;
        @Bind(R.id.tv_real_payment)
        TextView tvRealPayment;
        @Bind(R.id.tv_see_evaluation)
        TextView tvSeeEvaluation;
        @Bind(R.id.ll_shop)
        LinearLayout llShop;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.tv_one)
        TextView tvOne;
        @Bind(R.id.tv_two)
        TextView tvTwo;
        @Bind(R.id.ll_user)
        LinearLayout llUser;
        @Bind(R.id.ll_business_name)
        LinearLayout llBusinessName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
