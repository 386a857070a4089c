/*
 * Lists the entries of a BusinessOffline result, each showing name, phone, amount and status. The
 * count and each row come straight from getLIST(), read again on every call with no copy, so the
 * next redraw shows any change to that list.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessOffline;

public class BusinessMyreferralsAdapter extends BaseAdapter {

    private BusinessOffline listBeen;
    private Context context;
    public BusinessMyreferralsAdapter(BusinessOffline listBeen, Context context) {
        this.listBeen=listBeen;
        this.context=context;
    }

    @Override
    public int getCount() {
        return listBeen.getLIST().size();
    }

    @Override
    public Object getItem(int position) {
        return listBeen.getLIST().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        ViewHolder holder;

        // A view is reused only when a keyed tag under the layout id is present on it. Otherwise
        // the row layout is inflated and its four text views are looked up into the holder.
        if (contentView!=null && contentView.getTag(R.layout.item_businessmyoffline)!=null){
             holder=(ViewHolder) contentView.getTag(R.layout.item_businessmyoffline);
        }else {
            holder = new ViewHolder();
            contentView= LayoutInflater.from(context).inflate(R.layout.item_businessmyoffline, null);
            holder.tv_name=(TextView) contentView.findViewById(R.id.tv_name);
            holder.tv_money=(TextView) contentView.findViewById(R.id.tv_money);
            holder.tv_phone=(TextView) contentView.findViewById(R.id.tv_phone);
            holder.tv_status=(TextView) contentView.findViewById(R.id.tv_status);
            contentView.setTag(R.layout.item_businessmyoffline);

        }

        BusinessOffline.LISTBean listBean = listBeen.getLIST().get(position);
        holder.tv_name.setText(listBean.getCname());
        holder.tv_phone.setText(listBean.getPhone());
        // Money is shown with 元 appended, so 25 becomes "25元". Status text is shown as received.
        holder.tv_money.setText(listBean.getMoney()+"元");
        holder.tv_status.setText(listBean.getStatus());

        return contentView;
    }

    /**
     * The fields are static, so each assignment through a holder instance sets the single
     * class-wide field.
     */
    public  static  class ViewHolder{

        public static TextView tv_name;//用户名称
        public static TextView tv_phone;//电话号码
        public static TextView tv_money;//提成
        public static TextView tv_status;//状态
    }
}
