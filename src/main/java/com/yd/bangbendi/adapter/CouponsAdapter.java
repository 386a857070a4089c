/*
 * Shows a list of MyCouponBean coupons as item_coupons rows with name, amount, validity range and
 * a selection mark. The selected row is tracked as a single index. setSelectItemPosition stores it
 * and triggers a redraw, and getView compares each position against it to choose the checked or
 * unchecked icon.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.MyCouponBean;

import java.util.ArrayList;

/**
 * 优惠券适配器
 */
public class CouponsAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<MyCouponBean> beans;

    /**
     * 点击选中的券
     * */
    private int selectItemPosition;
    /**
     * The index starts at 0, so the first coupon shows as selected until another position is set;
     * a value outside the list marks no row.
     */
    public int getSelectItemPosition() {
        return selectItemPosition;
    }

    public void setSelectItemPosition(int selectItemPosition) {
        this.selectItemPosition = selectItemPosition;
        // The redraw is needed because the mark is only applied inside getView.
        notifyDataSetChanged();
    }
    
    
    public CouponsAdapter(Context context, ArrayList<MyCouponBean> beans) {
        this.context = context;
        this.beans = beans;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The bean's start and end times are later shown with every "-" turned into "." and joined
        // by 至, and its money is turned into text by string concatenation.
        final MyCouponBean myCouponBean = beans.get(position);
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_coupons, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //是否选中
        if(selectItemPosition == position)
            viewHolder.imgSelect.setImageResource(R.drawable.the_selected);
        else
            viewHolder.imgSelect.setImageResource(R.drawable.uncheck);

        //优惠券名称
        viewHolder.tvCouponsName.setText(myCouponBean.getTitle());
        //优惠券金额
        viewHolder.tvCouponsMoney.setText(myCouponBean.getMoney()+"");
        //日期
        viewHolder.tvDate.setText(myCouponBean.getStarttime().replace("-", ".")+"至"+myCouponBean.getEndtime().replace("-", "."));

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_coupons_name)
        TextView tvCouponsName;
        @Bind(R.id.img_select)
        ImageView imgSelect;
        @Bind(R.id.tv_coupons_money)
        TextView tvCouponsMoney;
        @Bind(R.id.tv_date)
        TextView tvDate;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
