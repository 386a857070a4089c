/*
 * Adapts a list of OrderBean records to rows of an Android list, inflating item_order and caching
 * its views in a ViewHolder stored as the row's tag. getView binds each row's click to open the
 * order detail screen, then fills the row through userOrder only when orderType equals
 * OrderActivity.ORDER_USER. The order state given at construction applies to every row. It picks
 * the button labels, which views are visible, and what the evaluate, first and second buttons do.
 * Actions that change the order, such as paying or cancelling, are handed to the OrderPresenter.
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
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.activity.user.CommodityEvaluationActivity;
import com.yd.bangbendi.activity.user.OrderActivity;
import com.yd.bangbendi.activity.user.OrderDetailActivity;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.mvp.presenter.OrderPresenter;

import java.util.ArrayList;

import utils.CodeUtil;

import view.FinalToast;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OrderBean> beans = new ArrayList<>();
    /**
     * Order state shared by every row. It drives the switches in businessOrder, in userOrder and
     * in the click listeners.
     */
    private EOrder order;
    private OrderPresenter presenter;
    /**
     * Compared against OrderActivity.ORDER_USER in getView, and passed on to OrderDetailActivity
     * as the "orderType" extra.
     */
    private int orderType;
    /**
     * The caller's list is stored as is, not copied, so the adapter shows whatever that list holds
     * the next time it is redrawn.
     */
    public OrderAdapter(Context context, ArrayList beans, EOrder order,OrderPresenter presenter,int orderType) {
        this.context = context;
        this.beans = beans;
        this.order = order;
        this.presenter = presenter;
        this.orderType = orderType;
    }
    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderBean bean = beans.get(position);
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The row is inflated without a
        // parent and its holder is saved as the tag for later reuse.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_order,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }
        // The listener is set again on every bind so that it captures this position's bean.
        // Otherwise a recycled row would open the detail screen of the order it showed before.
        holder.rlGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderType", orderType);
                intent.putExtra("Beans", bean);
                context.startActivity(intent);
            }
        });
        // Only ORDER_USER is rendered. Any other value leaves the order-specific fields as
        // inflated or recycled.
        switch (orderType){
            case OrderActivity.ORDER_USER:
                userOrder(bean,holder,position);
                break;
        }
        return  convertView;
    }

    /**
     * 商家中订单
     * @param bean
     * @param holder
     */
    private void businessOrder(OrderBean bean, ViewHolder holder) {
        holder.llShop.setVisibility(View.VISIBLE);
        holder.llUser.setVisibility(View.GONE);
        holder.imgShop.setVisibility(View.GONE);
        holder.tvShopName.setText(bean.getCname());
        holder.imgMore.setVisibility(View.GONE);
        String orderCode = context.getString(R.string.order_code);
        holder.tvGoodName.setText("订购人：" +bean.getUsername());
        holder.tvGoodNum.setText("订购人电话："+bean.getUserphone());

        double price1 = 0;
        int tempNumZ = 0;
        // tempNumZ adds up the Num_N counts of all shop items. For example, counts "2" and "3"
        // give 5 items. A count that is not an integer string makes Integer.parseInt throw.
        for (OrderBean.ShopinfoBean shopinfoBean : bean.getShopinfo()){
            tempNumZ += Integer.parseInt(shopinfoBean.getNum_N());
            price1 += Double.parseDouble(shopinfoBean.getPrice_N()) * Integer.parseInt(shopinfoBean.getNum_N());
        }

        // The amount paid is the order price minus the coupon, floored at zero. For example, 80 -
        // 15 gives 65, while 30 - 50 gives -20 and so is shown as 0.
        double price = ((Double.parseDouble(bean.getOrderprice_N()) - Double.parseDouble(bean.getCouponmoney_N()))) ;
        double totalPrice = price <= 0 ? 0 : price;
        holder.tvGoodNumBottom.setText("共" + tempNumZ + "件商品" + " 实付款:");

        // The double is turned into a string, such as "65.0", before CodeUtil.priceDoubleNum
        // formats it behind the yuan sign.
        holder.tvRealPayment.setText("￥"+CodeUtil.priceDoubleNum("" + totalPrice));
        // The logo is cached in memory and on disc, decoded as RGB_565, and drawn with corners
        // rounded by a radius of 5. The launcher icon stands in for an empty URI or a failed load.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null).displayer(new RoundedBitmapDisplayer(5)).build();
        ImageLoader.getInstance().displayImage(bean.getCompany_logo(),holder.imgShopIcon,options);
        // Only COMPLETE orders show the evaluation link. Any other state not listed leaves its
        // visibility unchanged.
        switch (order){
            case COMPLETE:
                holder.tvSeeEvaluation.setVisibility(View.VISIBLE);
                break;
            case NO_PAYMENT:
            case ALREADY_PAID:
                holder.tvSeeEvaluation.setVisibility(View.GONE);
                break;

        }
        // For COMPLETE orders, a click passes the link's own text to FinalToast.ErrorContext. In
        // other states the click does nothing.
        holder.tvSeeEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (order){
                    case COMPLETE:
                        FinalToast.ErrorContext(context, ((TextView)v).getText().toString());
                        break;

                }
            }
        });
    }

    /**
     * 用户中订单
     * @param bean
     * @param holder
     */
    private void userOrder(final OrderBean bean, final ViewHolder holder, final int position) {
        holder.llShop.setVisibility(View.GONE);
        holder.llUser.setVisibility(View.VISIBLE);
        holder.tvShopName.setText(bean.getCname());
        holder.imgMore.setVisibility(View.VISIBLE);
        String orderCode = context.getString(R.string.order_code);
        holder.tvOrderNum.setText(orderCode  + bean.getOrderno());

        holder.tvGoodName.setText("商家联系电话："+ bean.getTelno());
        holder.tvGoodNum.setText("商家手机号："+bean.getPhone());
        double price1 = 0;
        int tempNumZ = 0;
        for (OrderBean.ShopinfoBean shopinfoBean : bean.getShopinfo()){
            tempNumZ += Integer.parseInt(shopinfoBean.getNum_N());
            price1 += Double.parseDouble(shopinfoBean.getPrice_N()) * Integer.parseInt(shopinfoBean.getNum_N());
        }

        double price = ((Double.parseDouble(bean.getOrderprice_N()) - Double.parseDouble(bean.getCouponmoney_N()))) ;
        double totalPrice = price <= 0 ? 0 : price;

        holder.tvGoodNumBottom.setText("共" + tempNumZ + "件商品" + " 实付款:");
        holder.tvRealPayment.setText("￥"+CodeUtil.priceDoubleNum("" + totalPrice));
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null).displayer(new RoundedBitmapDisplayer(5)).build();
        ImageLoader.getInstance().displayImage(bean.getCompany_logo(),holder.imgShopIcon,options);
        // NO_PAYMENT offers pay and cancel and hides the evaluate button. ALREADY_PAID offers
        // contact merchant and buy again and shows evaluate. COMPLETE hides the first button,
        // shows the success image and turns buy again blue.
        switch (order){
            case NO_PAYMENT:
                holder.tvEvaluate.setVisibility(View.GONE); // 评价
                holder.tvOne.setText(context.getString(R.string.pay));
                holder.tvTwo.setText(context.getString(R.string.cancel_the_order));
                holder.imgSuccess.setVisibility(View.GONE);
                break;
            case ALREADY_PAID:
                holder.tvEvaluate.setVisibility(View.VISIBLE);
                holder.tvOne.setText(context.getString(R.string.contact_merchant));
                holder.tvTwo.setText(context.getString(R.string.buy_again));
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
        // The bean is serialized into a Bundle under "order_bean", and that Bundle travels as the
        // "bundle" extra. The evaluation screen has to unwrap both levels.
        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityEvaluationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("order_bean",bean);
                intent.putExtra("bundle",bundle);
                context.startActivity(intent);
            }
        });
        // The first button only acts for NO_PAYMENT, where it asks the presenter to show its
        // pop-up for this order.
        holder.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (order){
                    case NO_PAYMENT:
                        presenter.setPop(bean);
                        break;

                }
            }
        });
        holder.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_PAYMENT cancels the order through the presenter, passing the order number,
                // the row position and the button itself. ALREADY_PAID and COMPLETE both reopen
                // the product page for buying again.
                switch (order){
                    case NO_PAYMENT:
                        presenter.cancelOrder(context,bean.getOrderno(),position,holder.tvTwo );
                        break;
                    case ALREADY_PAID:
                        // The product id comes from the first shop item, so an order with no items
                        // shows a long toast instead of opening the page.
                        if (bean.getShopinfo().size()>0){
                            Intent shopIntent =new Intent(context,GoodDetailsActivity.class);
                            shopIntent.putExtra("eventid", 2);
                            // eventid 2 and the parsed Id_N go to GoodDetailsActivity. An Id_N
                            // that is not an integer string makes parseInt throw.
                            shopIntent.putExtra("id", Integer.parseInt(bean.getShopinfo().get(0).getId_N()));
                            context.startActivity(shopIntent);
                        }else {


                            Toast.makeText(context, "没有规格无法购买", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case COMPLETE:

                        if (bean.getShopinfo().size()>0){
                            Intent shopIntents =new Intent(context,GoodDetailsActivity.class);
                            shopIntents.putExtra("eventid", 2);
                            shopIntents.putExtra("id", Integer.parseInt(bean.getShopinfo().get(0).getId_N()));
                            context.startActivity(shopIntents);
                        }else {


                            Toast.makeText(context, "没有规格无法购买", Toast.LENGTH_LONG).show();
                        }
                        break;

                }
            }
        });
    }


    static class ViewHolder{
        @Bind(R.id.img_shop)
        ImageView imgShop;
        @Bind(R.id.tv_shop_name)
        TextView tvShopName;
        @Bind(R.id.tv_order_code)
        TextView tvOrderNum;
        @Bind(R.id.img_more)
        ImageView imgMore;
        @Bind(R.id.ll_shop)
        LinearLayout llShop;
        @Bind(R.id.ll_user)
        LinearLayout llUser;
        @Bind(R.id.tv_see_evaluation)
        TextView tvSeeEvaluation;
        @Bind(R.id.img_shop_icon)
        ImageView imgShopIcon;
        @Bind(R.id.tv_good_name)
        TextView tvGoodName;
        @Bind(R.id.tv_good_num)
        TextView tvGoodNum;
        @Bind(R.id.tv_good_num_bottom)
        TextView tvGoodNumBottom;
        @Bind(R.id.tv_real_payment)
        TextView tvRealPayment;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.tv_one)
        TextView tvOne;
        @Bind(R.id.tv_two)
        TextView tvTwo;
        @Bind(R.id.img_success)
        ImageView imgSuccess;
        @Bind(R.id.rl_good)
        RelativeLayout rlGood;

        /**
         * ButterKnife.bind fills every annotated field from view, and throws if the layout lacks
         * one of the ids.
         */
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }


}
