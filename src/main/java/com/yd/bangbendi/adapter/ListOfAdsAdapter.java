/*
 * Feeds a list of AdsListBean entries to an adapter view, one row per ad, showing title, region,
 * type and URL plus a status label chosen from the bean's state code. getView reuses a row's
 * ViewHolder through the view tag and fills the widgets. It then attaches a click listener that
 * opens AdsStateActivity with a state name and the bean as extras. The list passed to the
 * constructor is held directly, so getCount and getItem read whatever that list holds at the time
 * of the call.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MerchantCenter.AdsStateActivity;
import com.yd.bangbendi.bean.AdsListBean;

import java.util.ArrayList;

/**
 * 功能：广告列表的适配器
 */

public class ListOfAdsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AdsListBean> listbean;
    /**
     * Holds the state name chosen in the most recent click; onClick sets it just before putting it
     * into the intent.
     */
    private String  state;

    public ListOfAdsAdapter(Context context, ArrayList<AdsListBean> listbean) {
        this.context = context;
        this.listbean = listbean;
    }

    @Override
    public int getCount() {
        return listbean.size();
    }

    @Override
    public AdsListBean getItem(int position) {
        return listbean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         // Final so that the click listener created below for this row captures this row's bean.
         final AdsListBean bean = getItem(position);
        ViewHolder holder;
        // No view to recycle: inflate list_of_ads_item and keep a new ViewHolder in its tag, so
        // later calls with this view skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_of_ads_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        holder.etTitle.setText(bean.getAdtitle());
        holder.tvAddress.setText(bean.getRegion());
        holder.etType.setText(bean.getAdtype());
        holder.etWebsite.setText(bean.getAdurl());
        // The state code selects the label: "0" gets the grey drawable, "1" the blue one, "2" the
        // third one. Any other code leaves Tag with the text and background the recycled row
        // already had.
        if (bean.getState_N().equals("0")) {
            holder.Tag.setBackgroundResource(R.drawable.biankuang_gray_solid);
            holder.Tag.setText("申请失败");
        }
        if (bean.getState_N().equals("1")) {
            holder.Tag.setBackgroundResource(R.drawable.biankuang_blue_solid);
            holder.Tag.setText("申请中");
        }
        if (bean.getState_N().equals("2")) {
            holder.Tag.setBackgroundResource(R.drawable.biankuang_read_solid);
            holder.Tag.setText("申请成功");
        }
        // A new listener replaces the previous one on every getView call, so a recycled row always
        // opens the bean it currently shows.
        holder.All.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AdsStateActivity.class);
                // The same codes map to the "State" extra: 0 to FAIL, 1 to ZHONG, 2 to SUCCESS.
                // With any other code no State extra is added at all.
                if (bean.getState_N().equals("0")) {
                    state = "FAIL";
                    intent.putExtra("State", state);
                }
                if (bean.getState_N().equals("1")) {
                    state = "ZHONG";
                    intent.putExtra("State", state);
                }
                if (bean.getState_N().equals("2")) {
                    state = "SUCCESS";
                    intent.putExtra("State", state);
                }
                // The whole bean goes under the key "Date". Intent.putExtra accepts an object only
                // as Serializable or Parcelable, so AdsListBean has to implement one of them.
                intent.putExtra("Date",bean);
                context.startActivity(intent);

            }
        });
        return convertView;
    }

    /**
     * Holds one row's widgets, filled by ButterKnife.bind from the row view passed to the
     * constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.et_title)
        TextView etTitle;
        @Bind(R.id.im_address)
        ImageView imAddress;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.rl_title)
        RelativeLayout rlTitle;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.et_type)
        TextView etType;
        @Bind(R.id.rl_type)
        RelativeLayout rlType;
        @Bind(R.id.tv_website)
        TextView tvWebsite;
        @Bind(R.id.et_website)
        TextView etWebsite;
        @Bind(R.id.rl_website)
        RelativeLayout rlWebsite;
        @Bind(R.id.type_website)
        LinearLayout typeWebsite;
        @Bind(R.id.all)
        LinearLayout All;
        @Bind(R.id.tag)
        TextView Tag;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
